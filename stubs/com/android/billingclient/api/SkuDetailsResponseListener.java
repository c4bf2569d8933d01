/* Stand-in for the Google Play Billing Library (SkuDetailsResponseListener): the Play store can't be reached here. See BillingClient.java. */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
