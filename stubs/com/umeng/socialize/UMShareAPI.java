/*
 * Stand-in for the share SDK, which no registry serves: it starts for the context it is given and
 * logs the activity results handed to it. It shares nothing and calls no server.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {

    public static final String TAG = "UMShareAPI";
    private static UMShareAPI sInstance;

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
            Log.d(TAG, "started for " + context.getPackageName());
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + data);
    }
}
