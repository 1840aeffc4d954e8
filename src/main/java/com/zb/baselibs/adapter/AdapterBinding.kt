/*
 * Data-binding adapters that let layout XML set up views: throttled clicks, fixed sizes,
 * RecyclerView layout and spacing, refresh and load-more listeners, Glide image loading with
 * stacked transformations, price input, an auto-scrolling list and bold text. The data binding
 * library calls each function when its bound attributes change, and the functions share no state.
 * loadImage reuses viewSize to resize the ImageView before loading. initAdapter and setAdapter
 * both take a BindingItemAdapter, and setAdapter also switches it into wrapping mode through
 * setMax.
 */
package com.zb.baselibs.adapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zb.baselibs.R
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.listener.EditPriceChangedListener
import com.zb.baselibs.utils.glide.BlurTransformation
import com.zb.baselibs.utils.glide.GlideRoundTransform
import com.zb.baselibs.utils.glide.GridSpacingItemDecoration
import com.zb.baselibs.utils.glide.MyDecoration
import com.zb.baselibs.views.autopoll.AutoPollRecyclerView
import com.zb.baselibs.views.autopoll.ScrollSpeedLinearLayoutManger

import java.util.concurrent.TimeUnit

/**
 *绑定文件
 */


@BindingAdapter("onClickDelayed")
fun View.onClickDelayed(listener: View.OnClickListener?) {
    // throttleFirst lets the first click through and drops any further clicks for one second, so a
    // quick double tap runs the listener once.
    RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS)
        .subscribe { listener!!.onClick(this) }
}

/**
 * With requireAll = false, an attribute left out of the layout arrives as 0, so both dimensions
 * are always written together.
 */
@BindingAdapter("viewWidthSize", "viewHeightSize", requireAll = false)
fun View.viewSize(
    widthSize: Int,
    heightSize: Int
) {
    val lp = layoutParams
    lp.width = widthSize
    lp.height = heightSize
    // Assigning layoutParams back requests a new layout, so the changed width and height take
    // effect.
    layoutParams = lp
}


/**
 * recyclerType picks the layout: 0 is a vertical list with an optional divider, 1 a horizontal
 * list, 2 a grid of gridNum columns with spacing, 3 a two-column staggered grid and 4 wrapping
 * flexbox rows; any other value leaves the layout manager as it was.
 */
@BindingAdapter(
    value =
        ["adapter", "recyclerType", "size", "color", "gridNum", "includeEdge"],
    requireAll = false
)
fun <T> initAdapter(
    view: RecyclerView,
    adapter: BindingItemAdapter<T>,
    recyclerType: Int,
    size: Int,
    color: Int,
    gridNum: Int,
    includeEdge: Boolean
) {

    // Turning off change animations stops bound items from cross-fading when notifyItemChanged is
    // called.
    view.adapter = adapter
    (view.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    (view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    when (recyclerType) {
        0 -> {
            view.layoutManager = LinearLayoutManager(view.context)
            // The divider is added only when none exists yet, so rebinding does not stack
            // dividers; color is a color resource id resolved through ContextCompat.
            if (size != 0 && view.itemDecorationCount == 0) {
                view.addItemDecoration(
                    MyDecoration(
                        view.context,
                        0, size, ContextCompat.getColor(
                            view.context, color
                        )
                    )
                )
            }
        }
        1 -> {
            val manager = LinearLayoutManager(view.context)
            manager.orientation = RecyclerView.HORIZONTAL
            view.layoutManager = manager
        }
        2 -> {
            view.layoutManager = GridLayoutManager(view.context, gridNum)
            // The same guard keeps grid spacing from piling up on rebinding, and spacing is added
            // only for a positive size.
            if (view.itemDecorationCount == 0 && size > 0) {
                view.addItemDecoration(GridSpacingItemDecoration(gridNum, size, includeEdge))
            }
        }
        3 -> {
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // GAP_HANDLING_NONE stops the manager from moving items between columns by itself, so
            // the listener below redoes span assignment by hand.
            manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            // With no animator here, the changeDuration step at the end is skipped for this layout
            // type.
            view.itemAnimator = null
            view.layoutManager = manager
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The array size matches the two spans, because the manager writes one first
                    // fully visible position per column.
                    val firstVisiblePositions = IntArray(2)
                    manager.findFirstCompletelyVisibleItemPositions(
                        firstVisiblePositions
                    )
                    // Span assignment is recomputed only after scrolling stops with item 1 first
                    // fully visible in either column, that is, back near the top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisiblePositions[0] == 1 || firstVisiblePositions[1] == 1)) {
                        manager.invalidateSpanAssignments()
                    }
                }
            })
        }
        4 -> {
            val flexboxLayoutManager = FlexboxLayoutManager(view.context)
            //flexDirection 属性决定主轴的方向（即项目的排列方向）。类似 LinearLayout 的 vertical 和 horizontal。
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            // With ROW direction and WRAP, items run left to right and break onto a new line when
            // a row is full.
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            view.layoutManager = flexboxLayoutManager
        }
    }
    // A change duration of 0 makes item updates apply immediately; any exception from this step is
    // ignored.
    try {
        if (view.itemAnimator != null) {
            view.itemAnimator!!.changeDuration = 0
        }
    } catch (e: Exception) {

    }
}

