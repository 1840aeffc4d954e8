/*
 * Data-binding adapters that connect RecyclerViews, card views, text fields and an image view to
 * bean objects. Each list adapter builds a BaseAdapter on MineApp.mdcActivity with an item layout
 * and the bound list. It turns off change animations and sets a layout manager. Most also add a
 * spacing decoration, but only when none exists. The EditText adapters copy every edit into one
 * field of the bound bean, so the bean always holds the form's current text. The remaining
 * adapters style member cards and radio buttons, set text size, and draw a QR code.
 */
package com.pelvano.mdcm.adapter

import android.graphics.Color
import android.os.SystemClock
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Authority
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecValue
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.bean.OrderProduct
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TimeCard
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.views.ColorRadioButton
import com.pelvano.mdcm.views.TimeCardView
import com.pelvano.mdcm.views.VIPCardView
import com.pelvano.mdcm.vm.AuthorityViewModel
import com.pelvano.mdcm.vm.GoodSpecsViewModel
import com.pelvano.mdcm.vm.frag.TableFragViewModel
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.afterTextChanged
import com.zb.baselibs.utils.dip2px
import com.zb.baselibs.utils.EncodingUtils
import com.zb.baselibs.utils.glide.GridSpacingItemDecoration
import com.zb.baselibs.utils.glide.MyDecoration
import com.zb.baselibs.vm.BaseLibsViewModel

import org.jetbrains.anko.runOnUiThread

/**
 * 订单商品 item
 */
