/*
 * Binds a feedback detail screen to a FeedBackBean, a title and a FeedbackDetailViewModel, with an
 * included white back title bar that receives the title and view model. From the bean it fills the
 * creation time, a formatted question text, a reply-state text, the reply time and a formatted
 * reply text. An empty images string hides the RecyclerView, and an empty reply time hides the
 * layout at slot 5. The view model's adapter is attached to that RecyclerView. Setters set dirty
 * bits and request a rebind, and executeBindings recomputes only the groups whose bits changed
 * before flushing the title bar's binding.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.bean.FeedBackBean;
import com.pelvano.mdcm.vm.FeedbackDetailViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcFeedbackDetailBindingImpl extends AcFeedbackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 7 are the root and its bound child views, and slot 8 holds the included
        // title bar's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {8},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LayoutWhiteBackBinding titleBarBinding;

    public AcFeedbackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleBarBinding = (LayoutWhiteBackBinding) bindings[8];
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks tested later (0x9, 0xa and 0xc), so one
                // invalidate rebuilds the bean, title and view model output.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, so a caller flushing bindings also
        // waits for it.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter; the cast throws ClassCastException if a value
        // of the wrong type is passed.
        if (50 == variableId) {
            setFeedBackBean((FeedBackBean) variable);
        }
        else if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((FeedbackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackBean(@Nullable FeedBackBean FeedBackBean) {
        this.mFeedBackBean = FeedBackBean;
        synchronized(this) {
            // Bean changes use bit 0x1, which only the 0x9 mask covers. Setting a new bean
            // therefore refreshes the bean-derived texts and visibilities but not the adapter or
            // the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
    public void setViewModel(@Nullable FeedbackDetailViewModel ViewModel) {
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
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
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
        FeedBackBean feedBackBean = mFeedBackBean;
        // All derived values start as null, false or 0 and are recomputed only in the block whose
        // mask matches; groups that did not change are not written to views.
        String mboundView2QuestionText = null;
        String mboundView7ReplyText = null;
        String feedBackCreateTime = null;
        String title = mTitle;
        String feedBackReplyTime = null;
        boolean feedBackImagesEmpty = false;
        String mboundView4ReplyStateText = null;
        String feedBackReplyContent = null;
        String feedBackImages = null;
        FeedbackDetailViewModel viewModel = mViewModel;
        String feedBackQuestionContent = null;
        boolean feedBackReplyTimeEmpty = false;
        int mboundView3Visibility = 0;
        int mboundView5Visibility = 0;
        BaseAdapter viewModelGetAdapter = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null bean all five fields stay null, yet the two texts below are still
            // formatted, with a null argument.
            if (feedBackBean != null) {
                // read feedBackBean.replyContent
                feedBackReplyContent = feedBackBean.getReplyContent();
                // read feedBackBean.images
                feedBackImages = feedBackBean.getImages();
                // read feedBackBean.content
                feedBackQuestionContent = feedBackBean.getContent();
                // read feedBackBean.createTime
                feedBackCreateTime = feedBackBean.getCreateTime();
                // read feedBackBean.replyTime
                feedBackReplyTime = feedBackBean.getReplyTime();
            }

            // read @string/feed_back_reply
            mboundView7ReplyText = String.format(mboundView7.getResources().getString(R.string.feed_back_reply), feedBackReplyContent);
            // read @string/feed_back_question
            mboundView2QuestionText = String.format(mboundView2.getResources().getString(R.string.feed_back_question), feedBackQuestionContent);
            // read feedBackBean.images.isEmpty()
            feedBackImagesEmpty = (feedBackImages != null) ? feedBackImages.isEmpty() : false;
            // read feedBackBean.replyTime.isEmpty()
            feedBackReplyTimeEmpty = (feedBackReplyTime != null) ? feedBackReplyTime.isEmpty() : false;

            if ((dirtyFlags & 0x9L) != 0) {
                if(feedBackImagesEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(feedBackReplyTimeEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read feedBackBean.images.isEmpty() ? View.GONE : View.VISIBLE
            mboundView3Visibility = feedBackImagesEmpty ? View.GONE : View.VISIBLE;
            // read feedBackBean.replyTime.isEmpty() ? @string/feed_back_false : @string/feed_back_true
            mboundView4ReplyStateText = feedBackReplyTimeEmpty ? mboundView4.getResources().getString(R.string.feed_back_false) : mboundView4.getResources().getString(R.string.feed_back_true);
            // read feedBackBean.replyTime.isEmpty() ? View.GONE : View.VISIBLE
            mboundView5Visibility = feedBackReplyTimeEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc matches a view model change or a full invalidate; mask 0xa matches a title
        // change or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.getAdapter()
                viewModelGetAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBarBinding.setViewModel(viewModel);
            // The adapter, null when there is no view model, is attached to the RecyclerView with
            // fixed layout arguments.
            AdapterBindingKt.initAdapter(this.mboundView3, viewModelGetAdapter, 2, 0, 0, 3, false);
        }
        // All bean-derived views are written together, so a new bean replaces every text and both
        // visibilities at once.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, feedBackCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2QuestionText);
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4ReplyStateText);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, feedBackReplyTime);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7ReplyText);
        }
        // Runs last so the title bar applies the title and view model handed to it above.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackBean
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L), flag 8 (0x100L): replyTime not empty
        flag 5 (0x20L), flag 9 (0x200L): replyTime empty
        flag 6 (0x40L): images not empty
        flag 7 (0x80L): images empty
    flag mapping end*/
}
