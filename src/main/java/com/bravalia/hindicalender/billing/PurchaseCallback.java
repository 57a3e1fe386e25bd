/*
 * Outcome of acknowledgePurchase: the acknowledged purchase with its result, or failure without
 * detail.
 */
package com.bravalia.hindicalender.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

public interface PurchaseCallback {
    void onPurchased(Purchase purchases, BillingResult billingResult);
    void onPurchaseFailed();
}
