/*
 * Performs a blocking HTTP GET and returns the body as UTF-8 text, turning any non-200 status or
 * I/O error into null.
 */
package com.bravalia.hindicalender.Utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpHandler {

    /**
     * GETs the url and returns the response body, or null when the request fails.
     */
    public String makeServiceCall(String reqUrl) {
        HttpURLConnection conn = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it also
            // yields null; on the Android main thread the request throws
            // NetworkOnMainThreadException, which is not caught here.
            conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line endings, so each line gets a '\n' back and a non-empty
                    // result always ends with one.
                    sb.append(line).append('\n');
                }
            }
            return sb.toString();
        } catch (IOException e) {
            Log.e("HttpHandler", "makeServiceCall: " + e.getMessage());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
