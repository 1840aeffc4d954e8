/*
 * Holds typed, final references to the views of the order item layout, each found once when the
 * binding is made. An instance comes either from inflate, which builds the view from
 * R.layout.item_order and passes it to bind, or from calling bind directly on a view that is
 * already inflated. bind looks up each child ID in a fixed order and stops at the first one that
 * is absent. In that case it throws a NullPointerException naming that ID. Only when every lookup
 * succeeds does it call the private constructor, so a binding is never returned with a field left
 * unset.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * A view binding class for the view item_order.xml.<br>
 * This class implements the {@link androidx.viewbinding.ViewBinding} interface,
 * generated based on the view markup located at res/layout/item_order.xml.
 */
public final class ItemOrderBinding implements ViewBinding {
    /**
     * The inflated layout itself. bind casts the view it receives to ConstraintLayout, so the
     * layout's top element must be one, and getRoot hands it back to satisfy the ViewBinding
     * contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMtOrder;

    @NonNull
    public final ConstraintLayout clOrderAddress;

    @NonNull
    public final ConstraintLayout clOrderConnection;

    @NonNull
    public final ConstraintLayout clOrderOperation;

    /**
     * The lookup's declared variable type decides the cast. If the layout element with this ID
     * were of another class, bind would fail with a ClassCastException rather than return.
     */
    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivFold;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final LinearLayout llBoxPrice;

    @NonNull
    public final LinearLayout llDeliveryPrice;

    @NonNull
    public final LinearLayout llFold;

    @NonNull
    public final LinearLayout llOrderDetails;

    @NonNull
    public final LinearLayout llPrint;

    @NonNull
    public final LinearLayout llRemark;

    /**
     * Only the reference is held. This class sets no adapter or layout manager, so whoever uses
     * the binding must supply both before the list can show items.
     */
    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvActionOne;

    @NonNull
    public final TextView tvActionTwo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBoxPrice;

    @NonNull
    public final TextView tvClintName;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDeliveryPrice;

    @NonNull
    public final TextView tvEatCount;

    @NonNull
    public final TextView tvFold;

    @NonNull
    public final TextView tvGainPrice;

    @NonNull
    public final TextView tvGoodCount;

    @NonNull
    public final TextView tvGoodPrice;

    @NonNull
    public final TextView tvMtDetail;

    @NonNull
    public final TextView tvMtOrder;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPromotionPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSlogan;

    @NonNull
    public final TextView tvTable;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTradeNo;

    @NonNull
    public final TextView tvWay;

    /**
     * Despite their names, view and view2 are typed as TextView. The layout elements with IDs view
     * and view2 must therefore be TextViews or subclasses for bind to succeed.
     */
    @NonNull
    public final TextView view;

    @NonNull
    public final TextView view2;

