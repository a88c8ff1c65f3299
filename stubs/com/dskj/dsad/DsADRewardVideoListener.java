/*
 * Stand-in for the DsAd ad SDK's reward video listener, which no registry serves.
 */
package com.dskj.dsad;

public interface DsADRewardVideoListener {
    void onStart();
    void onReward();
    void onClose();
    void onError(String code, String msg);
}
