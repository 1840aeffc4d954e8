/*
 * Shows a centered dialog with a confirm image and a close image. Confirming runs the callback
 * passed to the constructor and then dismisses the dialog, while closing only dismisses it.
 */
package com.pelvano.mdcm.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.DfShuHuaBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.BaseDialogFragment

class ShuhuaDF(activity: AppCompatActivity, val callBack:()-> Unit):BaseDialogFragment(activity) {

    override fun onStart() {
        super.onStart()

        center()
    }

    private lateinit var binding: DfShuHuaBinding

    override fun setDataBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfShuHuaBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.df_shu_hua
    }

    fun show(manager:FragmentManager) {
        // The tag joins the app's project name with the class name.
        show(manager, BaseApp.projectName + "_ShuhuaDF")
    }

    override fun initUI() {
        binding.dialog = this
        // The callback runs before dismiss().
        binding.ivSure.setOnClickListener {
            callBack()
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }



}
