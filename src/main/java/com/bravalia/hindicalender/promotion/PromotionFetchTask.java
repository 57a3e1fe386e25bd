/*
 * Fetches promotion text for a key on a background thread and reports it to a PromotionCallback on
 * the UI thread. For the menu and exit promotion keys, the copy cached in preferences is used when
 * PreferenceUtills reports its date valid; otherwise the URL is read and a completed download is
 * cached through PromotionStore. The success flag set in doInBackground decides which callback
 * onPostExecute calls.
 */
package com.bravalia.hindicalender.promotion;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.urdu.besturducalendar.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class PromotionFetchTask extends AsyncTask<Void, Void,String> {

    private HttpURLConnection connection;
    private PromotionCallback callback;
    private String key;
    private Context context;
    private String content = "";
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it.
     */
    boolean success = false;
    public PromotionFetchTask(Context context, String urlString,String key,PromotionCallback callback) {
        this.callback = callback;
        this.key =  key;
        this.context =  context;
        Log.e("url",urlString);
        try {
            URL url = new URL(urlString);
            // openConnection only prepares the request; nothing is sent until getInputStream is
            // called in doInBackground.
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        // Any key other than the two promotion keys, or one whose cache check fails, falls through
        // to the network.
        if (key.equals(context.getString(R.string.key_menu_promotion)) && PreferenceUtills.getInstance(context).IsValidMenuPramotionDate()){
            Log.e(key,"local ");
            content = PreferenceUtills.getInstance(context).getMenuPromotionData();
            success =  true;
        }else if (key.equals(context.getString(R.string.key_exit_pramotion)) && PreferenceUtills.getInstance(context).IsValidExitPramotionDate()){
            Log.e(key,"local ");
            content = PreferenceUtills.getInstance(context).getExitPromotionData();
            success = true;
        }else {
            Log.e(key,"server");
            try {
                BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = rd.readLine()) != null) {
                    // Lines are joined with no separator, so line breaks in the response are lost.
                    content += line;
                }
                success = true;
                rd.close();
            } catch (MalformedURLException e) {
                success = false;
                Log.e(key,"mall "+e.getLocalizedMessage());
                // On failure the error message becomes the content, handed to onFailRead.
                content = e.getLocalizedMessage();
            } catch (IOException e) {
                success = false;
                Log.e(key,"i0 "+e.getLocalizedMessage());
                content =e.getLocalizedMessage();
            } finally {
                connection.disconnect();
            }
            // Only a completed read is cached; a failed one is fetched again next time.
            if (success)
                PromotionStore.save(context,content,key);
        }

        return content;
    }

    @Override
    protected void onPostExecute(String result) {
        Log.e("res",result+"innnnn");
        // A failed read passes the key first and the error message second; a success passes the
        // content first.
        if (!success)
            callback.onFailRead(key,result);
        else
            callback.onSuccessRead(result,key);
        super.onPostExecute(result);
    }
}
