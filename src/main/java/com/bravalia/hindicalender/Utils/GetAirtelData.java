/*
 * Background task that fetches two remote JSON documents. It hands the more-apps one to
 * HomeActivity.parseMoreApps and the ads-config one to HomeActivity.applyAdsConfig. Then, on the
 * UI thread, it pushes activity.appConfig into AppConfig and sets Utils.SERVER_UPDATE. A null
 * response or malformed JSON skips that document silently.
 */
package com.bravalia.hindicalender.Utils;

import android.os.AsyncTask;

import com.bravalia.hindicalender.HomeActivity;
import com.bravalia.hindicalender.sections.AppConfig;
import com.bravalia.hindicalender.sections.Section;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAirtelData extends AsyncTask<Void, Void, Void> {
    HomeActivity activity;

    public GetAirtelData(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        HttpHandler moreAppsHttpHandler = new HttpHandler();
        HttpHandler adsHttpHandler = new HttpHandler();

        // Making a request to url and getting response
        String response = moreAppsHttpHandler.makeServiceCall(MoreAppsAdUtils.MORE_APPS);
        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                // The loop calls parseMoreApps once, on the iteration where section is MOREAPPS;
                // that call runs on the background thread, so it must not touch views.
                for (Section section : Section.values()) {
                    if (section == Section.MOREAPPS) {
                        activity.parseMoreApps(jsonObj);
                    }
                }

            } catch (final JSONException e) {
            }
        }

        String adsConfig = adsHttpHandler.makeServiceCall(MoreAppsAdUtils.CONFIG_RULES);
        if (adsConfig != null) {
            try {
                JSONObject jsonObj = new JSONObject(adsConfig);
                for (Section section : Section.values()) {
                    if (section == Section.ADS_CONFIG) {
                        activity.applyAdsConfig(jsonObj);
                    }
                }
            } catch (final JSONException e) {
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        AppConfig.setConfig(activity.appConfig);
        Utils.SERVER_UPDATE = true;
    }
}
