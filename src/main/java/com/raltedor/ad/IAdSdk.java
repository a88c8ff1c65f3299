/*
 * Contract for an ad-SDK wrapper: setup with an activity and banner handler, lifecycle forwarding,
 * show and banner controls, and a numeric reward status.
 */
package com.raltedor.ad;

import android.os.Bundle;
import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;

/**
 * 广告SDK 接口
 */
public interface IAdSdk {
    void init(CCBaseActivity activity, Handler handler);
    void onCreate(Bundle savedInstanceState);
    void onResume();
    void onPause();
    void showInterstitial();
    void showReward();
    void showBanner();
    void hideBanner();
    void destroyBanner();
    int getVideoStatus();
}
