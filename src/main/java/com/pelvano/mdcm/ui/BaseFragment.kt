/*
 * Fragment counterpart of the activity base: initView runs once the view exists, EventBus
 * registration is optional, and one ProgressDialog field is shared by the show, update and close
 * methods.
 */
package com.pelvano.mdcm.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {

    abstract fun initView()

    var needEvenBus = false
    @JvmName("needEvenBus") fun setNeedEvenBus(need: Boolean) { needEvenBus = need }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // onViewCreated can run again when the view is rebuilt while the fragment lives on, so the
        // isRegistered check stops a second registration.
        if (needEvenBus && !EventBus.getDefault().isRegistered(this@BaseFragment)) {
            EventBus.getDefault().register(this@BaseFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needEvenBus) {
            EventBus.getDefault().unregister(this@BaseFragment)
        }
    }


    private var progressDialog: ProgressDialog? = null

    fun showProgressDialog(title: String, back: () -> Unit) {
        // requireActivity throws if the fragment is not attached; update and close act on the
        // dialog made here.
        progressDialog = ProgressDialog(requireActivity())
        progressDialog?.apply {
            setMessage(title)
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setOnCancelListener { back() }
        }?.show()
    }

    fun updateProgress(progress: Long, total: Long) {
        progressDialog?.apply {
            if (isShowing) {
                max = total.toInt()
                this.progress = progress.toInt()
            }
        }
    }

    fun closeProgressDialog() {
        progressDialog?.dismiss()
    }
}
