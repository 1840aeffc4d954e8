/*
 * Shows a centered popup for entering a points change: add mode when type is 1 and subtract mode
 * for any other value, above the remaining points passed in. onCreate styles the sign label, hint
 * and confirm button by type, then fills the list with entries saved earlier under the key for
 * that type. Confirming stores the entered text at the front of that saved list, passes it to back
 * and closes.
 */
package com.pelvano.mdcm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.IntegralAdapter
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.saveString

@SuppressLint("ViewConstructor")
class IntegralStoreDF(context: Context, private val type: Int, private val integral: Int, private val back:(String) -> Unit) :
    CenterPopupView(context) {
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val mAdapter by lazy {
        IntegralAdapter(type)
    }

    private val tvRemainderNum by lazy{
        findViewById<TextView>(R.id.tv_remainder_num)
    }
    private val tvPlus by lazy {
        findViewById<TextView>(R.id.tv_plus)
    }
    private val etScore by lazy{
        findViewById<EditText>(R.id.et_score)
    }
    private val integralList by lazy {
        findViewById<RecyclerView>(R.id.integral_list)
    }
    private val tvSure by lazy {
        findViewById<TextView>(R.id.tv_sure)
    }

    override fun getImplLayoutId(): Int = R.layout.df_integral_store

    override fun onCreate() {
        super.onCreate()
        tvRemainderNum.text = integral.toString()
        // Each of these when blocks only picks between two values: the first for type 1, the one
        // after OtherWise for any other type. For example, type 2 gives the blue background.
        val plusBg = when (val ext = if (type == 1) Success(R.color.red_f35732) else OtherWise) {
            is Success -> ext.data
            OtherWise -> R.color.blue_448aff
        }
        tvPlus.setBackgroundResource(plusBg)
        val plusText = when (val ext = if (type == 1) Success("加") else OtherWise) {
            is Success -> ext.data
            OtherWise -> "减"
        }
        tvPlus.text = plusText
        val scoreHint = when (val ext = if (type == 1) Success("输入用户增加积分") else OtherWise) {
            is Success -> ext.data
            OtherWise -> "输入用户减少积分"
        }
        etScore.hint = scoreHint
        integralList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        val tempListStr = if(type == 1)
            getString("sp_integral_add")
        else
            getString("sp_integral_su")
        // An empty stored string means nothing has been saved under this key yet, so the adapter
        // stays empty instead of parsing it.
        if(tempListStr.isNotEmpty()) {
            val tempList = GsonUtils.GsonToList(tempListStr,String::class.java)
            mAdapter.setList(tempList)
        }

        val sureBg = when (val ext = if (type == 1) Success(R.drawable.bg_red_f35732_b4) else OtherWise) {
            is Success -> ext.data
            OtherWise -> R.drawable.bg_blue_448aff_b4
        }
        tvSure.setBackgroundResource(sureBg)
        // The entered value goes first into the list of its type, then back to the caller.
        tvSure.onClickDelayed {
            // Empty input does nothing: no save, no callback, and the popup stays open.
            if (etScore.text.toString().isEmpty()) return@onClickDelayed
            // The new entry goes first and duplicates are kept, e.g. stored ["5","3"] plus input
            // "10" saves ["10","5","3"]. The list is never trimmed here.
            saveString(if (type == 1) "sp_integral_add" else "sp_integral_su", GsonUtils.GsonString(listOf(etScore.text.toString()) + mAdapter.data))
            // back gets the raw text as typed; it is not parsed as a number here.
            back(etScore.text.toString())
            dismiss()
        }

    }
}
