/*
 * Builds the calendar page binding from ten view slots: three plain layouts and seven included
 * layouts that each get their own binding. Invalidation, pending checks and execution all cascade
 * from this binding into every nested one, so one rebind of the page refreshes the whole tree. The
 * item set here is handed down to the tool bar and tab layout during executeBindings.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;
import com.urdu.besturducalendar.R;

public class CalendarPageBindingImpl extends CalendarPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 hosts the tool bar, tab layout and fasting includes in slots 3, 4 and
        // 9, and slot 2 hosts the four holiday card includes in slots 5 to 8.
        sIncludes.setIncludes(1, new String[]{"calendar_tool_bar", "calendar_page_tab_layout", "calendar_fasting_layout"},
            new int[]{3, 4, 9},
            new int[]{R.layout.calendar_tool_bar, R.layout.calendar_page_tab_layout,
                R.layout.calendar_fasting_layout});
        sIncludes.setIncludes(2, new String[]{"holiday_card_layout", "holiday_card_layout", "holiday_card_layout", "holiday_card_layout"},
            new int[]{5, 6, 7, 8},
            new int[]{R.layout.holiday_card_layout, R.layout.holiday_card_layout, R.layout.holiday_card_layout,
                R.layout.holiday_card_layout});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout headerLayout;
    private final LinearLayout footerLayout;

    public CalendarPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Holiday cards are named out of slot order: the first is slot 7, the second 5, the third
        // 6 and the fourth 8.
        super(bindingComponent, root, 7
            , (CalendarPageTabLayoutBinding) bindings[4]
            , (CalendarToolBarBinding) bindings[3]
            , (HolidayCardBinding) bindings[7]
            , (CalendarFastingLayoutBinding) bindings[9]
            , (HolidayCardBinding) bindings[5]
            , (HolidayCardBinding) bindings[6]
            , (LinearLayout) bindings[2]
            , (HolidayCardBinding) bindings[8]
            );
        // Registers each nested binding with this one as its container, so it is rebound as part
        // of this binding's pass instead of on its own.
        this.setContainedBinding(this.pageTabLayout);
        this.setContainedBinding(this.toolBar);
        this.setContainedBinding(this.firstHolidayCard);
        this.setContainedBinding(this.fastingLayout);
        this.setContainedBinding(this.secondHolidayCard);
        this.setContainedBinding(this.thirdHolidayCard);
        this.bodyLayout.setTag(null);
        this.setContainedBinding(this.fourthHolidayCard);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces its own flags with 0x100, then marks every nested binding dirty as
                // well, so the next pass reassigns the item and rebinds all seven.
                mDirtyFlags = 0x100L;
        }
        toolBar.invalidateAll();
        pageTabLayout.invalidateAll();
        secondHolidayCard.invalidateAll();
        thirdHolidayCard.invalidateAll();
        firstHolidayCard.invalidateAll();
        fourthHolidayCard.invalidateAll();
        fastingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it or any nested binding has work; the first dirty one found
        // ends the check.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (pageTabLayout.hasPendingBindings()) {
            return true;
        }
        if (secondHolidayCard.hasPendingBindings()) {
            return true;
        }
        if (thirdHolidayCard.hasPendingBindings()) {
            return true;
        }
        if (firstHolidayCard.hasPendingBindings()) {
            return true;
        }
        if (fourthHolidayCard.hasPendingBindings()) {
            return true;
        }
        if (fastingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FullAdCallback Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x80 is added to any existing flags; the executeBindings mask 0x180 covers both
            // this bit and the 0x100 from invalidateAll.
            mDirtyFlags |= 0x80L;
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
        com.bravalia.hindicalender.FullAdCallback item = mItem;

        if ((dirtyFlags & 0x180L) != 0) {

            // Only these two nested bindings receive the item, and they get it before the
            // executions below so that their pass sees it.
            this.pageTabLayout.setItem(item);
            this.toolBar.setItem(item);
        }
        // Nested bindings run synchronously on every pass, even when this binding's own flags were
        // clear.
        ViewDataBinding.executeBindingsOn(this.toolBar);
        ViewDataBinding.executeBindingsOn(this.pageTabLayout);
        ViewDataBinding.executeBindingsOn(this.secondHolidayCard);
        ViewDataBinding.executeBindingsOn(this.thirdHolidayCard);
        ViewDataBinding.executeBindingsOn(this.firstHolidayCard);
        ViewDataBinding.executeBindingsOn(this.fourthHolidayCard);
        ViewDataBinding.executeBindingsOn(this.fastingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
