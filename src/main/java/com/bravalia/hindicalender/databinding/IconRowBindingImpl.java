/*
 * Fills in the icon row binding and sends taps on its four images to the bound FullAdCallback. The
 * constructor maps the images from a five-slot array, clears their binding markers and builds one
 * PositionClickListener per position, each reporting back to onPositionClick. invalidateAll leads
 * executeBindings to attach the listeners, while setItem only stores the item, which each tap
 * reads afresh.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;

public class IconRowBindingImpl extends IconRowBinding implements com.bravalia.hindicalender.binding.callback.PositionClickListener.Callback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public IconRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IconRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the first image, 2 the fourth, 3 the second and 4 the third; slot 0 is the row
        // layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        firstClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 1);
        thirdClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 3);
        fourthClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 4);
        secondClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings checks, so listeners are attached after
                // invalidation and not after setItem's 0x1.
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
    public void setItem(FullAdCallback Item) {
        // The item is not copied into any view, so storing it is enough for the next tap to use
        // it.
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
            // Copying and clearing the flags together under the lock keeps a change made during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Positions follow the field order 1, 3, 4, 2, not the image order: the second image
            // reports 3, the third 4 and the fourth 2.
            this.firstImage.setOnClickListener(firstClickListener);
            this.secondImage.setOnClickListener(thirdClickListener);
            this.thirdImage.setOnClickListener(fourthClickListener);
            this.fourthImage.setOnClickListener(secondClickListener);
        }
    }
    // click callback for every listener position
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // Positions 1 to 4 all call item.onClick with the tapped view; a null item or an unknown
        // position does nothing.
        com.bravalia.hindicalender.FullAdCallback item = mItem;

        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        switch(position) {
            case 1: {
                if (itemJavaLangObjectNull) {



                    item.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (itemJavaLangObjectNull) {



                    item.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (itemJavaLangObjectNull) {



                    item.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (itemJavaLangObjectNull) {



                    item.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
