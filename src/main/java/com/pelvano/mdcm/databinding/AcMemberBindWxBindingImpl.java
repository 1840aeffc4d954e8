/*
 * Binds the WeChat-binding screen layout, whose only data-driven part is the included
 * layout_white_back back-bar. The title, the right-hand text and the MemberBindWXViewModel are
 * each stored by a setter that marks a dirty bit and schedules a rebind. executeBindings then
 * forwards whichever of them changed into the included binding. The two ImageViews are passed to
 * the superclass but never bound to data here.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.MemberBindWXViewModel;

public class AcMemberBindWxBindingImpl extends AcMemberBindWxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0, the included back-bar in slot 1, and two views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = new SparseIntArray();
        // bg_bind_wx and iv_bind_qr_code fill slots 2 and 3 and reach the superclass as
        // ImageViews.
        sViewsWithIds.put(R.id.bg_bind_wx, 2);
        sViewsWithIds.put(R.id.iv_bind_qr_code, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final LayoutWhiteBackBinding mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public AcMemberBindWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcMemberBindWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LayoutWhiteBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so a full invalidation pushes
                // all three values again.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 137, 103 and 149 are rejected with false.
        boolean variableSet = true;
        if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((MemberBindWXViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MemberBindWXViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock keeps setter calls made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTitle = null;
        java.lang.String javaLangStringRight = null;
        MemberBindWXViewModel viewModel = null;

        // Masks pair one variable bit with 0x8; for example, setTitle sets 0x1, which matches 0x9,
        // so only the title is read and forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
                if (mViewModel != null) {
                    // read viewModel
                    viewModel = mViewModel;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read title
            javaLangStringTitle = mTitle;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read right
            javaLangStringRight = mRight;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setRight(javaLangStringRight);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitle(javaLangStringTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the included binding after it has received its new values, so they show in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): right
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
