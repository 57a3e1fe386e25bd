/*
 * Click listener that opens the popup menu it was built with. PostAdapter attaches one to a post's
 * options button on each bind.
 */
package com.bravalia.hindicalender.dailyshare.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

final class PostMenuClickListener implements View.OnClickListener {
    PostMenuClickListener(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    public final void onClick(View it) {
        popupMenu.show();
    }

    final PopupMenu popupMenu;
}
