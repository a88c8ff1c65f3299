package com.raltedor.ad;

/**
 * The ad platform's app id and ad unit ids.
 */
public class AdId {
    public static final String APP_ID = "ds100001";
    public static final String SPLASH_ID = "ds100001001";
    public static final String INTERSTITIAL_ID = "ds100001002";
    public static final String VIDEO_ID = "ds100001003";
    public static final String BANNER_ID = "ds100001004";
}
