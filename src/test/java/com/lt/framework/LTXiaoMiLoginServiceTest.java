/*
 * Drives the Xiaomi sign-in end to end: MiCommplatform's static fields set the SDK's answer, a
 * local HTTP server checks the session, and each case reads the line that reached Unity from the
 * log. Success sends the account as JSON; each failure sends a message, followed by the Response
 * text when the server was at fault.
 */
package com.lt.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lt.gameserver.GameServer;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LTXiaoMiLoginServiceTest {
    private static final String FAILED = "LTFramework.LoginIntentCallback_Failed ";
    private LTMiUnityPlayerActivity activity;
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // These fields are static and outlive a test, so each case resets them to a good login
        // with the default nickname.
        MiCommplatform.loginCode = 0;
        MiCommplatform.uid = "20240001";
        MiCommplatform.nickname = "默认帐号";
        // Port 0 takes a free port, and use points serverHost at it before the activity starts.
        use(GameServer.start(0));
        activity = Robolectric.buildActivity(LTMiUnityPlayerActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void use(HttpServer next) {
        server = next;
        LTGlobalVariable.serverHost = "http://localhost:" + server.getAddress().getPort();
    }

    /** Replaces the game server with one that always answers status and body. */
    private void serve(int status, String body) throws IOException {
        // The old server is stopped so only the new one answers on a fresh free port, and
        // serverHost follows it.
        server.stop(0);
        HttpServer fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fake.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        fake.start();
        use(fake);
    }

    private String login() throws InterruptedException {
        // Clearing first makes await return this login's line, not one from an earlier call in the
        // same case.
        ShadowLog.clear();
        activity.getLoginService().login();
        // The answer arrives from the network thread, so await polls for it.
        return Logs.await("Unity", "LoginIntentCallback");
    }

    @Test
    public void loginCheckedByTheServerSucceedsAndBlanksOnlyThePlaceholderName() throws Exception {
        // The default nickname 默认帐号 arrives as empty, while 小明 is kept as given.
        assertEquals("LTFramework.LoginIntentCallback_Successful {\"avatarUrl\":\"\",\"id\":\"20240001\",\"nickName\":\"\"}", login());
        MiCommplatform.nickname = "小明";
        assertEquals("LTFramework.LoginIntentCallback_Successful {\"avatarUrl\":\"\",\"id\":\"20240001\",\"nickName\":\"小明\"}", login());
    }

    @Test
    public void sdkFailureCodesEachFailWithTheirMessage() throws Exception {
        MiCommplatform.loginCode = -102;
        assertEquals(FAILED + "登陆失败", login());
        MiCommplatform.loginCode = -12;
        assertEquals(FAILED + "取消登录", login());
        MiCommplatform.loginCode = -18006;
        assertEquals(FAILED + "登录操作正在进行中", login());
    }

    @Test
    public void serverRefusalsFailAndAdult409SendsNothing() throws Exception {
        MiCommplatform.uid = "";
        // An empty uid gets status 200 with errcode 400, and the message carries that Response's
        // text.
        assertEquals(FAILED + "小米session验证失败code=200 result={\"errcode\":400}", login());
        MiCommplatform.uid = "20240001";
        serve(500, "busy");
        assertEquals(FAILED + "网络请求错误code=500 result=busy", login());
        server.stop(0);
        // With the server stopped the connection is refused, giving code -1 and the exception's
        // text.
        assertTrue(login().startsWith(FAILED + "网络请求错误code=-1 result=java.net.ConnectException"));
        serve(200, "<html>");
        assertTrue(login().startsWith(FAILED + "服务器返回的用户验证数据格式有误"));

        // adult 409 is only logged under the framework tag, so the case waits on that line and
        // then checks that Unity heard nothing.
        serve(200, "{\"errcode\":200,\"adult\":409}");
        ShadowLog.clear();
        activity.getLoginService().login();
        Logs.await(LTTool.TAG, "账号未实名认证");
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void consentReachesTheSdkWithTheRegisteredActivity() throws Exception {
        activity.getLoginService().onPrivacyAgreed();
        assertEquals("onUserAgreed " + activity, Logs.await("MiCommplatform", "onUserAgreed"));
    }
}
