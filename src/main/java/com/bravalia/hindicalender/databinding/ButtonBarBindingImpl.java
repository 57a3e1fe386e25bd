/*
 * Fills in the button bar binding from an inflated layout and routes taps to the bound
 * FullAdCallback. The constructor collects the views into a seven-slot array, clears their binding
 * markers and builds one PositionClickListener per position, each reporting back to
 * onPositionClick. invalidateAll marks the bar for a rebind, and executeBindings then attaches
 * those listeners. setItem only stores the item, which is read again on every tap, so a new item
 * takes effect without reattaching listeners.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;
import com.urdu.besturducalendar.R;

public class ButtonBarBindingImpl extends ButtonBarBinding implements com.bravalia.hindicalender.binding.callback.PositionClickListener.Callback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The count text is located by its id rather than by a binding marker, and is placed in
        // slot 6.
        sViewsWithIds.put(R.id.tv_count, 6);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener fifthClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public ButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 3, 2, 4 and 5 for the four buttons, 1 for the icon and 6 for the
        // count text; slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the layout's binding markers from the views once they have been located.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        fifthClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 5);
        thirdClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 3);
        fourthClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 4);
        firstClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 1);
        secondClickListener = new com.bravalia.hindicalender.binding.callback.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the only bit that executeBindings checks before
                // attaching listeners.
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
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so a new item triggers a rebind
            // pass but no change to any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Views do not get the listener with the matching number: the first button reports
            // position 3, the second 2, the third 4, the fourth 5 and the icon 1.
            this.firstButton.setOnClickListener(thirdClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(fourthClickListener);
            this.fourthButton.setOnClickListener(fifthClickListener);
            this.iconView.setOnClickListener(firstClickListener);
        }
    }
    // click callback for every listener position
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // Every position from 1 to 5 ends in the same item.onClick call, so the position only
        // picks a branch; a null item or any other position drops the tap.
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
            case 5: {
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
