/*
 * Decides whether to show banner ads from the stored ad flags, and on first launch queries in-app
 * purchases before any ad. showAds does one of three things: it queries purchases when online on
 * first launch, loads an AdMob banner through AdProvider, or hides the banners. onPurchaseLookup
 * writes what was bought into AdPrefs, clears the first-launch flag and may call showAds again. A
 * failed banner comes back through banner_fail with another network to try. Interstitials go
 * straight to AdProvider through showFullAd.
 */
package com.bravalia.hindicalender.ads;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.billing.BillingListener;
import com.bravalia.hindicalender.billing.BillingManager;
import com.bravalia.hindicalender.billing.PurchaseLookupListener;
import com.urdu.besturducalendar.R;

import java.util.List;

public class AdManager implements BannerFailListener, PurchaseLookupListener, BillingListener {
    private AdProvider ads;
    private Activity activity;
    private Callback listener;

    public AdManager(Activity activity) {
        ads = new AdProvider();
        this.activity = activity;
    }

    private void queryPurchases() {
        BillingManager billingManager = new BillingManager(activity);
        billingManager.queryPurchase("inapp", this, this);
    }

    /**
     * True when any purchase in the result has exactly requiredSku; a null or empty list gives
     * false.
     */
    private boolean hasPurchase(Purchase.PurchasesResult result, String requiredSku) {
        List<Purchase> purchases = result.getPurchasesList();
        if (purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                // A match is an exact match on the purchase's value.
                if (purchase.getSku().equals(requiredSku)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only "Fb" and "Google" load anything; any other network name does nothing.
     */
    private void loadBanner(Activity activity, String network, BannerFailListener listener) {
        switch (network) {
            case "Fb":
                ads.loadFacebookBanner(activity, listener);
                break;
            case "Google":
                ads.loadAdmobBanner(activity, listener);
                break;
        }
    }

    /**
     * A billing error leaves the first-launch flag true, so the next online showAds queries
     * purchases again instead of loading a banner.
     */
    @Override
    public void BillingError(String errorMessage, String errorCode) {

        AdPrefs.getInstance(activity).setFirstLaunch(true);
    }

    /**
     * Clears the first-launch flag first, so the showAds call below takes the banner branch and
     * doesn't query again. Owning the ads-removal product sets ad-free and returns without showing
     * ads. Owning only the horoscope product sets that flag and still calls showAds. Owning
     * neither clears both flags and calls showAds. A lookup of any other type only clears the
     * first-launch flag.
     */
    @Override
    public void onPurchaseLookup(String type, Purchase.PurchasesResult purchasesResult) {
        AdPrefs.getInstance(activity).setFirstLaunch(false);
        if (type.equals("inapp")) {
            if (hasPurchase(purchasesResult, activity.getString(R.string.key_ads_remove))) {
                AdPrefs.getInstance(activity).setAdFree(true);
            } else {
                if (hasPurchase(purchasesResult, "horoscope_ads.remove")) {
                    AdPrefs.getInstance(activity).setHoroAdFree(true);
                } else {
                    AdPrefs.getInstance(activity).setAdFree(false);
                    AdPrefs.getInstance(activity).setHoroAdFree(false);
                }
                showAds();
            }
        }

    }

    @Override
    public void onBillingServiceDisconnected(String message) {

    }

    /**
     * On first launch nothing is shown: online, the banner waits for the purchase lookup, and
     * offline nothing happens. onAdsReady fires as soon as the load starts, not when the banner
     * arrives.
     */
    public void showAds() {
        Log.e("Ad support", "banner ad");
        if (AdPrefs.getInstance(activity).isFirstLaunch()) {
            if (Utils.isOnline(activity)) {
                queryPurchases();
            }

        } else {
            if (Utils.isOnline(activity) && !AdPrefs.getInstance(activity).isAdFree()) {
                String network = "Google";
                loadBanner(activity, network, this);
                if (listener != null)
                    listener.onAdsReady();
            } else {
                ads.hideBanners(activity);
            }
        }

    }

    /**
     * Retries with the network the failed loader named, but never with "Google". Whether anything
     * loads depends on that string matching a case in loadBanner.
     */
    @Override
    public void banner_fail(String networkname) {
        if (Utils.isOnline(activity) && !AdPrefs.getInstance(activity).isAdFree()) {
            if (!"Google".equals(networkname)) {
                loadBanner(activity, networkname, this);
            }
        }
    }

    public void release() {
        ads.release();
    }

    /**
     * AdProvider skips the load on first launch, when ad-free or when offline, and then the
     * listener is never called.
     */
    public void showFullAd(Activity activity, String network, FullAdListener listener) {
        switch (network) {
            case "Fb":
                ads.loadFacebookInterstitial(activity, listener);
                break;
            case "Google":
                ads.loadAdmobInterstitial(activity, listener);
                break;
        }
    }

    public interface Callback {
        void onAdsReady();
    }
}
