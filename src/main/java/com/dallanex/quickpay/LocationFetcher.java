package com.dallanex.quickpay;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the GPS provider for one location fix and reports it through its Callback, or reports a
 * timeout when no fix comes within 30 s.
 */
public class LocationFetcher {
    public interface Callback {
        void onResult(boolean success, int code, String message);
    }

    final Callback callback;
    private final LocationManager locationManager;
    private final LocationReceiver receiver = new LocationReceiver(this);
    /**
     * The main looper, the same thread that location updates are delivered on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // Stops updates first, so no late fix arrives after the timeout has been reported.
            stopLocationUpdates();
            callback.onResult(false, 0, "timeout");
        }
    };

    public LocationFetcher(Context context, Callback callback) {
        this.callback = callback;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void startLocationUpdates() {
        // A minimum time and distance of 0 deliver every fix, on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, receiver, Looper.getMainLooper());
        handler.postDelayed(timeout, 30000L);
    }

    public void stopLocationUpdates() {
        locationManager.removeUpdates(receiver);
        // Also drops the pending timeout, so it can't report after a stop.
        cancelTimeout();
    }

    void cancelTimeout() {
        handler.removeCallbacks(timeout);
    }
}
