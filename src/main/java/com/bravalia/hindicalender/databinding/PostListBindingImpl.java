/*
 * Builds the post list binding from six slots: the root and a relative layout, the included
 * category header, and the list, progress bar and empty text found by id. It binds no values of
 * its own, and invalidation, pending checks and execution only pass through to the category
 * header.
 */
package com.bravalia.hindicalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.urdu.besturducalendar.R;

public class PostListBindingImpl extends PostListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The relative layout in slot 1 hosts the category_head include, whose binding lands in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"category_head"},
            new int[]{2},
            new int[]{R.layout.category_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_post, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private final RelativeLayout emptyLayout;

    public PostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes emptyText, slot 4 progressBar and slot 3 postList.
        super(bindingComponent, root, 1
            , (CategoryHeadBinding) bindings[2]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Makes the header binding rebind as part of this binding's pass.
        this.setContainedBinding(this.categoryHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        categoryHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header keeps this binding pending too.
        if (categoryHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only local work; the header's own bindings then run
        // synchronously.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.categoryHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
