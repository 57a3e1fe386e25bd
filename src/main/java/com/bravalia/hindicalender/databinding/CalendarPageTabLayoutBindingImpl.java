/*
 * Binds the tab layout: the two tabs share one click listener that forwards the clicked view to
 * the current item, and the banner container is exposed untouched. The listener is attached in
 * executeBindings when bit 0x2 is set, which invalidateAll does at the end of construction.
 * setItem sets only bit 0x1, and the item is read again whenever a tab is clicked.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;
import com.urdu.besturducalendar.R;

public class CalendarPageTabLayoutBindingImpl extends CalendarPageTabLayoutBinding implements com.bravalia.hindicalender.binding.callback.PositionClickListener.Callback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 3);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public CalendarPageTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the fasting tab, slot 2 the holiday tab, slot 3 the banner container.
     */
    private CalendarPageTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on the root and the two clickable tabs; the banner container keeps
        // its tag.
        this.fastingTab.setTag(null);
        this.holidayTab.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 1);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(FullAdCallback Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marking 0x1 does not re-attach the listeners; none is needed, because clicks read mItem
        // when they happen.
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
        // Example: the first pass after construction has 0x2, so both tabs get the listener; a
        // later pass with only 0x1 skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fastingTab.setOnClickListener(clickListener);
            this.holidayTab.setOnClickListener(clickListener);
        }
    }
    // click callback
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // A null item makes tab clicks do nothing.
        com.bravalia.hindicalender.FullAdCallback item = mItem;
        if (item != null) {
            item.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
