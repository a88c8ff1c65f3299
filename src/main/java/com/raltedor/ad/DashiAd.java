/*
 * Ad-SDK wrapper built around the DsAd singleton, with one shared instance created on demand. init
 * reads the AD_TYPE manifest meta-data value and uses it as a key into the ad.json asset to get
 * um_key and pro_id. It then hands those values and the AdId unit ids to DsAd, calls DsAd's
 * onCreate, and starts the banner, reward and interstitial helpers. The other methods forward to
 * DsAd or to those helpers, using the activity and handler that init stores, so init has to run
 * first.
 */
package com.raltedor.ad;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.util.AppUtils;
import com.raltedor.util.AssetsUtils;
import com.dskj.dsad.DsAd;

import org.json.JSONException;
import org.json.JSONObject;

public class DashiAd implements IAdSdk {

    /**
     * Single shared instance, created on the first call of instance().
     */
    private static DashiAd _instance;
    private DashiAd() { }
    /**
     * Set by init and passed on to the helper singletons, so calls made before init pass null.
     */
    public CCBaseActivity mActivity = null;
    public Handler mHandler = null;

    public static DashiAd instance() {
        if (_instance == null) { _instance = new DashiAd(); }
        return _instance;
    }

    public void init(CCBaseActivity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
        // The value picks which top-level object of ad.json supplies the keys below.
        String adType = AppUtils.getMetaDataValue(activity, "AD_TYPE");
        String dsJson = AssetsUtils.getJson(activity.getApplicationContext(), "ad.json");
        String um_key = "";
        String pro_id;
        try {
            JSONObject json = new JSONObject(dsJson).getJSONObject(adType);
            um_key = json.getString("um_key");
            pro_id = json.getString("pro_id");
            Log.d("adlog", "dashi  pro_id : " + pro_id);
        } catch (JSONException e) {
            pro_id = "";
            e.printStackTrace();
        }

        // Every unit id and key is set before DsAd's onCreate is called at the end of this block.
        DsAd.getInstance(mActivity).setAppid(AdId.APP_ID);
        DsAd.getInstance(mActivity).setUnitIdSplash(AdId.SPLASH_ID);
        DsAd.getInstance(mActivity).setUnitIdPlaque(AdId.INTERSTITIAL_ID);
        DsAd.getInstance(mActivity).setUnitIdReward(AdId.VIDEO_ID);
        DsAd.getInstance(mActivity).setUnitIdFullvideo("");
        DsAd.getInstance(mActivity).setUnitIdBanner(AdId.BANNER_ID);
        DsAd.getInstance(mActivity).setUmKey(um_key);
        DsAd.getInstance(mActivity).setProjectId(pro_id);
        Log.d("adlog", "dashi  oncreate");
        DsAd.getInstance(mActivity).onCreate();

        // The helpers start after the SDK's onCreate. DashiReward.init begins its readiness
        // polling here.
        DashiBanner.instance(mActivity, mHandler).init();
        DashiReward.instance(mActivity).init();
        DashiInterstitial.instance(mActivity).init();
    }

    public int getVideoStatus() {
        // Numeric form of the reward adapter's current AdStatus, the same value it sends through
        // rewardCallback.
        return DashiReward.instance(mActivity).adStatus.index();
    }

    public void onResume() {
        DsAd.getInstance(mActivity).onResume();
    }

    public void onPause() { 
        DsAd.getInstance(mActivity).onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    public void showInterstitial() {
    }

    public void showReward() {
        DashiReward.instance(mActivity).show();
    }

    public void showBanner() {
    }

    public void hideBanner() {
        DashiBanner.instance(mActivity, mHandler).hide();
    }


    public void destroyBanner() {
        DashiBanner.instance(mActivity, mHandler).destroy();
    }

}
