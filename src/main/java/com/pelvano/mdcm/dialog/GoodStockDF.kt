/*
 * Edits the stock count of each spec of one good in a centered popup and hands the result back as
 * JSON. onCreate copies the incoming list through a JSON round trip, fills each copy's text field
 * from its numeric count and shows the copies. The row buttons and the save check then change only
 * those copies. Save runs check first, and only when it passes are the copies serialized to back
 * and the popup closed; cancel closes without calling back.
 */
package com.pelvano.mdcm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.GoodProductAdapter
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.onClickDelayed

/**
 * @param goodProducts 当前规格商品数据
 * @param back 保存修改结果 返回当前规格商品修改后的信息
 */

@SuppressLint("ViewConstructor")
class GoodStockDF(
    context: Context,
    private val goodName: String,
    private val goodProducts: ArrayList<GoodProduct>,
    private val back: (String) -> Unit
) :
    CenterPopupView(context) {
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val mAdapter by lazy {
        GoodProductAdapter().apply {
            addChildClickViewIds(R.id.tv_max,R.id.tv_clear)
            // Child clicks edit the row's text in place and redraw only that row. tv_max writes
            // "10000" and tv_clear empties the text, so save refuses that row until it is filled
            // again.
            setOnItemChildClickListener { _, view, position ->
                val good = data[position] as GoodProduct
                when (view.id) {
                    R.id.tv_max -> {
                        good.stockCountStr = "10000"
                        notifyItemChanged(position)
                    }
                    R.id.tv_clear -> {
                        good.stockCountStr = ""
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private val tvCancel by lazy {
        findViewById<TextView>(R.id.tv_cancel)
    }
    private val tvGoodName by lazy {
        findViewById<TextView>(R.id.tv_good_name)
    }
    private val productList by lazy {
        findViewById<RecyclerView>(R.id.product_list)
    }
    private val tvSave by lazy {
        findViewById<TextView>(R.id.tv_save)
    }

    override fun getImplLayoutId(): Int = R.layout.df_good_stock

    override fun onCreate() {
        super.onCreate()
        tvCancel.onClickDelayed {
            dismiss()
        }
        tvGoodName.text = goodName

        productList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Deep copy through JSON so edits don't touch the caller's list
        val listStr = GsonUtils.GsonString(goodProducts)
        val products = GsonUtils.jsonToList(listStr,GoodProduct::class.java)
        // Fills the editable text from the number, e.g. a count of 12 shows as "12".
        products.forEach {
            it.stockCountStr = it.stockCount.toString()
        }
        mAdapter.setList(products)

        tvSave.onClickDelayed {
            if (check()) {
                // back receives every row, including rows whose counts were never edited.
                back(GsonUtils.GsonString(mAdapter.data))
                dismiss()
            }
        }
    }

    /**
     * Walks the rows in order and writes each non-empty text into stockCount. At the first empty
     * one it shows a toast naming that row's valueContent and returns false, so earlier rows stay
     * converted and the popup stays open.
     */
    private fun check():Boolean {
        mAdapter.data.forEach {
            if (it.stockCountStr.isNotEmpty()){
                it.stockCount = it.stockCountStr.toInt()
            } else{
                ToastUtils.showShort("${it.valueContent}需填入库存量")
                return false
            }
        }
        return true
    }


}
