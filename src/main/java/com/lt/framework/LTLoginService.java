/*
 * A channel's sign-in, registered by the activity and called by the game's scripts.
 */
package com.lt.framework;

import android.app.Activity;
import android.content.Intent;

public interface LTLoginService {
    int getPlatformId();

    void init(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPrivacyAgreed();

    void login();

    void logout();
}
