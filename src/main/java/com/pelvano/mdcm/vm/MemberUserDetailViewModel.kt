/*
 * Drives a member detail screen: it loads one member by shopMemberId, then chains card and coupon
 * lookups, resolves area names on a pool thread, and routes taps to edit, recharge, coupon, bindWX
 * and points screens or dialogs. initViewModel seeds an empty Member, so the many binding.member!!
 * reads hold placeholder values rather than null until findShopMember returns. canRecharge and
 * memberCard are filled only by the card lookup, and buy checks both of them. A successful points
 * change posts a refresh event and reloads the member.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.activity.MemberAddNextActivity
import com.pelvano.mdcm.activity.MemberBindWXActivity
import com.pelvano.mdcm.activity.MemberCouponListActivity
import com.pelvano.mdcm.activity.MemberRechargeActivity
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcMemberUserDetailBinding
import com.pelvano.mdcm.dialog.IntegralStoreDF
import com.pelvano.mdcm.dialog.PaySuccessScanDF
import com.pelvano.mdcm.utils.DealVipUtil
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.saveString
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class MemberUserDetailViewModel: BaseViewModel() {

    lateinit var binding: AcMemberUserDetailBinding
    /**
     * Must be set before initViewModel runs, because that method starts findShopMember with this
     * id.
     */
    var shopMemberId = 0L
    internal var memberCard: MemberCard? = null
    /**
     * Starts false and is only ever set to true here, never back to false.
     */
    internal var canRecharge = false

    override fun initViewModel() {
        binding.title = "会员"
        binding.right = "编辑"
        binding.member = Member()
        binding.redPacketStr = "0张"
        // Passing 0.0 means no payment-success dialog appears after this first load.
        findShopMember(0.0)
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        activity.startActivity<MemberAddNextActivity>(
                "phone" to binding.member!!.phoneNum,
                "shopMemberId" to shopMemberId
                )
    }

    fun findShopMember(money: Double){
        val params = HashMap<String, String>()
        params["shopMemberId"] = shopMemberId.toString()
        mainDataSource.enqueueLoading({ service -> service.findShopMember(params) }, "获取会员信息..."){
            onSuccess {
                binding.member = it
                // Both lookups follow the assignment above because they read shopMemberCardId and
                // customerUserId from the freshly loaded member.
                findShopMemberCard()
                findUserCashCoupons()
                // Resolve the area names off the main thread
                BaseApp.fixedThreadPool.execute {
                    // Yields an empty string when provinceId is 0, whatever the city and district
                    // are. With all three ids set, it yields the province name, then city plus a
                    // space, then district plus a space.
                    var addressSb = ""
                    if (it.provinceId != 0L){
                        addressSb += BaseApp.provinceDaoManager.getProvinceName(it.provinceId)!!
                        if(it.cityId != 0L) {
                            addressSb +=
                                BaseApp.cityDaoManager.getCityName(it.provinceId, it.cityId)+" "
                            if(it.districtId != 0L)
                                addressSb +=
                                    BaseApp.districtDaoManager.getDistrictName(it.cityId, it.districtId)+" "
                        }
                    }
                    // The text is set via post because this block runs on a pool thread.
                    binding.tvArea.post { binding.tvArea.text = addressSb }
                }
                // A non-zero amount, for example 50.0, shows the payment-success dialog with that
                // amount.
                if (money != 0.0) {
                    PaySuccessScanDF(activity)
                        .setMoney(money)
                        .show(activity.supportFragmentManager)
                }
            }
        }
    }

    fun addScore(view: View){
        // setAdd(1) here and setAdd(2) in subScore match the useType passed to modifyScore.
        IntegralStoreDF(activity).setAdd(1)
            .setIntegralStr(binding.member!!.score)
            .setCallBack(object : IntegralStoreDF.CallBack{
                override fun sure(score: String) {
                    // The dialog returns the score as a string. toInt throws if that string is not
                    // an integer.
                    modifyScore(score.toInt(), 1)
                }
            }).show(activity.supportFragmentManager)
    }

    fun subScore(view: View) {
        IntegralStoreDF(activity).setAdd(2)
            .setIntegralStr(binding.member!!.score)
            .setCallBack(object : IntegralStoreDF.CallBack{
                override fun sure(score: String) {
                    modifyScore(score.toInt(), 2)
                }
            }).show(activity.supportFragmentManager)
    }

    fun coupon(view: View) {
        activity.startActivity<MemberCouponListActivity>(
            "customerUserId" to binding.member!!.customerUserId
        )
    }

    fun bindWX(view: View) {
        // Opens the binding screen only when isBindWx is anything other than 1.
        if (binding.member!!.isBindWx != 1){
            activity.startActivity<MemberBindWXActivity>(
                "shopMemberCardId" to binding.member!!.shopMemberCardId,
                "shopMemberId" to binding.member!!.shopMemberId,
                "canRecharge" to canRecharge
            )
        }
    }

    fun buy(view: View) {
        // memberCard stays null until findShopMemberCard succeeds, including while that request is
        // still in flight.
        if (memberCard == null) {
            SCToastUtil.showToast(activity, "会员卡信息获取失败", 2)
            return
        }
        if(!canRecharge){
            SCToastUtil.showToast(activity, "会员卡已经禁用，无法充值。", 2)
            return
        }
        activity.startActivity<MemberRechargeActivity>(
            "shopMemberCardId" to binding.member!!.shopMemberCardId,
            "shopMemberId" to binding.member!!.shopMemberId,
            "needPass" to false

        )
    }

    internal fun findShopMemberCard(){
        mainDataSource.enqueue({ service -> service.findShopMemberCard(binding.member!!.shopMemberCardId) }){
            onSuccess {
                memberCard = it
                // An empty result from DealVipUtil.cardEnable is read as the card allowing
                // recharge.
                if ((DealVipUtil.cardEnable(it)).isEmpty()) canRecharge = true
            }
        }
    }

    internal fun findUserCashCoupons(){
        mainDataSource.enqueue({ service -> service.findUserCashCoupons(binding.member!!.customerUserId, 1, 9999999) }){
            onSuccess {
                // The label shows the size of the returned list, so 3 coupons display as "3张".
                binding.redPacketStr = "${it.size}张"
            }
        }
    }

    private fun modifyScore(score: Int, useType: Int){
        mainDataSource.enqueue({ service -> service.modifyScore(shopMemberId, score, useType) }){
            onSuccess {
                SCToastUtil.showToast(activity, "积分操作成功", 2)
                // The tagged event tells subscribers on mdc_member_manager_lister_refresh to
                // reload.
                EventBus.getDefault().post("积分操作成功","mdc_member_manager_lister_refresh")
                findShopMember(0.0)
            }
            onFailed {
                // On a failed subtraction only, this drops the first entry of the JSON string list
                // stored under sp_integral_su and saves the shortened list back.
                if (useType == 2){
                    val s = getString("sp_integral_su")
                    var list = GsonUtils.GsonToList(s, String::class.java)
                    list = list!!.run { removeAt(0);this }
                    saveString("sp_integral_su", GsonUtils.GsonString(list))
                }
            }
        }
    }
}
