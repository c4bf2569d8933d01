/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient.api): the Play store and
 * its payments can't be reached here. It offers just the members ControllerPurchases calls, knows
 * the products and their prices from products.properties beside it, and answers every purchase
 * unpaid (PENDING) unless a test's own call to setPaidForTest marks that product paid.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static final Set<String> paidForTest = new HashSet<>();

    // Tests only: the next purchase of this product completes as paid
    public static void setPaidForTest(String sku) {
        paidForTest.add(sku);
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        Properties products = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream("products.properties")) {
            products.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("products.properties can't be read", e);
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            String price = products.getProperty(sku);
            if (price != null) {
                found.add(new SkuDetails(sku, price));
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        int state = paidForTest.remove(sku) ? Purchase.PurchaseState.PURCHASED : Purchase.PurchaseState.PENDING;
        BillingResult ok = new BillingResult(BillingResponseCode.OK);
        listener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(sku, state)));
        return ok;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
