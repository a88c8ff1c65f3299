package com.raltedor.bridge;

import com.raltedor.sdk.platform.Platform;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Calls from Java into the game's script, made on the GL thread.
 */
public class BridgeMethod {

    /**
     * Hands a reward state (AdStatus index) and its message to the script's BridgeMethod.rewardCallback.
     */
    public static void rewardCallback(final int code, final String msg) {
        Platform.mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("BridgeMethod.rewardCallback(" + code + ", \"" + msg + "\")");
            }
        });
    }
}
