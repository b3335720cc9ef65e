/*
 * Receives a location result or an error, each as one string.
 */
package com.ixdaren;

public interface LocationListener {
  void onLocationSuccess(String info);
  void onLocationError(String info);
}
