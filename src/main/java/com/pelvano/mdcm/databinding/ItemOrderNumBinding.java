/*
 * Binds the order number item layout, whose root must be a LinearLayout holding TextViews with IDs
 * tv_tab and tv_tab_line. inflate builds the layout and hands it to bind. bind looks both views up
 * in that order and throws a NullPointerException naming the first one that is absent.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * A view binding class for the view item_order_num.xml.<br>
 * This class implements the {@link androidx.viewbinding.ViewBinding} interface,
 * generated based on the view markup located at res/layout/item_order_num.xml.
 */
public final class ItemOrderNumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTab;

    @NonNull
    public final TextView tvTabLine;

    /**
     * Private, so only bind constructs it, after both lookups have returned non-null views.
     */
    private ItemOrderNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab,
            @NonNull TextView tvTabLine) {
        this.rootView = rootView;
        this.tvTab = tvTab;
        this.tvTabLine = tvTabLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly. The
     * inflater itself is never asked to attach.
     */
    @NonNull
    public static ItemOrderNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderNumBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be named in the exception.
        int id;
        // A break leaves this block with id set to the missing view's constant. For example, if
        // tv_tab is present but tv_tab_line is not, the message names tv_tab_line.
        missingId: {
            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            id = R.id.tv_tab_line;
            TextView tvTabLine = ViewBindings.findChildViewById(rootView, id);
            if (tvTabLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of a different type throws a
            // ClassCastException here.
            return new ItemOrderNumBinding((LinearLayout) rootView, tvTab, tvTabLine);
        }
        // Converts the stored numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
