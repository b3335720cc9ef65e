/*
 * Converts an org.json JSONObject to a ReadableMap by delegating to JSONArguments.fromJSONObject.
 */
package com.ixdaren.util;

import com.facebook.react.bridge.JSONArguments;
import com.facebook.react.bridge.ReadableMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

  public static ReadableMap convertJsonToMap(JSONObject json) throws JSONException {
    return JSONArguments.fromJSONObject(json);
  }
}
