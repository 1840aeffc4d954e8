/*
 * Binds a screen with three editable text fields (edMac, edIp, edDev), a size label and two
 * clickable views to string variables and a PrintNetViewModel, and embeds a LayoutWhiteBackBinding
 * header. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes only the
 * changed values into the views. Text typed into the three fields flows back through the inverse
 * listeners into setMacStr, setIpStr and setDevStr, so the stored strings follow the views. The
 * header binding receives right, title and the view model, and is invalidated, bound and given the
 * lifecycle owner together with this one.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcPrintNetBindingImpl extends AcPrintNetBinding {

    /**
     * sIncludes has 8 slots and declares one included layout under the root (index 0):
     * layout_white_back, whose binding lands in bindings[7]. No views are looked up by id, so
     * sViewsWithIds stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
                new String[] {"layout_white_back"},
                new int[] {7},
                new int[] {R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding layoutBack;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.EditText edIp;
    @NonNull
    private final android.widget.EditText edDev;
    @NonNull
    private final android.widget.LinearLayout llSize;
    @NonNull
    private final android.widget.TextView tvSize;
    @NonNull
    private final android.widget.TextView tvAdd;
    // variables
    private com.pelvano.mdcm.databinding.AcPrintNetBindingImpl.OnClickListenerImpl sizeActionClickListener;
    /**
     * Both click listeners are created on the first bind that has a view model, then reused and
     * pointed at the newest view model instead of being reallocated.
     */
    private com.pelvano.mdcm.databinding.AcPrintNetBindingImpl.OnClickListenerImpl1 addClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener macTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of macStr
            //         is setMacStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edMac);
            // localize variables for thread safety
            java.lang.String macStr = mMacStr;

            // Pushes the typed text into mMacStr through the normal setter, which sets bit 0x4 and
            // schedules a rebind that writes the string back into edMac; edIp (bit 0x8) and edDev
            // (bit 0x40) follow the same path below.
            setMacStr(callbackArg_0);
        }
    };
    private InverseBindingListener ipTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipStr
            //         is setIpStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edIp);
            // localize variables for thread safety
            java.lang.String ipStr = mIpStr;

            setIpStr(callbackArg_0);
        }
    };
    private InverseBindingListener devTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of devStr
            //         is setDevStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edDev);
            // localize variables for thread safety
            java.lang.String devStr = mDevStr;

            setDevStr(callbackArg_0);
        }
    };
    /**
     * Bits of pending work: 0x1 sizeStr, 0x2 right, 0x4 macStr, 0x8 ipStr, 0x10 title, 0x20
     * viewModel, 0x40 devStr, 0x80 full rebind. It starts as -1 (every bit set), and the
     * constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public AcPrintNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the inflated root: index 0 is the root LinearLayout, 1 to
        // 6 are the child views, and 7 is the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcPrintNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which matches onFieldChange having no cases, and hands
        // bindings[1] to the superclass as edMac.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.edMac.setTag(null);
        this.layoutBack = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[7];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.layoutBack);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.edIp = (android.widget.EditText) bindings[2];
        this.edIp.setTag(null);
        this.edDev = (android.widget.EditText) bindings[3];
        this.edDev.setTag(null);
        this.llSize = (android.widget.LinearLayout) bindings[4];
        this.llSize.setTag(null);
        this.tvSize = (android.widget.TextView) bindings[5];
        this.tvSize.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[6];
        this.tvAdd.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled and the text watchers are
        // attached once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass runs
                // every branch; for example 0x80 & 0x90 != 0, so the title is set even though
                // setTitle was never called.
                mDirtyFlags = 0x80L;
        }
        // The header is invalidated too, because its values are pushed from here and it is
        // executed at the end of this binding's pass.
        layoutBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the header still has its own pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id routes to the setter that reports the same id through
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (119 == variableId) {
            setSizeStr((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setMacStr((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setIpStr((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.PrintNetViewModel) variable);
        }
        else if (35 == variableId) {
            setDevStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeStr(@Nullable java.lang.String SizeStr) {
        this.mSizeStr = SizeStr;
        synchronized(this) {
            // The value is stored first, then bit 0x1 marks it for the next executeBindings pass;
            // notifyPropertyChanged reports id 119 and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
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
    public void setMacStr(@Nullable java.lang.String MacStr) {
        this.mMacStr = MacStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIpStr(@Nullable java.lang.String IpStr) {
        this.mIpStr = IpStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.PrintNetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-point both click listeners and pass the view model
            // into the header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setDevStr(@Nullable java.lang.String DevStr) {
        this.mDevStr = DevStr;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header binding so that both use the same lifecycle.
        layoutBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the following pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sizeStr = mSizeStr;
        java.lang.String right = mRight;
        java.lang.String macStr = mMacStr;
        java.lang.String ipStr = mIpStr;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.PrintNetViewModel viewModel = mViewModel;
        java.lang.String devStr = mDevStr;
        com.pelvano.mdcm.databinding.AcPrintNetBindingImpl.OnClickListenerImpl viewModelSizeActionListener = null;
        com.pelvano.mdcm.databinding.AcPrintNetBindingImpl.OnClickListenerImpl1 viewModelAddListener = null;

        // Listeners are prepared only when the view model bit or the full-rebind bit is set and a
        // view model exists; with a null view model both locals stay null.
        if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
            // reuse the click listeners, pointing them at the current view model
            if (sizeActionClickListener == null) {
                sizeActionClickListener = new OnClickListenerImpl();
            }
            viewModelSizeActionListener = sizeActionClickListener.setValue(viewModel);
            if (addClickListener == null) {
                addClickListener = new OnClickListenerImpl1();
            }
            viewModelAddListener = addClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.edMac, macStr);
        }
        // Text watchers are attached only on a full rebind, so they are registered once and not on
        // every change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edMac, null, null, null, macTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edIp, null, null, null, ipTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edDev, null, null, null, devTextListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.layoutBack.setRight(right);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutBack.setTitle(title);
        }
        // Example: after setViewModel, dirtyFlags is 0x20 and 0x20 & 0xa0 = 0x20, so this branch
        // runs; after only setTitle it is 0x10 and 0x10 & 0xa0 = 0, so it is skipped. When the
        // view model is null, null listeners are passed to onClickDelayed.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutBack.setViewModel(viewModel);
            AdapterBindingKt.onClickDelayed(this.llSize, viewModelSizeActionListener);
            AdapterBindingKt.onClickDelayed(this.tvAdd, viewModelAddListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.edDev, devStr);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.edIp, ipStr);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvSize, sizeStr);
        }
        // Runs the header's pending bindings after its right, title and view model were updated
        // above.
        executeBindingsOn(layoutBack);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.PrintNetViewModel value;
        /**
         * Stores the view model and returns this listener, or null when the view model is null, so
         * the caller then gets no listener to install.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.PrintNetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates the click, with the clicked view, to sizeAction on the view model last
            // given to setValue.
            this.value.sizeAction(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.PrintNetViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.PrintNetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates the click, with the clicked view, to add on the view model last given to
            // setValue.
            this.value.add(view); 
        }
    }
}
