/*
 * Binds the VIP add-card screen to a MemberCard bean, four string variables and a
 * VIPAddCardViewModel, and copies edits from five EditTexts back. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose bits are set. Bit 0x40 means a full rebind:
 * invalidateAll sets it, and only then are the text watchers attached, which feed typed text to
 * the inverse listeners. An included white-back layout binding receives title, right and the view
 * model, and is flushed at the end of each pass.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;

public class AcVipAddCardBindingImpl extends AcVipAddCardBinding {

    /**
     * Describes included layouts: the root at slot 0 hosts layout_white_back, whose binding is
     * stored at slot 15 of the 24-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 16 to 23, so mapBindings can
     * find them by id and the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity of 24 matches the bindings array size that the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[]{"layout_white_back"},
                new int[]{15},
                new int[]{R.layout.layout_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_card_bg, 16);
        sViewsWithIds.put(R.id.layout_card_right, 17);
        sViewsWithIds.put(R.id.switch_primary_card, 18);
        sViewsWithIds.put(R.id.switch_after_pay, 19);
        sViewsWithIds.put(R.id.switch_user_get, 20);
        sViewsWithIds.put(R.id.ycs_layout, 21);
        sViewsWithIds.put(R.id.switch_show_app, 22);
        sViewsWithIds.put(R.id.tv_app_desc, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Assigned from slot 15 in the constructor and then used by invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings without a null check.
     */
    @Nullable
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // OnClickListeners for the handlers
    private OnClickListenerImpl1 mViewModelValidAndroidViewViewOnClickListener;
    /**
     * These four listener objects are created the first time a non-null view model is bound and
     * then reused, with setValue swapping in the current view model.
     */
    private OnClickListenerImpl2 mViewModelSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelHateKeyBoardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelCardIntegralAndroidViewViewOnClickListener;
    // InverseBindingListeners for two-way bound text fields
    private InverseBindingListener edCardNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edCardName's text changes and stores the text as the card name on the current
        // MemberCard, or does nothing while no card is set. Only the bean changes, so no dirty bit
        // is set and the card preview is not refreshed by this edit.
        @Override
        public void onChange() {
            // Inverse of mMemberCard.cardName
            //         is mMemberCard.setCardName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edCardName);
            // localize variables for thread safety
            // mMemberCard
            com.pelvano.mdcm.bean.MemberCard mMemberCard = AcVipAddCardBindingImpl.this.mMemberCard;
            // mMemberCard != null
            boolean mMemberCardJavaLangObjectNull = false;


            mMemberCardJavaLangObjectNull = ((mMemberCard) != (null));
            if (mMemberCardJavaLangObjectNull) {


                mMemberCard.setCardName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the card-name listener, writing edCardSlogan's text into the card slogan.
     */
    private InverseBindingListener edCardSloganandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMemberCard.cardSlogan
            //         is mMemberCard.setCardSlogan((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edCardSlogan);
            // localize variables for thread safety
            // mMemberCard
            com.pelvano.mdcm.bean.MemberCard mMemberCard = AcVipAddCardBindingImpl.this.mMemberCard;
            // mMemberCard != null
            boolean mMemberCardJavaLangObjectNull = false;


            mMemberCardJavaLangObjectNull = ((mMemberCard) != (null));
            if (mMemberCardJavaLangObjectNull) {


                mMemberCard.setCardSlogan(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the card listeners, this one goes through setDiscountStr, so each change sets dirty
     * bit 0x4 and schedules a rebind that writes mDiscountStr back into edDiscount.
     */
    private InverseBindingListener edDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDiscountStr
            //         is setDiscountStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edDiscount);
            // localize variables for thread safety
            // setDiscountStr((java.lang.String) callbackArg_0)
            java.lang.String mDiscountStrJavaLangObjectNull = null;
            // mDiscountStr
            java.lang.String mDiscountStr = AcVipAddCardBindingImpl.this.mDiscountStr;



            mDiscountStrJavaLangObjectNull = (callbackArg_0);
            // setDiscountStr
            AcVipAddCardBindingImpl.this.setDiscountStr(mDiscountStrJavaLangObjectNull);
        }
    };
    /**
     * Writes edUserNotice's text into the card's use notice when a card is set.
     */
    private InverseBindingListener edUserNoticeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMemberCard.useNotice
            //         is mMemberCard.setUseNotice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edUserNotice);
            // localize variables for thread safety
            // mMemberCard
            com.pelvano.mdcm.bean.MemberCard mMemberCard = AcVipAddCardBindingImpl.this.mMemberCard;
            // mMemberCard != null
            boolean mMemberCardJavaLangObjectNull = false;


            mMemberCardJavaLangObjectNull = ((mMemberCard) != (null));
            if (mMemberCardJavaLangObjectNull) {


                mMemberCard.setUseNotice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the text of the EditText in slot 11 into the card's service phone when a card is set.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMemberCard.servicePhone
            //         is mMemberCard.setServicePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // mMemberCard
            com.pelvano.mdcm.bean.MemberCard mMemberCard = AcVipAddCardBindingImpl.this.mMemberCard;
            // mMemberCard != null
            boolean mMemberCardJavaLangObjectNull = false;


            mMemberCardJavaLangObjectNull = ((mMemberCard) != (null));
            if (mMemberCardJavaLangObjectNull) {


                mMemberCard.setServicePhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 24-slot array using the include and id
     * tables above, and the private constructor then takes typed views from it.
     */
    public AcVipAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AcVipAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so no observable fields are registered,
        // and that is why onFieldChange below just returns false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.Switch) bindings[19]
                , (android.widget.Switch) bindings[18]
                , (android.widget.Switch) bindings[22]
                , (android.widget.Switch) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (com.pelvano.mdcm.views.VIPCardView) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
        );
        // Each bound view's tag is cleared once its slot has been read.
        this.edCardName.setTag(null);
        this.edCardSlogan.setTag(null);
        this.edDiscount.setTag(null);
        this.edUserNotice.setTag(null);
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.vipCardView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind with bit 0x40.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone makes every guarded block in executeBindings
            // run, because each mask there includes it.
            mDirtyFlags = 0x40L;
        }
        // The included binding has its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included one counts.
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
        // Each known variable id is routed to its typed setter. An unknown id returns false so the
        // caller can tell the variable does not belong to this layout, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (86 == variableId) {
            setMemberCard((com.pelvano.mdcm.bean.MemberCard) variable);
        } else if (144 == variableId) {
            setUseNoticeCount((java.lang.String) variable);
        } else if (37 == variableId) {
            setDiscountStr((java.lang.String) variable);
        } else if (103 == variableId) {
            setRight((java.lang.String) variable);
        } else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.VIPAddCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberCard(@Nullable com.pelvano.mdcm.bean.MemberCard MemberCard) {
        // All six setters keep this order: store the value, set its dirty bit under the lock,
        // notify property observers, then request a rebind that will run executeBindings.
        this.mMemberCard = MemberCard;
        synchronized (this) {
            // Bit 0x1 drives every view fed from the card: the three card text fields, the service
            // phone, the valid text, the score text and the card preview.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setUseNoticeCount(@Nullable String UseNoticeCount) {
        this.mUseNoticeCount = UseNoticeCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setDiscountStr(@Nullable String DiscountStr) {
        this.mDiscountStr = DiscountStr;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setRight(@Nullable String Right) {
        this.mRight = Right;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.VIPAddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 rebinds the click listeners, the RecyclerView adapter and the included
            // layout's view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one synchronized step, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelvano.mdcm.bean.MemberCard mMemberCard = this.mMemberCard;
        // Fields are copied to locals so each step of this pass sees the same values even if a
        // setter changes a field meanwhile.
        java.lang.String mUseNoticeCount = this.mUseNoticeCount;
        java.lang.String mDiscountStr = this.mDiscountStr;
        java.lang.String mRight = this.mRight;
        java.lang.String mTitle = this.mTitle;
        com.pelvano.mdcm.vm.VIPAddCardViewModel viewModel = this.mViewModel;
        // mMemberCard.getServicePhone()
        java.lang.String mMemberCardGetServicePhone = null;
        // mMemberCard.getValidStr()
        java.lang.String mMemberCardGetValidStr = null;
        // Stays 0.0 when mMemberCard is null, which makes the score text below come out null.
        double mMemberCardFullConsume = 0.0;
        // mMemberCard.getFullConsume() == 0.0
        boolean mMemberCardFullConsumeInt0 = false;
        java.lang.String mMemberCardGetCardSlogan = null;
        java.lang.String mMemberCardGetUseNotice = null;
        java.lang.String mMemberCardGetCardName = null;
        int mMemberCardGetIntegral = 0;
        // String.format(mboundView8.getResources().getString(R.string.vip_card_score), fullConsume, integral)
        java.lang.String stringFormatVipCardScore = null;
        // fullConsume == 0.0 ? null : String.format(...)
        java.lang.String mMemberCardFullConsumeInt0StringFormatVipCardScore = null;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.VipCardConfig> viewModelGetAdapter = null;
        OnClickListenerImpl viewModelHateKeyBoardAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 viewModelValidAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 viewModelSaveAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 viewModelCardIntegralAndroidViewViewOnClickListenerValue = null;

        // Mask 0x41 is the card bit plus the full-rebind bit, and the card getters are read only
        // when one of them is set.
        if ((dirtyFlags & 0x41L) != 0) {
            if (mMemberCard != null) {
                // read mMemberCard.servicePhone
                mMemberCardGetServicePhone = mMemberCard.getServicePhone();
                // read mMemberCard.validStr
                mMemberCardGetValidStr = mMemberCard.getValidStr();
                // read mMemberCard.fullConsume
                mMemberCardFullConsume = mMemberCard.getFullConsume();
                // read mMemberCard.cardSlogan
                mMemberCardGetCardSlogan = mMemberCard.getCardSlogan();
                // read mMemberCard.useNotice
                mMemberCardGetUseNotice = mMemberCard.getUseNotice();
                // read mMemberCard.cardName
                mMemberCardGetCardName = mMemberCard.getCardName();
            }
            // read mMemberCard.fullConsume == 0.0
            mMemberCardFullConsumeInt0 = mMemberCardFullConsume == 0.0;
            // Adds bit 0x100 for zero spend or 0x80 otherwise, only in this local copy, to pick
            // which branch of the score text to compute. For example, fullConsume 0.0 adds 0x100
            // and skips the format, while 50.0 adds 0x80 so integral is read and formatted.
            if (mMemberCardFullConsumeInt0) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // Runs only on a view-model or full rebind. With a null view model, every listener value
        // and the adapter stay null, and those nulls are what get bound below.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::hateKeyBoard
                    viewModelHateKeyBoardAndroidViewViewOnClickListenerValue = (((mViewModelHateKeyBoardAndroidViewViewOnClickListener == null) ? (mViewModelHateKeyBoardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHateKeyBoardAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::valid
                    viewModelValidAndroidViewViewOnClickListenerValue = (((mViewModelValidAndroidViewViewOnClickListener == null) ? (mViewModelValidAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelValidAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::save
                    viewModelSaveAndroidViewViewOnClickListenerValue = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSaveAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                    // read viewModel::cardIntegral
                    viewModelCardIntegralAndroidViewViewOnClickListenerValue = (((mViewModelCardIntegralAndroidViewViewOnClickListener == null) ? (mViewModelCardIntegralAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelCardIntegralAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Integral is read only in the non-zero branch. The vip_card_score resource string is
            // formatted with fullConsume then integral as its two arguments.
            if (mMemberCard != null) {
                // read mMemberCard.integral
                mMemberCardGetIntegral = mMemberCard.getIntegral();
            }
            // read String.format(mboundView8.getResources().getString(R.string.vip_card_score), mMemberCard.fullConsume, mMemberCard.integral)
            stringFormatVipCardScore = java.lang.String.format(mboundView8.getResources().getString(R.string.vip_card_score), mMemberCardFullConsume, mMemberCardGetIntegral);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Gives null for zero spend and the formatted score otherwise. With zero spend
            // stringFormatVipCardScore was never computed and is not used.
            mMemberCardFullConsumeInt0StringFormatVipCardScore = mMemberCardFullConsumeInt0 ? null : stringFormatVipCardScore;
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edCardName, mMemberCardGetCardName);
            TextViewBindingAdapter.setText(this.edCardSlogan, mMemberCardGetCardSlogan);
            TextViewBindingAdapter.setText(this.edUserNotice, mMemberCardGetUseNotice);
            TextViewBindingAdapter.setText(this.mboundView10, mMemberCardGetValidStr);
            TextViewBindingAdapter.setText(this.mboundView11, mMemberCardGetServicePhone);
            TextViewBindingAdapter.setText(this.mboundView8, mMemberCardFullConsumeInt0StringFormatVipCardScore);
            // The card preview gets the whole bean, null included, and is refreshed only on bit
            // 0x1 or 0x40, not when the inverse listeners edit the bean.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setCardView(this.vipCardView, mMemberCard);
        }
        // Text watchers are attached only on a full rebind, so each EditText gets its inverse
        // listener once rather than on every card change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCardSlogan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCardSloganandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDiscountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edUserNotice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edUserNoticeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
        // The discount text depends only on mDiscountStr, so it refreshes on bit 0x4, including
        // when edDiscount's own listener calls setDiscountStr.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDiscount, mDiscountStr);
        }
        // Title and right text are forwarded to the included layout rather than set on views here.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.mboundView0.setRight(mRight);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.mboundView0.setTitle(mTitle);
        }
        // The included layout also gets the view model. mboundView1 gets the hateKeyBoard listener
        // through a plain setOnClickListener, while the button and the two rows go through
        // onClickDelayed.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.mboundView0.setViewModel(viewModel);
            this.mboundView1.setOnClickListener(viewModelHateKeyBoardAndroidViewViewOnClickListenerValue);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView14, viewModelSaveAndroidViewViewOnClickListenerValue);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView3, viewModelGetAdapter, 1, 0, 0, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, viewModelCardIntegralAndroidViewViewOnClickListenerValue);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView9, viewModelValidAndroidViewViewOnClickListenerValue);
        }
        // The use-notice count text refreshes only on bit 0x2 or a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView12, mUseNoticeCount);
        }
        // Runs the included binding's pending work after its variables were set above, so its
        // views update in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to, set by executeBindings before the listener
         * is attached.
         */
        private com.pelvano.mdcm.vm.VIPAddCardViewModel value;

        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.VIPAddCardViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to a
            // view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reads value without a check. executeBindings only obtains this listener through
            // setValue with a non-null view model.
            this.value.hateKeyBoard(arg0);
        }
    }

    /**
     * Same stub shape as above, forwarding clicks to the view model's valid method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.pelvano.mdcm.vm.VIPAddCardViewModel value;

        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.VIPAddCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.valid(arg0);
        }
    }

    /**
     * Same stub shape, forwarding clicks to the view model's save method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.pelvano.mdcm.vm.VIPAddCardViewModel value;

        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.VIPAddCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0);
        }
    }

    /**
     * Same stub shape, forwarding clicks to the view model's cardIntegral method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.pelvano.mdcm.vm.VIPAddCardViewModel value;

        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.VIPAddCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cardIntegral(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberCard
        flag 1 (0x2L): useNoticeCount
        flag 2 (0x4L): discountStr
        flag 3 (0x8L): right
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): mMemberCard.fullConsume == 0.0 ? null : String.format(mboundView8.getResources().getString(R.string.vip_card_score), mMemberCard.fullConsume, mMemberCard.integral)
        flag 8 (0x100L): mMemberCard.fullConsume == 0.0 ? null : String.format(mboundView8.getResources().getString(R.string.vip_card_score), mMemberCard.fullConsume, mMemberCard.integral)
    flag mapping end*/
}
