/*
 * Drives DashiReward's listener callbacks and reload timer directly, checking the status it keeps
 * and the code and message that each change sends to the game script.
 */
package com.raltedor.ad.impl;

import static org.junit.Assert.assertEquals;

import com.raltedor.ad.AdStatus;
import com.raltedor.ad.DashiReward;
import com.raltedor.sdk.Launch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardAdapterTest {

    private DashiReward reward;

    @Before
    public void setUp() {
        reward = DashiReward.instance(Launch.start().get());
    }

    private static String lastCall() {
        return Launch.lastLog("Cocos2dxJsBridge");
    }

    @Test
    public void errorsAndShowsReachTheGameWithTheirMessages() {
        reward.onError(3, "no fill");
        assertEquals(AdStatus.ERROR, reward.adStatus);
        // The error's message is built from its code and its text, and goes out with code 6.
        assertEquals("BridgeMethod.rewardCallback(6, \"errorCode:3;  errorMsg:no fill\")", lastCall());

        reward.onShow(true, "shown");
        assertEquals(AdStatus.SHOWING, reward.adStatus);
        assertEquals("BridgeMethod.rewardCallback(2, \"shown\")", lastCall());

        reward.onShow(false, "busy");
        assertEquals(AdStatus.SHOW_FAIL, reward.adStatus);
        assertEquals("BridgeMethod.rewardCallback(3, \"busy\")", lastCall());
    }

    @Test
    public void dailyLoadReloadsAfterRequestLimitUntilTenErrors() {
        reward.onError(1, "e");
        reward.dailyLoad();
        // One millisecond before requestLimit the status is still ERROR; at requestLimit the
        // reload has started.
        Launch.idleFor(reward.requestLimit - 1);
        assertEquals(AdStatus.ERROR, reward.adStatus);
        Launch.idleFor(1);
        assertEquals(AdStatus.LOADING, reward.adStatus);

        // Nine more errors on top of the first make ten, after which dailyLoad is expected to
        // reload no more.
        for (int i = 0; i < 9; i++) {
            reward.onError(1, "e");
        }
        reward.dailyLoad();
        Launch.idleFor(reward.requestLimit);
        assertEquals(AdStatus.ERROR, reward.adStatus);

        // onLoad lets dailyLoad reload again, and the new load is reported to the game with code
        // 0.
        reward.onLoad();
        reward.dailyLoad();
        Launch.idleFor(reward.requestLimit);
        assertEquals(AdStatus.LOADING, reward.adStatus);
        assertEquals("BridgeMethod.rewardCallback(0, \"\")", lastCall());
    }
}
