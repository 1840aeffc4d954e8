/*
 * Shows a short toast in a style chosen by toastType. Type 0 uses the plain system toast. Any
 * other type inflates the data-bound toast_view layout from BaseApp.context. That toast shows at
 * the top with a slide-down animation for 2, and centered otherwise. The activity argument is not
 * read.
 */
package com.zb.baselibs.utils

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zb.baselibs.R
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.databinding.ToastViewBinding

/**
 *  Description:
 *  toastType 0 系统   1 居中  2顶部
 */

object SCToastUtil {
    /**
     * Holds the animator of the latest top toast; it is reassigned on every type 2 call before
     * use.
     */
    private lateinit var translateY: ObjectAnimator
    fun showToast(activity: AppCompatActivity?, text: CharSequence, toastType: Int) {
        if (toastType == 0) {
            Toast.makeText(BaseApp.context, text, Toast.LENGTH_SHORT).show()
        } else {
            val inflate = LayoutInflater.from(BaseApp.context)
            val binding = DataBindingUtil.inflate<ToastViewBinding>(
                inflate,
                R.layout.toast_view,
                null,
                false
            )
            binding.content = text.toString()
            // The layout receives the type as well, so types 1 and 2 share it.
            binding.toastType = toastType
            val toast = Toast(BaseApp.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = binding.root
            if (toastType == 2) {
                // The negative y offset moves the top toast 75dp further up.
                toast.setGravity(
                    Gravity.TOP,
                    0,
                    -(dip2px(BaseApp.context, 75f))
                )
                // Animates toastLinear from 75dp above its place down to 0 over 500 ms, so the
                // message slides into view.
                translateY = ObjectAnimator.ofFloat(
                    binding.toastLinear,
                    "translationY",
                    -(dip2px(BaseApp.context, 75f)).toFloat(),
                    0f
                ).setDuration(500)
                if (!translateY.isRunning) {
                    translateY.start()
                    // The cancel is posted to run 2000 ms later on the view's message queue.
                    binding.toastLinear.postDelayed(
                        translateY::cancel,
                        2000
                    )
                }
            } else {
                // Every type other than 0 and 2 lands here, centered with no offset.
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
            toast.show()
        }
    }
}
