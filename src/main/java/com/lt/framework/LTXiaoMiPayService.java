/*
 * Runs purchases through the MiCommplatform SDK and reports failures back to Unity as JSON with
 * Code and Msg fields. purchase builds the SDK order from the order info Unity passes in, and
 * finishPayProcess maps the result code to a message, while success is only logged. After the game
 * delivers the item, deleteTicket tells the SDK that the order was fulfilled. init must run before
 * purchase, which uses the stored activity.
 */
package com.lt.framework;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiReportOrder;

public class LTXiaoMiPayService implements LTPayService{

    Activity m_Activity;
    @Override
    public void init(Activity activity) {
        m_Activity = activity;
    }

    @Override
    public int getPlatformId() {
        return 6;
    }

    @Override
    public void resumePurchase() {
        //do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // do nothing
    }

    @Override
    public void purchase(String productInfo, String orderInfo) {
        // Only orderInfo is read and productInfo is ignored. The order number becomes the CP order
        // id, the same field deleteTicket later reports as delivered.
        LTPayProductInfoWrapper payInfo = JSONObject.parseObject(orderInfo, LTPayProductInfoWrapper.class);
        LTTool.log("Unity透传的支付参数" + payInfo);
        MiBuyInfo miBuy = new MiBuyInfo();
        miBuy.setCpOrderId(payInfo.cpOrderNumber);
        miBuy.setProductCode(payInfo.productId);
        // Each purchase is always for a single unit of the product.
        miBuy.setCount(1);
        MiCommplatform.getInstance().miUniPay(m_Activity, miBuy, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
                switch (code) {
                    case -18004:
                        JSONObject cancelPurchasedObject = new JSONObject();
                        cancelPurchasedObject.put("Code", -18004);
                        cancelPurchasedObject.put("Msg", "取消支付");
                        LTTool.sendMessageToUnity("PurchaseFailed", cancelPurchasedObject.toString());
                        break;
                    case -18006:
                        JSONObject actionExecutedObject = new JSONObject();
                        actionExecutedObject.put("Code", -18006);
                        actionExecutedObject.put("Msg", "操作正在进行中");
                        LTTool.sendMessageToUnity("PurchaseFailed", actionExecutedObject.toString());
                        break;
                    // Success sends nothing to Unity; only a log line is written.
                    case 0:
                        LTTool.log("支付成功");
                        break;
                    case -18003:
                        JSONObject purchaseFailureObject = new JSONObject();
                        purchaseFailureObject.put("Code", -18003);
                        purchaseFailureObject.put("Msg", "购买失败");
                        LTTool.sendMessageToUnity("PurchaseFailed", purchaseFailureObject.toString());
                        break;
                    // Any other code still fails the purchase, passing the raw code so Unity can
                    // tell the cases apart.
                    default:
                        JSONObject defaultObject = new JSONObject();
                        defaultObject.put("Code", code);
                        defaultObject.put("Msg", "未处理的错误码");
                        LTTool.sendMessageToUnity("PurchaseFailed", defaultObject.toString());
                        break;
                }
            }
        });
    }

    @Override
    public void deleteTicket(String cached) {
        LTTool.log("发货成功上报SDK该订单已经发货");
        MiReportOrder reportOrder = new MiReportOrder();
        // cached is taken as the CP order id, the same field purchase fills from cpOrderNumber.
        reportOrder.setCpOrderId(cached);
        reportOrder.setDelivery(true);
        reportOrder.setErrMsg("发货成功");
        MiCommplatform.getInstance().miReportOrder(reportOrder);
    }

    @Override
    public void continueTicket(String ticket) {
        //do nothing
    }

    @Override
    public void checkUnfinishedOrders() {
        //do nothing
    }
}
