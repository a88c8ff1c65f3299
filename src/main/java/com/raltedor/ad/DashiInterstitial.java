package com.raltedor.ad;

import android.util.Log;

import com.raltedor.activity.CCBaseActivity;

/**
 * 大师SDK 插屏广告类. The SDK loads plaque ads itself from the unit id set before its onCreate.
 */
public class DashiInterstitial {

    /**
     * Singleton. The activity passed to instance is used only on the first call.
     */
    private static DashiInterstitial _instance;
    private final CCBaseActivity mActivity;

    private DashiInterstitial(CCBaseActivity activity) {
        mActivity = activity;
    }

    public static DashiInterstitial instance(CCBaseActivity activity) {
        if (_instance == null) { _instance = new DashiInterstitial(activity); }
        return _instance;
    }

    public void init() {
        Log.d("adlog", "大师SDK 插屏初始化");
    }
}
