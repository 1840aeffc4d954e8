/*
 * Binds the print item layout, whose LinearLayout root holds TextViews with IDs tv_action and
 * tv_print_name. Both inflate overloads end in bind. bind looks the two views up in order and
 * either returns the binding or throws a NullPointerException naming the first ID it could not
 * find.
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
 * A view binding class for the view item_print.xml.<br>
 * This class implements the {@link androidx.viewbinding.ViewBinding} interface,
 * generated based on the view markup located at res/layout/item_print.xml.
 */
public final class ItemPrintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvPrintName;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private ItemPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
            @NonNull TextView tvPrintName) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvPrintName = tvPrintName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The view is added by addView after inflation
     * rather than by the inflater.
     */
    @NonNull
    public static ItemPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrintBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be named in the exception.
        int id;
        // If tv_action is missing, the break fires before tv_print_name is checked. Only tv_action
        // is named, even if both are absent.
        missingId: {
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_print_name;
            TextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintName == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a root of another class throws a
            // ClassCastException.
            return new ItemPrintBinding((LinearLayout) rootView, tvAction, tvPrintName);
        }
        // id holds the constant of the first missing view, and getResourceName turns it into
        // readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
