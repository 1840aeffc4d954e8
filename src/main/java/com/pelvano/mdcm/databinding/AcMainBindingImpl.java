/*
 * Drives a bottom tab bar with four tabs. An Index value picks, for each tab, a pressed or plain
 * icon and red_e83f3c or black_6 text. A RedPo flag shows or hides a red dot, and each tab click
 * is sent back to a MainViewModel as a tab index. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views that the set bits affect. The four click listeners carry source
 * ids 1 to 4, which _internalCallbackOnClick turns into tab indices 0 to 3.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

/**
 * Receives clicks from the four OnClickListener instances through _internalCallbackOnClick; the
 * int each listener was built with tells which tab was tapped.
 */
public class AcMainBindingImpl extends AcMainBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only resolves views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions: the ViewPager2 at slot 15 and the
        // bottom LinearLayout at slot 16. They are only handed to the superclass and never updated
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_page, 15);
        sViewsWithIds.put(R.id.bottom_linear, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView manageTextView;
    /**
     * Red dot whose visibility follows RedPo alone.
     */
    @NonNull
    private final android.widget.ImageView redDotView;
    @NonNull
    private final android.widget.LinearLayout personLayout;
    @NonNull
    private final android.widget.ImageView personIconView;
    @NonNull
    private final android.widget.TextView personTextView;
    @NonNull
    private final android.widget.LinearLayout orderLayout;
    @NonNull
    private final android.widget.ImageView orderIconView;
    @NonNull
    private final android.widget.TextView orderTextView;
    @NonNull
    private final android.widget.LinearLayout tableLayout;
    @NonNull
    private final android.widget.ImageView tableIconView;
    @NonNull
    private final android.widget.TextView tableTextView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout manageLayout;
    // listeners
    private final android.view.View.OnClickListener personClickListener;
    /**
     * The listeners are built once in the constructor and never replaced, which is why
     * executeBindings attaches them only on a full refresh.
     */
    private final android.view.View.OnClickListener orderClickListener;
    private final android.view.View.OnClickListener tableClickListener;
    private final android.view.View.OnClickListener manageClickListener;

    /**
     * Resolves all 17 binding slots (0 to 16) from the inflated tree in one pass, then hands the
     * array to the private constructor.
     */
    public AcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view that the layout placed at that slot index; a mismatch
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Clears the tags that mapBindings used to locate each view, so bound views are left
        // without them.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.manageTextView = (android.widget.TextView) bindings[10];
        this.manageTextView.setTag(null);
        this.redDotView = (android.widget.ImageView) bindings[11];
        this.redDotView.setTag(null);
        this.personLayout = (android.widget.LinearLayout) bindings[12];
        this.personLayout.setTag(null);
        this.personIconView = (android.widget.ImageView) bindings[13];
        this.personIconView.setTag(null);
        this.personTextView = (android.widget.TextView) bindings[14];
        this.personTextView.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[2];
        this.orderLayout.setTag(null);
        this.orderIconView = (android.widget.ImageView) bindings[3];
        this.orderIconView.setTag(null);
        this.orderTextView = (android.widget.TextView) bindings[4];
        this.orderTextView.setTag(null);
        this.tableLayout = (android.widget.LinearLayout) bindings[5];
        this.tableLayout.setTag(null);
        this.tableIconView = (android.widget.ImageView) bindings[6];
        this.tableIconView.setTag(null);
        this.tableTextView = (android.widget.TextView) bindings[7];
        this.tableTextView.setTag(null);
        this.manageLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.manageLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        personClickListener = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 4);
        // These source ids come back as sourceId in _internalCallbackOnClick: order is 1, table 2
        // and manage 3, and person, built just above with 4, becomes tab index 3.
        orderClickListener = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        tableClickListener = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        manageClickListener = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings applies the tab visuals, the red
        // dot and the click listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setRedPo((boolean) variable);
        }
        else if (60 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPo(boolean RedPo) {
        this.mRedPo = RedPo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean redPo = mRedPo;
        java.lang.Integer index = mIndex;
        com.pelvano.mdcm.vm.MainViewModel viewModel = mViewModel;

        int redDotVisibility = 0;
        android.graphics.drawable.Drawable orderDrawable = null;
        int orderTextColor = 0;
        android.graphics.drawable.Drawable personDrawable = null;
        int personTextColor = 0;
        int imageView2Visibility = 0;
        android.graphics.drawable.Drawable manageDrawable = null;
        int manageTextColor = 0;
        android.graphics.drawable.Drawable tableDrawable = null;
        int tableTextColor = 0;

        // 0x9 means RedPo changed or a full refresh. The dot is VISIBLE when RedPo is true and
        // GONE otherwise, so it takes no space when hidden.
        if ((dirtyFlags & 0x9L) != 0) {

                if((dirtyFlags & 0x9L) != 0) {
                    if(redPo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read redPo ? View.VISIBLE : View.GONE
                redDotVisibility = ((redPo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa means Index changed or a full refresh. For example, after setIndex(2) the snapshot
        // is 0x2. This block and the view block below run, and the red dot and listener blocks are
        // skipped. The manage tab gets its pressed drawable and red text, the other three get
        // plain drawables and black_6 text, and imageView2 stays visible.
        if ((dirtyFlags & 0xaL) != 0) {

                // a null index counts as 0
                int indexValue = safeUnbox(index);
                // read index == 0
                boolean indexInt0 = indexValue == 0;
                // read index == 3
                boolean indexInt3 = indexValue == 3;
                // read index == 2
                boolean indexInt2 = indexValue == 2;
                // read index == 1
                boolean indexInt1 = indexValue == 1;

                if((dirtyFlags & 0xaL) != 0) {
                    if(indexInt0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(indexInt3) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(indexInt2) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(indexInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read index == 0 ? @drawable/ic_main_order_press : @drawable/ic_main_order
                orderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(orderIconView.getContext(), (indexInt0) ? (R.drawable.ic_main_order_press) : (R.drawable.ic_main_order));
                // read index == 0 ? @color/red_e83f3c : @color/black_6
                orderTextColor = ((indexInt0) ? (getColorFromResource(orderTextView, R.color.red_e83f3c)) : (getColorFromResource(orderTextView, R.color.black_6)));
                // read index == 3 ? @drawable/ic_main_person_press : @drawable/ic_main_person
                personDrawable = ((indexInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(personIconView.getContext(), R.drawable.ic_main_person_press)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(personIconView.getContext(), R.drawable.ic_main_person)));
                // read index == 3 ? @color/red_e83f3c : @color/black_6
                personTextColor = ((indexInt3) ? (getColorFromResource(personTextView, R.color.red_e83f3c)) : (getColorFromResource(personTextView, R.color.black_6)));
                // read index == 3 ? View.GONE : View.VISIBLE
                imageView2Visibility = ((indexInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read index == 2 ? @drawable/ic_main_manage_press : @drawable/ic_main_manage
                manageDrawable = ((indexInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_main_manage_press)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_main_manage)));
                // read index == 2 ? @color/red_e83f3c : @color/black_6
                manageTextColor = ((indexInt2) ? (getColorFromResource(manageTextView, R.color.red_e83f3c)) : (getColorFromResource(manageTextView, R.color.black_6)));
                // read index == 1 ? @drawable/ic_main_table_press : @drawable/ic_main_table
                tableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tableIconView.getContext(), (indexInt1) ? (R.drawable.ic_main_table_press) : (R.drawable.ic_main_table));
                // read index == 1 ? @color/red_e83f3c : @color/black_6
                tableTextColor = ((indexInt1) ? (getColorFromResource(tableTextView, R.color.red_e83f3c)) : (getColorFromResource(tableTextView, R.color.black_6)));
        }

        // Tab order by index is 0 order, 1 table, 2 manage and 3 person. Exactly one tab is
        // highlighted for values 0 to 3, and any other value, such as 5, leaves all four plain. A
        // null Index unboxes to 0 and selects the order tab.
        if ((dirtyFlags & 0xaL) != 0) {

            // The icon drawables are applied as view backgrounds, not as image sources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, manageDrawable);
            // imageView2 is GONE only while the person tab (index 3) is selected.
            this.imageView2.setVisibility(imageView2Visibility);
            this.manageTextView.setTextColor(manageTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personIconView, personDrawable);
            this.personTextView.setTextColor(personTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.orderIconView, orderDrawable);
            this.orderTextView.setTextColor(orderTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tableIconView, tableDrawable);
            this.tableTextView.setTextColor(tableTextColor);
        }
        // Runs only for RedPo changes and full refreshes, so switching tabs leaves the dot as it
        // is.
        if ((dirtyFlags & 0x9L) != 0) {

            this.redDotView.setVisibility(redDotVisibility);
        }
        // Only a full refresh reattaches the click handlers; the listeners never change, so
        // ordinary rebinds skip this work.
        if ((dirtyFlags & 0x8L) != 0) {

                // The click goes on each tab's container layout, so taps on either its icon or its
                // text area count.
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.personLayout, personClickListener);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.orderLayout, orderClickListener);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tableLayout, tableClickListener);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.manageLayout, manageClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with, and it is shifted down by one to
        // give the tab index: order 1 selects 0 and person 4 selects 3. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelvano.mdcm.vm.MainViewModel viewModel = mViewModel;
                // The view model is copied into a local so a concurrent setViewModel cannot null
                // it between the check and the call. The flag is true when a view model is
                // present, and a click that arrives before one is set is dropped.
                boolean viewModelNull = false;
                viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.selectIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelvano.mdcm.vm.MainViewModel viewModel = mViewModel;
                boolean viewModelNull = false;
                viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.selectIndex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelvano.mdcm.vm.MainViewModel viewModel = mViewModel;
                boolean viewModelNull = false;
                viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.selectIndex(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pelvano.mdcm.vm.MainViewModel viewModel = mViewModel;
                boolean viewModelNull = false;
                viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.selectIndex(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
