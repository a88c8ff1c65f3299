/*
 * Stand-in for the Cocos2d-x engine's Java-to-script bridge, which no registry serves: instead of
 * evaluating the script in the game's JavaScript engine, it logs it.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJsBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
