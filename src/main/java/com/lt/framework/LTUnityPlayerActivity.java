/*
 * The Unity host activity of a channel: the subclass registers its login and pay services in
 * registerService, each gets this activity through init, and the game's scripts reach them through
 * the getters.
 */
package com.lt.framework;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public abstract class LTUnityPlayerActivity extends UnityPlayerActivity {

    LTLoginService m_LoginService;
    LTPayService m_PayService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerService();
    }

    protected abstract void registerService();

    protected void registerLoginService(LTLoginService service) {
        m_LoginService = service;
        service.init(this);
    }

    protected void registerPayService(LTPayService service) {
        m_PayService = service;
        service.init(this);
    }

    public LTLoginService getLoginService() {
        return m_LoginService;
    }

    public LTPayService getPayService() {
        return m_PayService;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        m_LoginService.onActivityResult(requestCode, resultCode, data);
        m_PayService.onActivityResult(requestCode, resultCode, data);
    }

    public abstract boolean showNativeQuitDialog();

    public abstract int getChannelID();

    public abstract String getChannelName();
}