@BindingAdapter("orderProductList")
fun <T> orderProductAdapter(view: RecyclerView, orderProductList: ArrayList<OrderProduct>) {
    // The list is cast to List<T> only to match BaseAdapter's element type; because of erasure,
    // nothing is checked at runtime.
    view.adapter = BaseAdapter(MineApp.mdcActivity, R.layout.item_order_product, orderProductList as List<T>)
    (view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    view.layoutManager = LinearLayoutManager(view.context)
    // Binding adapters run again whenever the bound value changes, so this guard stops a second
    // decoration from doubling the spacing.
    if (view.itemDecorationCount == 0) {
        view.addItemDecoration(
            MyDecoration(
                view.context, 0,
                10, ContextCompat.getColor(view.context, R.color.white)
            )
        )
    }
    try {
        // A zero change duration makes item updates redraw instantly instead of fading.
        view.itemAnimator?.changeDuration = 0
    } catch (e: Exception) {

    }
}

/**
 * 商品规格 item
 */
@BindingAdapter("spec")
fun <T> specAdapter(view: RecyclerView, spec: String) {
    // The spec string is split on commas, so "Large,Hot" gives two items. An empty string still
    // gives one empty item, because split returns [""].
    view.adapter = BaseAdapter(MineApp.mdcActivity, R.layout.item_product_spec, spec.split(",").toMutableList() as MutableList<T>)
    (view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // A horizontal layout puts the spec values side by side in a single row.
    view.layoutManager = LinearLayoutManager(view.context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    try {
        view.itemAnimator?.changeDuration = 0
    } catch (e: Exception) {

    }
}

/**
 * 桌台
 */
@BindingAdapter(value = ["tableList", "viewModel"], requireAll = false)
fun <T> tableAdapter(view: RecyclerView, tableList: ArrayList<Table>, viewModel: TableFragViewModel) {
    // The view model is passed to the adapter with the list, so item layouts can reach it.
    view.adapter = BaseAdapter(MineApp.mdcActivity, R.layout.item_table, tableList as List<T>, viewModel as BaseLibsViewModel)
    (view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Four columns, so 10 tables fill rows of 4, 4 and 2.
    view.layoutManager = GridLayoutManager(view.context, 4)
    if (view.itemDecorationCount == 0) {
        // The first argument equals the grid's 4 spans, so the spacing lines up with the columns.
        view.addItemDecoration(
            GridSpacingItemDecoration(
                4, 16,
                true
            )
        )
    }
    try {
        view.itemAnimator?.changeDuration = 0
    } catch (e: Exception) {

    }
}

/**
 * 权限
 */
@BindingAdapter(value = ["authorities", "authorityPosition", "viewModel"], requireAll = false)
fun <T> authorityAdapter(view: RecyclerView, authorities: ArrayList<Authority>, authorityPosition: Int, viewModel: AuthorityViewModel) {
    // authorityPosition goes to BaseAdapter together with the list and the view model.
    view.adapter = BaseAdapter(MineApp.mdcActivity, R.layout.item_authority, authorities as List<T>, authorityPosition, viewModel as BaseLibsViewModel)
    (view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Three columns, so 7 authorities fill rows of 3, 3 and 1.
    view.layoutManager = GridLayoutManager(view.context, 3)
    if (view.itemDecorationCount == 0) {
        view.addItemDecoration(
            GridSpacingItemDecoration(
                3, 5,
                false
            )
        )
    }
    try {
        view.itemAnimator?.changeDuration = 0
    } catch (e: Exception) {

    }
}

/**
 * 规格值列表
 */
@BindingAdapter(value = ["specValueList", "specPosition", "viewModel"], requireAll = false)
fun <T> specValueAdapter(view: RecyclerView, specValueList: ArrayList<GoodSpecValue>, specPosition: Int, viewModel: GoodSpecsViewModel) {
    // specPosition goes to BaseAdapter together with the list and the view model.
    view.adapter = BaseAdapter(MineApp.mdcActivity, R.layout.item_good_specs_edit_value, specValueList as List<T>, specPosition, viewModel as BaseLibsViewModel)
    (view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    view.layoutManager = LinearLayoutManager(view.context)
    if (view.itemDecorationCount == 0) {
        view.addItemDecoration(
            MyDecoration(
                view.context, 0,
                10, ContextCompat.getColor(view.context, R.color.white)
            )
        )
    }
    try {
        view.itemAnimator?.changeDuration = 0
    } catch (e: Exception) {

    }
}

/**
 * 会员卡
 */
@BindingAdapter("memberCard")
fun VIPCardView.setCardView(memberCard: MemberCard) {

    setCardName(memberCard.cardName)
    setCardDesc(memberCard.cardSlogan)
    // The flags are compared as ints. Any isEnable other than 1 counts as disabled, and any
    // isExpire other than 0 counts as expired.
    val enable = memberCard.isEnable == 1
    val unExpire = memberCard.isExpire == 0

    setDiscount(memberCard.discount)

    setExpireTime(
        memberCard.expireType
        , memberCard.expireDayNum
        , memberCard.endTime
    )
    // When shopMemberCardId is 0, only the name, slogan, discount and expiry text are set, and no
    // state styling is applied.
    if (memberCard.shopMemberCardId != 0L) {
        // Branch order decides the look. If the card is enabled and unexpired, it gets colours and
        // the selection state. If it is disabled, it gets setDisable, whatever its expiry; for
        // example isEnable=0 with isExpire=1 goes to setDisable. If it is enabled but expired, it
        // gets setExpire.
        if (enable && unExpire) {
            if (!memberCard.selected) {
                // Color.parseColor throws IllegalArgumentException on text it cannot parse, so
                // startValue, endValue and textColor must be colour strings such as "#FF6A00".
                val startColor = Color.parseColor(memberCard.startValue)
                val endColor = Color.parseColor(memberCard.endValue)
                val textColor = Color.parseColor(memberCard.textColor)
                setBackGroundColor(startColor, endColor)
                setNameColor(textColor)
            } else {
                // A selected card only has its name turned white. No gradient is set here.
                setNameColor(Color.WHITE)
            }
            setSelected(memberCard.selected)
        } else if (!enable) {
            setDisable()
        } else {
            setExpire()
        }
    }

}

@BindingAdapter(value = ["vipCardConfig", "isSelect"], requireAll = false)
fun ColorRadioButton.setRadio(vipCardConfig: VipCardConfig, isSelect: Boolean) {
    // Each call returns an object that supports the next call in the chain, and commit comes last.
    setColor(vipCardConfig.endBckGroundColor).setChecked(isSelect).commit()
}

@BindingAdapter(value = ["goodProduct"])
fun EditText.setEditText(goodProduct: GoodProduct) {
    afterTextChanged {
        // The cursor is then moved to the end of the stored text, so "12" puts it at index 2.
        goodProduct.stockCountStr = if (it.isEmpty()) "" else it
        setSelection(goodProduct.stockCountStr.length)
    }
}

@BindingAdapter(value = ["goodProductContent"])
fun EditText.setValueContent(goodProductContent: GoodProduct) {
    afterTextChanged {
        // Each adapter below copies the whole current text into one field on every change.
        goodProductContent.valueContent = it
    }
}

@BindingAdapter(value = ["goodProductRetailPrice"])
fun EditText.setRetailPrice(goodProductRetailPrice: GoodProduct) {
    afterTextChanged {
        goodProductRetailPrice.retailPriceStr = it
    }
}

@BindingAdapter(value = ["goodProductBackPrice"])
fun EditText.setBackPrice(goodProductBackPrice: GoodProduct) {
    afterTextChanged {
        // This adapter stores the text in foodBoxPriceStr.
        goodProductBackPrice.foodBoxPriceStr = it
    }
}

@BindingAdapter(value = ["goodProductStockCount"])
fun EditText.setStockCount(goodProductStockCount: GoodProduct) {
    afterTextChanged {
        // This writes the same stockCountStr field as setEditText, but does not move the cursor.
        goodProductStockCount.stockCountStr = it
    }
}

@BindingAdapter(value = ["goodProductMemberPrice"])
fun EditText.setMemberPrice(goodProductMemberPrice: GoodProduct) {
    afterTextChanged {
        goodProductMemberPrice.memberPriceStr = it
    }
}

@BindingAdapter(value = ["goodProductCode"])
fun EditText.setBaeCode(goodProductCode: GoodProduct) {
    afterTextChanged {
        // This adapter stores the text in barCode.
        goodProductCode.barCode = it
    }
}

@BindingAdapter(value = ["goodSpecsName"])
fun EditText.setGoodSpecsName(goodSpecsName: GoodSpecs) {
    afterTextChanged {
        goodSpecsName.name = it
    }
}

@BindingAdapter(value = ["goodSpecsValue"])
fun EditText.setGoodSpecsValue(goodSpecsValue: GoodSpecValue) {
    afterTextChanged {
        goodSpecsValue.value = it
    }
}

/**
 * 时间卡信息
 */
@BindingAdapter("timeCardInfo")
fun TimeCardView.setTimeCardInfo(timeCardInfo: TimeCard) {
    // resolves to the member function of TimeCardView
    this.setTimeCardInfo(timeCardInfo)
}

/**
 * 设置TextView字体大小
 */
@BindingAdapter(value = ["textSize"])
fun TextView.textSize(textSize: Int) {
    // setTextSize(float) uses sp units, so binding 14 gives 14sp.
    setTextSize(textSize.toFloat())
}

@BindingAdapter(value = ["codeUrl"])
fun setQrCode(view: ImageView, codeUrl: String) {
    // The pool thread only waits 200 ms. The QR bitmap itself is built and set inside the
    // UI-thread block below.
    BaseApp.fixedThreadPool.execute {
        SystemClock.sleep(200)
        view.context.runOnUiThread {
            // Width and height are both 100dp converted to pixels, so a density of 2 gives a
            // 200×200 bitmap.
            view.setImageBitmap(
                EncodingUtils.createQRCode(
                    codeUrl, BaseApp.context.dip2px(100f),
                    BaseApp.context.dip2px(100f), null
                )
            )
        }
    }
}
