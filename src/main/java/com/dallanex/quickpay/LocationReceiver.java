package com.dallanex.quickpay;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Hands the first location fix to its LocationFetcher, then stops further updates; provider status
 * changes are ignored.
 */
final class LocationReceiver
  implements LocationListener {

  final LocationFetcher service;

  LocationReceiver(LocationFetcher fetcher) {
    service = fetcher;
  }

  @Override
  public final void onLocationChanged(Location location) {

    service.cancelTimeout();
    // Reports success with code 1 and text such as "lat:31.2 lon:121.5", built from the fix's
    // decimal degrees.
    service.callback.onResult(true, 1, "lat:" + location.getLatitude() + " lon:" + location.getLongitude());
    // Stopping right after the callback means each request delivers one fix at most.
    service.stopLocationUpdates();


  }

  @Override
  public final void onProviderDisabled(String s) {}

  @Override
  public final void onProviderEnabled(String s) {}

  @Override
  public final void onStatusChanged(String s, int i, Bundle bundle) {}
}
