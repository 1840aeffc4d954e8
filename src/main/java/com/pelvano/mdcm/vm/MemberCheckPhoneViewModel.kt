/*
 * Looks up a shop member by the phone number typed into the bound layout and sends the user to the
 * next screen based on the result. next validates the phone first, then queries page 1 of members
 * filtered by that number. A match opens the member detail screen, a no-data failure opens the
 * add-member screen with the phone, and any other failure shows a retry toast. Each route away
 * finishes this activity. binding must be assigned before initViewModel runs.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.activity.MemberAddNextActivity
import com.pelvano.mdcm.activity.MemberUserDetailActivity
import com.pelvano.mdcm.databinding.AcMemberCheckPhoneBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity
import java.util.HashMap

class MemberCheckPhoneViewModel : BaseViewModel() {

    lateinit var binding: AcMemberCheckPhoneBinding

    override fun initViewModel() {
        binding.title = "会员开卡"
        // Starts the phone as an empty string, so it is non-null when check and shopMemberList
        // read it with !!.
        binding.phone = ""
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun next(view: View) {
        // An invalid number stops here with a toast, and no request is sent.
        if (!check()) return

        shopMemberList()
    }

    private fun check(): Boolean {
        val phone = binding.phone!!
        if (!BaseApp.phoneRegex.matches(phone)) {
            SCToastUtil.showToast(activity, "请输入正确的手机号", 2)
            return false
        }
        return true
    }

    private fun shopMemberList() {
        val map = HashMap<String, String>()
        map["pageNo"] = "1"
        val phone = binding.phone!!
        map["phoneNum"] = phone
        mainDataSource.enqueue({
            it.shopMemberList(map)
        }) {
            onSuccess {
                // Only the first returned member is used, and its shopMemberId is passed to the
                // detail screen.
                activity.startActivity<MemberUserDetailActivity>("shopMemberId" to it[0].shopMemberId)
                activity.finish()
            }
            onFailToast { false }
            onFailed {
                // No member found for this phone: continue with opening a new card
                if (it.isNoData()) {
                    val phone = binding.phone!!
                    activity.startActivity<MemberAddNextActivity>("phone" to phone)
                    activity.finish()
                } else {
                    SCToastUtil.showToast(activity, "查询会员失败，请重试", 2)
                }
            }
        }
    }


}
