/*
 * Turns a View click into a Callback call that also carries the int position fixed when the
 * listener was built, so one Callback can tell which row was tapped.
 */
package com.bravalia.hindicalender.binding.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }

    public interface Callback {
        void onPositionClick(int position, View view);
    }
}
