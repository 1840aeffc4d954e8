/*
 * Dialog fragment offering two photo actions plus a cancel option. initUI hands the fragment
 * itself to DfPhotoBinding, so the layout's click handlers reach cancel, byCamera and forCamera.
 * Both action handlers forward to the CallBack and then dismiss. Because callBack is lateinit,
 * setCallBack must be called before either action is tapped, or the click throws.
 */
package com.zb.baselibs.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.zb.baselibs.R
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.databinding.DfPhotoBinding

class PhotoDF(activity: AppCompatActivity) : BaseDialogFragment(activity) {

    private lateinit var binding: DfPhotoBinding
    private lateinit var callBack: CallBack

    override fun getLayoutId(): Int = R.layout.df_photo

    override fun setDataBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfPhotoBinding
    }

    fun show(manager: FragmentManager) {
        // The tag joins BaseApp.projectName with the class name.
        show(manager, "${BaseApp.projectName}_PhotoDF")
    }

    fun setCallBack(callBack: CallBack): PhotoDF {
        this.callBack = callBack
        return this
    }

    override fun initUI() {
        binding.dialog = this
    }

    fun cancel(view: View) {
        dismiss()
    }

    fun byCamera(view: View) {
        callBack.byCamera()
        dismiss()
    }

    fun forCamera(view: View) {
        callBack.forCamera()
        dismiss()
    }

    interface CallBack {
        fun byCamera()
        fun forCamera()
    }
}
