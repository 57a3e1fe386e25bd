package com.xml.feed;

import java.util.List;

/** Receives a loaded feed or the error that stopped it, on the main thread. */
public interface XmlCallback {
    void onSuccess(List<XmlEntry> feed);

    /**
     * Any exception from fetching or parsing arrives here rather than being thrown.
     */
    void onError(Exception e);
}
