/*
 * Stand-in for the analytics SDK, which no registry serves: it logs that it started, for which app
 * and with which analytics id. It collects and sends nothing.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {

    public static final String TAG = "AppLog";

    public static void init(Context context, String appId) {
        Log.d(TAG, "started for " + context.getPackageName() + " with app id " + appId);
    }
}
