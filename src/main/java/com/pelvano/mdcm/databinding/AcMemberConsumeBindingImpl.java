/*
 * Binds the member consumption summary screen: a statistics object fills ten text views with money
 * and count values, and the view model supplies two click handlers. Setters set one dirty bit each
 * and request a rebind. executeBindings reformats every statistic text when the statistics or the
 * full-rebind bit changed. It wires the look and record clicks when the view model changed. The
 * included back bar gets the title and view model and is executed last. Money values pass through
 * the shared price string resource, and counts are printed as plain integers.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.MemberTotalStatistics;
import com.pelvano.mdcm.vm.MemberConsumeViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcMemberConsumeBindingImpl extends AcMemberConsumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: the root at 0, views with expressions at 1–12, the included back bar
        // at 13 inside slot 0, and views reached only by id at 14–25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {13},
            new int[] {R.layout.layout_white_back});
        // These ids have no binding expressions and carry no binding tag, so mapBindings finds
        // them by id and puts them in the slots given here; the constructor then passes them on to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.textView7, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.textView9, 19);
        sViewsWithIds.put(R.id.textView11, 20);
        sViewsWithIds.put(R.id.layout_total_recharge, 21);
        sViewsWithIds.put(R.id.tv_total_recharge_desc, 22);
        sViewsWithIds.put(R.id.constraintLayout2, 23);
        sViewsWithIds.put(R.id.layout_member_total_use, 24);
        sViewsWithIds.put(R.id.layout_total_member_num, 25);
    }
    // views
    @NonNull
    private final LayoutWhiteBackBinding boundView0;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelLookAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelRecordAndroidViewViewOnClickListener;

    // bit 0: statistic, bit 1: title, bit 2: viewModel, bit 3: rebind all
    private long mDirtyFlags = -1L;
    public AcMemberConsumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcMemberConsumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a fixed parameter order, and the slot indices
        // here must match that order, so changing the layout means changing both together.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            );
        this.boundView0 = (LayoutWhiteBackBinding) bindings[13];
        setContainedBinding(this.boundView0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // do not stay on the views as stray tag values.
        this.textView10.setTag(null);
        this.textView13.setTag(null);
        this.tvCashRecharge.setTag(null);
        this.tvOnlineRecharge.setTag(null);
        this.tvRechargeBack.setTag(null);
        this.tvTodayRechargeMoney.setTag(null);
        this.tvTotalMemberNum.setTag(null);
        this.tvTotalMemberUse.setTag(null);
        this.tvTotalRecharge.setTag(null);
        this.tvTotalRemain.setTag(null);
        setRootTag(root);
        // Sets only the rebind-all bit, replacing the initial -1, so the first pass evaluates
        // every branch.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The screen stays pending while the included back bar still has work queued.
        if (boundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the flags unchanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (129 == variableId) {
            setStatistic((MemberTotalStatistics) variable);
        }
        else if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((MemberConsumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistic(@Nullable MemberTotalStatistics Statistic) {
        // The bit is set under the lock because executeBindings clears the flags under that same
        // lock.
        this.mStatistic = Statistic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MemberConsumeViewModel ViewModel) {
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
        boundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so any setter that runs after this point is
            // picked up by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        MemberTotalStatistics statistic = mStatistic;
        String title = mTitle;
        MemberConsumeViewModel viewModel = mViewModel;
        String todayTotalConsumeText = null;
        String todayActivationNumText = null;
        String todayCashRechargeText = null;
        String todayOnlineRechargeText = null;
        String todayCashBackText = null;
        String todayTotalRechargeText = null;
        String totalMemberNumText = null;
        String totalConsumeText = null;
        String totalRechargeText = null;
        String totalMemberBalanceText = null;
        OnClickListenerImpl viewModelLookListener = null;
        OnClickListenerImpl1 viewModelRecordListener = null;

        if ((dirtyFlags & 0x9L) != 0L) {
            // without statistics every value is shown as zero
            double statistic_today_cash_recharge = 0;
            double statistic_total_member_balance = 0;
            int statistic_total_member_num = 0;
            int statistic_today_activation_num = 0;
            double statistic_total_consume = 0;
            double statistic_today_online_recharge = 0;
            double statistic_today_cash_back = 0;
            double statistic_today_total_recharge = 0;
            double statistic_total_recharge = 0;
            double statistic_today_total_consume = 0;
            // Every getter is read only when statistic is non-null; otherwise the zero defaults
            // above are what gets formatted.
            if (statistic != null) {
                statistic_today_cash_recharge = statistic.getToday_cash_recharge();
                statistic_total_member_balance = statistic.getTotal_member_balance();
                statistic_total_member_num = statistic.getTotal_member_num();
                statistic_today_activation_num = statistic.getToday_activation_num();
                statistic_total_consume = statistic.getTotal_consume();
                statistic_today_online_recharge = statistic.getToday_online_recharge();
                statistic_today_cash_back = statistic.getToday_cash_back();
                statistic_today_total_recharge = statistic.getToday_total_recharge();
                statistic_total_recharge = statistic.getTotal_recharge();
                statistic_today_total_consume = statistic.getToday_total_consume();
            }
            // The price pattern is read from each target view's own resources and gets a double,
            // so it must accept a floating-point argument; otherwise String.format throws
            // IllegalFormatConversionException.
            todayCashRechargeText = String.format(tvCashRecharge.getResources().getString(R.string.price), statistic_today_cash_recharge);
            totalMemberBalanceText = String.format(tvTotalRemain.getResources().getString(R.string.price), statistic_total_member_balance);
            // The two counts are ints and bypass the price pattern: a total_member_num of 120
            // shows as "120", and a missing statistic shows as "0".
            totalMemberNumText = String.valueOf(statistic_total_member_num);
            todayActivationNumText = String.valueOf(statistic_today_activation_num);
            totalConsumeText = String.format(tvTotalMemberUse.getResources().getString(R.string.price), statistic_total_consume);
            todayOnlineRechargeText = String.format(tvOnlineRecharge.getResources().getString(R.string.price), statistic_today_online_recharge);
            todayCashBackText = String.format(tvRechargeBack.getResources().getString(R.string.price), statistic_today_cash_back);
            todayTotalRechargeText = String.format(tvTodayRechargeMoney.getResources().getString(R.string.price), statistic_today_total_recharge);
            totalRechargeText = String.format(tvTotalRecharge.getResources().getString(R.string.price), statistic_total_recharge);
            todayTotalConsumeText = String.format(textView10.getResources().getString(R.string.price), statistic_today_total_consume);
        }
        // Mask 0xC is viewModel or rebind-all. Both listener objects are created lazily once and
        // then repointed at the current view model on each such pass.
        if (((dirtyFlags & 0xCL) != 0L) && (viewModel != null)) {
            if(mViewModelLookAndroidViewViewOnClickListener == null) {
                mViewModelLookAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelLookListener = mViewModelLookAndroidViewViewOnClickListener.setValue(viewModel);
            if(mViewModelRecordAndroidViewViewOnClickListener == null) {
                mViewModelRecordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewModelRecordListener = mViewModelRecordAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // Mask 0xA is title or rebind-all. The title goes only to the included back bar.
        if ((dirtyFlags & 0xAL) != 0L) {
            this.boundView0.setTitle(title);
        }
        // The record handler goes on the LinearLayout in slot 12 and the look handler on the
        // TextView in slot 8. Both stay null when the view model is null.
        if ((dirtyFlags & 0xCL) != 0L) {
            this.boundView0.setViewModel(viewModel);
            AdapterBindingKt.onClickDelayed(this.mboundView12, viewModelRecordListener);
            AdapterBindingKt.onClickDelayed(this.mboundView8, viewModelLookListener);
        }
        // Mask 0x9 is statistic or rebind-all, the same condition under which the text strings
        // were built, so these strings are never the initial nulls here.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.textView10, todayTotalConsumeText);
            TextViewBindingAdapter.setText(this.textView13, todayActivationNumText);
            TextViewBindingAdapter.setText(this.tvCashRecharge, todayCashRechargeText);
            TextViewBindingAdapter.setText(this.tvOnlineRecharge, todayOnlineRechargeText);
            TextViewBindingAdapter.setText(this.tvRechargeBack, todayCashBackText);
            TextViewBindingAdapter.setText(this.tvTodayRechargeMoney, todayTotalRechargeText);
            TextViewBindingAdapter.setText(this.tvTotalMemberNum, totalMemberNumText);
            TextViewBindingAdapter.setText(this.tvTotalMemberUse, totalConsumeText);
            TextViewBindingAdapter.setText(this.tvTotalRecharge, totalRechargeText);
            TextViewBindingAdapter.setText(this.tvTotalRemain, totalMemberBalanceText);
        }
        // The included binding is executed last, after it has received this pass's title and view
        // model.
        executeBindingsOn(boundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MemberConsumeViewModel value;
        public OnClickListenerImpl setValue(MemberConsumeViewModel value) {
            this.value = value;
            // Returns null for a null view model so that no click handler is bound without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's look action.
            this.value.look(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MemberConsumeViewModel value;
        public OnClickListenerImpl1 setValue(MemberConsumeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's record action.
            this.value.record(view);
        }
    }
}
