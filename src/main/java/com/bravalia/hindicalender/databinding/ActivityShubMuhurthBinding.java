/*
 * Concrete binding for a screen whose root holds two included layouts, a list and an empty-state
 * text. It passes one FullAdCallback item down to both includes and runs their bindings as part of
 * its own. Dirty bit 0x1 marks a new item and 0x2 a full invalidate, and either bit pushes the
 * item to the includes on the next executeBindings.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.FullAdCallback;
import com.urdu.besturducalendar.R;

public class ActivityShubMuhurthBinding extends HolidayListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the tool bar include in slot 1 and the icon row include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"calendar_tool_bar", "shub_tab_list_layout"},
            new int[]{1, 2},
            new int[]{R.layout.calendar_tool_bar, R.layout.shub_tab_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public ActivityShubMuhurthBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots in all: after the root and the two includes, rv_list and tv_empty take slots
        // 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShubMuhurthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CalendarToolBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (IconRowBinding) bindings[2]
            , (TextView) bindings[4]
            );
        // Links each include to this binding as its container.
        this.setContainedBinding(this.headerInclude);
        this.setContainedBinding(this.footerInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the full-rebind bit; the includes are invalidated as well, so the
                // whole tree rebinds.
                mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because both are bound from here.
        return headerInclude.hasPendingBindings() || footerInclude.hasPendingBindings();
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
        FullAdCallback item = mItem;

        // The item goes on to the tool bar and the icon row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerInclude.setItem(item);
            this.footerInclude.setItem(item);
        }
        // Runs the includes' pending bindings on every pass, even when this binding's item did not
        // change.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
