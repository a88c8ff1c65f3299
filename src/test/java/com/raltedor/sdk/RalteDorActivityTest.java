/*
 * Robolectric tests of RalteDorActivity itself: its view tree and permission request at launch,
 * what a refused or cancelled permission leaves unstarted, hiding the splash from another thread,
 * and handing activity results on to the share SDK.
 */
package com.raltedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;

import com.raltedor.sdk.platform.Platform;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RalteDorActivityTest {

    private static View splash(RalteDorActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash overlay is the last child of the content view, so it is drawn above the
        // engine's frame layout.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void launchShowsSplashAndBannerContainerAndAsksForPhoneState() {
        RalteDorActivity activity = Launch.start().get();

        assertEquals(View.VISIBLE, splash(activity).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash(activity).getLayoutParams().height);
        // The engine's frame layout, parent of the GL surface, is expected to be the banner
        // container's grandparent, so the container sits one wrapper view down inside the same
        // layout as the game.
        assertSame(activity.getGLSurfaceView().getParent(), activity.mBannerContainer.getParent().getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.mBannerContainer.getLayoutParams().height);
        assertEquals(PixelFormat.TRANSLUCENT, ((ShadowSurfaceView.FakeSurfaceHolder)
                activity.getGLSurfaceView().getHolder()).getRequestedFormat());
        assertSame(activity, Platform.mActivity);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Launch.PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void refusedOrCancelledPermissionShowsToastAndStartsNothing() {
        // A denied result and an empty array, the form a cancelled dialog takes, are each expected
        // to bring up the toast.
        for (int[] results : new int[][]{{PackageManager.PERMISSION_DENIED}, {}}) {
            Launch.answer(Launch.start().get(), results);

            assertEquals("获取位置权限失败，请手动开启", ShadowToast.getTextOfLatestToast());
            // Log lists build up over the whole test, so each pass checks that no ad, share or
            // analytics start has been logged so far.
            assertTrue(Launch.logs("adlog").isEmpty());
            assertTrue(Launch.logs(UMShareAPI.TAG).isEmpty());
            assertTrue(Launch.logs("AppLog").isEmpty());
        }
        // One toast for each of the two answers.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void hideSplashFromAnotherThreadHidesTheOverlay() throws InterruptedException {
        RalteDorActivity activity = Launch.start().get();
        View splash = splash(activity);

        // hideSplash is static and is called here off the main thread, so the test idles the main
        // looper before it checks the view.
        Thread game = new Thread(RalteDorActivity::hideSplash);
        game.start();
        game.join();
        Launch.idleFor(0);

        assertEquals(View.GONE, splash.getVisibility());
        // The overlay is hidden, not removed: it is still the last child.
        assertSame(splash, splash(activity));
    }

    @Test
    public void activityResultReachesTheShareSdk() {
        RalteDorActivity activity = Launch.startGranted().get();

        activity.onActivityResult(7, Activity.RESULT_OK, new Intent("share.done"));

        // resultCode -1 is Activity.RESULT_OK, which reaches the share SDK unchanged along with
        // the request code and the intent.
        assertEquals("onActivityResult requestCode=7 resultCode=-1 data=Intent { act=share.done }",
                Launch.lastLog(UMShareAPI.TAG));
    }
}
