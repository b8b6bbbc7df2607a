/*
 * Stand-in for Unity's UnityPlayer (the engine is not rebuilt): each message sent to the game is
 * written to the log under the tag Unity, so a run shows what reached the game.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