/**
 * Passes the listener straight to SmartRefreshLayout, so a null value is handed on as it is.
 */
@BindingAdapter("onRefreshListener")
fun SmartRefreshLayout.onRefreshListener(onRefreshListener: OnRefreshListener?) {
    setOnRefreshListener(onRefreshListener)
}

@BindingAdapter("onLoadMoreListener")
fun SmartRefreshLayout.onLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
    setOnLoadMoreListener(onLoadMoreListener)
}
/*
 *
 * 加载图片
 */

@BindingAdapter(
    value =
        ["imageUrl", "imageRes", "defaultRes", "viewWidthSize", "viewHeightSize", "isCircle", "roundSize", "bitmap", "isBitmap", "cornerType", "isBlur", "scale"],
    requireAll = false
)
/**
 * The branches take precedence in order: a non-null bitmap, then isBitmap, then resource ids,
 * fixed names and URLs. Any exception is printed and the view is left as it was.
 */
fun loadImage(
    view: ImageView,
    imageUrl: String? = "", @DrawableRes imageRes: Int = 0,
    @DrawableRes defaultRes: Int = 0, widthSize: Int = 0, heightSize: Int = 0, isCircle: Boolean = false,
    roundSize: Float = 0f, bitmap: Bitmap? = null, isBitmap: Boolean = false, cornerType: Int = 0, isBlur: Boolean = false, scale: Float = 0f
) {

    try {
        val optionsCenterCrop = RequestOptions().centerCrop()
        val defaultOptionsCenterCrop = RequestOptions().centerCrop()
        // Glide applies a MultiTransformation in list order: CenterCrop first, then optional blur,
        // circle crop and rounded corners.
        val bitmapTransforms = mutableListOf<Transformation<Bitmap>>()
        bitmapTransforms.add(CenterCrop())
        if (isBlur) {
            bitmapTransforms.add(BlurTransformation())
        }
        if (isCircle) {
            bitmapTransforms.add(CircleCrop())
        }
        if (roundSize > 0) {
            bitmapTransforms.add(
                GlideRoundTransform(
                    roundSize, 0, cornerType
                )
            )
        }

        val transform = MultiTransformation(bitmapTransforms)
        optionsCenterCrop.transform(transform)
        // The placeholder options get the same chain, so the default image is shaped like the
        // final one.
        defaultOptionsCenterCrop.transform(transform)


        if (bitmap != null) {

            view.viewSize(widthSize, heightSize)
            Glide.with(view.context).load(bitmap).apply(optionsCenterCrop).into(view)

        } else if (isBitmap) {
            // Here the URL is first decoded as a plain center-cropped bitmap to learn its size,
            // and the transformation chain is applied only on the second load.
            Glide.with(view.context).asBitmap()
                .load(imageUrl)
                .apply(RequestOptions().centerCrop())
                .into(object :
                    SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val bitW = resource.width.toFloat()
                        val bitH = resource.height.toFloat()
                        // The width is scale times BaseApp.W, and the height keeps the bitmap's
                        // aspect ratio: with W 1080, scale 0.5 and an 800x600 bitmap, the view
                        // becomes 540x405.
                        val newW = (BaseApp.W * scale).toInt()
                        val newH = (BaseApp.W * scale * bitH / bitW).toInt()
                        view.viewSize(newW, newH)
                        Glide.with(view.context).load(resource).apply(optionsCenterCrop).into(view)
                    }
                })
        } else {
            // A width of 0 keeps the layout's own size; otherwise both dimensions are set, even if
            // the height is 0.
            if (widthSize != 0)
                view.viewSize(widthSize, heightSize)
            // When defaultRes is given, it loads as a thumbnail request that is shown until the
            // main image is ready.
            val imageLoad = if (defaultRes == 0)
                Glide.with(view.context)
                    .asDrawable()
                    .apply(optionsCenterCrop)
            else
                Glide.with(view.context)
                    .asDrawable()
                    .thumbnail(
                        Glide.with(view.context)
                            .asDrawable()
                            .apply(defaultOptionsCenterCrop)
                            .load(defaultRes)
                    )
                    .apply(optionsCenterCrop)

            // imageRes wins first; after it, a few fixed names map to bundled drawables, an .mp3
            // URL and an empty or null URL both show defaultRes, and any other string is loaded as
            // a URL.
            if (imageRes != 0) {
                imageLoad.load(imageRes).into(view)
            } else if (imageUrl != null && imageUrl == "add_image_icon") {
                imageLoad
                    .load(R.drawable.add_image_icon).into(view)
            } else if (imageUrl != null && imageUrl == "bottle_logo_icon") {
                imageLoad
                    .load(R.drawable.bottle_logo_icon).into(view)
            } else if (imageUrl != null && imageUrl == "be_like_logo_icon") {
                imageLoad
                    .load(R.drawable.be_like_logo_icon).into(view)
            }else if (imageUrl != null && imageUrl == "icon_add_image") {
                imageLoad
                    .load(R.drawable.icon_add_image).into(view)
            }else if (imageUrl != null && imageUrl == "ic_chat_xiagu") {
                imageLoad
                    .load(R.drawable.ic_chat_xiagu).into(view)
            }else if (imageUrl != null && imageUrl == "icon_add_feedback_image") {
                imageLoad
                    .load(R.drawable.icon_add_feedback_image).into(view)
            } else if (imageUrl != null && imageUrl.contains(".mp3")) {
                imageLoad.load(defaultRes).into(view)
            } else {
                val finalImageUrl = imageUrl ?: ""
                if (TextUtils.isEmpty(finalImageUrl))
                    imageLoad.load(defaultRes).into(view)
                else
                    imageLoad.load(finalImageUrl).into(view)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * When the flag is true, the keyboard allows only numbers with a decimal point;
 * EditPriceChangedListener is attached either way.
 */
@BindingAdapter("editForPrice")
fun EditText.priceEdit(editForPrice: Boolean) {
    if (editForPrice) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    addTextChangedListener(EditPriceChangedListener(this))
}

/**
 * setMax(true) makes the adapter report Integer.MAX_VALUE items once the list has 3 or more, so
 * the list can keep scrolling; setHasFixedSize tells RecyclerView that adapter changes do not
 * alter its own size.
 */
@BindingAdapter("autoAdapter")
fun <T> AutoPollRecyclerView.setAdapter(
    autoAdapter: BindingItemAdapter<T>
) {
    autoAdapter.setMax(true)
    adapter = autoAdapter
    val manger = ScrollSpeedLinearLayoutManger(context)
    manger.isSmoothScrollbarEnabled = true
    manger.isAutoMeasureEnabled = true
    layoutManager = manger
    setHasFixedSize(true)

}

@BindingAdapter("fakeBold")
fun TextView.fakeBold(
    fakeBold: Boolean
) {
    // Switches between the system default bold and regular typefaces, replacing any custom font on
    // the view.
    typeface = if (fakeBold) {
        Typeface.DEFAULT_BOLD
    } else {
        Typeface.DEFAULT
    }
}