    /**
     * Private, so bind is the only way to create an instance. Most parameters share a type, so a
     * swapped argument in bind would still compile but wire the wrong view to a field. The
     * argument order there must match this list exactly.
     */
    private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMtOrder,
            @NonNull ConstraintLayout clOrderAddress, @NonNull ConstraintLayout clOrderConnection,
            @NonNull ConstraintLayout clOrderOperation, @NonNull ImageView ivCall, @NonNull ImageView ivFold,
            @NonNull ImageView ivNavigation, @NonNull LinearLayout llBoxPrice,
            @NonNull LinearLayout llDeliveryPrice, @NonNull LinearLayout llFold,
            @NonNull LinearLayout llOrderDetails, @NonNull LinearLayout llPrint, @NonNull LinearLayout llRemark,
            @NonNull RecyclerView productList, @NonNull TextView textView, @NonNull TextView tvActionOne,
            @NonNull TextView tvActionTwo, @NonNull TextView tvAddress, @NonNull TextView tvBoxPrice,
            @NonNull TextView tvClintName, @NonNull TextView tvCreateTime, @NonNull TextView tvDeliveryPrice,
            @NonNull TextView tvEatCount, @NonNull TextView tvFold, @NonNull TextView tvGainPrice,
            @NonNull TextView tvGoodCount, @NonNull TextView tvGoodPrice, @NonNull TextView tvMtDetail,
            @NonNull TextView tvMtOrder, @NonNull TextView tvNumber, @NonNull TextView tvPayPrice,
            @NonNull TextView tvPhone, @NonNull TextView tvPromotionPrice, @NonNull TextView tvRemark,
            @NonNull TextView tvSlogan, @NonNull TextView tvTable, @NonNull TextView tvTime,
            @NonNull TextView tvTradeNo, @NonNull TextView tvWay, @NonNull TextView view, @NonNull TextView view2) {
        this.rootView = rootView;
        this.clMtOrder = clMtOrder;
        this.clOrderAddress = clOrderAddress;
        this.clOrderConnection = clOrderConnection;
        this.clOrderOperation = clOrderOperation;
        this.ivCall = ivCall;
        this.ivFold = ivFold;
        this.ivNavigation = ivNavigation;
        this.llBoxPrice = llBoxPrice;
        this.llDeliveryPrice = llDeliveryPrice;
        this.llFold = llFold;
        this.llOrderDetails = llOrderDetails;
        this.llPrint = llPrint;
        this.llRemark = llRemark;
        this.productList = productList;
        this.textView = textView;
        this.tvActionOne = tvActionOne;
        this.tvActionTwo = tvActionTwo;
        this.tvAddress = tvAddress;
        this.tvBoxPrice = tvBoxPrice;
        this.tvClintName = tvClintName;
        this.tvCreateTime = tvCreateTime;
        this.tvDeliveryPrice = tvDeliveryPrice;
        this.tvEatCount = tvEatCount;
        this.tvFold = tvFold;
        this.tvGainPrice = tvGainPrice;
        this.tvGoodCount = tvGoodCount;
        this.tvGoodPrice = tvGoodPrice;
        this.tvMtDetail = tvMtDetail;
        this.tvMtOrder = tvMtOrder;
        this.tvNumber = tvNumber;
        this.tvPayPrice = tvPayPrice;
        this.tvPhone = tvPhone;
        this.tvPromotionPrice = tvPromotionPrice;
        this.tvRemark = tvRemark;
        this.tvSlogan = tvSlogan;
        this.tvTable = tvTable;
        this.tvTime = tvTime;
        this.tvTradeNo = tvTradeNo;
        this.tvWay = tvWay;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Returns the same layout object that bind received. After inflate with attachToParent true,
     * it is already a child of that parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a container and is
     * left detached until the caller adds it somewhere.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false. With true, parent.addView is
     * called on null and throws a NullPointerException.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params suited to that
        // parent without adding it. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required child is missing, the root has already been
        // attached to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere. The root must be a ConstraintLayout and contain every
     * required ID; otherwise the method throws instead of returning a partial binding.
     */
    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be named in the exception.
        int id;
        // Any break out of this labelled block skips the return and falls through to the exception
        // below. It carries whatever ID was assigned last.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // the sequence is reported. For example, if both cl_order_address and tv_phone were
            // absent, the message would name cl_order_address.
            id = R.id.cl_mt_order;
            ConstraintLayout clMtOrder = ViewBindings.findChildViewById(rootView, id);
            if (clMtOrder == null) {
                break missingId;
            }

            id = R.id.cl_order_address;
            ConstraintLayout clOrderAddress = ViewBindings.findChildViewById(rootView, id);
            if (clOrderAddress == null) {
                break missingId;
            }

            id = R.id.cl_order_connection;
            ConstraintLayout clOrderConnection = ViewBindings.findChildViewById(rootView, id);
            if (clOrderConnection == null) {
                break missingId;
            }

            id = R.id.cl_order_operation;
            ConstraintLayout clOrderOperation = ViewBindings.findChildViewById(rootView, id);
            if (clOrderOperation == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_fold;
            ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
            if (ivFold == null) {
                break missingId;
            }

            id = R.id.iv_navigation;
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.ll_box_price;
            LinearLayout llBoxPrice = ViewBindings.findChildViewById(rootView, id);
            if (llBoxPrice == null) {
                break missingId;
            }

            id = R.id.ll_delivery_price;
            LinearLayout llDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.ll_fold;
            LinearLayout llFold = ViewBindings.findChildViewById(rootView, id);
            if (llFold == null) {
                break missingId;
            }

            id = R.id.ll_order_details;
            LinearLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (llOrderDetails == null) {
                break missingId;
            }

            id = R.id.ll_print;
            LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
            if (llPrint == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }

            // Like every other lookup, the declared type sets the cast, so the element with ID
            // product_list must be a RecyclerView.
            id = R.id.product_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            // The ID textView is used as it stands. Renaming it in the layout changes the R.id
            // constant, so this line and the field must change with it.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_action_one;
            TextView tvActionOne = ViewBindings.findChildViewById(rootView, id);
            if (tvActionOne == null) {
                break missingId;
            }

            id = R.id.tv_action_two;
            TextView tvActionTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTwo == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_box_price;
            TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxPrice == null) {
                break missingId;
            }

            id = R.id.tv_clint_name;
            TextView tvClintName = ViewBindings.findChildViewById(rootView, id);
            if (tvClintName == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_delivery_price;
            TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.tv_eat_count;
            TextView tvEatCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEatCount == null) {
                break missingId;
            }

            id = R.id.tv_fold;
            TextView tvFold = ViewBindings.findChildViewById(rootView, id);
            if (tvFold == null) {
                break missingId;
            }

            id = R.id.tv_gain_price;
            TextView tvGainPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGainPrice == null) {
                break missingId;
            }

            id = R.id.tv_good_count;
            TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCount == null) {
                break missingId;
            }

            id = R.id.tv_good_price;
            TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodPrice == null) {
                break missingId;
            }

            id = R.id.tv_mt_detail;
            TextView tvMtDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvMtDetail == null) {
                break missingId;
            }

            id = R.id.tv_mt_order;
            TextView tvMtOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMtOrder == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_promotion_price;
            TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionPrice == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.tv_table;
            TextView tvTable = ViewBindings.findChildViewById(rootView, id);
            if (tvTable == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_trade_no;
            TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeNo == null) {
                break missingId;
            }

            id = R.id.tv_way;
            TextView tvWay = ViewBindings.findChildViewById(rootView, id);
            if (tvWay == null) {
                break missingId;
            }

            id = R.id.view;
            TextView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // This is the last check. Falling past it means every local is non-null and can go
            // into the constructor.
            id = R.id.view2;
            TextView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root. Any other root class fails here with a
            // ClassCastException, even after every child was found.
            return new ItemOrderBinding((ConstraintLayout) rootView, clMtOrder, clOrderAddress, clOrderConnection,
                    clOrderOperation, ivCall, ivFold, ivNavigation, llBoxPrice, llDeliveryPrice, llFold,
                    llOrderDetails, llPrint, llRemark, productList, textView, tvActionOne, tvActionTwo, tvAddress,
                    tvBoxPrice, tvClintName, tvCreateTime, tvDeliveryPrice, tvEatCount, tvFold, tvGainPrice,
                    tvGoodCount, tvGoodPrice, tvMtDetail, tvMtOrder, tvNumber, tvPayPrice, tvPhone, tvPromotionPrice,
                    tvRemark, tvSlogan, tvTable, tvTime, tvTradeNo, tvWay, view, view2);
        }
        // Reached only through a break. id still holds the constant of the view that was not
        // found, and getResourceName turns it into its full package:type/entry name, such as one
        // ending in id/tv_address.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so nothing forces callers to handle it. When bind is
        // reached through inflate, it propagates out of inflate unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
