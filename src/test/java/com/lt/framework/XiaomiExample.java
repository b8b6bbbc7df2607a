/*
 * The start: plays the Unity game's part against the Xiaomi activity, which Robolectric hosts as
 * Android would. The game server stand-in listens on -DgameServer.port (18080 by default). Every
 * log line is printed: tag Unity shows what reached the game, tag MiCommplatform what the SDK
 * stand-in was asked.
 */
package com.lt.framework;

import com.lt.gameserver.GameServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XiaomiExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        HttpServer server = GameServer.start(Integer.getInteger("gameServer.port", 18080));
        LTGlobalVariable.serverHost = "http://localhost:" + server.getAddress().getPort();
        LTMiUnityPlayerActivity activity = Robolectric.buildActivity(LTMiUnityPlayerActivity.class).setup().get();

        LTLoginService login = activity.getLoginService();
        login.onPrivacyAgreed();
        login.login();
        Logs.await("Unity", "LoginIntentCallback");
        server.stop(0);

        LTPayService pay = activity.getPayService();
        pay.purchase("", "{\"cpOrderNumber\":\"order-1\",\"productId\":\"gem_60\"}");
        pay.purchase("", "{\"cpOrderNumber\":\"order-2\",\"productId\":\"month_card\"}");
        pay.deleteTicket("order-1");

        boolean handled = activity.showNativeQuitDialog();
        System.out.println("showNativeQuitDialog: " + handled + ", activity finishing: " + activity.isFinishing());
    }
}
