package com.raltedor.sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts RalteDorActivity and the log goes to stdout. Not a test; run it with
 * mvn -q test -Dtest=AppLaunch
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Launch.startGranted();
        Launch.idleFor(1000);
    }
}
