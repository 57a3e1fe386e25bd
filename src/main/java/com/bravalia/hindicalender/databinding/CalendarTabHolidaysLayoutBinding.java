/*
 * Maps a three-slot holiday row and binds a PublicHoliday into it. setHoliday stores the value and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings copy the name
 * and date into their text views.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.holiday.PublicHoliday;

/**
 * Binding for one holiday row: the holiday's name and date.
 */
public class CalendarTabHolidaysLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root and both texts are reached only through their slots.
        sViewsWithIds = null;
    }
    /**
     * Null until setHoliday is called; while it is null, the bound texts are cleared.
     */
    protected PublicHoliday mHoliday;
    // views
    private final LinearLayout rootLayout;
    private final TextView dateText;
    private final TextView nameText;

    public CalendarTabHolidaysLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the date text, slot 2 the name text.
     */
    private CalendarTabHolidaysLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
                // The full-rebind bit; executeBindings treats it like a new holiday, so the texts
                // are written on the first pass even when no holiday is set.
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

    public void setHoliday(PublicHoliday Holiday) {
        this.mHoliday = Holiday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicHoliday holiday = mHoliday;
        java.lang.String holidayName = null;
        java.lang.String holidayDate = null;

        // Example: after construction the flags are 0x2 and a later setHoliday leaves 0x1; 0x2 &
        // 0x3 and 0x1 & 0x3 are both nonzero, so the pass after either call rewrites the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (holiday != null) {
                    holidayName = holiday.getName();
                    holidayDate = holiday.getDate();
                }
            // The name goes to slot 2 and the date to slot 1, matching the constructor's fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, holidayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, holidayDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
