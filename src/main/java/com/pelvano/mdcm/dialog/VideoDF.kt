/*
 * Shows a dialog with two actions and a cancel. toTake and toSelect each call the matching
 * CallBack method and then dismiss the dialog, while cancel only dismisses it. The layout reaches
 * these methods through the dialog binding variable set in initUI, and setCallBack must be called
 * before either action runs.
 */
package com.pelvano.mdcm.dialog

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.DfVideoBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.BaseDialogFragment

class VideoDF(activity: AppCompatActivity):BaseDialogFragment(activity) {

    private lateinit var callBack: CallBack

    fun setCallBack(callBack: CallBack):VideoDF {
        this.callBack = callBack
        return this
    }

    private lateinit var binding: DfVideoBinding

    override fun setDataBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfVideoBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.df_video
    }

    fun show(manager:FragmentManager) {
        show(manager, BaseApp.projectName + "_VideoDF")
    }

    override fun initUI() {
        binding.dialog = this
    }

    fun toTake(view: View) {
        // The callback fires before dismiss().
        callBack.toTake()
        dismiss()
    }

    fun toSelect(view: View) {
        callBack.toSelect()
        dismiss()
    }

    fun cancel(view: View) {
        dismiss()
    }
    interface CallBack {
        fun toTake()
        fun toSelect()
    }

}
