package com.bravalia.hindicalender.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.g_2;

import java.util.List;

/**
 * onSkuDetails gets only non-empty lists with code 0; code 3 goes to BillingListener instead,
 * other codes to onError.
 */
public interface BillingCallbacks {

   public void onSkuDetails(g_2 billingResult, List<SkuDetails> skuDetailsList);
   public void onPurchasesUpdated(g_2 billingResult, List<Purchase> purchases);
   public void onError(g_2 billingResult);
}
