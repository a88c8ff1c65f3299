/*
 * Stand-in for the DsAd ad SDK, which no registry serves and which is not rebuilt here: it keeps the
 * ids and keys it is given and logs them; after onCreate it has a plain banner view for a banner unit
 * and a video, played at once, for a reward unit. It shows no real ads and calls no server.
 */
package com.dskj.dsad;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class DsAd {

    public static final String TAG = "DsAd";
    private static DsAd sInstance;

    public Activity mActivity;
    private final Map<String, String> mIds = new LinkedHashMap<>();
    private boolean mCreated;
    private View mBannerView;

    public static DsAd getInstance() {
        if (sInstance == null) { sInstance = new DsAd(); }
        return sInstance;
    }

    public static DsAd getInstance(Activity activity) {
        DsAd ad = getInstance();
        if (activity != null) { ad.mActivity = activity; }
        return ad;
    }

    public void setAppid(String id) { mIds.put("appid", id); }
    public void setUnitIdSplash(String id) { mIds.put("splash", id); }
    public void setUnitIdPlaque(String id) { mIds.put("plaque", id); }
    public void setUnitIdReward(String id) { mIds.put("reward", id); }
    public void setUnitIdFullvideo(String id) { mIds.put("fullvideo", id); }
    public void setUnitIdBanner(String id) { mIds.put("banner", id); }
    public void setUmKey(String umKey) { mIds.put("umKey", umKey); }
    public void setProjectId(String projectId) { mIds.put("projectId", projectId); }

    private boolean has(String unit) {
        return !mIds.getOrDefault(unit, "").isEmpty();
    }

    public void onCreate() {
        mCreated = true;
        if (has("banner") && mActivity != null) {
            mBannerView = new View(mActivity);
            mBannerView.setBackgroundColor(Color.rgb(255, 193, 7));
            mBannerView.setMinimumWidth(640);
            mBannerView.setMinimumHeight(100);
        }
        Log.d(TAG, "onCreate " + mIds);
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public View getBannerView() {
        return mBannerView;
    }

    public boolean isVideoReady() {
        return mCreated && has("reward");
    }

    public void openVideo(DsADRewardVideoListener listener) {
        if (!isVideoReady()) {
            listener.onError("404", "no video for reward unit '" + mIds.get("reward") + "'");
            return;
        }
        listener.onStart();
        listener.onReward();
        listener.onClose();
    }
}
