/*
 * Binds the page tool bar. The title, month and year texts go to the base class as public fields.
 * The close, next and previous icons share one listener that passes the clicked view to the
 * current FullAdCallback item. The listener is attached in executeBindings only when bit 0x2 is
 * set, which invalidateAll does at the end of construction. setItem sets only 0x1, since the item
 * is read at click time rather than at bind time.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;
import com.urdu.besturducalendar.R;

public class CalendarToolBarBindingImpl extends CalendarToolBarBinding implements com.bravalia.hindicalender.binding.callback.PositionClickListener.Callback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_month, 5);
        // Only the texts are looked up by id; the icons get their slots without an id entry.
        sViewsWithIds.put(R.id.tv_year, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView closeButton;
    private final ImageView nextButton;
    private final ImageView prevButton;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public CalendarToolBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 are the close, next and previous icons; 4 to 6 the title, month and year.
     */
    private CalendarToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags are cleared on the root and the three icons this binding wires; the texts found by
        // id keep theirs.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.nextButton = (ImageView) bindings[2];
        this.nextButton.setTag(null);
        this.prevButton = (ImageView) bindings[3];
        this.prevButton.setTag(null);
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
        // Example: the first pass after construction sees 0x2 and attaches all three listeners; a
        // pass caused only by setItem sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
            this.prevButton.setOnClickListener(clickListener);
        }
    }
    // click callback
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        com.bravalia.hindicalender.FullAdCallback item = mItem;
        // Without an item, icon clicks are ignored.
        if (item != null) {
            item.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
