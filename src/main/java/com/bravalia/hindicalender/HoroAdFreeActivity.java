/*
 * Sells removal of horoscope ads as a one-time in-app product. A button tap queries details for
 * the single SKU, onSkuDetails launches the purchase flow unless AdPrefs already records the item,
 * onPurchasesUpdated passes the first purchase to handlePurchase for acknowledgement, and
 * onPurchased stores the flag and closes the screen. HomeActivity reads that flag on resume to
 * hide its remove-ad buttons.
 */
package com.bravalia.hindicalender;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bravalia.hindicalender.Utils.ToastUtils;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.billing.BillingListener;
import com.bravalia.hindicalender.billing.BillingCallbacks;
import com.bravalia.hindicalender.billing.BillingManager;
import com.bravalia.hindicalender.billing.PurchaseCallback;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HoroAdFreeActivity extends AppCompatActivity implements BillingListener,BillingCallbacks, PurchaseCallback {
    BillingManager billingHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoad_free);


        // One BillingManager serves the query, the purchase launch and the acknowledgement, each
        // reporting back to this activity.
        billingHelper = new BillingManager( this);
        findViewById(R.id.bt_removeAD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<String> skuList = new ArrayList<> ();
                skuList.add("horoscope_ads.remove");
                billingHelper.querySkuDetails(BillingClient.SkuType.INAPP, HoroAdFreeActivity.this, HoroAdFreeActivity.this, skuList);
            }
        });
    }

    @Override
    public void BillingError(String product_sku, String billingError_msg) {
        ToastUtils.showShortToast(this, billingError_msg);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        handlePurchase(purchases.get(0));
    }

    @Override
    public void onSkuDetails(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

        // Rechecks the stored flag so an owner gets a toast instead of a second purchase flow;
        // only the first detail is used because one SKU was queried.
        if (!AdPrefs.getInstance(getApplicationContext()).isHoroAdFree())
            billingHelper.launchBillingFlow(this,skuDetailsList.get(0),this);
        else
            Toast.makeText(getApplicationContext(),"Item Already Purchased",Toast.LENGTH_LONG).show();

    }

    @Override
    public void onPurchaseFailed() {

        Toast.makeText(getApplicationContext(),"Purchase Failed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBillingServiceDisconnected(String billingError_msg) {
        ToastUtils.showShortToast(this, billingError_msg);

    }

    @Override
    public void onError(BillingResult billingResult) {

    }

    @Override
    public void onPurchased(Purchase purchase, BillingResult billingResult) {
        // purchase acknowledged, horoscope ads are removed
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        // Stored in AdPrefs so updateRemoveAdButtons in HomeActivity sees it once finish returns
        // there.
        AdPrefs.getInstance(this).setHoroAdFree(true);
        finish();
    }


    /**
     * Only a purchase in the PURCHASED state is passed to acknowledgePurchase, with this activity
     * as callback; pending or null purchases are skipped.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        billingHelper.acknowledgePurchase(purchase, this);
    }

}
