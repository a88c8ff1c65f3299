package com.raltedor.rangers;

import android.content.Context;

import com.bytedance.applog.AppLog;

/**
 * Analytics. Started by class name from RalteDorActivity.
 */
public class Rangers {

    public static final String APP_ID = "203456";

    public static void init(Context context) {
        AppLog.init(context, APP_ID);
    }
}
