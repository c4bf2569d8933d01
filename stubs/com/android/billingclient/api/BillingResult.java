/* Stand-in for the Google Play Billing Library (BillingResult): the Play store can't be reached here. See BillingClient.java. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
