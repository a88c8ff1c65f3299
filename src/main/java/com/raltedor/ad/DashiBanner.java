package com.raltedor.ad;

import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;
import com.dskj.dsad.DsAd;

/**
 * 大师SDK 横幅广告类. Drives the activity's banner container through its handler: 1 puts the SDK's
 * banner view in and shows it, 3 hides it, -1 clears it.
 */
public class DashiBanner {

    /**
     * Singleton. The activity and handler passed to instance are used only on the first call.
     */
    private static DashiBanner _instance;
    private final CCBaseActivity mActivity;
    private final Handler mHandler;

    private DashiBanner(CCBaseActivity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    public static DashiBanner instance(CCBaseActivity activity, Handler handler) {
        if (_instance == null) { _instance = new DashiBanner(activity, handler); }
        return _instance;
    }

    public void init() {
        mHandler.obtainMessage(1, DsAd.getInstance(mActivity).getBannerView()).sendToTarget();
    }

    public void hide() {
        mHandler.sendEmptyMessage(3);
    }

    public void destroy() {
        mHandler.sendEmptyMessage(-1);
    }
}
