/*
 * Binds one feedback row: a clickable RelativeLayout whose two TextViews show an item's content
 * and reply content, plus an ImageView in slot 3 that is handed to the base class. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views they cover. A click on the row goes through
 * mCallback6 to _internalCallbackOnClick, which passes the current item to the view model's
 * toFeedBack.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.generated.callback.OnClickListener;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_right gets a fixed slot (3); the root and the two text views are cast from slots
        // 0 to 2 of the four-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.iv_right, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; with a single listener the
        // handler never checks it.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough, because executeBindings tests
                // 0x5 and 0x4, so both the texts and the click listener are redone.
                mDirtyFlags = 0x4L;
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
        // 82 and 149 are the same ids that setItem and setViewModel pass to notifyPropertyChanged;
        // any other id returns false, so the caller learns that this layout has no such variable.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.FeedBackBean) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.FeedBackBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new view model redraws
            // nothing; it is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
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
            // The snapshot and clear happen under the same lock the setters use, so a setter that
            // runs after this point leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.FeedBackBean Item = mItem;
        com.pelvano.mdcm.vm.FeedbackViewModel ViewModel = mViewModel;
        java.lang.String itemContent = null;
        java.lang.String itemReplyContent = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and the two TextViews are cleared.
                if (Item != null) {
                    // read item.content
                    itemContent = Item.getContent();
                    // read item.replyContent
                    itemReplyContent = Item.getReplyContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate (0x4), because it reads the item
            // and view model at click time rather than holding copies.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemReplyContent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvano.mdcm.bean.FeedBackBean Item = mItem;
        com.pelvano.mdcm.vm.FeedbackViewModel ViewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // A click that arrives before a view model is set does nothing; the item passed on may
        // still be null.
        if (viewModelJavaLangObjectNull) {




            ViewModel.toFeedBack(Item);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this value with 0x4 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
