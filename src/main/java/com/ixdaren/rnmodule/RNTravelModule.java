/*
 * Exposes to React Native one method that starts a location lookup and reports its outcome,
 * success or error, through a single JavaScript callback.
 */
package com.ixdaren.rnmodule;

import com.ixdaren.LocationListener;
import com.ixdaren.LocationUtil;
import com.ixdaren.util.Utils;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class RNTravelModule extends ReactContextBaseJavaModule {

  public RNTravelModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
      /**
       * reactContext是通过构造方法传递的,方法名必须是这个. 返回的这个名字,是给RN调用的
       */
      return "RNTravelModule";
  }

  @ReactMethod

  /**
   * 获取用户当前位置
   * @param successCallback 接收到位置信息或定位失败信息时会回调该方法
   *
   */
  public void getUserLocation(final Callback successCallback){
    // A fresh LocationUtil is built on every call, so each request carries its own listener.
    LocationUtil locationUtil = new LocationUtil(getReactApplicationContext());
    locationUtil.setOnLocationListener(new LocationListener(){
      @Override
      public void onLocationSuccess(String info){
        try{
          // Success info is parsed as JSON and handed over as a map; if it is not valid JSON, the
          // catch passes the raw string to the same callback.
          successCallback.invoke(Utils.convertJsonToMap(new JSONObject(info)));
        }catch (JSONException e){
          e.printStackTrace();
          successCallback.invoke(info);
        }
      }
      @Override
      public void onLocationError(String info){
        // Errors reach the same callback as a plain string, which looks like an unparsable success
        // to JavaScript.
        successCallback.invoke(info);
      }
    });
    locationUtil.startLocation();
  }
}
