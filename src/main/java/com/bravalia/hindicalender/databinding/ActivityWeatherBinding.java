/*
 * Maps twelve views of the weather layout into fields and routes icon clicks through one shared
 * listener. The handler is read when a click happens, not at bind time, so replacing it needs no
 * rebind. executeBindings attaches the listeners only when bit 0x2 is set, and invalidateAll sets
 * that bit at the end of construction.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.FullAdCallback;
import com.urdu.besturducalendar.R;

/**
 * Binding for the weather screen; the back, previous and next icons forward clicks to the click
 * handler.
 */
public class ActivityWeatherBinding extends ViewDataBinding implements com.bravalia.hindicalender.binding.callback.PositionClickListener.Callback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_error, 5);
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.rv_hour_list, 7);
        sViewsWithIds.put(R.id.tv_condition, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_temperature, 11);
    }
    /**
     * May stay null, in which case onPositionClick drops clicks.
     */
    protected FullAdCallback mClickHandler;

    public final ImageView ivNext;

    public final ImageView ivPrev;

    public final LinearLayout layoutContent;

    public final LinearLayout layoutError;

    public final LinearLayout layoutLoading;

    public final RecyclerView rvHourList;

    public final TextView tvCondition;

    public final TextView tvDate;

    public final TextView tvLocation;

    public final TextView tvTemperature;
    // views
    private final LinearLayout rootLayout;
    private final ImageView backButton;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ActivityWeatherBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 12 covers slots 0 to 11; sIncludes is null because this layout includes
        // no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 are the back, next and previous icons; 4 to 11 the views found by id.
     */
    private ActivityWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the local field count of 0.
        super(bindingComponent, root, 0);
        this.ivNext = (ImageView) bindings[2];
        this.ivPrev = (ImageView) bindings[3];
        this.layoutContent = (LinearLayout) bindings[4];
        this.layoutError = (LinearLayout) bindings[5];
        this.layoutLoading = (LinearLayout) bindings[6];
        this.rvHourList = (RecyclerView) bindings[7];
        this.tvCondition = (TextView) bindings[8];
        this.tvDate = (TextView) bindings[9];
        this.tvLocation = (TextView) bindings[10];
        this.tvTemperature = (TextView) bindings[11];
        this.backButton = (ImageView) bindings[1];
        // Tags are cleared only on the root and the three clickable icons; the views found by id
        // keep theirs.
        this.backButton.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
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
                // 0x2 requests a full rebind, which is what attaches the click listeners in
                // executeBindings.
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

    /**
     * This sets bit 0x1 only. Because executeBindings checks 0x2, a new handler does not re-attach
     * the listeners, and none is needed since clicks read mClickHandler when they happen.
     */
    public void setClickHandler(FullAdCallback ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached; a later
        // setClickHandler leaves 0x1, and 0x1 & 0x2 = 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.ivNext.setOnClickListener(clickListener);
            this.ivPrev.setOnClickListener(clickListener);
        }
    }
    // click callback
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // Copied to a local so a concurrent setClickHandler cannot null it between the check and
        // the call.
        com.bravalia.hindicalender.FullAdCallback clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
