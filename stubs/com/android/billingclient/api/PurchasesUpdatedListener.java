/* Stand-in for the Google Play Billing Library (PurchasesUpdatedListener): the Play store can't be reached here. See BillingClient.java. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
