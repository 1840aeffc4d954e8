/*
 * Keeps a layout's views in step with thirteen bindable values: twelve strings and a
 * ShopManagerViewModel. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and pushes only the changed values
 * into text fields, image loads, visibility, click listeners and the included header binding
 * mboundView0. Five EditTexts send typed text back through inverse listeners that call the same
 * setters, so the stored strings follow user edits. Clicks reach the view model through five
 * reusable listener objects or through three numbered callbacks handled in
 * _internalCallbackOnClick.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

/**
 * Implements the callback package's OnClickListener.Listener so that the three numbered click
 * callbacks built in the constructor all come back to _internalCallbackOnClick with their source
 * id.
 */
public class AcShopManagerBindingImpl extends AcShopManagerBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings about included layouts: the array has 24 slots, and the root in slot 0
     * includes layout_white_back, whose binding is stored in slot 20.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {20},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        // These views have ids but no binding expression, yet they still get slots so the
        // superclass can expose them: imageView8, imageView9 and iv_video_thumbnail go to slots
        // 21, 22 and 23, matching the casts passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvano.mdcm.R.id.imageView8, 21);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.imageView9, 22);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.iv_video_thumbnail, 23);
    }
    // views
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    /**
     * Root view from slot 0. The trailing 1 in its name only keeps it apart from mboundView0,
     * which holds the included binding from slot 20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * In the fields that follow, the digits in each name give the slot in the bindings array, for
     * example mboundView13 is bindings[13]. Slots 3, 6 and 15 are missing here because those
     * EditTexts go to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Two-way bound to shopTel: setShopTel fills it, and mboundView13androidTextAttrChanged writes
     * edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * Two-way bound to shopAddress in the same way, through mboundView14androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Clicks go to deleteWX. Visibility is GONE only when shopkeeperWechat is an empty string.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Three callbacks carrying source ids 1, 2 and 3. They hold no view model, and the handler
     * reads mViewModel only at click time.
     */
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Listener objects are created the first time a non-null model is bound and are reused on
     * later passes. Each holds that model and forwards clicks to one of its methods.
     */
    private OnClickListenerImpl mViewModelDeleteVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelPlayVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDeleteWXAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelBusinessTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelAddVideoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edAdCommandandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edAdCommand's text changes. The text is read back as a String and stored
        // through setAdCommand, which sets bit 0x2 and schedules a rebind. On that rebind, setText
        // finds text equal to the view's own and leaves it alone, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of mAdCommand
            //         is mAdCommand = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edAdCommand);
            setAdCommand(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener edAnnouncementandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for edAnnouncement: the text goes into shopNotice and sets bit 0x800.
        @Override
        public void onChange() {
            // Inverse of mShopNotice
            //         is mShopNotice = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edAnnouncement);
            setShopNotice(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener edNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for edName: the text goes into shopName and sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of mShopName
            //         is mShopName = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            setShopName(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for mboundView13: the text goes into shopTel and sets bit 0x40.
        @Override
        public void onChange() {
            // Inverse of mShopTel
            //         is mShopTel = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            setShopTel(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for mboundView14: the text goes into shopAddress and sets bit 0x200.
        @Override
        public void onChange() {
            // Inverse of mShopAddress
            //         is mShopAddress = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            setShopAddress(callbackArg_0);
        }
    };
    /**
     * mapBindings walks the inflated root and fills a 24-slot array, using sIncludes and
     * sViewsWithIds, before the private constructor casts the slots into fields.
     */
    public AcShopManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable local fields. That matches onFieldChange,
     * which never handles one.
     */
    private AcShopManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            );
        // Clears the layout tags that mapBindings used to find each view. setRootTag later tags
        // the root so this binding can be found from it.
        this.edAdCommand.setTag(null);
        this.edAnnouncement.setTag(null);
        this.edName.setTag(null);
        // Slot 20 holds the included layout's binding. setContainedBinding registers it as a child
        // of this binding.
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[20];
        setContainedBinding(this.mboundView0);;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 3 route back to this object. The callbacks are only attached to views in
        // the full-rebind branch of executeBindings.
        mCallback60 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first binding pass, so the views get their
        // values and listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is the full-rebind bit and every mask in
                // executeBindings includes it, so a single pass refreshes all views. It also
                // applies the watchers and fixed bindings that only the 0x2000 branch sets up.
                mDirtyFlags = 0x2000L;
        }
        // The included binding has its own flags, so it must be invalidated separately or the
        // header would keep stale values.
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
        // Routes a numeric variable id to its typed setter. Each id is the same one that setter
        // passes to notifyPropertyChanged, for example 114 goes to setShopTel. A value of the
        // wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setBusinessHours((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAdCommand((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setVideoThumbnail((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setShopkeeperWechat((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setShopLogo((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setShopTel((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setShopFaceImage((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setShopAddress((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setShopNotice((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.ShopManagerViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the field, OR its own bit into mDirtyFlags under the
     * lock, announce its property id, then request a rebind. Several setters called before the
     * pass runs merge into one pass: setShopName then setShopTel leaves 0x8 | 0x40 = 0x48.
     */
    public void setBusinessHours(@Nullable java.lang.String BusinessHours) {
        this.mBusinessHours = BusinessHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAdCommand(@Nullable java.lang.String AdCommand) {
        this.mAdCommand = AdCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVideoThumbnail(@Nullable java.lang.String videoThumbnail) {
        this.mVideoThumbnail = videoThumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setShopkeeperWechat(@Nullable java.lang.String shopkeeperWechat) {
        this.mShopkeeperWechat = shopkeeperWechat;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public void setShopLogo(@Nullable java.lang.String shopLogo) {
        this.mShopLogo = shopLogo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setShopTel(@Nullable java.lang.String ShopTel) {
        this.mShopTel = ShopTel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setShopFaceImage(@Nullable java.lang.String ShopFaceImage) {
        this.mShopFaceImage = ShopFaceImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setShopAddress(@Nullable java.lang.String ShopAddress) {
        this.mShopAddress = ShopAddress;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setShopNotice(@Nullable java.lang.String ShopNotice) {
        this.mShopNotice = ShopNotice;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * A new model only sets bit 0x1000. The listener objects, the header binding and the five
     * model-driven clicks are updated from it later, in executeBindings.
     */
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.ShopManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so anything lifecycle-aware in it follows the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable field is tracked here, so there is never a change event to handle, and
     * returning false means no rebind comes from this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. Each block tests the full-rebind bit 0x2000 plus one value bit, so a
     * view is touched only when its value changed or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs during the pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that every view in this pass sees one value, even if a
        // setter runs meanwhile.
        java.lang.String businessHours = mBusinessHours;
        java.lang.String adCommand = mAdCommand;
        java.lang.String videoThumbnail = mVideoThumbnail;
        java.lang.String shopName = mShopName;
        java.lang.String shopkeeperWechat = mShopkeeperWechat;
        java.lang.String shopLogo = mShopLogo;
        java.lang.String shopTel = mShopTel;
        java.lang.String right = mRight;
        java.lang.String shopFaceImage = mShopFaceImage;
        java.lang.String shopAddress = mShopAddress;
        java.lang.String title = mTitle;
        java.lang.String shopNotice = mShopNotice;
        com.pelvano.mdcm.vm.ShopManagerViewModel viewModel = mViewModel;
        boolean videoThumbnailIsEmpty = false;
        boolean shopkeeperWechatIsEmpty = false;
        int videoThumbnailIsEmptyViewGONEViewVISIBLE = 0;
        int shopkeeperWechatIsEmptyViewGONEViewVISIBLE = 0;
        OnClickListenerImpl viewModelDeleteVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelPlayVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelDeleteWXAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelBusinessTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelAddVideoAndroidViewViewOnClickListener = null;

        // Works out the video area's visibility. A null thumbnail leaves isEmpty false, so it
        // counts as present. For example, "" gives GONE, while null or "abc" gives VISIBLE.
        if ((dirtyFlags & 0x2004L) != 0) {
                if (videoThumbnail != null) {
                    // read videoThumbnail.isEmpty()
                    videoThumbnailIsEmpty = videoThumbnail.isEmpty();
                }
            if((dirtyFlags & 0x2004L) != 0) {
                if(videoThumbnailIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read videoThumbnail.isEmpty() ? View.GONE : View.VISIBLE
                videoThumbnailIsEmptyViewGONEViewVISIBLE = ((videoThumbnailIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the same rule to shopkeeperWechat for its delete control: only an empty string
        // hides it, and null keeps it VISIBLE.
        if ((dirtyFlags & 0x2010L) != 0) {
                if (shopkeeperWechat != null) {
                    // read shopkeeperWechat.isEmpty()
                    shopkeeperWechatIsEmpty = shopkeeperWechat.isEmpty();
                }
            if((dirtyFlags & 0x2010L) != 0) {
                if(shopkeeperWechatIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read shopkeeperWechat.isEmpty() ? View.GONE : View.VISIBLE
                shopkeeperWechatIsEmptyViewGONEViewVISIBLE = ((shopkeeperWechatIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x3000 means the model changed or a full rebind is running. With a null model the
        // five listener locals stay null, and those nulls are what the model-driven click bindings
        // below receive.
        if ((dirtyFlags & 0x3000L) != 0) {
                // Each listener is built once and then reused. setValue stores the model and
                // returns the listener itself. It would return null for a null model, but this
                // guard prevents that case.
                if (viewModel != null) {
                    // read viewModel.deleteVideo(view)
                    viewModelDeleteVideoAndroidViewViewOnClickListener = (((mViewModelDeleteVideoAndroidViewViewOnClickListener == null) ? (mViewModelDeleteVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDeleteVideoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.playVideo(view)
                    viewModelPlayVideoAndroidViewViewOnClickListener = (((mViewModelPlayVideoAndroidViewViewOnClickListener == null) ? (mViewModelPlayVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPlayVideoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.deleteWX(view)
                    viewModelDeleteWXAndroidViewViewOnClickListener = (((mViewModelDeleteWXAndroidViewViewOnClickListener == null) ? (mViewModelDeleteWXAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelDeleteWXAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.businessTime(view)
                    viewModelBusinessTimeAndroidViewViewOnClickListener = (((mViewModelBusinessTimeAndroidViewViewOnClickListener == null) ? (mViewModelBusinessTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelBusinessTimeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.addVideo(view)
                    viewModelAddVideoAndroidViewViewOnClickListener = (((mViewModelAddVideoAndroidViewViewOnClickListener == null) ? (mViewModelAddVideoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelAddVideoAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Pushes the stored string into the edit text. For two-way fields this also runs after
        // each edit through the inverse listener, and the adapter leaves matching text untouched.
        if ((dirtyFlags & 0x2002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAdCommand, adCommand);
        }
        // Bindings whose inputs never change are applied only on a full rebind. These are the five
        // text watchers that feed the inverse listeners, the three numbered click callbacks and
        // the size of mboundView16.
        if ((dirtyFlags & 0x2000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAdCommand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edAdCommandandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAnnouncement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edAnnouncementandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
                // Clicks are attached through the onClickDelayed adapter. Slot 1 gets source id 1,
                // slot 4 gets id 2 and slot 19 gets id 3, which the handler turns into
                // selectImage(1), selectImage(2) and selectImage(3).
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView1, mCallback59);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
                // The width and height arguments are the same computed value,
                // getViewSizeByWidth(0.95f).
                com.zb.baselibs.adapter.AdapterBindingKt.viewSize(this.mboundView16, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.95f), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.95f));
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView19, mCallback61);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView4, mCallback60);
        }
        // The announcement field refreshes on bit 0x800 (shopNotice) or on a full rebind.
        if ((dirtyFlags & 0x2800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAnnouncement, shopNotice);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, shopName);
        }
        // The right text, title and model are handed to the included binding here. It applies them
        // in its own pass at the end of this method.
        if ((dirtyFlags & 0x2080L) != 0) {
                this.mboundView0.setRight(right);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
                this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
                this.mboundView0.setViewModel(viewModel);
                // Model-driven clicks: addVideo on slot 10, businessTime on slot 11, deleteWX on
                // slot 18, and deleteVideo and playVideo on slots 8 and 9.
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView10, viewModelAddVideoAndroidViewViewOnClickListener);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView11, viewModelBusinessTimeAndroidViewViewOnClickListener);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView18, viewModelDeleteWXAndroidViewViewOnClickListener);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView8, viewModelDeleteVideoAndroidViewViewOnClickListener);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView9, viewModelPlayVideoAndroidViewViewOnClickListener);
        }
        // businessHours goes one way into a TextView. No inverse listener exists for it, so
        // nothing in this binding changes it except setBusinessHours.
        if ((dirtyFlags & 0x2001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, businessHours);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, shopTel);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, shopAddress);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
                // The image load and the delete control's visibility both follow bit 0x10, so they
                // refresh together. The visibility value was computed above from the same string.
                com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.mboundView17, shopkeeperWechat, 0, 0, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.95f), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.95f), false, 4.0f, null, false, 0, false, 0.0f);
                this.mboundView18.setVisibility(shopkeeperWechatIsEmptyViewGONEViewVISIBLE);
        }
        // The shop logo reloads on bit 0x20 or a full rebind. It shares its size arguments with
        // the face image below, which follows bit 0x100.
        if ((dirtyFlags & 0x2020L) != 0) {
                com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.mboundView2, shopLogo, 0, R.mipmap.img_logo, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(100), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(100), true, 0.0f, null, false, 0, false, 0.0f);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
                com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.mboundView5, shopFaceImage, 0, R.mipmap.img_logo, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(100), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(100), false, 4.0f, null, false, 0, false, 0.0f);
        }
        // The video area's container takes the visibility worked out at the start of the pass from
        // videoThumbnail.
        if ((dirtyFlags & 0x2004L) != 0) {
                this.mboundView7.setVisibility(videoThumbnailIsEmptyViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work now, after the values above were handed to it,
        // so the header is updated in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.ShopManagerViewModel viewModel = mViewModel;



        // Reads mViewModel at click time rather than bind time, so a model set after the last pass
        // is still used, and a null model makes the click do nothing. The source id passes
        // straight through: 1, 2 and 3 reach selectImage as 1, 2 and 3.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectImage(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectImage(2);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectImage(3);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last pass that had a non-null model. executeBindings only calls
         * setValue inside its null check.
         */
        private com.pelvano.mdcm.vm.ShopManagerViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.ShopManagerViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller bind no listener at all, rather than
            // one whose click has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is only handed out by setValue when
            // the model is non-null.
            this.value.deleteVideo(arg0); 
        }
    }
    /**
     * Same pattern as above. Bound on slot 9, it passes the clicked view to playVideo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ShopManagerViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.ShopManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.playVideo(arg0); 
        }
    }
    /**
     * Same pattern. Bound on slot 18, it passes the clicked view to deleteWX.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ShopManagerViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.ShopManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteWX(arg0); 
        }
    }
    /**
     * Same pattern. Bound on slot 11, it passes the clicked view to businessTime.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ShopManagerViewModel value;
        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.ShopManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.businessTime(arg0); 
        }
    }
    /**
     * Same pattern. Bound on slot 10, it passes the clicked view to addVideo.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ShopManagerViewModel value;
        public OnClickListenerImpl4 setValue(com.pelvano.mdcm.vm.ShopManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addVideo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): businessHours
        flag 1 (0x2L): adCommand
        flag 2 (0x4L): videoThumbnail
        flag 3 (0x8L): shopName
        flag 4 (0x10L): shopkeeperWechat
        flag 5 (0x20L): shopLogo
        flag 6 (0x40L): shopTel
        flag 7 (0x80L): right
        flag 8 (0x100L): shopFaceImage
        flag 9 (0x200L): shopAddress
        flag 10 (0x400L): title
        flag 11 (0x800L): shopNotice
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): shopkeeperWechat.isEmpty() ? View.GONE : View.VISIBLE, not empty
        flag 15 (0x8000L): shopkeeperWechat.isEmpty() ? View.GONE : View.VISIBLE, empty
        flag 16 (0x10000L): videoThumbnail.isEmpty() ? View.GONE : View.VISIBLE, not empty
        flag 17 (0x20000L): videoThumbnail.isEmpty() ? View.GONE : View.VISIBLE, empty
    flag mapping end*/
}
