/*
 * Robolectric tests that start the whole activity through Launch and check the Dashi ad wiring
 * from outside, by reading what the ad SDK, share SDK, analytics and script bridge write to the
 * log: start-up ids, banner container state, lifecycle calls and the reward codes sent to the game
 * script.
 */
package com.raltedor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.dskj.dsad.DsAd;
import com.raltedor.sdk.Launch;
import com.raltedor.sdk.RalteDorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DashiAdTest {

    /**
     * Shared start of the ad SDK's onCreate log line; each test appends the umKey and projectId it
     * expects.
     */
    private static final String IDS = "onCreate {appid=ds100001, splash=ds100001001, plaque=ds100001002,"
            + " reward=ds100001003, fullvideo=, banner=ds100001004, ";
    private static final String BRIDGE = "Cocos2dxJsBridge";

    @Test
    public void permissionGrantedBeforeStartStartsAdsSharingAndAnalytics() {
        // With the permission held before setup, the expected SDK log is onCreate and then
        // onResume, with no answer to the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Launch.PHONE_STATE);
        RalteDorActivity activity = Launch.start().get();

        assertEquals(Arrays.asList(IDS + "umKey=5e8c1a2b3c4d5e6f7a8b9c0d, projectId=10086}", "onResume"),
                Launch.logs(DsAd.TAG));
        assertSame(DsAd.getInstance().getBannerView(), activity.mBannerContainer.getChildAt(0));
        assertEquals(View.VISIBLE, activity.mBannerContainer.getVisibility());
        assertEquals("started for com.ixneria.problem", Launch.lastLog("UMShareAPI"));
        assertEquals("started for com.ixneria.problem with app id 203456", Launch.lastLog("AppLog"));
    }

    @Test
    public void adTypeMissingFromAdJsonLeavesKeysEmptyAndStillCreatesSdk() {
        Application app = RuntimeEnvironment.getApplication();
        // The activity then starts with AD_TYPE set to OTHER, and the SDK is still expected to be
        // created, with umKey and projectId empty.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("AD_TYPE", "OTHER");

        Launch.startGranted();

        // Here onCreate is the second SDK log entry, not the first as when the permission is
        // granted before start.
        assertEquals(IDS + "umKey=, projectId=}", Launch.logs(DsAd.TAG).get(1));
    }

    @Test
    public void bannerMessagesAndCallsDriveTheContainer() {
        RalteDorActivity activity = Launch.startGranted().get();
        RelativeLayout container = activity.mBannerContainer;
        View banner = container.getChildAt(0);

        DashiAd.instance().hideBanner();
        // idleFor(0) runs the handler messages already queued on the paused main looper without
        // moving its clock.
        Launch.idleFor(0);
        assertEquals(View.GONE, container.getVisibility());
        // A what=1 message that carries no view keeps the banner already in the container and
        // makes the container visible again.
        Message.obtain(activity.mHandler, 1, null).sendToTarget();
        Launch.idleFor(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(banner, container.getChildAt(0));
        DashiAd.instance().hideBanner();
        // After hide, a what=2 message and destroy, the container is expected to be visible and
        // empty.
        activity.mHandler.sendEmptyMessage(2);
        DashiAd.instance().destroyBanner();
        Launch.idleFor(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void pauseAndResumeReachTheSdk() {
        ActivityController<RalteDorActivity> controller = Launch.startGranted();

        controller.pause();
        assertEquals("onPause", Launch.lastLog(DsAd.TAG));
        controller.resume();
        assertEquals("onResume", Launch.lastLog(DsAd.TAG));
    }

    @Test
    public void rewardPollingReportsReadinessToTheGameScript() {
        Launch.startGranted();

        // After 500 ms of polling, exactly one readiness report, code 1 (LOADED), has reached the
        // script.
        Launch.idleFor(500);
        assertEquals(Arrays.asList("BridgeMethod.rewardCallback(1, \"\")"), Launch.logs(BRIDGE));
        assertEquals(AdStatus.LOADED.index(), DashiAd.instance().getVideoStatus());
        // Clearing the reward unit makes isVideoReady false; the next poll reports code 0
        // (LOADING) once, and the readiness that stayed the same before it is not reported a
        // second time.
        DsAd.getInstance().setUnitIdReward("");
        Launch.idleFor(500);
        assertEquals(Arrays.asList("BridgeMethod.rewardCallback(1, \"\")", "BridgeMethod.rewardCallback(0, \"\")"),
                Launch.logs(BRIDGE));
    }

    @Test
    public void showRewardPlaysTheVideoAndReportsHowItClosed() {
        Launch.startGranted();

        DashiAd.instance().showReward();
        Launch.idleFor(0);
        // The SDK plays a ready video through start, reward and close in one call, so the last
        // code sent is 4, CLOSE_END.
        assertEquals("BridgeMethod.rewardCallback(4, \"\")", Launch.lastLog(BRIDGE));
        assertEquals(AdStatus.CLOSE_END.index(), DashiAd.instance().getVideoStatus());
        DsAd.getInstance().setUnitIdReward("");
        DashiAd.instance().showReward();
        Launch.idleFor(0);
        // With no reward unit openVideo calls onError, and the game is still sent code 5,
        // CLOSE_BREAK.
        assertEquals("BridgeMethod.rewardCallback(5, \"\")", Launch.lastLog(BRIDGE));
    }
}
