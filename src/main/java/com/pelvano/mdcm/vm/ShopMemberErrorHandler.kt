/*
 * Error callback for a phone lookup. Each call hides the loading overlay, and only a no-data error
 * offers a dialog to open a membership.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.activity.MemberAddNextActivity
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.http.exception.BaseHttpException

import org.jetbrains.anko.startActivity

//没找到会员
class ShopMemberErrorHandler(
    private val model: OrderDetailViewModel,
    private val phoneNum: String
) : (BaseHttpException) -> Unit {
    override fun invoke(it: BaseHttpException) {
        model.dismissLoading()
        // Every other error ends silently once the loading overlay is hidden.
        if (it.isNoData) {
            RemindDF(model.activity).setTitle("开通会员").setContent("无该手机号会员（${phoneNum}），是否去开通").setSureName("开通")
                .setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        // The new screen receives model.vipPhone, while the dialog text shows the
                        // phoneNum held by this handler.
                        model.activity.startActivity<MemberAddNextActivity>("phone" to model.vipPhone)
                    }
                }).show(model.activity.supportFragmentManager)
        }
    }
}
