/*
 * Drives a member form with two modes, chosen by shopMemberId: zero adds a new member and any
 * other value edits an existing one. The fields binding, shopMemberId and phone must be set before
 * initViewModel runs, because it reads all three. The card, sex, birthday and area pickers each
 * write into the shared member object and then reassign it to the binding so the layout refreshes.
 * right checks the name and card, then either calls getBindWxQrValue or modifyShopMember. Both
 * success paths post EventBus refresh events and finish the activity.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.activity.MemberBindWXActivity
import com.pelvano.mdcm.activity.VIPMarketingActivity
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcMemberAddNextBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.AreaDF
import com.zb.baselibs.dialog.BirthdayDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.afterTextChanged
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class MemberAddNextViewModel : BaseViewModel() {
    lateinit var binding: AcMemberAddNextBinding
    /**
     * Zero selects add mode. Any other value selects edit mode and is sent as the member id to
     * both findShopMember and modifyShopMember.
     */
    var shopMemberId: Long = 0
    /**
     * Copied into member.phoneNum at start-up. In edit mode the member loaded by findShopMember
     * replaces it.
     */
    var phone: String = ""

    /**
     * The one object the form edits. Every picker assigns it back to binding.member after a
     * change, and findShopMember swaps in the server copy.
     */
    var member: Member = Member()
    /**
     * Only seeds binding.expand. expandClick flips the binding value, so this field keeps its
     * first value.
     */
    private var expand: Boolean = true

    /**
     * Display names are kept apart from member, which holds only the ids. They preselect AreaDF
     * and are filled either by the picker or by the database lookup in findShopMember.
     */
    var mProvinceName: String = ""
    var mCityName: String = ""
    var mDistrictName: String = ""


    override fun initViewModel() {
        binding.title = "填写信息"
        if (shopMemberId == 0L) {
            binding.right = "下一步"
            binding.stepView.visibility = View.VISIBLE
        } else {
            binding.right = "保存"
            binding.stepView.visibility = View.GONE
        }

        member.phoneNum = phone

        binding.member = member
        binding.provinceName = mProvinceName
        binding.cityName = mCityName
        binding.districtName = mDistrictName
        binding.expand = expand
        // The counter is recomputed from the text length on each edit, e.g. 12 characters typed
        // shows "12/250".
        binding.remarkNum = "0/250"
        binding.edRemark.afterTextChanged {
            binding.remarkNum = "${it.length}/250"
        }

        // Runs after the binding is seeded, so the form shows the blank member until the reply
        // arrives.
        if (shopMemberId != 0L) {
            findShopMember()
        }
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        // The checks run in order and stop at the first toast. A member with a name but card id 0
        // gets only the card prompt.
        if (binding.member!!.fullName.isEmpty()) {
            SCToastUtil.showToast(activity, "请输入姓名", 2)
            return
        }
        if (binding.member!!.shopMemberCardId == 0L) {
            SCToastUtil.showToast(activity, "请选择会员卡", 2)
            return
        }

        if (shopMemberId == 0L){
            getBindWxQrValue()
        }else{
            modifyShopMember()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        hintKeyBoard(binding.edName)
    }

    private fun findShopMember() {
        val commandParam = HashMap<String, String>()
        commandParam["shopMemberId"] = shopMemberId.toString()
        mainDataSource.let {
            it.enqueueLoading(
                    { it.findShopMember(commandParam) },
                    "获取会员信息..."
            ) {
                onSuccess {
                    // Later picker changes now edit the loaded member, not the one created at
                    // start-up.
                    member = it
                    binding.member = member

                    // Resolve area names from the local database off the main thread
                    BaseApp.fixedThreadPool.execute {
                        // Each level is looked up only when its parent id was nonzero. Each lookup
                        // takes the parent id as well, e.g. the city name needs both provinceId
                        // and cityId.
                        if (binding.member!!.provinceId != 0L) {
                            mProvinceName = BaseApp.provinceDaoManager.getProvinceName(binding.member!!.provinceId)!!
                            binding.provinceName = mProvinceName

                            if (binding.member!!.cityId != 0L) {
                                mCityName = BaseApp.cityDaoManager.getCityName(binding.member!!.provinceId, binding.member!!.cityId)!!
                                binding.cityName = mCityName

                                if (binding.member!!.districtId != 0L) {
                                    mDistrictName = BaseApp.districtDaoManager.getDistrictName(binding.member!!.cityId, binding.member!!.districtId)!!
                                    binding.districtName = mDistrictName
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Copies both the name shown and the id. right checks that id for nonzero.
     */
    fun updateCard(card: MemberCard) {
        member.cardName = card.cardName
        member.shopMemberCardId = card.shopMemberCardId
        binding.member = member
    }

    fun selectSex(sex: Int) {
        member.sex = sex
        binding.member = member
    }

    fun cardSelect(view: View) {
        // Both flags travel as intent extras to the card list.
        activity.startActivity<VIPMarketingActivity>(
                "isEnable" to true,
                "selectSingle" to true
        )
    }

    fun expandClick(view: View) {
        // Reads the current binding value, so repeated taps alternate from whatever state is
        // shown.
        binding.expand = !binding.expand
    }

    fun bir(view: View) {
        // Preselects the stored birthday and limits years to 1900 through 2100. The chosen string
        // is stored as returned.
        BirthdayDF(activity)
                .setBirthday(member.birthday)
                .setMinYear(1900)
                .setMaxYear(2100)
                .setCallBack(object : BirthdayDF.CallBack {
                    override fun sure(birthday: String) {
                        member.birthday = birthday
                        binding.member = member
                    }

                })
                .show(activity.supportFragmentManager)

    }

    fun area(view: View) {
        AreaDF(activity)
                .setProvinceName(mProvinceName)
                .setCityName(mCityName)
                .setDistrictName(mDistrictName)
                .setCallBack(object : AreaDF.CallBack {
                    // Names and ids are updated together, so the labels shown and the ids
                    // submitted stay in step.
                    override fun sure(provinceName: String, provinceId: Long, cityName: String, cityId: Long, districtName: String, districtId: Long) {
                        mProvinceName = provinceName
                        mCityName = cityName
                        mDistrictName = districtName

                        member.provinceId = provinceId
                        member.cityId = cityId
                        member.districtId = districtId

                        binding.member = member
                        binding.provinceName = mProvinceName
                        binding.cityName = mCityName
                        binding.districtName = mDistrictName
                    }

                })
                .show(activity.supportFragmentManager)

    }

    /**
     * 获取绑定二维码
     */
    private fun getBindWxQrValue() {
        // Name, phone, sex and card are always sent. The optional fields are omitted when they are
        // empty or zero, e.g. provinceId 11 with cityId 0 sends provinceId and no cityId.
        val params = HashMap<String, String>()
        params["fullName"] = member.fullName
        params["phoneNum"] = member.phoneNum
        params["sex"] = member.sex.toString()
        params["shopMemberCardId"] = member.shopMemberCardId.toString()
        if (member.remark.isNotEmpty())
            params["remark"] = member.remark
        if (member.birthday.isNotEmpty())
            params["birthday"] = member.birthday
        if (member.provinceId != 0L)
            params["provinceId"] = member.provinceId.toString()
        if (member.cityId != 0L)
            params["cityId"] = member.cityId.toString()
        if (member.districtId != 0L)
            params["districtId"] = member.districtId.toString()

        mainDataSource.let {
            it.enqueueLoading(
                    { it.getBindWxQrValue(params) },
                    "添加会员信息..."
            ) {
                onSuccess {
                    // The new member id comes from the response, while the card id comes from the
                    // local member.
                    activity.startActivity<MemberBindWXActivity>(
                            "shopMemberCardId" to member.shopMemberCardId,
                            "shopMemberId" to it.shopMemberId,
                            "canRecharge" to true
                    )
                    // The phone number is the payload of the list refresh event. The form closes
                    // after the binding screen opens.
                    EventBus.getDefault().post(member.phoneNum, "mdc_member_manager_lister_refresh")
                    activity.finish()
                }
            }
        }
    }

    /**
     * 修改会员
     */
    private fun modifyShopMember() {
        val params = HashMap<String, String>()
        // The id identifies the member instead of the phone, which this request does not send.
        params["shopMemberId"] = shopMemberId.toString()
        params["fullName"] = member.fullName
        params["sex"] = member.sex.toString()
        params["shopMemberCardId"] = member.shopMemberCardId.toString()
        if (member.remark.isNotEmpty())
            params["remark"] = member.remark
        if (member.birthday.isNotEmpty())
            params["birthday"] = member.birthday
        if (member.provinceId != 0L)
            params["provinceId"] = member.provinceId.toString()
        if (member.cityId != 0L)
            params["cityId"] = member.cityId.toString()
        if (member.districtId != 0L)
            params["districtId"] = member.districtId.toString()

        mainDataSource.let {
            it.enqueueLoading(
                    { it.modifyShopMember(params) },
                    "修改会员信息..."
            ) {
                onSuccess {
                    SCToastUtil.showToast(activity, "会员信息修改成功！", 2)
                    // Two events go out: one to refresh the member detail and one to refresh the
                    // member list by phone number.
                    EventBus.getDefault().post("会员信息修改成功！", "mdc_member_info_refresh")
                    EventBus.getDefault().post(member.phoneNum, "mdc_member_manager_lister_refresh")
                    activity.finish()
                }
            }
        }
    }
}
