/*
 * Runs the one-time in-app purchase that turns ads off. Tapping the remove button while online
 * queries details for a single in-app product. Each detail returned launches the billing flow, and
 * a purchased result is then acknowledged. Only a successful acknowledgement stores the ad-free
 * flag and closes the screen. The activity is itself every callback handed to the BillingManager,
 * which it creates in onCreate and disconnects in onDestroy.
 */
package com.bravalia.hindicalender.inAppADs.adFree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.ToastUtils;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.billing.BillingListener;
import com.bravalia.hindicalender.billing.BillingCallbacks;
import com.bravalia.hindicalender.billing.BillingManager;
import com.bravalia.hindicalender.billing.PurchaseCallback;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

public class RemoveAdsActivity extends AppCompatActivity implements BillingCallbacks, BillingListener, PurchaseCallback {

    /**
     * Created in onCreate and ended in onDestroy; each purchase step in this activity goes through
     * it.
     */
    BillingManager billingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.preventCapture(this);
        setContentView(R.layout.activity_ad_remove);
        Utils.preventCapture(this);

        billingManager = new BillingManager(this);

        findViewById(R.id.bt_removeAD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, no query is sent and a toast explains why instead.
                if (Utils.isOnline(getApplicationContext())) {
                    startPurchase();
                } else {
                    ToastUtils.showShortToast(getApplicationContext(), getString(R.string.no_net_des));
                }

            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        billingManager.endConnection();
    }

    @Override
    public void onError(BillingResult result) {

    }

    @Override
    public void onSkuDetails(BillingResult result, List<SkuDetails> detailsList) {
        // A non-OK response or a null list launches nothing; for the one product requested in
        // startPurchase the loop starts the billing flow once.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null) {
            for (SkuDetails details : detailsList) {
                billingManager.launchBillingFlow(this, details, this);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> list) {

        // Cancelled or failed flows and empty lists end here silently; only the first purchase in
        // the list is checked.
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK
                || list == null || list.isEmpty()) {
            return;
        }
        Purchase purchase = list.get(0);
        // Purchases in any other state, such as pending, are not acknowledged and grant nothing.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        handlePurchase(purchase);


    }

    @Override
    public void BillingError(@NonNull String code, @NonNull String response) {
        ToastUtils.showShortToast(getApplicationContext(), response);
    }


    /**
     * The answer arrives in onSkuDetails, which starts the billing flow.
     */
    private void startPurchase() {
        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add("ads.remove");

        billingManager.querySkuDetails(BillingClient.SkuType.INAPP, this, this, skuList);

    }

    /**
     * The acknowledgement result comes back through onPurchased, where the ad-free flag is set.
     */
    private void handlePurchase(Purchase purchase) {
        billingManager.acknowledgePurchase(purchase, this);
    }

    @Override
    public void onPurchased(Purchase purchase, BillingResult result) {
        // A null or non-OK result, a null purchase, or one not in PURCHASED state all lead to
        // onPurchaseFailed, so the flag is set only for a confirmed purchase.
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK
                || purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            onPurchaseFailed();
            return;
        }
        markAdsRemoved();
        finish();
    }

    @Override
    public void onPurchaseFailed() {
        ToastUtils.showShortToast(getApplicationContext(), "Purchase Failed");
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    @Override
    public void onBillingServiceDisconnected(@NonNull String response) {
        ToastUtils.showShortToast(getApplicationContext(), response);
    }

    public void markAdsRemoved() {
        AdPrefs.getInstance(this).setAdFree(Boolean.TRUE);
    }

}
