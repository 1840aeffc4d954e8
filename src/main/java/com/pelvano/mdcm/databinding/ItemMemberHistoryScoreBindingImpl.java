/*
 * Shows one ScoreHistory row: member name, create time, a work-name line from the work_full_name
 * string, and a score line whose string and color depend on useType. executeBindings works on a
 * local copy of the flags in stages. The 0x3 block reads the item, picks the color, and sets local
 * bit 0x8 for useType 1 or 0x4 otherwise. The 0xc block formats only the matching score string
 * with userScore, and a final step selects it. Setters and invalidateAll only mark bits and
 * request a rebind.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemMemberHistoryScoreBindingImpl extends ItemMemberHistoryScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMemberHistoryScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemberHistoryScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index: tvMemberName is bindings[1], tvScore [3], tvTime [4] and
        // tvWorkName [2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvScore.setTag(null);
        this.tvTime.setTag(null);
        this.tvWorkName.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 here is the full rebind; the 0x4 and 0x8 bits in executeBindings exist
                // only in its local copy.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted; any other id returns false.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.ScoreHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.ScoreHistory Item) {
        // The field is written before the bit, so the next bind reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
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
            // Copy-and-clear under the lock keeps bits set during the bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetCreateTime = null;
        java.lang.String tvWorkNameAndroidStringWorkFullNameItemGetWorkFullName = null;
        java.lang.String itemGetFullName = null;
        java.lang.String tvScoreAndroidStringUseType2 = null;
        java.lang.String tvScoreAndroidStringUseType1 = null;
        java.lang.String itemUseTypeEqual1TvScoreAndroidStringUseType1TvScoreAndroidStringUseType2 = null;
        com.pelvano.mdcm.bean.ScoreHistory item = mItem;
        int itemGetUserScore = 0;
        java.lang.String itemGetWorkFullName = null;
        int itemUseType = 0;
        boolean itemUseTypeEqual1 = false;
        int itemUseType1TvScoreAndroidColorRed__Int_ItemUseType1TvScoreAndroidColorGreen__Int_ = 0;

        // A null item leaves useType 0, so it takes the non-1 path: useType_2 text with
        // red_f35732. The name, time and work name stay null, and work_full_name is formatted with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.useType
                    itemUseType = item.getUseType();
                    // read item.createTime
                    itemGetCreateTime = item.getCreateTime();
                    // read item.fullName
                    itemGetFullName = item.getFullName();
                    // read item.workFullName
                    itemGetWorkFullName = item.getWorkFullName();
                }


                // read item.useType == 1
                itemUseTypeEqual1 = (itemUseType) == (1);
                // read String.format(@string/work_full_name, item.workFullName)
                tvWorkNameAndroidStringWorkFullNameItemGetWorkFullName = java.lang.String.format(tvWorkName.getResources().getString(R.string.work_full_name), itemGetWorkFullName);
            // These bits live only in the local dirtyFlags. For example, useType 1 adds 0x8, so
            // the block below formats only useType_1. Both are set only when 0x3 matched, so the
            // 0xc block runs only in that case.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUseTypeEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.useType == 1 ? @color/green_79c217 : @color/red_f35732
                itemUseType1TvScoreAndroidColorRed__Int_ItemUseType1TvScoreAndroidColorGreen__Int_ = getColorFromResource(this.tvScore, itemUseTypeEqual1 ? R.color.green_79c217 : R.color.red_f35732);
        }
        // 0x8: score shown with useType_1, 0x4: score shown with useType_2
        if ((dirtyFlags & 0xcL) != 0) {

                // userScore is read here because it feeds only the chosen score string; a null
                // item formats 0.
                if (item != null) {
                    // read item.userScore
                    itemGetUserScore = item.getUserScore();
                }
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/useType_1
                tvScoreAndroidStringUseType1 = tvScore.getResources().getString(R.string.useType_1);
                // read String.format(@string/useType_1, item.userScore)
                tvScoreAndroidStringUseType1 = java.lang.String.format(tvScoreAndroidStringUseType1, itemGetUserScore);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read @string/useType_2
                tvScoreAndroidStringUseType2 = tvScore.getResources().getString(R.string.useType_2);
                // read String.format(@string/useType_2, item.userScore)
                tvScoreAndroidStringUseType2 = java.lang.String.format(tvScoreAndroidStringUseType2, itemGetUserScore);
            }
        }

        // Selects the string built above. The other branch's string was never built and stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.useType == 1 ? useType_1 text : useType_2 text
                itemUseTypeEqual1TvScoreAndroidStringUseType1TvScoreAndroidStringUseType2 = itemUseTypeEqual1 ? tvScoreAndroidStringUseType1 : tvScoreAndroidStringUseType2;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, itemGetFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, itemUseTypeEqual1TvScoreAndroidStringUseType1TvScoreAndroidStringUseType2);
            // Applies the resolved color int chosen in the first block: green_79c217 for useType
            // 1, red_f35732 otherwise.
            this.tvScore.setTextColor(itemUseType1TvScoreAndroidColorRed__Int_ItemUseType1TvScoreAndroidColorGreen__Int_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkName, tvWorkNameAndroidStringWorkFullNameItemGetWorkFullName);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
