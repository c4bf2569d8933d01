/* Stand-in for the Google Play Billing Library (BillingClientStateListener): the Play store can't be reached here. See BillingClient.java. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
