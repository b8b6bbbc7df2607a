/*
 * Wires the MiCommplatform SDK into the Unity host activity: registers its login and pay services
 * and routes the quit dialog through the SDK exit prompt.
 */
package com.lt.framework;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

public class LTMiUnityPlayerActivity extends LTUnityPlayerActivity {


    @Override
    protected void registerService() {
        registerLoginService(new LTXiaoMiLoginService());
        registerPayService(new LTXiaoMiPayService());
    }

    @Override
    public boolean showNativeQuitDialog() {
        // Returns true at once to mark the dialog as handled; the app quits only if the SDK
        // callback later reports 10001.
        MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {
            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    LTTool.quitApplication();
                }
            }
        });
        return true;
    }

    @Override
    public int getChannelID() {
        return 24;
    }

    @Override
    public String getChannelName() {
        return "xiaomi";
    }
}
