// Stand-in for the StartApp SDK, which no registry serves: no ad service is rebuilt here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/** Notes each ad request in the log and shows nothing. */
public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd from " + context.getClass().getSimpleName()
                + " for app " + StartAppSDK.appId);
    }
}
