/*
 * Wraps one Play Billing client, built in the constructor with pending purchases enabled and this
 * object as its purchase listener. querySkuDetails and queryPurchaseHistory run their work at once
 * when the client is ready and otherwise connect first. queryPurchase opens a connection on every
 * call. Callers pass listener interfaces, and querySkuDetails and launchBillingFlow also store
 * theirs in shared fields. onPurchasesUpdated and the connection error path read those fields
 * later, so the latest call wins. endConnection clears the client and the purchase callbacks.
 */
package com.bravalia.hindicalender.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder is handed this instance, which is why the class implements PurchasesUpdatedListener and overrides onPurchasesUpdated(...)
 * for purchase updates.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Used to load the localized message sent when billing is unavailable.
     */
    Context context;
    com.android.billingclient.api.BillingClient billingClient;
    /**
     * Receives purchase updates; each querySkuDetails or launchBillingFlow call replaces it.
     */
    private BillingCallbacks callbacks;
    /**
     * Set by querySkuDetails; startConnection reports setup failures and disconnects to it.
     */
    private BillingListener errorListener;
    /**
     * Product type from the last querySkuDetails call, passed as the purpose argument of error
     * reports.
     */
    private String tag;
    /**
     * Set by queryPurchaseHistory so that reconnectForHistory can report a failed setup.
     */
    private PurchaseHistoryListener historyListener;

    public BillingManager(Context context) {

        this.context = context;
        BillingClient.Builder billingBuilder = BillingClient.newBuilder(context);
        // Registering this object routes purchase results to onPurchasesUpdated below.
        billingBuilder.setListener(this);
        billingBuilder.enablePendingPurchases();
        billingClient = billingBuilder.build();

    }

    /**
     * Runs onConnected only after a successful setup. A failed setup sends the debug message to
     * errorListener when one is set and logs it; a null result does nothing.
     */
    private void startConnection(final Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // response code 0 means the connection succeeded
                if (billingResult != null && billingResult.getResponseCode() == 0) {
                    if (onConnected != null)
                        onConnected.run();
                }

                else {

                    if(billingResult!=null) {

                        if(errorListener!=null)

                            errorListener.BillingError(tag, billingResult.getDebugMessage());

                        Log.e("Billing connection", billingResult.getDebugMessage());
                    }

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

                Log.e("Billing Manager","Service Disconnected");
                errorListener.onBillingServiceDisconnected(tag);
            }
        });
    }

    /**
     * Same connection step as startConnection, but failures go to historyListener with the debug
     * message, or "no response" when the result is null, and disconnects are ignored.
     */
    private void reconnectForHistory(final Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult != null && billingResult.getResponseCode() == 0) {
                    if (onConnected != null)
                        onConnected.run();
                }

                else {
                    historyListener.onHistoryFails(billingResult!=null?billingResult.getDebugMessage():"no response");
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Only code 0 with a non-null list reaches callbacks; cancellations and errors end here
        // with no callback.
        if(billingResult!=null && billingResult.getResponseCode()==0) {

            if(purchases!=null) {

                // callbacks must have been set by querySkuDetails or launchBillingFlow before a
                // purchase arrives.
                callbacks.onPurchasesUpdated(billingResult, purchases);
            }
        }
    }

    /**
     * Acknowledges one purchase by its token and reports the result asynchronously. A non-zero or
     * null result maps to onPurchaseFailed, which carries no detail.
     */
    public void acknowledgePurchase(Purchase purchase, PurchaseCallback callback) {

        AcknowledgePurchaseParams.Builder builder=AcknowledgePurchaseParams.newBuilder();
        builder.setPurchaseToken(purchase.getPurchaseToken());
        AcknowledgePurchaseParams acknowedgement=builder.build();

        billingClient.acknowledgePurchase(acknowedgement, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                if(billingResult!=null && billingResult.getResponseCode()==0) {

                    callback.onPurchased(purchase, billingResult);
                }

                else {
                    callback.onPurchaseFailed();
                    }
                }
            });
        }

    public void queryPurchaseHistory(PurchaseHistoryListener listener) {


        // Overwritten on each call, so a setup failure is reported to the most recent caller.
        historyListener=listener;

        final Runnable historyTask=new Runnable() {
            @Override
            public void run() {

                billingClient.queryPurchaseHistoryAsync("inapp", new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {

                        // Non-zero codes and a null record list produce no callback at all.
                        if(billingResult!=null && billingResult.getResponseCode()==0) {

                            if(purchaseHistoryRecordList!=null) {

                                listener.onHistorySuccess(billingResult, purchaseHistoryRecordList);
                            }
                        }
                    }
                });
            }
        };

        if(billingClient==null || !billingClient.isReady())
            reconnectForHistory(historyTask);

        else

            historyTask.run();
    }

    /**
     * Closes the connection and drops the client and the purchase callbacks; errorListener, tag
     * and historyListener keep their values.
     */
    public void endConnection() {
        billingClient.endConnection();
        billingClient = null;
        callbacks = null;
    }

    /**
     * Opens a new connection on every call, even when already connected, then reads the purchases
     * of productType. Codes other than 0 and 3, and disconnects, produce no callback.
     */
    public void queryPurchase(final String productType, final PurchaseLookupListener lookupListener, final BillingListener errorCallback) {

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if(billingResult!=null) {

                    if (billingResult.getResponseCode() == 0) {


                        Purchase.PurchasesResult purchaseResult = billingClient.queryPurchases(productType);
                        lookupListener.onPurchaseLookup(productType,purchaseResult);
                    }

                    // response code 3: billing unavailable
                    else if(billingResult.getResponseCode()==3){

                        // productType is passed as the purpose so the caller can tell which query
                        // failed.
                        errorCallback.BillingError(productType, context.getString(R.string.billingUnavailable));
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Requests details for the first id in productList under the given product type, connecting
     * first if needed. Results go to listener, and billing-unavailable goes to error.
     */
    public void querySkuDetails(final String type, final BillingCallbacks listener, final BillingListener error, final ArrayList<String> productList) {

        // Stored in fields so the connection error path and onPurchasesUpdated(...) use them; a later call
        // overwrites them.
        callbacks=listener;
        errorListener=error;
        tag=type;


       // The task keeps its own copies of the listeners, so its response reaches this call's
       // listeners even if a later call changes the fields.
       final Runnable task= new SkuDetailsTask(productList, type, listener, error);


        if(billingClient==null || !billingClient.isReady())

           startConnection(task);

        else

            task.run();
        }

    /**
     * Runnable carrying one SKU-details request; it runs at once or waits until startConnection
     * succeeds.
     */
    class SkuDetailsTask implements Runnable
    {
        final ArrayList<String> skuIds;
        final String tag;
        final BillingCallbacks listener;
        final BillingListener errorListener;


        SkuDetailsTask(ArrayList<String> skuIds, String tag, BillingCallbacks listener, BillingListener errorListener)
        {

            this.skuIds=skuIds;
            this.tag=tag;
            this.listener=listener;
            this.errorListener=errorListener;
        }

        @Override
        public void run() {

            // only the first requested sku is queried
            List<String> skuList = new ArrayList<>();
            // productList must hold at least one id; an empty list throws
            // IndexOutOfBoundsException here.
            skuList.add(skuIds.get(0));

            SkuDetailsParams.Builder builder=SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList);
            builder.setType(tag);

            SkuDetailsParams detailsParams=builder.build();
            billingClient.querySkuDetailsAsync(detailsParams, new SkuDetailsListener(this));

        }

        /**
         * Routes the SKU-details response back through the task that issued it.
         */
        class SkuDetailsListener implements SkuDetailsResponseListener
        {
            final SkuDetailsTask task;

            SkuDetailsListener(SkuDetailsTask task)
            {
                this.task=task;
            }

            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {



                // Success needs code 0 and at least one detail; code 0 with an empty list falls
                // through to onError.
                if(billingResult.getResponseCode()==0 && list.size()>0){

                    task.listener.onSkuDetails(billingResult, list);
                }

                else
                    if(billingResult.getResponseCode()==3){

                        // Only code 3 goes to the BillingListener, with a localized message in
                        // place of the library's debug text.
                        task.errorListener.BillingError(task.tag, context.getString(R.string.billingUnavailable));

                    }

                else{
                    task.listener.onError(billingResult);
                }
            }
        }

    }

    public void launchBillingFlow(Activity activity, SkuDetails skuDetails, BillingCallbacks listener) {

        // Replaced even when skuDetails is null and no flow starts; the purchase outcome later
        // arrives through onPurchasesUpdated(...).
        callbacks=listener;

        if (skuDetails != null) {
            BillingFlowParams.Builder builder=BillingFlowParams.newBuilder();
            builder.setSkuDetails(skuDetails);
            BillingFlowParams flowParams=builder.build();
            billingClient.launchBillingFlow(activity, flowParams);
        }
    }
}
