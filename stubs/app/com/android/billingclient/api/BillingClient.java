// Stand-in for Play Billing 3's com.android.billingclient.api.BillingClient: answers unpaid unless a test adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static final List<Purchase> owned = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the account owns sku (an in-app product); queries list it and a purchase flow for it ends OK. */
    public static void addTestPurchase(String sku) {
        synchronized (owned) {
            owned.add(new Purchase(sku, "token-" + sku + "-" + owned.size()));
        }
    }

    /** For tests only: forgets the purchases added by addTestPurchase. */
    public static void clearTestPurchases() {
        synchronized (owned) {
            owned.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even without a listener or a call to enablePendingPurchases, whereas the
         * library's build throws in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "response code " + code);
    }

    private static List<Purchase> ownedOf(String skuType) {
        synchronized (owned) {
            return SkuType.INAPP.equals(skuType) ? new ArrayList<>(owned) : new ArrayList<>();
        }
    }

    /**
     * Connection always succeeds here, with OK posted to the main looper, and
     * onBillingServiceDisconnected is never called.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), ownedOf(skuType));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        if (!ready) {
            main.post(() -> historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : ownedOf(skuType)) records.add(new PurchaseHistoryRecord(p.getSku(), p.getPurchaseToken()));
        main.post(() -> historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        if (!ready) {
            main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) details.add(new SkuDetails(sku, params.getSkuType()));
        main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * No purchase screen appears: the flow ends USER_CANCELED unless addTestPurchase has listed
     * the sku, and then it reports OK with that purchase, where the library would answer
     * ITEM_ALREADY_OWNED for an owned product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        SkuDetails details = params.getSkuDetails();
        List<Purchase> bought = new ArrayList<>();
        for (Purchase p : ownedOf(details.getType())) {
            if (p.getSku().equals(details.getSku())) bought.add(p);
        }
        if (bought.isEmpty()) main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        else main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) {
            for (Purchase p : ownedOf(SkuType.INAPP)) {
                if (p.getPurchaseToken().equals(params.getPurchaseToken())) code = BillingResponseCode.OK;
            }
        }
        BillingResult r = result(code);
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(r));
    }
}
