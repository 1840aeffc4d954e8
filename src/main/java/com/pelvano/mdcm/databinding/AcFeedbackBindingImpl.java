/*
 * Binds a feedback list screen to a title string and a FeedbackViewModel. It embeds an included
 * white back title bar whose own binding receives the title, the view model and a show-icon flag.
 * The view model's adapter is attached to the RecyclerView, and the view model is registered as
 * both the load-more and the refresh listener on the refresh layout. Setters set dirty bits and
 * request a rebind; executeBindings applies the changed values and then flushes the title bar's
 * binding. Invalidation, pending-work checks and the lifecycle owner are all forwarded to that
 * child.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.vm.FeedbackViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcFeedbackBindingImpl extends AcFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root layout at slot 0 includes layout_white_back, whose binding is stored in slot 3
        // of the 4-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {3},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final LayoutWhiteBackBinding titleBarBinding;

    public AcFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // refresh is the SmartRefreshLayout field of the base class, filled from slot 1 by the
        // super call.
        this.refresh.setTag(null);
        this.titleBarBinding = (LayoutWhiteBackBinding) bindings[3];
        // Registering the included binding ties its rebinding to this one.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask tested in executeBindings, so the next pass rewrites
                // the show-icon flag, the title and all view model wiring.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included title bar still has dirty
        // bits.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner as this screen.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        FeedbackViewModel viewModel = mViewModel;
        BaseAdapter viewModelGetAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAdapter()
                viewModelGetAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidate because it is a constant that depends on no variable.
            this.titleBarBinding.setShowIcon(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBarBinding.setViewModel(viewModel);
            // The adapter and the fixed layout arguments are rebound whenever the view model
            // changes. The same view model object also serves as both the load-more and the
            // refresh listener.
            AdapterBindingKt.initAdapter(this.mboundView2, viewModelGetAdapter, 0, 1, R.color.white_f5, 0, false);
            AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
            AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        // Runs last so the title bar applies the title and view model that were just handed to it
        // in this pass.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
