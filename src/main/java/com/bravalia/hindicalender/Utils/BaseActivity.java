/*
 * Base for activities that share banner-ad setup and a purchase check. onCreate calls
 * Utils.preventCapture and builds an AdManager, and each onResume while online queries Play
 * Billing purchase history. Records for the ad-removal products set flags in the AdPrefs
 * singleton. After a successful query the banner is refreshed and, on the home screen, its
 * remove-ad buttons are updated. banner_fail retries the banner through the same AdManager, and
 * subclasses must still supply the two BillingListener callbacks.
 */
package com.bravalia.hindicalender.Utils;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.bravalia.hindicalender.HomeActivity;
import com.bravalia.hindicalender.billing.BillingListener;
import com.bravalia.hindicalender.billing.BillingManager;
import com.bravalia.hindicalender.billing.PurchaseHistoryListener;
import com.bravalia.hindicalender.ads.AdManager;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.ads.BannerFailListener;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements BillingListener, BannerFailListener {

    /**
     * Created in onCreate, so UpdateBannerAd and banner_fail must not run before super.onCreate
     * has been called.
     */
    public AdManager adSupportClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.preventCapture(this);
        adSupportClass = new AdManager(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void UpdateBannerAd() {
        adSupportClass.showAds();
    }

    //BANNER FAIL
    @Override
    public void banner_fail(String failed_ad_priority_tag) {
        if (Utils.isOnline(BaseActivity.this)) {
            boolean isAdFree = AdPrefs.getInstance(BaseActivity.this).isAdFree();
            if (!isAdFree) {
                if (!Utils.banner_Ad_prority_tag.equals(failed_ad_priority_tag))
                    adSupportClass.showAds();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.isOnline(BaseActivity.this)) {
            startPurchaseHistoryFlow();
        }
    }

    /**
     * A new BillingManager is built on each call, so every resume starts a fresh history query.
     */
    public void startPurchaseHistoryFlow() {
        BillingManager billingManager = new BillingManager(BaseActivity.this);
        billingManager.queryPurchaseHistory(new PurchaseHistoryListener() {
            @Override
            public void onHistoryFails(String msg) {
                Log.e("faillllllllllll", msg);
            }

            @Override
            public void onHistorySuccess(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
                // Response code 0 is the Billing library's OK code; an error code, a null list or
                // an empty list changes no flag and skips updateAds.
                if (billingResult.getResponseCode() == 0 && purchasesList != null && purchasesList.size() > 0) {
                    for (int i = 0; i < purchasesList.size(); i++) {
                        // Only the exact SKU ads.remove unlocks both flags; any SKU that merely
                        // contains horoscope_ads.remove sets only the horoscope flag. Flags are
                        // only set to true here, never cleared.
                        if (purchasesList.get(i).getSku().equals("ads.remove")) {
                            Log.e("sucess", "in");
                            AdPrefs.getInstance(getApplicationContext()).setAdFree(Boolean.TRUE);
                            AdPrefs.getInstance(getApplicationContext()).setHoroAdFree(Boolean.TRUE);
                        } else if (purchasesList.get(i).getSku().contains("horoscope_ads.remove")) {
                            Log.e("sucess", "in");
                            AdPrefs.getInstance(getApplicationContext()).setHoroAdFree(Boolean.TRUE);
                        }
                    }
                    updateAds();
                }
            }


        });
    }

    /**
     * Runs once after the whole purchase list has been scanned, not once per record.
     */
    private void updateAds() {
        UpdateBannerAd();
        if (this instanceof HomeActivity)
            ((HomeActivity) BaseActivity.this).updateRemoveAdButtons();
    }

    @Override
    public abstract void onBillingServiceDisconnected(String msg);

    @Override
    public abstract void BillingError(String msg, String type);

}
