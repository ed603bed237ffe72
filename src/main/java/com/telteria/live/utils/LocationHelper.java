package com.telteria.live.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.telteria.live.baseutilslib.utils.LocationInfo;

import java.util.List;
import java.util.Locale;

import unnamed.EventBus2;

/**
 * Finds the device's position with the platform location service.
 * <p>
 * A fix is stored in AppConstants (latitude, longitude, currentLocation, and the address text in
 * location) and announced as a LocationInfo under the bus token "location": status 1 with the
 * address, or status 2 when there is no location permission or provider, or no address could be
 * found for the fix. Announcements arrive on the main thread.
 */
public class LocationHelper {

    public static final String TOKEN_LOCATION = "location";
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;

    private static LocationHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FixListener listener = new FixListener();
    private Context context;
    private LocationManager locationManager;

    private LocationHelper() {
    }

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Asks for one fix from the network or GPS provider (network first). Call init first.
     */
    public void startLocation() {
        if (locationManager == null || !hasPermission()) {
            announce(STATUS_FAILED, "");
            return;
        }
        String provider = null;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            announce(STATUS_FAILED, "");
            return;
        }
        try {
            locationManager.removeUpdates(listener);
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            announce(STATUS_FAILED, "");
        }
    }

    /**
     * Stops waiting for a fix.
     */
    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private boolean hasPermission() {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    final void onFix(Location location) {
        stopLocation();
        AppConstants.latitude = String.valueOf(location.getLatitude());
        AppConstants.longitude = String.valueOf(location.getLongitude());
        AppConstants.currentLocation = location;
        // Looking up the address may use the network, so it runs off the main thread.
        TaskExecutor.getInstance().execute(() -> {
            String address = findAddress(location);
            mainHandler.post(() -> {
                AppConstants.location = address;
                announce(address.isEmpty() ? STATUS_FAILED : STATUS_SUCCESS, address);
            });
        });
    }

    /**
     * Address text of the fix, such as "广东省深圳市南山区", or "" if none is found.
     */
    private String findAddress(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()}) {
                if (part != null && text.indexOf(part) < 0) {
                    text.append(part);
                }
            }
            return text.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private void announce(int status, String address) {
        LocationInfo info = new LocationInfo();
        info.setStatus(status);
        info.setAddress(address);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventBus2.getDefault().send(info, TOKEN_LOCATION);
        } else {
            mainHandler.post(() -> EventBus2.getDefault().send(info, TOKEN_LOCATION));
        }
    }

    private final class FixListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
