package com.dallanex.quickpay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationFetcherTest {
    private final List<String> results = new ArrayList<>();
    private ShadowLocationManager locationManager;

    @Before
    public void startFetcher() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = shadowOf((LocationManager) application.getSystemService(LocationManager.class));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new LocationFetcher(application, (success, code, message) -> results.add(success + " " + code + " " + message))
                .startLocationUpdates();
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        locationManager.simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theFirstFixIsReportedOnce() {
        fix(31.2, 121.5);
        fix(30.0, 120.0);
        shadowOf(getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("true 1 lat:31.2 lon:121.5"), results);
    }

    @Test
    public void noFixWithin30sReportsATimeout() {
        shadowOf(getMainLooper()).idleFor(29, TimeUnit.SECONDS);
        assertEquals(0, results.size());
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        fix(31.2, 121.5);
        assertEquals(Collections.singletonList("false 0 timeout"), results);
    }
}
