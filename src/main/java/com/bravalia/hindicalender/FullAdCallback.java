/*
 * Callback with a single method that receives the clicked view.
 */
package com.bravalia.hindicalender;

import android.view.View;

public interface FullAdCallback {
    void onClick(View v);
}
