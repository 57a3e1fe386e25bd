/*
 * Receives in-app purchase history from queryPurchaseHistory, or a debug message when connection
 * setup fails.
 */
package com.bravalia.hindicalender.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryListener {
    void onHistorySuccess(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistory);
    void onHistoryFails(String s);
}
