/* Stand-in for the Xiaomi game SDK's callback of the same name (the SDK is not rebuilt). */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
