/*
 * Shows a toast message and styles it by type: content sets the text, and toastType picks the
 * background of toastLinear and the text colour. Setters set dirty bit 0x1 for content or 0x2 for
 * toastType and request a rebind, while invalidateAll sets 0x4. executeBindings applies the text
 * when mask 0x5 matches and the style when mask 0x6 matches.
 */
package com.zb.baselibs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zb.baselibs.BR;
import com.zb.baselibs.R;

public class ToastViewBindingImpl extends ToastViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id alone; all three slots are filled from the tags on the root,
        // the toastLinear container and the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentView;

    // state
    private long mDirtyFlags = -1L;
    public ToastViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count for the root, toastLinear and the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToastViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.toastLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both masks, so one call re-applies both the text and the style.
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
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.toastType == variableId) {
            setToastType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setToastType(@Nullable java.lang.Integer ToastType) {
        this.mToastType = ToastType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toastType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Integer toastType = mToastType;
        boolean toastTypeJavaLangObjectNullBoolean0Box = false;
        android.graphics.drawable.Drawable contentViewAndroidToastTypeJavaLangObjectNullInt2ToastLinearAndroidToastTypeJavaLangObjectNullInt2VIEWSTATICTrueR1RbtnBgBlackRadius6099R1RbtnBgWhiteRadius60 = null;
        int contentViewAndroidToastTypeJavaLangObjectNullInt2Contentview23Xffffffff512524521 = 0;

        // safeUnbox turns a null toastType into 0, so null and every value other than 2 pick the
        // same style.
        if ((dirtyFlags & 0x6L) != 0) {






                // read ToastType == 2
                toastTypeJavaLangObjectNullBoolean0Box = (androidx.databinding.ViewDataBinding.safeUnbox(toastType)) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                // Records the branch in the local copy of the flags: 0x10 and 0x40 for type 2, 0x8
                // and 0x20 otherwise.
                if(toastTypeJavaLangObjectNullBoolean0Box) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ToastType == 2 ? @drawable/btn_bg_black_radius60_99 : @drawable/btn_bg_white_radius60
                contentViewAndroidToastTypeJavaLangObjectNullInt2ToastLinearAndroidToastTypeJavaLangObjectNullInt2VIEWSTATICTrueR1RbtnBgBlackRadius6099R1RbtnBgWhiteRadius60 = toastTypeJavaLangObjectNullBoolean0Box ? AppCompatResources.getDrawable(toastLinear.getContext(), R.drawable.btn_bg_black_radius60_99) : AppCompatResources.getDrawable(toastLinear.getContext(), R.drawable.btn_bg_white_radius60);
                // read ToastType == 2 ? @color/white : @color/black_252
                contentViewAndroidToastTypeJavaLangObjectNullInt2Contentview23Xffffffff512524521 = getColorFromResource(contentView, toastTypeJavaLangObjectNullBoolean0Box ? R.color.white : R.color.black_252);
        }
        // content is passed to TextViewBindingAdapter.setText as it is, null included.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        // Type 2 gives a btn_bg_black_radius60_99 background with white text; any other type, null
        // included, gives btn_bg_white_radius60 with black_252 text, the colour resolved through
        // contentView.
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentView.setTextColor(contentViewAndroidToastTypeJavaLangObjectNullInt2Contentview23Xffffffff512524521);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toastLinear, contentViewAndroidToastTypeJavaLangObjectNullInt2ToastLinearAndroidToastTypeJavaLangObjectNullInt2VIEWSTATICTrueR1RbtnBgBlackRadius6099R1RbtnBgWhiteRadius60);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
