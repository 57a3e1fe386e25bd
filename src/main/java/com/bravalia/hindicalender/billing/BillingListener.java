/*
 * Error channel keyed by product type, for billing failures and service disconnects.
 */
package com.bravalia.hindicalender.billing;

public interface BillingListener {
    void BillingError(String purpose, String s);
    void onBillingServiceDisconnected(String purpose);
}
