/*
 * Fills one fasting row from a Holiday. executeBindings copies the item's name and date into two
 * text views whenever the item has changed or everything was invalidated. A null item sets both
 * texts to null rather than leaving the old values.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.holiday.Holiday;
import com.urdu.besturducalendar.R;

public class CalendarTabFestLayoutBinding extends CalendarTabFestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id; its slot 3 is passed to the base class as iconView.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView dateText;
    private final TextView nameText;

    public CalendarTabFestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the date text, slot 2 the name text, slot 3 the icon.
     */
    private CalendarTabFestLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        // The icon is left to the base class; only the root and the two texts this binding writes
        // get their tags cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the texts are set even if setItem is never
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(Holiday Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Holiday item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemDate = null;

        // Example: invalidateAll leaves 0x2 and setItem adds 0x1; either one passes 0x3, so the
        // texts are refreshed after each call.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and the texts are set to null, which
                // empties them.
                if (item != null) {
                    itemName = item.getName();
                    itemDate = item.getDate();
                }
            // The adapter skips the set when the text is unchanged, so rebinding the same item
            // causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
