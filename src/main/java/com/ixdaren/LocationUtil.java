/*
 * Requests a single GPS fix from the system LocationManager and hands it to the registered
 * listener as a JSON string, or passes an error message when GPS is off or location permission is
 * missing. Call setOnLocationListener before startLocation, because every path uses the listener
 * without a null check.
 */
package com.ixdaren;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class LocationUtil {

  private final LocationManager locationManager;
  private LocationListener listener;

  public LocationUtil(Context context) {
    locationManager = context.getSystemService(LocationManager.class);
  }

  public void setOnLocationListener(LocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    try {
      // Passing the main looper makes these callbacks run on the main thread.
      locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
          // Builds the JSON by hand, e.g. latitude 1.5 and longitude 2.0 give
          // {"latitude":1.5,"longitude":2.0}.
          listener.onLocationSuccess("{\"latitude\":" + location.getLatitude() + ",\"longitude\":" + location.getLongitude() + "}");
        }
        @Override
        public void onProviderDisabled(String provider) {
          // Cancels the pending single request, since no fix can arrive while the provider is off.
          locationManager.removeUpdates(this);
          listener.onLocationError("GPS is off");
        }
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
      }, Looper.getMainLooper());
    } catch (SecurityException e) {
      listener.onLocationError(e.getMessage());
    }
  }
}
