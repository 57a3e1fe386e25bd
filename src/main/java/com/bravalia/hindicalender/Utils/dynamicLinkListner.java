/*
 * Callback that hands a successfully obtained deep-link Uri to its implementer.
 */
package com.bravalia.hindicalender.Utils;

import android.net.Uri;

public interface dynamicLinkListner {
    void dynamicLinkSuccess(Uri deepLink);
}
