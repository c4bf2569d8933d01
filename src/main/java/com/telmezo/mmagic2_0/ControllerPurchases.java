/*
 * Sells locked game levels through Google Play Billing and unlocks them in the local database once
 * paid. The single lazily created instance needs init first: it keeps the activity and client,
 * connects, asks Play for prices of levels not marked bought, caches each product returned and
 * hands prices keyed by level id to the caller. launchBilling starts a purchase only for a cached
 * product, and Play reports the outcome to onPurchasesUpdated, which turns product ids back into
 * level ids.
 */
package com.telmezo.mmagic2_0;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.telmezo.mmagic2_0.controllerDB.ControllerDB;
import com.telmezo.mmagic2_0.model.Levels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Google Play in-app purchases: a level's product id is "level_" + its level id
public class ControllerPurchases implements PurchasesUpdatedListener {

    public interface SetPrice {
        void setPrice(Map<String, String> map);
    }

    private static final String PRODUCT_PREFIX = "level_";
    private static ControllerPurchases instance;
    private BillingClient billingClient;
    private Activity activity;
    /**
     * Filled by the price query in init and keyed by full product id; launchBilling looks products
     * up here, so it finds nothing until that query succeeds.
     */
    private final Map<String, SkuDetails> products = new HashMap<>();

    protected ControllerPurchases() {
    }

    public static ControllerPurchases getInstance() {
        if (instance == null) {
            instance = new ControllerPurchases();
        }
        return instance;
    }

    // connects to Google Play and hands setPrice the locked levels' prices (level id -> price)
    public void init(Activity activity, final SetPrice setPrice) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // After a failed connection nothing is queried, so setPrice is never called and
                // every launchBilling call returns at once.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                List<String> productIds = new ArrayList<>();
                for (Levels level : ControllerDB.INSTANCE.getAllLevels()) {
                    // Only a flag equal to the string "1" counts as bought; null or any other
                    // value is queried, so level id 7 becomes product id level_7.
                    if (!"1".equals(level.is_purchased())) {
                        productIds.add(PRODUCT_PREFIX + level.getLevel_id());
                    }
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(productIds)
                        .setType(BillingClient.SkuType.INAPP)
                        .build();
                billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                        return;
                    }
                    Map<String, String> prices = new HashMap<>();
                    for (SkuDetails skuDetails : skuDetailsList) {
                        products.put(skuDetails.getSku(), skuDetails);
                        // Cutting the prefix turns level_7 back into 7 for the caller's map;
                        // products Play does not return get no entry.
                        prices.put(skuDetails.getSku().substring(PRODUCT_PREFIX.length()), skuDetails.getPrice());
                    }
                    setPrice.setPrice(prices);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void launchBilling(String levelId) {
        SkuDetails skuDetails = products.get(PRODUCT_PREFIX + levelId);
        if (skuDetails == null) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        billingClient.launchBillingFlow(activity, params);
    }

    // a completed purchase unlocks its level
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed flows, and an OK result with no list, change nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped, so a level unlocks only when a later update reports
            // it purchased.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                for (String productId : purchase.getSkus()) {
                    // Each product id is taken to start with level_, so substring(6) of level_7
                    // gives level id 7.
                    ControllerDB.INSTANCE.unlockLevel(productId.substring(PRODUCT_PREFIX.length()));
                }
            }
        }
    }
}
