/*
 * Binds the phone-check screen layout to its title, phone text and view model, and lets edits in
 * the phone field flow back into the phone variable. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then takes a snapshot of the bits and updates only
 * the views whose inputs changed. The included back-bar binding receives the title and view model
 * and is run at the end of each pass. The text watcher on edPhone calls setPhone, so typed text
 * becomes the new phone value for later passes.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.MemberCheckPhoneViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcMemberCheckPhoneBindingImpl extends AcMemberCheckPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: root layout 0, phone EditText 1, next TextView 2, and the included
        // back bar 3, which sits inside slot 0; sViewsWithIds stays null because every view is
        // found through binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {3},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutWhiteBackBinding boundView0;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelNextAndroidViewViewOnClickListener;

    // OnChange Listener for edPhone.androidText
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the phone variable
            String phoneText = TextViewBindingAdapter.getTextString(edPhone);
            // setPhone sets bit 2 and schedules a rebind. That pass calls setText with the same
            // text, and TextViewBindingAdapter skips text that is equal, so typing does not loop
            // or move the cursor.
            setPhone(phoneText);
        }
    };

    // bit 0: title, bit 1: viewModel, bit 2: phone, bit 3: rebind all
    private long mDirtyFlags = -1L;
    public AcMemberCheckPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-element array in the slot order
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcMemberCheckPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        this.edPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.boundView0 = (LayoutWhiteBackBinding) bindings[3];
        // Registering the included binding as contained attaches it to this binding, so it is
        // rebound with its host.
        setContainedBinding(this.boundView0);
        setRootTag(root);
        // Sets the flags to the rebind-all bit only, which replaces the initial -1; every mask in
        // executeBindings includes 0x8, so the first pass writes all views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: bit 3 already forces every branch, so dropping the
                // single-variable bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        boundView0.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the included back bar has unapplied changes.
        if (boundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not consumed; a value
        // of the wrong type fails on the cast.
        if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((MemberCheckPhoneViewModel) variable);
        }
        else if (92 == variableId) {
            setPhone((String) variable);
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
    public void setViewModel(@Nullable MemberCheckPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String title = mTitle;
        MemberCheckPhoneViewModel viewModel = mViewModel;
        String phone = mPhone;
        OnClickListenerImpl viewModelNextListener = null;

        // Mask 0xA is viewModel or rebind-all. The cached listener is created once and reused, and
        // it is only pointed at a non-null view model.
        if (((dirtyFlags & 0xAL) != 0L) && (viewModel != null)) {
            if(mViewModelNextAndroidViewViewOnClickListener == null) {
                mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelNextListener = mViewModelNextAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // Mask 0xC is phone or rebind-all.
        if ((dirtyFlags & 0xCL) != 0L) {
            TextViewBindingAdapter.setText(this.edPhone, phone);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The watcher is installed only on a full rebind, so ordinary phone updates do not
            // stack extra watchers on edPhone.
            TextViewBindingAdapter.setTextWatcher(this.edPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.boundView0.setTitle(title);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            this.boundView0.setViewModel(viewModel);
            // With a null view model viewModelNextListener stays null, and that null is what the
            // delayed-click binding receives.
            AdapterBindingKt.onClickDelayed(this.mboundView2, viewModelNextListener);
        }
        // Runs the included binding after its title and view model have been set in this pass.
        executeBindingsOn(boundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MemberCheckPhoneViewModel value;
        public OnClickListenerImpl setValue(MemberCheckPhoneViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click binding instead
            // of holding a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.next(view);
        }
    }
}
