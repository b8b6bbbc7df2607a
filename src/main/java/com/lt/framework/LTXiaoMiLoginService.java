/*
 * Signs a player in through the MiCommplatform SDK, then has the game server confirm the returned
 * session before Unity hears of success. login runs the SDK flow, and on code 0 the uid and
 * session id are posted as JSON to the server; the async reply decides which Unity message is
 * sent. init must run first, because login and onPrivacyAgreed both use the stored activity. Every
 * reported outcome reaches Unity through sendMessageToUnity as LoginIntentCallback_Successful or
 * LoginIntentCallback_Failed.
 */
package com.lt.framework;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Objects;

public class LTXiaoMiLoginService implements LTLoginService{
    /**
     * Set by init and null until then, so login and onPrivacyAgreed depend on init having run.
     */
    Activity m_Activity;
    @Override
    public int getPlatformId() {
        return 24;
    }

    @Override
    public void init(Activity activity) {
        m_Activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //do nothing
    }

    @Override
    public void onPrivacyAgreed() {
        // Forwards the player's consent to the SDK, using the activity stored by init.
        MiCommplatform.getInstance().onUserAgreed(m_Activity);
    }

    @Override
    public void login() {
        MiCommplatform.getInstance().miLogin(m_Activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Only the four listed codes are handled; any other code falls through the switch
                // and Unity gets no callback.
                switch (code) {
                    case 0:
                        String uid = accountInfo.getUid();
                        String sessionId = accountInfo.getSessionId();

                        //向服务器检验用户
                        String url = LTGlobalVariable.serverHost + "/api/v1/tool/xiaomi";

                        JSONObject requestJson = new JSONObject();
                        requestJson.put("session", sessionId);
                        requestJson.put("uid", uid);
                        // The callback runs after the request completes, so finishLoginProcess
                        // returns before Unity hears the result; uid and accountInfo stay captured
                        // for building the login info.
                        LTNetwork.postJsonAsync(url, requestJson.toString(), response -> {
                            if (response.code == 200) {
                                LTTool.log("服务器校验session结果:" + response.toString());
                                try {
                                    JSONObject responseDataJson = JSONObject.parseObject(response.result);
                                    // The body must be JSON with an integer errcode; a parse error
                                    // lands in the JSONException branch below and is reported as a
                                    // failure.
                                    int errcode = responseDataJson.getInteger("errcode");
                                    if (errcode == 200) {
                                        LTTool.log("小米session验证正确");

                                        int adult = responseDataJson.getInteger("adult");

                                        // Any adult value other than 409 counts as verified; for
                                        // 409 only a log line is written and no callback reaches
                                        // Unity.
                                        switch(adult) {
                                            case 409:
                                                LTTool.log("账号未实名认证，SDK也没接口");
                                                break;
                                            default:
                                                LTTool.log("账号已经实名认证过了");
                                                LTLoginInfo loginInfo = new LTLoginInfo();
                                                loginInfo.id = uid;
                                                String nikename = accountInfo.getNikename();
                                                // The SDK's placeholder name is blanked: a nickname
                                                // of 默认帐号 becomes an empty string, while any other
                                                // value is kept as is, including null.
                                                loginInfo.nickName = Objects.equals(nikename, "默认帐号") ? "" : nikename;
                                                loginInfo.avatarUrl = "";
                                                LTTool.sendMessageToUnity("LoginIntentCallback_Successful", loginInfo.toString());
                                                break;
                                        }
                                    }
                                    else {
                                        LTTool.log("小米session验证失败");
                                        LTTool.sendMessageToUnity("LoginIntentCallback_Failed", "小米session验证失败" + response.toString());
                                    }
                                } catch (JSONException e) {
                                    LTTool.log("服务器返回的用户验证数据格式有误" +  e.getMessage());
                                    LTTool.sendMessageToUnity("LoginIntentCallback_Failed", "服务器返回的用户验证数据格式有误" +  e.getMessage());
                                }
                            }
                            else {
                                // Any HTTP status other than 200 is reported as a failure that
                                // carries the whole response text.
                                LTTool.log("WebServiceCheckMiLogin 网络请求错误:" + response.toString());
                                LTTool.sendMessageToUnity("LoginIntentCallback_Failed", "网络请求错误" + response.toString());
                            }
                        });
                        break;
                    case -102:
                        LTTool.sendMessageToUnity("LoginIntentCallback_Failed", "登陆失败");
                        break;
                    case -12:
                        LTTool.sendMessageToUnity("LoginIntentCallback_Failed", "取消登录");
                        break;
                    case -18006:
                        LTTool.sendMessageToUnity("LoginIntentCallback_Failed", "登录操作正在进行中");
                        break;
                }
            }
        });
    }

    /**
     * Empty: no SDK sign-out call is made.
     */
    @Override
    public void logout() {

    }
}
