/*
 * Binds the chart statistics screen's layout to eight variables: price and count strings, start
 * and end dates, a date type, a type, a Stat and a ChartStatisticsViewModel. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views tied to set bits, while bit 0x100 makes every block
 * run. The type picks which of two LinearLayout groups shows, the background of mboundView1 and
 * the unit text, and Stat fills six summary TextViews. Five fixed click callbacks reach the view
 * model's typeClick and dateTypeClick through _internalCallbackOnClick, and a reusable listener
 * passes imageView3 clicks to its back method.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.Stat;
import com.pelvano.mdcm.vm.ChartStatisticsViewModel;

/**
 * 图表统计Activity布局的数据绑定
 */
public class AcChartStatisticsBindingImpl extends AcChartStatisticsBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression; the indices 21, 22 and 23 are the
        // slots the superclass constructor reads for the guideline, text view and line chart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline9, 21);
        sViewsWithIds.put(R.id.tv_show, 22);
        sViewsWithIds.put(R.id.line_chart, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.pelvano.mdcm.databinding.AcChartStatisticsBindingImpl.OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 24-slot array (indices 0 to 23) with the root's views, which the private
     * constructor then casts into fields.
     */
    public AcChartStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AcChartStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which fits onFieldChange always returning false;
        // bindings[2] becomes imageView3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag each bound view carried for lookup by mapBindings.
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 4);
        mCallback114 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on: ids 1
        // and 2 call typeClick, and ids 3 to 5 call dateTypeClick.
        mCallback110 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x100, so the first executeBindings sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x100 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means views still show older
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id; a value of the wrong type throws ClassCastException from the
     * cast, and an unknown id returns false without touching any flag.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setPriceStr((String) variable);
        }
        else if (42 == variableId) {
            setEndDate((String) variable);
        }
        else if (33 == variableId) {
            setDateType((Integer) variable);
        }
        else if (140 == variableId) {
            setType((Integer) variable);
        }
        else if (125 == variableId) {
            setStat((Stat) variable);
        }
        else if (120 == variableId) {
            setStartDate((String) variable);
        }
        else if (30 == variableId) {
            setCountStr((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((ChartStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceStr(@Nullable String PriceStr) {
        this.mPriceStr = PriceStr;
        // Locking matches executeBindings, which reads and clears the flags under the same
        // monitor, so a bit set while binding runs survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDateType(@Nullable Integer DateType) {
        this.mDateType = DateType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setStat(@Nullable Stat Stat) {
        this.mStat = Stat;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setCountStr(@Nullable String CountStr) {
        this.mCountStr = CountStr;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChartStatisticsViewModel ViewModel) {
        // Setting the view model marks bit 0x80, which rebuilds the back listener for imageView3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so no change event ever marks the binding dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one step, so later setter calls are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields into locals so that one pass works on a single set of values even if
        // setters run meanwhile.
        java.lang.String priceStr = mPriceStr;
        java.lang.String endDate = mEndDate;
        java.lang.Integer dateType = mDateType;
        java.lang.Integer type = mType;
        Stat stat = mStat;
        java.lang.String startDate = mStartDate;
        java.lang.String countStr = mCountStr;
        ChartStatisticsViewModel viewModel = mViewModel;
        boolean dateTypeEqual1 = false;
        boolean dateTypeEqual2 = false;
        boolean dateTypeEqual3 = false;
        boolean typeEqual1 = false;
        boolean typeEqual2 = false;
        int typeEqual1ViewVISIBLEViewGONE = 0;
        int typeEqual2ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable typeEqual1MboundView1Drawable = null;
        java.lang.String typeEqual1UnitString = null;
        java.lang.String statAllTurnoverString = null;
        java.lang.String statMaxTurnoverString = null;
        java.lang.String statAveTurnoverString = null;
        java.lang.String statAllOrderString = null;
        java.lang.String statMaxOrderString = null;
        java.lang.String statAveOrderString = null;
        com.pelvano.mdcm.databinding.AcChartStatisticsBindingImpl.OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;

        // Runs when dateType changed (0x4) or on a full rebind (0x100).
        if ((dirtyFlags & 0x104L) != 0) {
                // safeUnbox turns a null Integer into 0, so a null dateType leaves all three flags
                // false and none of the date text views are bold.
                int dateTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(dateType);
                // read dateType == 1
                dateTypeEqual1 = (dateTypeValue)==(1);
                // read dateType == 2
                dateTypeEqual2 = (dateTypeValue)==(2);
                // read dateType == 3
                dateTypeEqual3 = (dateTypeValue)==(3);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // A null type also unboxes to 0; for example, with type null both groups are GONE,
                // the blue background applies and the unit is unit_bi.
                int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // read type == 2
                typeEqual2 = (typeValue)==(2);
                // read type == 1
                typeEqual1 = (typeValue)==(1);
            if((dirtyFlags & 0x108L) != 0) {
                if(typeEqual2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(typeEqual1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(typeEqual1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Visibility for mboundView16, shown only when type is 2.
                if (typeEqual2) {
                    typeEqual2ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    typeEqual2ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // Visibility for mboundView11, shown only when type is 1; any other value, such as
                // 3, hides both groups.
                if (typeEqual1) {
                    typeEqual1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    typeEqual1ViewVISIBLEViewGONE = android.view.View.GONE;
                }
            // Example: setType(1) sets 0x8, the 0x108 test passes, typeEqual1 is true, so
            // mboundView1 gets the red drawable, mboundView11 is VISIBLE, mboundView16 is GONE and
            // mboundView8 shows unit_yuan.
            if (typeEqual1) {
                typeEqual1MboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_270_red_ff2_ff4);
            } else {
                typeEqual1MboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_270_blue_016_00a);
            }
            // Resource lookups use the target view's resources, so the text follows that view's
            // configuration.
            if (typeEqual1) {
                typeEqual1UnitString =  mboundView8.getResources().getString(R.string.unit_yuan);
            } else {
                typeEqual1UnitString =  mboundView8.getResources().getString(R.string.unit_bi);
            }
        }
        // Runs when stat changed (0x10) or on a full rebind.
        if ((dirtyFlags & 0x110L) != 0) {
                // Zero defaults stand in when stat is null, giving "0" for the counts and the
                // price format applied to 0.0.
                double statMaxTurnover = 0.0;
                double statAveTurnover = 0.0;
                int statAllOrder = 0;
                double statAllTurnover = 0.0;
                double statAveOrder = 0.0;
                int statMaxOrder = 0;

                // Reads all six values from one Stat object, so the texts always come from the
                // same instance.
                if (stat != null) {
                    // read stat.maxTurnover
                    statMaxTurnover = stat.getMaxTurnover();
                    // read stat.aveTurnover
                    statAveTurnover = stat.getAveTurnover();
                    // read stat.allOrder
                    statAllOrder = stat.getAllOrder();
                    // read stat.allTurnover
                    statAllTurnover = stat.getAllTurnover();
                    // read stat.aveOrder
                    statAveOrder = stat.getAveOrder();
                    // read stat.maxOrder
                    statMaxOrder = stat.getMaxOrder();
                }
                // read String.format(@string/price, stat.maxTurnover)
                statMaxTurnoverString = java.lang.String.format(mboundView14.getResources().getString(R.string.price), (statMaxTurnover));
                // read String.format(@string/price, stat.aveTurnover)
                statAveTurnoverString = java.lang.String.format(mboundView15.getResources().getString(R.string.price), (statAveTurnover));
                // read String.valueOf(stat.allOrder)
                statAllOrderString = java.lang.String.valueOf(statAllOrder);
                // read String.format(@string/price, stat.allTurnover)
                statAllTurnoverString = java.lang.String.format(mboundView13.getResources().getString(R.string.price), (statAllTurnover));
                // read String.format(@string/price, stat.aveOrder)
                statAveOrderString =  java.lang.String.format(mboundView20.getResources().getString(R.string.price), (statAveOrder));
                // read String.valueOf(stat.maxOrder)
                statMaxOrderString =  java.lang.String.valueOf(statMaxOrder);
        }

        // Rebuilt when the view model changed (0x80) or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
                // With a null view model the local listener stays null, and that null is what gets
                // passed for imageView3.
                if (viewModel != null) {
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new com.pelvano.mdcm.databinding.AcChartStatisticsBindingImpl.OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imageView3, viewModelBackAndroidViewViewOnClickListener);
        }
        // All type-dependent values computed above are applied together under the same 0x108 mask
        // they were computed under.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, typeEqual1MboundView1Drawable);
            this.mboundView11.setVisibility(typeEqual1ViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(typeEqual2ViewVISIBLEViewGONE);
            // Type 1 marks mboundView3 and type 2 marks mboundView4, so only the tab matching the
            // current type is made bold.
            com.zb.baselibs.adapter.AdapterBindingKt.fakeBold(this.mboundView3, typeEqual1);
            com.zb.baselibs.adapter.AdapterBindingKt.fakeBold(this.mboundView4, typeEqual2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, typeEqual1UnitString);
        }
        // Each plain text view has its own mask, so changing one string rewrites only that view.
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, endDate);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, priceStr);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, statAllTurnoverString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, statMaxTurnoverString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, statAveTurnoverString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, statAllOrderString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, statMaxOrderString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, statAveOrderString);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, countStr);
        }
        // The five callbacks are final and never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, mCallback110);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView4, mCallback111);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView5, mCallback112);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView6, mCallback113);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, mCallback114);
        }
        // mboundView5, 6 and 7 correspond to date types 1, 2 and 3, the same values dateTypeClick
        // sends for callback ids 3, 4 and 5.
        if ((dirtyFlags & 0x104L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.fakeBold(this.mboundView5, dateTypeEqual1);
            com.zb.baselibs.adapter.AdapterBindingKt.fakeBold(this.mboundView6, dateTypeEqual2);
            com.zb.baselibs.adapter.AdapterBindingKt.fakeBold(this.mboundView7, dateTypeEqual3);
        }
        // startDate goes to mboundView9 and endDate to mboundView10.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, startDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChartStatisticsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Source ids come from the constructor: 1 and 2 are mboundView3 and 4, and 3 to 5 are
        // mboundView5 to 7.
        switch(sourceId) {
            case 1: {
                // A click that arrives before a view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.typeClick(1);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.typeClick(2);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.dateTypeClick(1);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.dateTypeClick(2);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.dateTypeClick(3);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback112;
    /**
     * These OnClickListener objects forward to _internalCallbackOnClick with the id they were
     * built with.
     */
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose back method receives the click.
         */
        private ChartStatisticsViewModel value;
        /**
         * Returning null for a null view model means no listener object is handed to the view in
         * that case.
         */
        public OnClickListenerImpl setValue(ChartStatisticsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to back.
            this.value.back(arg0); 
        }
    }
    // flag mapping
        // flag 0 (0x1L): priceStr
        // flag 1 (0x2L): endDate
        // flag 2 (0x4L): dateType
        // flag 3 (0x8L): type
        // flag 4 (0x10L): stat
        // flag 5 (0x20L): startDate
        // flag 6 (0x40L): countStr
        // flag 7 (0x80L): viewModel
        // flag 8 (0x100L): null
    // flag mapping end
}
