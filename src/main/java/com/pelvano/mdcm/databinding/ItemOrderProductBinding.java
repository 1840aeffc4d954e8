/*
 * Binds the order product item layout: a LinearLayout root holding a group row, a nested
 * RecyclerView and four TextViews. inflate creates the view from R.layout.item_order_product and
 * passes it to bind. bind finds each child by ID in a fixed order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first missing ID. Every view field
 * is final and non-null once the binding is built.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * A view binding class for the view item_order_product.xml.<br>
 * This class implements the {@link androidx.viewbinding.ViewBinding} interface,
 * generated based on the view markup located at res/layout/item_order_product.xml.
 */
public final class ItemOrderProductBinding implements ViewBinding {
    /**
     * The layout passed to bind, returned unchanged by getRoot. bind casts it to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGroup;

    /**
     * Only the reference is kept. This class sets no adapter or layout manager, so the holder of
     * the binding must configure the nested list itself.
     */
    @NonNull
    public final RecyclerView specList;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvProductCount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    /**
     * Private and called only from bind. The four TextView parameters share a type, so swapping
     * two of them in the call would compile yet put text views in the wrong fields.
     */
    private ItemOrderProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
            @NonNull RecyclerView specList, @NonNull TextView tvGroup, @NonNull TextView tvProductCount,
            @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
        this.rootView = rootView;
        this.llGroup = llGroup;
        this.specList = specList;
        this.tvGroup = tvGroup;
        this.tvProductCount = tvProductCount;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true throws from parent.addView. With false, parent only
     * supplies layout params to the inflater and the root stays detached.
     */
    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws even though the root may
        // already sit in parent.
        return bind(root);
    }

    @NonNull
    public static ItemOrderProductBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be named in the exception.
        int id;
        // Lookups go ll_group, then spec_list, then the four text views. The first null breaks out
        // with id still pointing at that view, so if spec_list and tv_group were both missing,
        // only spec_list would be named.
        missingId: {
            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.spec_list;
            RecyclerView specList = ViewBindings.findChildViewById(rootView, id);
            if (specList == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_product_count;
            TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCount == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. A root of another class throws a
            // ClassCastException here.
            return new ItemOrderProductBinding((LinearLayout) rootView, llGroup, specList, tvGroup, tvProductCount,
                    tvProductName, tvProductPrice);
        }
        // Reached only by a break. Resolves id to its full resource name, such as one ending in
        // id/tv_product_name, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
