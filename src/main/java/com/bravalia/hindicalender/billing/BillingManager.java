package com.bravalia.hindicalender.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a;
import com.android.billingclient.api.b;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder is handed this instance, which is why the class implements i_2 and overrides a(...)
 * for purchase updates.
 */
public class BillingManager implements i_2 {

    Context context;
    com.android.billingclient.api.c_2 billingClient;
    private BillingCallbacks callbacks;
    private BillingListener errorListener;
    private String tag;
    private PurchaseHistoryListener historyListener;

    public BillingManager(Context context) {

        this.context = context;
        c_2.a billingBuilder = c_2.e(context);
        billingBuilder.c(this);
        billingBuilder.b();
        billingClient = billingBuilder.a();

    }

    /**
     * Errors are reported under the errorListener and tag last stored by querySkuDetails; a null
     * result runs nothing and reports nothing.
     */
    private void startConnection(final Runnable onConnected) {
        billingClient.i(new e_2() {
            @Override
            public void a(g_2 billingResult) {

                // response code 0 means the connection succeeded
                if (billingResult != null && billingResult.b() == 0) {
                    if (onConnected != null)
                        onConnected.run();
                }

                else {

                    if(billingResult!=null) {

                        if(errorListener!=null)

                            errorListener.BillingError(tag, billingResult.a());

                        // Logged even when no errorListener is set.
                        Log.e("Billing connection", billingResult.a());
                    }

                }
            }

            @Override
            public void b() {

                Log.e("Billing Manager","Service Disconnected");
                errorListener.onBillingServiceDisconnected(tag);
            }
        });
    }

    /**
     * Reads the historyListener field on failure, so queryPurchaseHistory assigns it before
     * calling this.
     */
    private void reconnectForHistory(final Runnable onConnected) {
        billingClient.i(new e_2() {
            @Override
            public void a(g_2 billingResult) {

                if (billingResult != null && billingResult.b() == 0) {
                    if (onConnected != null)
                        onConnected.run();
                }

                else {
                    historyListener.onHistoryFails(billingResult!=null?billingResult.a():"no response");
                }
            }
            @Override
            public void b() {
            }
        });
    }

    @Override
    public void a(g_2 billingResult, List<Purchase> purchases) {

        // Only code 0 with a non-null list reaches callbacks; every other result is dropped here.
        if(billingResult!=null && billingResult.b()==0) {

            if(purchases!=null) {

                // callbacks is whichever listener querySkuDetails or launchBillingFlow stored
                // last.
                callbacks.onPurchasesUpdated(billingResult, purchases);
            }
        }
    }

    public void acknowledgePurchase(Purchase purchase, PurchaseCallback callback) {

        a.a_2 builder=a.b();
        builder.b(purchase.b());
        a acknowedgement=builder.a();

        billingClient.a(acknowedgement, new b() {
            @Override
            public void a(g_2 billingResult) {

                // A null result counts as a failure.
                if(billingResult!=null && billingResult.b()==0) {

                    callback.onPurchased(purchase, billingResult);
                }

                else {
                    callback.onPurchaseFailed();
                    }
                }
            });
        }

    public void queryPurchaseHistory(PurchaseHistoryListener listener) {


        historyListener=listener;

        final Runnable historyTask=new Runnable() {
            @Override
            public void run() {

                // Only "inapp" history is queried; a non-zero code or null list produces no
                // callback at all.
                billingClient.f("inapp", new h_2() {
                    @Override
                    public void a(g_2 billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {

                        if(billingResult!=null && billingResult.b()==0) {

                            if(purchaseHistoryRecordList!=null) {

                                listener.onHistorySuccess(billingResult, purchaseHistoryRecordList);
                            }
                        }
                    }
                });
            }
        };

        // Connects first when the client is missing or not ready; otherwise queries right away.
        if(billingClient==null || !billingClient.c())
            reconnectForHistory(historyTask);

        else

            historyTask.run();
    }

    public void endConnection() {
        billingClient.b();
        billingClient = null;
        callbacks = null;
    }

    /**
     * Always starts a new connection, whatever the current state; codes other than 0 and 3 report
     * nothing.
     */
    public void queryPurchase(final String productType, final PurchaseLookupListener lookupListener, final BillingListener errorCallback) {

        billingClient.i(new e_2() {
            @Override
            public void a(g_2 billingResult) {

                if(billingResult!=null) {

                    if (billingResult.b() == 0) {


                        Purchase.a purchaseResult = billingClient.g(productType);
                        lookupListener.onPurchaseLookup(productType,purchaseResult);
                    }

                    // response code 3: billing unavailable
                    else if(billingResult.b()==3){

                        errorCallback.BillingError(productType, context.getString(R.string.billingUnavailable));
                    }
                }
            }

            @Override
            public void b() {

            }
        });
    }

    public void querySkuDetails(final String type, final BillingCallbacks listener, final BillingListener error, final ArrayList<String> productList) {

        // Stored in fields so the connection error path and a(...) use them; a later call
        // overwrites them.
        callbacks=listener;
        errorListener=error;
        tag=type;


       // The task keeps its own copies, so its result goes to this call's listeners even if the
       // fields change.
       final Runnable task= new SkuDetailsTask(productList, type, listener, error);


        if(billingClient==null || !billingClient.c())

           startConnection(task);

        else

            task.run();
        }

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
            // An empty productList throws IndexOutOfBoundsException here.
            skuList.add(skuIds.get(0));

            j_2.a builder=j_2.c();
            builder.b(skuList);
            builder.c(tag);

            j_2 detailsParams=builder.a();
            billingClient.h(detailsParams, new SkuDetailsListener(this));

        }

        class SkuDetailsListener implements k
        {
            final SkuDetailsTask task;

            SkuDetailsListener(SkuDetailsTask task)
            {
                this.task=task;
            }

            @Override
            public void a(g_2 billingResult, List<SkuDetails> list) {



                // Code 0 with an empty list falls through to onError rather than onSkuDetails.
                if(billingResult.b()==0 && list.size()>0){

                    // Uses the task's listeners, not the manager's fields.
                    task.listener.onSkuDetails(billingResult, list);
                }

                else
                    if(billingResult.b()==3){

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
        // arrives through a(...).
        callbacks=listener;

        if (skuDetails != null) {
            f_2.a builder=f_2.b();
            builder.b(skuDetails);
            f_2 flowParams=builder.a();
            billingClient.d(activity, flowParams);
        }
    }
}
