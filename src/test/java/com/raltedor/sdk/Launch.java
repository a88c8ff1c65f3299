/*
 * Test helper that plays the Android host for RalteDorActivity: it clears the app's singletons,
 * builds and resumes the activity with Robolectric, answers the permission request with code 100
 * and advances the paused main looper, while logs and lastLog read back the messages the code
 * under test writes through android.util.Log.
 */
package com.raltedor.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dskj.dsad.DsAd;
import com.raltedor.ad.DashiAd;
import com.raltedor.ad.DashiBanner;
import com.raltedor.ad.DashiInterstitial;
import com.raltedor.ad.DashiReward;
import com.raltedor.sdk.share.UShare;
import com.umeng.socialize.UMShareAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Does the host's part: starts RalteDorActivity as Android does and answers its permission dialog.
 */
public final class Launch {

    public static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /** Starts the app with fresh singletons, which Robolectric otherwise keeps from test to test. */
    public static ActivityController<RalteDorActivity> start() {
        try {
            // Only fields whose type is the class itself, the singleton holders, are nulled, so
            // the next instance or getInstance call builds a new object.
            for (Class<?> c : new Class<?>[]{DashiAd.class, DashiReward.class, DashiBanner.class,
                    DashiInterstitial.class, UShare.class, DsAd.class, UMShareAPI.class}) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // A field that can't be written would keep a singleton from an earlier test, so the
            // start fails instead.
            throw new AssertionError(e);
        }
        // setup() runs create, start, resume and the window becoming visible, as a real launch
        // does.
        return Robolectric.buildActivity(RalteDorActivity.class).setup();
    }

    /** Starts the app and grants READ_PHONE_STATE at its dialog, as a user would. */
    public static ActivityController<RalteDorActivity> startGranted() {
        ActivityController<RalteDorActivity> controller = start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        answer(controller.get(), PackageManager.PERMISSION_GRANTED);
        return controller;
    }

    public static void answer(RalteDorActivity activity, int... grantResults) {
        // Request code 100 matches the one the activity asks with, and an empty grantResults array
        // stands for a cancelled dialog.
        activity.onRequestPermissionsResult(100, new String[]{PHONE_STATE}, grantResults);
        // Runs the work the answer posts to the main looper before returning.
        idleFor(0);
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    public static String lastLog(String tag) {
        List<String> logs = logs(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1);
    }
}
