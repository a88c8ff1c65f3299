/*
 * Static entry points the activity calls for ad setup and lifecycle; each one looks up the DashiAd
 * singleton again and passes the call straight on, so choosing the flavour's SDK happens in sdk()
 * alone.
 */
package com.raltedor.sdk.ad;

import android.os.Bundle;
import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.DashiAd;
import com.raltedor.ad.IAdSdk;

/**
 * Hands the activity's calls on to the ad SDK of this build's flavour.
 */
public class AdManager {

    private static IAdSdk sdk() {
        return DashiAd.instance();
    }

    public static void onCreate(Bundle savedInstanceState) {
        sdk().onCreate(savedInstanceState);
    }

    public static void init(CCBaseActivity activity, Handler handler) {
        sdk().init(activity, handler);
    }

    public static void onResume() {
        sdk().onResume();
    }

    public static void onPause() {
        sdk().onPause();
    }
}
