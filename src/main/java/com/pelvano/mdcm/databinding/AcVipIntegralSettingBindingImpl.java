/*
 * Binds the VIP integral-setting screen, which has two EditTexts for a full-consume amount and an
 * integral value and an included back header that receives right, title and view model. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the changed values into views. The two edit
 * fields are two-way: their inverse listeners read the typed text back through setFullConsumeStr
 * and setIntegralStr, which marks those values dirty again.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class AcVipIntegralSettingBindingImpl extends AcVipIntegralSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots match the count passed to mapBindings: slot 0 is the root LinearLayout, slots
        // 1 and 2 are the edit fields, and slot 3 is the included layout_white_back header placed
        // under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_white_back"},
                new int[]{3},
                new int[]{R.layout.layout_white_back});
        // No views are looked up by id; every view this binding touches is reached through its
        // slot.
        sViewsWithIds = null;
    }

    /**
     * Binding of the included header; right, title and view model are forwarded to it, and it is
     * executed after this binding's own views.
     */
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public AcVipIntegralSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array arrives in slot order from mapBindings; a local field count of 0 means no
     * observable fields are watched, which matches onFieldChange returning false.
     */
    private AcVipIntegralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2]
        );
        // Clears the tag that mapBindings used to locate each of these views.
        this.etFullConsume.setTag(null);
        this.etIntegral.setTag(null);
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[3];
        // Registers the header binding as contained by this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes it,
            // so all branches run, including the one-time text watcher setup. Assigning instead of
            // ORing is fine because 0x20 already covers each single bit.
            mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, so it is fully rebound along with this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use; pending work in the included header also
        // counts.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (103 == variableId) {
            setRight((java.lang.String) variable);
        } else if (51 == variableId) {
            setFullConsumeStr((java.lang.String) variable);
        } else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (62 == variableId) {
            setIntegralStr((java.lang.String) variable);
        } else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.VIPIntegralSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized (this) {
            // Bits used here: 0x1 right, 0x2 full-consume text, 0x4 title, 0x8 integral text, 0x10
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setFullConsumeStr(@Nullable java.lang.String FullConsumeStr) {
        this.mFullConsumeStr = FullConsumeStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setIntegralStr(@Nullable java.lang.String IntegralStr) {
        this.mIntegralStr = IntegralStr;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.VIPIntegralSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock. A setter that runs while views are being
        // updated therefore sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Right = mRight;
        java.lang.String FullConsumeStr = mFullConsumeStr;
        java.lang.String Title = mTitle;
        java.lang.String IntegralStr = mIntegralStr;
        com.pelvano.mdcm.vm.VIPIntegralSettingViewModel ViewModel = mViewModel;
        // Runs only on a full refresh. priceEdit is applied to etFullConsume, and both text
        // watchers are attached with only the inverse listener set, so they are not re-added on
        // ordinary rebinds.
        if ((dirtyFlags & 0x20L) != 0) {
                com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.etFullConsume, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFullConsume, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFullConsumeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntegral, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntegralandroidTextAttrChanged);
        }
        // Example: calling setFullConsumeStr alone leaves flags at 0x2, so 0x22 matches while
        // 0x28, 0x21, 0x24 and 0x30 do not, and only etFullConsume's text is set.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullConsume, FullConsumeStr);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntegral, IntegralStr);
        }
        // Header values go through the included binding's own setters, which mark it dirty;
        // executeBindingsOn below applies them.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setRight(Right);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView0.setTitle(Title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setViewModel(ViewModel);
        }
        // Runs the header's pending bindings after this binding's own, so it sees the values just
        // set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // two-way binding: edited text is written back to fullConsumeStr
    private androidx.databinding.InverseBindingListener etFullConsumeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on a text change in etFullConsume. Storing the text sets bit 0x2, so the next
            // pass hands the same string back to setText.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFullConsume);
            setFullConsumeStr(callbackArg_0);
        }
    };
    // two-way binding: edited text is written back to integralStr
    private androidx.databinding.InverseBindingListener etIntegralandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for etIntegral, through bit 0x8.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntegral);
            setIntegralStr(callbackArg_0);
        }
    };
}
