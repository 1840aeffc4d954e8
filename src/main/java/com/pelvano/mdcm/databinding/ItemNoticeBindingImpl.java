/*
 * Binds one notice to a list row: title, time, notice image and a logo, with the title colour
 * showing read state, and sends a tap on the row to a NoticeViewModel with the item and its
 * position. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * reads and clears the bits, reloads item-driven views on 0x1 or 0x8, and loads the logo and wires
 * the click only on 0x8.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.generated.callback.OnClickListener;

public class ItemNoticeBindingImpl extends ItemNoticeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are found by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    // dirty flags: 0x1 item, 0x2 position, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4: the row at 0 and its four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views in slots 2, 4, 1 and 3; the setTag(null) calls below then
        // clear their tags through the ivLogo, ivNotice, tvTime and tvTitle fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.ivLogo.setTag(null);
        this.ivNotice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Starting from 0x8 makes the first pass fill the row, load the logo and attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids 82, 94 and 149 to item, position and view model; any other id returns
        // false and changes nothing.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Notice) variable);
        } else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.NoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Notice Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No block in executeBindings tests bit 0x2, so position only matters when the row is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings either; the view model is read only in the
            // click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes inside the notice show only after setItem
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNewsImage = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemNewsTitle = null;
        int itemIsRead = 0;
        boolean itemIsRead1 = false;
        com.pelvano.mdcm.bean.Notice mItem = this.mItem;
        java.lang.Integer mPosition = this.mPosition;
        com.pelvano.mdcm.vm.NoticeViewModel mViewModel = this.mViewModel;
        int tvTitleTextColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item, isRead stays 0, so the title gets black_3 and the text views
                // and notice image get null.
                if (mItem != null) {
                    // read mItem.newsImage
                    itemNewsImage = mItem.getNewsImage();
                    // read mItem.createTime
                    itemCreateTime = mItem.getCreateTime();
                    // read mItem.isRead()
                    itemIsRead = mItem.isRead();
                    // read mItem.newsTitle
                    itemNewsTitle = mItem.getNewsTitle();
                }
                // read mItem.isRead() == 1
                itemIsRead1 = itemIsRead == 1;
            // Bits 0x20 and 0x10 only record the read choice; nothing later tests them. Example:
            // isRead() returning 1 gives the title black_9; 0 or any other value gives black_3.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemIsRead1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read mItem.isRead() == 1 ? @color/black_9 : @color/black_3
                tvTitleTextColor = itemIsRead1 ? getColorFromResource(tvTitle, R.color.black_9) : getColorFromResource(tvTitle, R.color.black_3);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The logo is loaded once, with a null source and both size arguments taken from
            // getViewSizeByWidthFromMax(150); it does not follow the item.
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.ivLogo, null, 0, 0, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), false, 0f, null, false, 0, false, 0f);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback40);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Reloads the notice image on every item change, passing newsImage, R.mipmap.img_logo,
            // -1 and getViewSizeByWidth(0.33f) to loadImage.
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.ivNotice, itemNewsImage, 0, R.mipmap.img_logo, -1, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.33f), false, 0f, null, false, 0, false, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemNewsTitle);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The only source id is 1, from the whole row; a null view model makes the tap do nothing,
        // and item and position are read when the tap happens.
        switch (sourceId) {
            case 1: {
                com.pelvano.mdcm.bean.Notice Item = mItem;
                com.pelvano.mdcm.vm.NoticeViewModel viewModel = mViewModel;
                java.lang.Integer Position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectNotice(Item, Position);
                }
                break;
            }
        }
    }
}
