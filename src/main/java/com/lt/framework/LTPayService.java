/*
 * A channel's billing, registered by the activity and called by the game's scripts.
 */
package com.lt.framework;

import android.app.Activity;
import android.content.Intent;

public interface LTPayService {
    void init(Activity activity);

    int getPlatformId();

    void resumePurchase();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void purchase(String productInfo, String orderInfo);

    void deleteTicket(String cached);

    void continueTicket(String ticket);

    void checkUnfinishedOrders();
}
