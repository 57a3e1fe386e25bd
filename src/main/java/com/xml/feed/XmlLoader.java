/*
 * Loads a feed in two steps. load stores the callback; execute then starts a new thread that
 * downloads the URL as UTF-8 text, parses it with RssParser and posts either the item list or the
 * thrown exception to the main thread through a Handler. load must be called first, because the
 * posted result goes to the stored callback.
 */
package com.xml.feed;

import android.os.Handler;
import android.os.Looper;

import com.zalvovel.reader.io.RssParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Fetches an RSS feed on a background thread and hands the parsed items to the callback. */
public class XmlLoader {
    /**
     * Bound to the main looper, so both callback methods run on the UI thread whichever thread
     * posted them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private XmlCallback callback;

    public void load(XmlCallback callback) {
        this.callback = callback;
    }

    public void execute(String url) {
        new Thread(() -> {
            try {
                // A failure from the network or from the parser lands in the catch below and
                // reaches onError instead.
                List<XmlEntry> feed = RssParser.INSTANCE.parseItems(fetch(url));
                mainHandler.post(() -> callback.onSuccess(feed));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }).start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            // Runs after the stream is closed, whether reading succeeded or threw.
            connection.disconnect();
        }
    }
}
