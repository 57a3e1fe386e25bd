// Stand-in for Play Billing 3's com.android.billingclient.api.PurchaseHistoryRecord.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String sku;
    private final String token;

    PurchaseHistoryRecord(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return token;
    }
}
