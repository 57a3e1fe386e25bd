/*
 * Receives queryPurchase results together with the product type that was queried.
 */
package com.bravalia.hindicalender.billing;

import com.android.billingclient.api.Purchase;

public interface PurchaseLookupListener {
    public void onPurchaseLookup(String purpose, Purchase.PurchasesResult purchasesResult);
}
