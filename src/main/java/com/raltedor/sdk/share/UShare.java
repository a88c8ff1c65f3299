package com.raltedor.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * Sharing. init starts the share SDK for the activity, which then gets the activity's results.
 */
public class UShare {

    private static UShare _instance;
    private Activity mActivity;

    public static UShare instance() {
        if (_instance == null) { _instance = new UShare(); }
        return _instance;
    }

    public void init(Activity activity) {
        mActivity = activity;
        UMShareAPI.get(activity);
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        if (mActivity != null) {
            UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
        }
    }
}
