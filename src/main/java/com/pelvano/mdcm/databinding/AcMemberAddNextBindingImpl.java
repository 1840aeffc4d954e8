/*
 * Binds the member-add form layout to a Member, a MemberAddNextViewModel and several plain
 * strings, using the Android data binding runtime. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views and into the included back-bar binding. Text typed into
 * the two EditTexts flows the other way, through inverse listeners that write into whichever
 * Member is current. Clicks on the two sex rows route through _internalCallbackOnClick, while the
 * other clickable rows use cached listener objects that forward to the view model.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.Member;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.views.StepView;
import com.pelvano.mdcm.vm.MemberAddNextViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcMemberAddNextBindingImpl extends AcMemberAddNextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes layout_white_back, and that binding lands in
        // slot 20; 22 is the number of slots mapBindings fills, indices 0 through 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {20},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = new SparseIntArray();
        // The step view is located by its id rather than by a binding tag; it fills slot 21 and
        // goes to the superclass as a StepView.
        sViewsWithIds.put(R.id.step_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelBirAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelCardSelectAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelAreaAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelExpandClickAndroidViewViewOnClickListener;
    /**
     * Shared listeners for the two sex rows, carrying source ids 1 and 2; they are attached only
     * on passes where the 0x200 bit is set.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    /**
     * Bits 0x1 through 0x100 mark one variable each, in setter order, and 0x200 marks a full
     * rebind; starting with every bit set makes hasPendingBindings report true before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener edNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text in edName into the current Member's full name; with no Member set, the
        // edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of member.fullName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edName);
            // mMember is read when the text changes, so edits follow the Member set last without
            // the watcher being reattached; the write sets no dirty bit, so it starts no rebind.
            Member member = mMember;
            if (member != null) {
                member.setFullName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener edRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the name listener, but for edRemark and Member.remark.
        @Override
        public void onChange() {
            // Inverse of member.remark
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edRemark);
            Member member = mMember;
            if (member != null) {
                member.setRemark(callbackArg_0);
            }
        }
    };

    public AcMemberAddNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 22 slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcMemberAddNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[19]
            , (StepView) bindings[21]
            );
        // Clears the tag mapBindings used to find each view, which leaves the tag free for other
        // uses.
        this.edName.setTag(null);
        this.edRemark.setTag(null);
        this.mboundView0 = (LayoutWhiteBackBinding) bindings[20];
        // Registering the included binding ties it to this one, so its pending work and lifecycle
        // are handled through the parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        // Without this call, no pass would attach the text watchers or the sex-row listeners,
        // because they are bound only under the 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask in executeBindings contains 0x200, so this forces a refresh of all views and
        // re-attaches the watchers and listeners; the included binding is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Pending work in the included back-bar also counts, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not own; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setDistrictName((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setMember((Member) variable);
        }
        else if (102 == variableId) {
            setRemarkNum((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (47 == variableId) {
            // The Boolean is unboxed into setExpand's boolean parameter, so id 47 needs a non-null
            // value.
            setExpand((Boolean) variable);
        }
        else if (20 == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setProvinceName((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((MemberAddNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners of its id, then schedule a rebind, so the scheduled pass finds the bit.
     */
    @Override
    public void setDistrictName(@Nullable java.lang.String DistrictName) {
        this.mDistrictName = DistrictName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
    public void setMember(@Nullable Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setRemarkNum(@Nullable java.lang.String RemarkNum) {
        this.mRemarkNum = RemarkNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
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
    public void setExpand(boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setProvinceName(@Nullable java.lang.String ProvinceName) {
        this.mProvinceName = ProvinceName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MemberAddNextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware bindings inside it
        // follow this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside Member or the view model reach
        // the views only after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means that a setter called during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.String javaLangStringDistrictName = mDistrictName;
        java.lang.String javaLangStringRight = mRight;
        Member member = mMember;
        java.lang.String javaLangStringRemarkNum = mRemarkNum;
        java.lang.String javaLangStringTitle = mTitle;
        boolean viewModelExpandViewModelExpand = mExpand;
        java.lang.String javaLangStringCityName = mCityName;
        java.lang.String javaLangStringProvinceName = mProvinceName;
        MemberAddNextViewModel viewModel = mViewModel;
        java.lang.String javaLangStringMemberBirthday = null;
        java.lang.String javaLangStringMemberFullName = null;
        java.lang.String javaLangStringMemberRemark = null;
        java.lang.String javaLangStringMemberCardName = null;
        // memberSexInt1 keeps 0 when there is no Member, which matters for the sex icons below.
        int memberSexInt1 = 0;
        boolean memberSex1 = false;
        boolean memberSex0 = false;
        Drawable memberSex1Drawable = null;
        Drawable memberSex0Drawable = null;
        Drawable expandDrawable = null;
        int expandVisibility = 0;
        java.lang.String viewModelPhone = null;
        OnClickListenerImpl viewModelBirAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCardSelectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelAreaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelExpandClickAndroidViewViewOnClickListener = null;

        // Runs on a Member change or a full rebind. Example: sex 1 makes memberSex1 true, so
        // mboundView4 shows ic_radio_selected and mboundView6 shows ic_radio_disseleceted; sex 2
        // leaves both unselected; a null Member leaves sex at 0, so mboundView6 shows as selected.
        if ((dirtyFlags & 0x204L) != 0) {

                if (member != null) {
                    // read member.remark
                    javaLangStringMemberRemark = member.getRemark();
                    // read member.sex
                    memberSexInt1 = member.getSex();
                    // read member.cardName
                    javaLangStringMemberCardName = member.getCardName();
                    // read member.birthday
                    javaLangStringMemberBirthday = member.getBirthday();
                    // read member.fullName
                    javaLangStringMemberFullName = member.getFullName();
                }


                // read member.sex == 1
                memberSex1 = (memberSexInt1) == (1);
                // read member.sex == 0
                memberSex0 = (memberSexInt1) == (0);
                if((dirtyFlags & 0x204L) != 0) {
                    if(memberSex1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x204L) != 0) {
                    if(memberSex0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read member.sex == 1 ? @drawable/ic_radio_selected : @drawable/ic_radio_disseleceted
                memberSex1Drawable = memberSex1 ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_radio_selected) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_radio_disseleceted);
                // read member.sex == 0 ? @drawable/ic_radio_selected : @drawable/ic_radio_disseleceted
                memberSex0Drawable = memberSex0 ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_radio_selected) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_radio_disseleceted);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            if((dirtyFlags & 0x220L) != 0) {
                if(viewModelExpandViewModelExpand) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read expand ? View.GONE : View.VISIBLE
                expandVisibility = viewModelExpandViewModelExpand ? View.GONE : View.VISIBLE;
                // read expand ? @drawable/ic_expand_off : @drawable/ic_expand_on
                expandDrawable = viewModelExpandViewModelExpand ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_expand_off) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_expand_on);
        }
        // The listener objects are created once and then only re-pointed at the current view
        // model; with a null view model every listener and the phone text stay null.
        if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel::bir
                    viewModelBirAndroidViewViewOnClickListener = (((mViewModelBirAndroidViewViewOnClickListener == null) ? (mViewModelBirAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBirAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::cardSelect
                    viewModelCardSelectAndroidViewViewOnClickListener = (((mViewModelCardSelectAndroidViewViewOnClickListener == null) ? (mViewModelCardSelectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCardSelectAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::area
                    viewModelAreaAndroidViewViewOnClickListener = (((mViewModelAreaAndroidViewViewOnClickListener == null) ? (mViewModelAreaAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAreaAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::expandClick
                    viewModelExpandClickAndroidViewViewOnClickListener = (((mViewModelExpandClickAndroidViewViewOnClickListener == null) ? (mViewModelExpandClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelExpandClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
        }

        // text is set before the watchers are attached on the first pass
        if ((dirtyFlags & 0x204L) != 0) {
            // A null Member gives null strings here, which clears the fields.
            TextViewBindingAdapter.setText(this.edName, javaLangStringMemberFullName);
            TextViewBindingAdapter.setText(this.edRemark, javaLangStringMemberRemark);
            TextViewBindingAdapter.setText(this.mboundView13, javaLangStringMemberBirthday);
            ViewBindingAdapter.setBackground(this.mboundView4, memberSex1Drawable);
            ViewBindingAdapter.setBackground(this.mboundView6, memberSex0Drawable);
            TextViewBindingAdapter.setText(this.mboundView8, javaLangStringMemberCardName);
        }
        // Only a full rebind attaches these; the watchers read mMember and the sex callbacks read
        // mViewModel when they fire, so a Member or view model change does not need to reattach
        // them.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edRemarkandroidTextAttrChanged);
            AdapterBindingKt.onClickDelayed(this.mboundView3, mCallback47);
            AdapterBindingKt.onClickDelayed(this.mboundView5, mCallback48);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The back-bar's right text and title update only when their own bits change.
            this.mboundView0.setRight(javaLangStringRight);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView0.setTitle(javaLangStringTitle);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With a null view model, these calls hand null listeners to the four rows and clear
            // the phone text.
            this.mboundView0.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhone);
            AdapterBindingKt.onClickDelayed(this.mboundView12, viewModelBirAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.mboundView14, viewModelAreaAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.mboundView7, viewModelCardSelectAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.mboundView9, viewModelExpandClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, expandDrawable);
            this.mboundView11.setVisibility(expandVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, javaLangStringProvinceName);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, javaLangStringCityName);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, javaLangStringDistrictName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, javaLangStringRemarkNum);
        }
        // The included binding runs after its values are set above, so it renders them in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MemberAddNextViewModel viewModel = mViewModel;
        // sourceId is the number each OnClickListener was created with: row mboundView3 passes 1
        // and selects sex 1, row mboundView5 passes 2 and selects sex 0; a null view model makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.selectSex(1);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.selectSex(0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MemberAddNextViewModel value;
        /**
         * Returning null for a null view model keeps a listener pointing at no view model from
         * ever being attached to a view.
         */
        public OnClickListenerImpl setValue(MemberAddNextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // No null check is needed, because this instance is handed out only when setValue
            // received a non-null view model.
            value.bir(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MemberAddNextViewModel value;
        public OnClickListenerImpl1 setValue(MemberAddNextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.cardSelect(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MemberAddNextViewModel value;
        public OnClickListenerImpl2 setValue(MemberAddNextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.area(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MemberAddNextViewModel value;
        public OnClickListenerImpl3 setValue(MemberAddNextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.expandClick(arg0); 
        }
    }
}
