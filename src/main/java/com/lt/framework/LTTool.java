/*
 * Logging, messages to the game object that listens in Unity, and quitting the app.
 */
package com.lt.framework;

import android.os.Process;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class LTTool {
    public static final String TAG = "LTFramework";
    /** The Unity game object whose scripts receive the framework's messages. */
    public static final String UNITY_OBJECT = "LTFramework";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void sendMessageToUnity(String method, String message) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, method, message);
    }

    public static void quitApplication() {
        UnityPlayer.currentActivity.finish();
        Process.killProcess(Process.myPid());
    }
}
