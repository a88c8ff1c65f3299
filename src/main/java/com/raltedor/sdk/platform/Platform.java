package com.raltedor.sdk.platform;

import com.raltedor.sdk.RalteDorActivity;

/**
 * Holds the live activity for the parts of the app that have no reference to it.
 */
public class Platform {
    public static RalteDorActivity mActivity;
}
