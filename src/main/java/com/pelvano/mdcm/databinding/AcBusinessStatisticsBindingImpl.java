/*
 * Binds the business statistics screen to its data. The setters for today's statistics, overall
 * statistics, a tab index, a title and a view model each store a value, set one dirty bit and ask
 * for a rebind. executeBindings later reads and clears those bits under a lock. It then formats
 * prices into text views, colors three tab views by the index, and passes the title and view model
 * on to an included header binding. Clicks on the three tabs return through
 * _internalCallbackOnClick, which calls the view model's op with the tab number.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

/**
 * Implements the callback Listener so each OnClickListener built with this binding and an id
 * reports back through _internalCallbackOnClick with that id.
 */
public class AcBusinessStatisticsBindingImpl extends AcBusinessStatisticsBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the view in slot 0 contains layout_white_back, and that layout's
     * binding is stored in slot 20 of the 36-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to array slots 21 through 35, so mapBindings
     * can still hand those views to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 here must match the count passed to mapBindings in the public constructor, or the
        // slot indices below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {20},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        // Each put pairs a layout id with a fixed slot; the private constructor reads the same
        // slot numbers, so changing one side alone would make the wrong view reach the wrong field
        // or fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView17, 21);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.view, 22);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView18, 23);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView20, 24);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView22, 25);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView24, 26);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView27, 27);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView28, 28);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView55, 29);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.view1, 30);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.linearLayout5, 31);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView56, 32);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView59, 33);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView60, 34);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView63, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included header layout; it receives title and viewModel in executeBindings
     * and is run from there through executeBindingsOn.
     */
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * mboundView7, mboundView8 and mboundView9 hold the three tab views; their background and text
     * color follow index 1, 2 and 3, and they carry click callbacks 1, 2 and 3.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Each listener is created once in the constructor and attached to its tab only when the
     * full-refresh bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    /**
     * Uses mapBindings to walk the inflated root and fill the 36-slot array by the tables above,
     * then hands that array to the private constructor.
     */
    public AcBusinessStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below takes its view from a fixed slot in the array; the 0 before the views is the
     * number of observable fields this binding watches.
     */
    private AcBusinessStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            );
        // Registers the included binding as a child, so this binding can manage it along with its
        // own views.
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[20];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags on bound views are cleared so they do not stay on the views once the binding
        // has found them.
        this.mboundView01.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView19.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
        this.textView61.setTag(null);
        this.textView62.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback92 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // The constructor's last step is a full invalidate, so the first executeBindings fills
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x20 instead of adding to them; every block in
                // executeBindings tests a mask that includes 0x20, so this one bit forces each of
                // them to run.
                mDirtyFlags = 0x20L;
        }
        // The included header is invalidated as well, so it redraws with this binding.
        mboundView0.invalidateAll();
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings finishes by
        // running it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; each id used here is the same one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (139 == variableId) {
            setTodayStatistics((com.pelvano.mdcm.bean.Statistics) variable);
        }
        else if (60 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setStatistics((com.pelvano.mdcm.bean.Statistics) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.BusinessStatisticsViewModel) variable);
        }
        else {
            // An unknown id returns false without changing any state, so a caller can tell that
            // this binding has no such variable.
            variableSet = false;
        }
            // A wrong object type for a known id fails at the cast before its setter runs.
            return variableSet;
    }

    public void setTodayStatistics(@Nullable com.pelvano.mdcm.bean.Statistics TodayStatistics) {
        // Each setter writes its field before it sets its dirty bit, so the pass it triggers reads
        // the new value; bit 0x1 marks today's statistics.
        this.mTodayStatistics = TodayStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        // Several setter calls made before the rebind runs are merged into one executeBindings
        // pass, because their bits are combined with OR.
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 marks the tab index; a null Integer is accepted and later unboxes to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 marks the title, which is only passed on to the included header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setStatistics(@Nullable com.pelvano.mdcm.bean.Statistics Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // Bit 0x8 marks the overall statistics shown in the lower group of price views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.BusinessStatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model; it goes to the header binding and is also read on
            // each tab click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included header, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told that no observable fields are watched, so no field change can
        // reach this method and it reports nothing handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step; a setter that runs during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so this whole pass uses one set of values even
        // if a setter replaces a field at the same time.
        com.pelvano.mdcm.bean.Statistics todayStatistics = mTodayStatistics;
        java.lang.Integer index = mIndex;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.bean.Statistics statistics = mStatistics;
        com.pelvano.mdcm.vm.BusinessStatisticsViewModel viewModel = mViewModel;
        double todayStatisticsRefundMoney = 0.0;
        double todayStatisticsTotalRetailPrice = 0.0;
        double todayStatisticsPromotionPrice = 0.0;
        double todayStatisticsAvgPrice = 0.0;
        double todayStatisticsMoneyD = 0.0;
        int todayStatisticsOrderNum = 0;
        java.lang.String todayStatisticsRefundMoneyToString = null;
        java.lang.String todayStatisticsTotalRetailPriceToString4 = null;
        java.lang.String todayStatisticsPromotionPriceToString = null;
        java.lang.String todayStatisticsAvgPriceToString1 = null;
        java.lang.String todayStatisticsMoneyToString = null;
        java.lang.String todayStatisticsOrderNumToString = null;
        int indexUnbox = 0;
        boolean indexEquals3 = false;
        boolean indexEquals2 = false;
        boolean indexEquals1 = false;
        int indexEquals3TextColor = 0;
        Drawable indexEquals3Background = null;
        int indexEquals2TextColor = 0;
        Drawable indexEquals2Background = null;
        int indexEquals1TextColor = 0;
        Drawable indexEquals1Background = null;
        double statisticsTotalRetailPrice = 0.0;
        double statisticsPayByAlipay = 0.0;
        double statisticsPayByCash = 0.0;
        double statisticsPayByMemberD = 0.0;
        int statisticsOrderNum = 0;
        double statisticsMoney = 0.0;
        double statisticsPromotionPrice = 0.0;
        double statisticsPayByWechat = 0.0;
        double statisticsAvgPrice = 0.0;
        double statisticsRefundMoney = 0.0;
        java.lang.String statisticsTotalRetailPriceToString = null;
        java.lang.String statisticsPayByAlipayToString = null;
        java.lang.String statisticsPayByCashToString = null;
        java.lang.String statisticsPayByMemberToString = null;
        java.lang.String statisticsOrderNumToString = null;
        java.lang.String statisticsMoneyToString = null;
        java.lang.String statisticsPromotionPriceToString = null;
        java.lang.String statisticsPayByWechatToString = null;
        java.lang.String statisticsAvgPriceToString = null;
        java.lang.String statisticsRefundMoneyToString = null;

        // Mask 0x21 is today's statistics or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {



                // When todayStatistics is null the numbers stay 0.0 and 0, so the views show the
                // price format applied to zero and the text "0" rather than stale values.
                if (todayStatistics != null) {
                    // read todayStatistics.refundMoney
                    todayStatisticsRefundMoney = todayStatistics.getRefundMoney();
                    // read todayStatistics.totalRetailPrice
                    todayStatisticsTotalRetailPrice = todayStatistics.getTotalRetailPrice();
                    // read todayStatistics.promotionPrice
                    todayStatisticsPromotionPrice = todayStatistics.getPromotionPrice();
                    // read todayStatistics.avgPrice
                    todayStatisticsAvgPrice = todayStatistics.getAvgPrice();
                    // read todayStatistics.money
                    todayStatisticsMoneyD = todayStatistics.getMoney();
                    // read todayStatistics.orderNum
                    todayStatisticsOrderNum = todayStatistics.getOrderNum();
                }


                // read String.format(todayStatistics.refundMoney)
                todayStatisticsRefundMoneyToString = java.lang.String.format(mboundView6.getResources().getString(R.string.price), todayStatisticsRefundMoney);
                // read String.format(todayStatistics.totalRetailPrice)
                todayStatisticsTotalRetailPriceToString4 = java.lang.String.format(textView21.getResources().getString(R.string.price), todayStatisticsTotalRetailPrice);
                // read String.format(todayStatistics.promotionPrice)
                todayStatisticsPromotionPriceToString = java.lang.String.format(textView23.getResources().getString(R.string.price), todayStatisticsPromotionPrice);
                // read String.format(todayStatistics.avgPrice)
                todayStatisticsAvgPriceToString1 = java.lang.String.format(textView26.getResources().getString(R.string.price), todayStatisticsAvgPrice);
                // read String.format(todayStatistics.money)
                todayStatisticsMoneyToString = java.lang.String.format(textView19.getResources().getString(R.string.price), todayStatisticsMoneyD);
                // read String.valueOf(todayStatistics.orderNum)
                todayStatisticsOrderNumToString = java.lang.String.valueOf(todayStatisticsOrderNum);
        }


        // Mask 0x22 is the index or a full refresh; safeUnbox maps a null index to 0, which equals
        // none of 1, 2 or 3, so all three tabs get the plain look.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(index)
                indexUnbox = ViewDataBinding.safeUnbox(index);
                // read index == 3
                indexEquals3 = indexUnbox == 3;
                // read index == 2
                indexEquals2 = indexUnbox == 2;
                // read index == 1
                indexEquals1 = indexUnbox == 1;
            // These bits go only into the local flags copy and record which branch each index test
            // took for this pass; mDirtyFlags is not changed here.
            if((dirtyFlags & 0x22L) != 0) {
                if(indexEquals3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(indexEquals2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(indexEquals1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read (index == 3) ? @color/red_e83f3c : @color/black_3
            indexEquals3TextColor = indexEquals3 ? getColorFromResource(mboundView9, R.color.red_e83f3c) : getColorFromResource(mboundView9, R.color.black_3);
            // read (index == 3) ? @drawable/bg_red_ffe3e3_rright4 : null
            indexEquals3Background = indexEquals3 ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bg_red_ffe3e3_rright4) : null;
            // read (index == 2) ? @drawable/bg_red_ffe3e3 : null
            indexEquals2Background = indexEquals2 ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_red_ffe3e3) : null;
            // read (index == 2) ? @color/red_e83f3c : @color/black_3
            indexEquals2TextColor = indexEquals2 ? getColorFromResource(mboundView8, R.color.red_e83f3c) : getColorFromResource(mboundView8, R.color.black_3);
            // read (index == 1) ? @drawable/bg_red_ffe3e3_rleft4 : null
            indexEquals1Background = indexEquals1 ? AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.bg_red_ffe3e3_rleft4) : null;
            // read (index == 1) ? @color/red_e83f3c : @color/black_3
            indexEquals1TextColor = indexEquals1 ? getColorFromResource(mboundView7, R.color.red_e83f3c) : getColorFromResource(mboundView7, R.color.black_3);
        }


        // Mask 0x28 is the overall statistics or a full refresh; as with today's values, a null
        // object leaves each amount at 0.0 and the order count at 0.
        if ((dirtyFlags & 0x28L) != 0) {



                // Ten values are read here, against six for today's statistics, because this group
                // also shows the split by cash, WeChat, Alipay and member payment.
                if (statistics != null) {
                    // read statistics.totalRetailPrice
                    statisticsTotalRetailPrice = statistics.getTotalRetailPrice();
                    // read statistics.payByAlipay
                    statisticsPayByAlipay = statistics.getPayByAlipay();
                    // read statistics.payByCash
                    statisticsPayByCash = statistics.getPayByCash();
                    // read statistics.payByMember
                    statisticsPayByMemberD = statistics.getPayByMember();
                    // read statistics.orderNum
                    statisticsOrderNum = statistics.getOrderNum();
                    // read statistics.money
                    statisticsMoney = statistics.getMoney();
                    // read statistics.promotionPrice
                    statisticsPromotionPrice = statistics.getPromotionPrice();
                    // read statistics.payByWechat
                    statisticsPayByWechat = statistics.getPayByWechat();
                    // read statistics.avgPrice
                    statisticsAvgPrice = statistics.getAvgPrice();
                    // read statistics.refundMoney
                    statisticsRefundMoney = statistics.getRefundMoney();
                }


                // read String.format(statistics.totalRetailPrice)
                statisticsTotalRetailPriceToString = java.lang.String.format(textView58.getResources().getString(R.string.price), statisticsTotalRetailPrice);
                // read String.format(statistics.payByAlipay)
                statisticsPayByAlipayToString = java.lang.String.format(mboundView18.getResources().getString(R.string.price), statisticsPayByAlipay);
                // read String.format(statistics.payByCash)
                statisticsPayByCashToString = java.lang.String.format(mboundView16.getResources().getString(R.string.price), statisticsPayByCash);
                // read String.format(statistics.payByMember)
                statisticsPayByMemberToString = java.lang.String.format(mboundView19.getResources().getString(R.string.price), statisticsPayByMemberD);
                // read String.valueOf(statistics.orderNum)
                statisticsOrderNumToString = java.lang.String.valueOf(statisticsOrderNum);
                // read String.format(statistics.money)
                statisticsMoneyToString = java.lang.String.format(textView57.getResources().getString(R.string.price), statisticsMoney);
                // read String.format(statistics.promotionPrice)
                statisticsPromotionPriceToString = java.lang.String.format(mboundView12.getResources().getString(R.string.price), statisticsPromotionPrice);
                // read String.format(statistics.payByWechat)
                statisticsPayByWechatToString = java.lang.String.format(mboundView17.getResources().getString(R.string.price), statisticsPayByWechat);
                // read String.format(statistics.avgPrice)
                statisticsAvgPriceToString = java.lang.String.format(textView62.getResources().getString(R.string.price), statisticsAvgPrice);
                // read String.format(statistics.refundMoney)
                statisticsRefundMoneyToString = java.lang.String.format(mboundView15.getResources().getString(R.string.price), statisticsRefundMoney);
        }

        // The values are assigned to views only after everything is computed; each assignment
        // block uses the same mask as the computation that fed it, so a view is only touched when
        // its source changed.
        if ((dirtyFlags & 0x24L) != 0) {

            // Passes the title to the included header, which shows it in its own pass.
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 is the view model or a full refresh; the included header gets the same
            // instance that the tab clicks use.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Lower group: overall promotion, refund, cash, WeChat, Alipay and member amounts,
            // then total money, retail price, order count and average price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, statisticsPromotionPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, statisticsRefundMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, statisticsPayByCashToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, statisticsPayByWechatToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, statisticsPayByAlipayToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, statisticsPayByMemberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, statisticsMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, statisticsTotalRetailPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView61, statisticsOrderNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, statisticsAvgPriceToString);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Upper group: today's refund, money, retail price, promotion, order count and average
            // price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, todayStatisticsRefundMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, todayStatisticsMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, todayStatisticsTotalRetailPriceToString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, todayStatisticsPromotionPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, todayStatisticsOrderNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, todayStatisticsAvgPriceToString1);
        }
        // The click listeners are attached only under the full-refresh bit 0x20, which
        // invalidateAll sets, so a later setter does not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, mCallback91);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView8, mCallback92);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView9, mCallback93);
        }
        // Background and text color are set together for each tab from the values worked out in
        // the index block above.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, indexEquals1Background);
            this.mboundView7.setTextColor(indexEquals1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, indexEquals2Background);
            this.mboundView8.setTextColor(indexEquals2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, indexEquals3Background);
            this.mboundView9.setTextColor(indexEquals3TextColor);
        }
        // Runs the included header's pending work last, after its title and view model have been
        // set in this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.pelvano.mdcm.vm.BusinessStatisticsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView7,
        // 2 for mboundView8, 3 for mboundView9; any other id does nothing.
        switch(sourceId) {
            case 1: {

                // The view model is read once into a local, and a null one makes the click do
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The tab number goes to the view model; this method itself does not change
                    // the index, so a tab's look changes only when setIndex is called again.
                    viewModel.op(1);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.op(2);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // The third tab's click calls op(3), matching the index value that highlights
                    // mboundView9.
                    viewModel.op(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
