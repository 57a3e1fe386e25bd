package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;
import com.urdu.besturducalendar.R;

public class CalendarPageBindingImpl extends CalendarPageBinding  {

    private static final ViewDataBinding.d_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.d_2(10);
        // Slot 1 holds the toolbar, tab layout and fasting includes, in slots 3, 4 and 9.
        sIncludes.a(1, new String[]{"calendar_tool_bar", "calendar_page_tab_layout", "calendar_fasting_layout"},
            new int[]{3, 4, 9},
            new int[]{R.layout.calendar_tool_bar, R.layout.calendar_page_tab_layout,
                R.layout.calendar_fasting_layout});
        // Slot 2 holds the four holiday card includes, in slots 5 to 8.
        sIncludes.a(2, new String[]{"holiday_card_layout", "holiday_card_layout", "holiday_card_layout", "holiday_card_layout"},
            new int[]{5, 6, 7, 8},
            new int[]{R.layout.holiday_card_layout, R.layout.holiday_card_layout, R.layout.holiday_card_layout,
                R.layout.holiday_card_layout});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout headerLayout;
    private final LinearLayout footerLayout;

    public CalendarPageBindingImpl(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarPageBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // secondHolidayCard is slot 5, thirdHolidayCard slot 6, firstHolidayCard slot 7 and
        // fourthHolidayCard slot 8.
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
        this.y(this.pageTabLayout);
        this.y(this.toolBar);
        this.y(this.firstHolidayCard);
        this.y(this.fastingLayout);
        this.y(this.secondHolidayCard);
        this.y(this.thirdHolidayCard);
        this.bodyLayout.setTag(null);
        this.y(this.fourthHolidayCard);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.z(root);
        r();
    }

    @Override
    public void r() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Each include is reset along with this binding.
                mDirtyFlags = 0x100L;
        }
        toolBar.r();
        pageTabLayout.r();
        secondHolidayCard.r();
        thirdHolidayCard.r();
        firstHolidayCard.r();
        fourthHolidayCard.r();
        fastingLayout.r();
        x();
    }

    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending changes if this binding or any of its seven includes has any.
        if (toolBar.q()) {
            return true;
        }
        if (pageTabLayout.q()) {
            return true;
        }
        if (secondHolidayCard.q()) {
            return true;
        }
        if (thirdHolidayCard.q()) {
            return true;
        }
        if (firstHolidayCard.q()) {
            return true;
        }
        if (fourthHolidayCard.q()) {
            return true;
        }
        if (fastingLayout.q()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FullAdCallback Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x80 marks an item change.
            mDirtyFlags |= 0x80L;
        }
        b(1);
        super.x();
    }

    @Override
    protected void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravalia.hindicalender.FullAdCallback item = mItem;

        // Either bit passes the item to the tab layout and the toolbar. The holiday cards and the
        // fasting layout never receive it.
        if ((dirtyFlags & 0x180L) != 0) {

            this.pageTabLayout.setItem(item);
            this.toolBar.setItem(item);
        }
        // Every include gets its binding pass on each pass of this binding.
        ViewDataBinding.k(this.toolBar);
        ViewDataBinding.k(this.pageTabLayout);
        ViewDataBinding.k(this.secondHolidayCard);
        ViewDataBinding.k(this.thirdHolidayCard);
        ViewDataBinding.k(this.firstHolidayCard);
        ViewDataBinding.k(this.fourthHolidayCard);
        ViewDataBinding.k(this.fastingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
