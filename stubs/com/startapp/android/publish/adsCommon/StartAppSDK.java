// Stand-in for the StartApp SDK, which no registry serves: no ad service is rebuilt here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/** Notes the app id that the app initialises the SDK with. */
public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        Log.i("StartAppSDK", "init " + appId + " returnAds=" + returnAds);
    }
}
