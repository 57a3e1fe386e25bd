package com.bravalia.hindicalender.dailyshare.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.m0;

/**
 * Opens the given popup menu on each click.
 */
final class PostMenuClickListener implements View.OnClickListener {
    PostMenuClickListener(m0 popupMenu) {
        this.popupMenu = popupMenu;
    }

    public final void onClick(View it) {
        popupMenu.e();
    }

    final m0 popupMenu;
}
