/*
 * Looks up a member by phone number before opening a card. A valid number is sent to the member
 * list query, and an existing member opens that member's detail screen. Code -1 instead opens the
 * new-member form with the phone filled in. Each branch finishes this screen, so going back skips
 * it.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.databinding.AcMemberCheckPhoneBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

class MemberCheckPhoneActivity :BaseScreenActivity(true) {

    private lateinit var binding:AcMemberCheckPhoneBinding
    override fun initView() {
        binding = AcMemberCheckPhoneBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "会员开卡"


        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }

        binding.tvNext.onClickDelayed {
            if(check()) {
                shopMemberList()
            }
        }
    }

    private fun check():Boolean {
        // matches needs the whole input to fit phoneRegex, so any extra characters make the check
        // fail.
        if(!BaseApp.phoneRegex.matches(binding.edPhone.text)) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }
        return true
    }

    private fun shopMemberList(){
        val map = hashMapOf<String, Any>()
        // Only the first page is requested, and the phone filter decides which members come back.
        map["pageNo"] = "1"
        map["phoneNum"] = binding.edPhone.text.toString()
        RxHttp.postForm("api/ShopMember_shopMemberList")
            .addAll(map)
            .toObservableResponse<ArrayList<Member>>()
            .lifeOnMain(this)
            .subscribe({
                //会员详情
                val intent = Intent(getActivity(), MemberUserDetailActivity::class.java)
                // Only the first member in the result is opened, even if several share the phone.
                intent.putExtra("shopMemberId", it[0].shopMemberId)
                startActivity(intent)
                finish()
            }){
                // Code -1 means no member has this phone. Only that code opens the form to fill in
                // details, and other failures show their message.
                if (getCode(it) == -1) {
                    //跳转填写信息
                    val intent = Intent(getActivity(), MemberAddNextActivity::class.java)
                    intent.putExtra("phone",binding.edPhone.text.toString())
                    startActivity(intent)
                    finish()
                } else {
                    // Falls back to a fixed text when the error carries no message.
                    ToastUtils.showShort(it.message ?: "请求失败")
                }
            }
    }


}
