/*
 * Base for reward-video adapters. It holds the current AdStatus and turns each event into a
 * BridgeMethod.rewardCallback call with that status's index and a message. Subclasses supply init
 * and show and report through onLoad, onClose, onError, onShow and onLoading. dailyLoad retries
 * load after requestLimit milliseconds until ten errors have been counted, and onLoad resets the
 * count.
 */
package com.raltedor.ad.impl;

import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.AdStatus;
import com.raltedor.ad.IRewardAdapter;
import com.raltedor.bridge.BridgeMethod;

/**
 * 三方广告 统一 激励视频 适配类
 */
public abstract class RewardAdapter implements IRewardAdapter {

    protected CCBaseActivity mActivity;

    abstract public void show();
    abstract public void init();

    /**
     * Delay in milliseconds before dailyLoad calls load. 10000 gives ten seconds.
     */
    protected int requestLimit = 10000;
    /**
     * Counts onError calls since the last onLoad.
     */
    private int errorLoadTimes;
    private Handler mHandler = new Handler();

    public AdStatus adStatus = AdStatus.LOADING;
    protected boolean errorBreak;

    protected RewardAdapter(CCBaseActivity activity) {
        mActivity = activity;
        errorBreak = false;
    }

    public void load() {
        adStatus = AdStatus.LOADING;
        // load only resets the status and reports LOADING. It does not request an ad itself.
        onLoading();
    }

    public void dailyLoad() {
        // After ten onError calls with no onLoad in between, dailyLoad returns without scheduling
        // anything.
        if (errorLoadTimes >= 10) { return; }
        onLoading();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, requestLimit);
    }

    public void onLoad() {
        errorLoadTimes = 0;
        adStatus = AdStatus.LOADED;
        BridgeMethod.rewardCallback(adStatus.index(), "");
    }

    public void onClose(boolean isFinish) {
        // Starts as a broken close and is replaced by CLOSE_END only when the video finished.
        adStatus = AdStatus.CLOSE_BREAK;
        if (isFinish) {
            adStatus = AdStatus.CLOSE_END;
        }
        BridgeMethod.rewardCallback(adStatus.index(), "");
    }

    public void onError(int errorCode, String str) {
        errorLoadTimes ++;
        adStatus = AdStatus.ERROR;
        BridgeMethod.rewardCallback(adStatus.index(), "errorCode:" + errorCode + ";  errorMsg:"+ str);
    }

    public void onShow(boolean isSuccess, String msg) {
        adStatus = AdStatus.SHOW_FAIL;
        if (isSuccess) {
            adStatus = AdStatus.SHOWING;
        }
        BridgeMethod.rewardCallback(adStatus.index(), msg);
    }

    public void onLoading() {
        // Reports LOADING without changing adStatus, so getVideoStatus can still return the
        // previous state.
        BridgeMethod.rewardCallback(AdStatus.LOADING.index(), "");
    }

}
