/*
 * Configurable confirm dialog. Builder-style setters store the title, content, button labels,
 * single-button mode, width ratio, confirm colour and content alignment in fields. initUI then
 * copies those fields into DfRemindBinding, so the setters only take effect if called before the
 * UI is initialised. onStart applies ratio through center each time the dialog starts. Both button
 * handlers notify the optional CallBack and then dismiss.
 */
package com.zb.baselibs.dialog

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.zb.baselibs.R
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.databinding.DfRemindBinding

class RemindDF(activity: AppCompatActivity) : BaseDialogFragment(activity) {

    private lateinit var binding: DfRemindBinding
    private var callBack: CallBack? = null

    override fun getLayoutId(): Int = R.layout.df_remind

    override fun setDataBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfRemindBinding
    }

    fun show(manager: FragmentManager?) {
        // A null manager throws NullPointerException here.
        show(manager!!, "${BaseApp.projectName}_RemindDF")
    }

    // 标题
    private var title = ""
    fun setTitle(title: String): RemindDF {
        this.title = title
        return this
    }

    // 提示内容
    private var content = ""
    fun setContent(content: String): RemindDF {
        this.content = content
        return this
    }

    // 取消按钮名称
    private var cancelName = "取消"
    fun setCancelName(cancelName: String): RemindDF {
        this.cancelName = cancelName
        return this
    }

    // 确定按钮名称
    private var sureName = "确认"
    fun setSureName(sureName: String): RemindDF {
        this.sureName = sureName
        return this
    }

    // 是否使用单按钮模式
    private var isSingle = false
    fun isSingle(isSingle: Boolean): RemindDF {
        this.isSingle = isSingle
        return this
    }

    // 屏幕比例
    private var ratio = 0.85
    /**
     * Passed unchanged to center in onStart; defaults to 0.85.
     */
    fun setRatio(ratio: Double): RemindDF {
        this.ratio = ratio
        return this
    }

    // 确定颜色
    private var sureColor = "#e83F3C"
    /**
     * Parsed only in initUI, so an invalid colour string throws IllegalArgumentException there,
     * not here.
     */
    fun setSureColor(sureColor: String): RemindDF {
        this.sureColor = sureColor
        return this
    }

    // 设置文字居中
    private var isCenter = false
    fun setGravity(isCenter: Boolean): RemindDF {
        this.isCenter = isCenter
        return this
    }

    fun setCallBack(callBack: CallBack?): RemindDF {
        this.callBack = callBack
        return this
    }

    override fun onStart() {
        super.onStart()
        center(ratio)
    }

    override fun initUI() {
        binding.dialog = this

        binding.title = title
        binding.content = content
        binding.sureName = sureName
        binding.cancelName = cancelName
        binding.isSingle = isSingle
        // Only true changes the gravity; false keeps whatever the layout defines.
        if (isCenter) binding.tvContent.gravity = Gravity.CENTER
        binding.tvSure.setTextColor(Color.parseColor(sureColor))
        // Lets content longer than the TextView scroll inside it.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    fun cancel(view: View) {
        // callBack is nullable, so without one both buttons simply dismiss.
        callBack?.cancel()
        dismiss()
    }

    fun sure(view: View) {
        callBack?.sure()
        dismiss()
    }

    interface CallBack {
        /**
         * Has an empty default, so implementers only need to supply sure.
         */
        fun cancel() {}
        fun sure()
    }
}
