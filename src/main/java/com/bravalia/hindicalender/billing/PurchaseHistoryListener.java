package com.bravalia.hindicalender.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.g_2;

import java.util.List;

/**
 * onHistorySuccess gets only non-null lists; onHistoryFails gets the result text or "no response".
 */
public interface PurchaseHistoryListener {
    void onHistorySuccess(g_2 billingResult, List<PurchaseHistoryRecord> purchaseHistory);
    void onHistoryFails(String s);
}
