/*
 * Checks that starting the Xiaomi activity registers its login and pay services with itself, and
 * that its quit prompt finishes the activity and kills the process only when the SDK answers
 * 10001.
 */
package com.lt.framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LTMiUnityPlayerActivityTest {

    /**
     * setup drives onCreate, which calls registerService, so the services exist when the test
     * reads them.
     */
    private static LTMiUnityPlayerActivity start() {
        return Robolectric.buildActivity(LTMiUnityPlayerActivity.class).setup().get();
    }

    @Test
    public void startRegistersBothXiaomiServicesWithTheActivity() {
        LTMiUnityPlayerActivity activity = start();
        assertSame(activity, ((LTXiaoMiLoginService) activity.getLoginService()).m_Activity);
        assertSame(activity, ((LTXiaoMiPayService) activity.getPayService()).m_Activity);
    }

    @Test
    public void quitPromptQuitsOnlyOn10001() {
        // exitCode is static and read at the prompt, so each case sets it first; 10002 still
        // returns true but leaves the app running.
        MiCommplatform.exitCode = 10002;
        LTMiUnityPlayerActivity staying = start();
        assertTrue(staying.showNativeQuitDialog());
        assertFalse(staying.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        MiCommplatform.exitCode = 10001;
        LTMiUnityPlayerActivity quitting = start();
        assertTrue(quitting.showNativeQuitDialog());
        assertTrue(quitting.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
