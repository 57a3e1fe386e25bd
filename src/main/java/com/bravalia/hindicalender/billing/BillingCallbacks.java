/*
 * Receives BillingManager results: SKU details, successful non-null purchase lists, and SKU-query
 * errors other than billing-unavailable.
 */
package com.bravalia.hindicalender.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface BillingCallbacks {

   public void onSkuDetails(BillingResult billingResult, List<SkuDetails> skuDetailsList);
   public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
   public void onError(BillingResult billingResult);
}
