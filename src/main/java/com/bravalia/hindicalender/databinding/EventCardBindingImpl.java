/*
 * Binds a MuhuratItem into a card of four text views. setItem stores the item and requests a
 * rebind, and executeBindings then reads the item's key, day, detail and time and writes them into
 * the name, subtitle, detail and time views.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.shubmuhurath.MuhuratItem;

public class EventCardBindingImpl extends EventCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CardView cardView;

    public EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name, 2 the time, 3 the subtitle and 4 the detail text; slot 0 is the card
        // itself.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(MuhuratItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so all four texts come from the same item even if setItem runs during
        // the pass.
        com.bravalia.hindicalender.shubmuhurath.MuhuratItem detail = mItem;
        java.lang.String detailName = null;
        java.lang.String detailSubtitle = null;
        java.lang.String detailTime = null;
        java.lang.String detailDetail = null;

        // Both 0x1 from setItem and 0x2 from invalidateAll pass this mask, so the texts are
        // rewritten on the first bind and for each new item.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, all four strings stay null and the views are emptied rather than
                // keeping the previous card's text.
                if (detail != null) {
                    detailName = detail.getKey();
                    detailSubtitle = detail.getDay();
                    detailTime = detail.getTime();
                    detailDetail = detail.getDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text already equals
            // the new value, so rebinding the same item costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
