/*
 * Reward-video adapter over DsAd that reports through the callbacks inherited from RewardAdapter.
 * init starts a Handler loop that checks DsAd.isVideoReady every 500 ms and reports either loaded
 * or loading. The loop schedules itself again after each check, so it keeps running once started.
 * show opens the video on DsAd's activity UI thread. A reward reports a finished close, an error
 * reports a broken close, and a plain close only logs.
 */
package com.raltedor.ad;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.impl.RewardAdapter;
import com.dskj.dsad.DsADRewardVideoListener;
import com.dskj.dsad.DsAd;

/**
 * 大师SDK 激励视频类
 */
public class DashiReward extends RewardAdapter {

    /**
     * The single instance that the polling handler and the video listener report through.
     */
    static DashiReward _instance;
    public static String TAG = "adlog";

    protected DashiReward(CCBaseActivity activity) {
        super(activity);
    }

    public static DashiReward instance(CCBaseActivity activity) {
        // The activity argument is used only on the first call. Later calls return the existing
        // instance unchanged.
        if (_instance == null) { _instance = new DashiReward(activity); }
        return _instance;
    }

    // 每 500ms 轮询一次视频是否就绪
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (DsAd.getInstance().isVideoReady()) {
                _instance.onLoad(); // 加载完成
            } else {
                _instance.onLoading(); // 正在加载
            }
            // This runs after every check whatever the result, and this class has no stop
            // condition.
            mHandler.sendEmptyMessageDelayed(100, 500);
        };
    };

    public void init() {
        // Each call to init starts another self-repeating chain, so two calls poll twice as often.
        mHandler.sendEmptyMessageDelayed(100, 500);
    }

    public void show() {
        Log.d(TAG, "展示激励视频");
        DsAd.getInstance().mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DsAd.getInstance().openVideo(new DsADRewardVideoListener() {
                    @Override
                    public void onStart() {
                        Log.d(TAG, "大师SDK 激励视频开始播放");
                    }

                    @Override
                    public void onReward() {
                        Log.d(TAG, "大师SDK 激励视频下发奖励");
                        // onClose(true) sets CLOSE_END and sends it to the bridge.
                        _instance.onClose(true);
                    }

                    @Override
                    public void onClose() {
                        // Only logs, so a close without a reward sends no status from this
                        // callback.
                        Log.d(TAG, "大师SDK 激励视频被关闭");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Log.d(TAG, "大师SDK 激励视频出错 ： " + code + "---:" + msg);
                        // An error is reported as CLOSE_BREAK through onClose, not through
                        // onError, so the adapter's error count does not change.
                        _instance.onClose(false);
                    }
                });
            }
        });
    }

}
