/*
 * Checks Xiaomi billing through a started activity's pay service: each pay code set on
 * MiCommplatform ends in a PurchaseFailed message with Code and Msg, except 0, which sends Unity
 * nothing, and deleteTicket reports the order as delivered.
 */
package com.lt.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LTXiaoMiPayServiceTest {
    /**
     * JUnit makes a new instance for each test, so each gets its own activity.
     */
    private final LTPayService pay = Robolectric.buildActivity(LTMiUnityPlayerActivity.class).setup().get().getPayService();

    /** Buys order-7 with the SDK answering code; returns the PurchaseFailed JSON, or null if Unity heard nothing. */
    private JSONObject purchase(int code) {
        ShadowLog.clear();
        MiCommplatform.payCode = code;
        pay.purchase("ignored", "{\"cpOrderNumber\":\"order-7\",\"productId\":\"gem_60\"}");
        // The log is read at once, relying on the SDK answering inside miUniPay rather than later.
        if (ShadowLog.getLogsForTag("Unity").isEmpty()) {
            return null;
        }
        String message = ShadowLog.getLogsForTag("Unity").get(0).msg;
        assertTrue(message, message.startsWith("LTFramework.PurchaseFailed "));
        // The JSON starts at the first brace, after the method name and a space.
        return JSONObject.parseObject(message.substring(message.indexOf('{')));
    }

    @Test
    public void purchaseHandsTheOrderToTheSdkAndUnpaidFails() throws Exception {
        JSONObject failure = purchase(-18003);
        assertEquals("miUniPay cpOrderId=order-7 productCode=gem_60 count=1", Logs.await("MiCommplatform", "miUniPay"));
        assertEquals(-18003, (int) failure.getInteger("Code"));
        assertEquals("购买失败", failure.getString("Msg"));
    }

    @Test
    public void payCodesReachUnityWithTheirMessagesAndPaidSendsNothing() throws Exception {
        assertEquals("{\"Msg\":\"取消支付\",\"Code\":-18004}", purchase(-18004).toJSONString());
        assertEquals("{\"Msg\":\"操作正在进行中\",\"Code\":-18006}", purchase(-18006).toJSONString());
        // Code echoes the SDK's own code, -1 included.
        assertEquals("{\"Msg\":\"未处理的错误码\",\"Code\":-1}", purchase(-1).toJSONString());
        assertNull(purchase(0));
        // Success shows only under the framework's log tag, so it is awaited there.
        Logs.await(LTTool.TAG, "支付成功");
    }

    @Test
    public void deleteTicketReportsTheOrderDelivered() throws Exception {
        pay.deleteTicket("order-7");
        assertEquals("miReportOrder cpOrderId=order-7 delivery=true errMsg=发货成功", Logs.await("MiCommplatform", "miReportOrder"));
    }
}
