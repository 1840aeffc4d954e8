/*
 * Shows one shop member's profile, looked up by the shopMemberId passed in the intent extras, and
 * lets staff edit the member, change points, open coupons, bind WeChat or recharge. findShopMember
 * loads the member. On success it fills the views and starts the card and coupon requests, which
 * fill memberCard, canRecharge and the coupon count later. Because member, memberCard and
 * canRecharge arrive asynchronously, the click handlers check them before acting. Points changes,
 * the 1010 and 1005 events and a successful points operation all end in findShopMember again, so
 * the screen re-reads the server.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.loadImage
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.bean.MemberCouponDetail
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.databinding.AcMemberUserDetailBinding
import com.pelvano.mdcm.dialog.IntegralStoreDF
import com.pelvano.mdcm.dialog.PaySuccessScanDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealVipUtil
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.ObjectUtils
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.saveString
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.withMain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.util.ArrayList
import java.util.HashMap

/**
 *  description : 会员详情
 */
class MemberUserDetailActivity : BaseScreenActivity() {
    /**
     * Inflated in initView before any click handler or network callback can use it.
     */
    private lateinit var binding: AcMemberUserDetailBinding
    /**
     * Stays 0 when the intent has no extras, because Bundle.getLong returns 0 for a missing key.
     */
    private var shopMemberId: Long = 0
    /**
     * Null until the first successful findShopMember response; the handlers that read it return
     * early while it is null.
     */
    private var member: Member? = null
    /**
     * Null until the card request returns; tvRecharge shows a toast while it is null.
     */
    private var memberCard: MemberCard? = null
    /**
     * Set to true only when DealVipUtil.cardEnable returns an empty string for the loaded card.
     */
    private var canRecharge = false

    /**
     * Delivered on the main thread, so it may show popups and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusEntity: EventBusEntity) {
        when (eventBusEntity.eventType) {
            1010 -> findShopMember()
            1005 -> {
                XPopup.Builder(activity).asCustom(
                    PaySuccessScanDF(
                        activity,
                        eventBusEntity.eventMessage.toString().toDouble()
                    )
                ).show()
                findShopMember()
            }
        }
    }


    override fun initView() {
        setNeedEvenBus(true)
        binding = AcMemberUserDetailBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // With no extras the id keeps its default of 0.
        intent.extras?.apply {
            shopMemberId = getLong("shopMemberId")
        }
        binding.run {
            titleLayout.run {
                tvTitle.text = "会员"
                tvRight.visibility = View.VISIBLE
                tvRight.text = "编辑"
                ivBack.onClickDelayed {
                    finish()
                }
                tvRight.onClickDelayed {
                    startActivity(Intent(activity, MemberAddNextActivity::class.java).apply {
                        // The phone is read from the displayed text, so it is empty if the member
                        // has not loaded yet.
                        putExtra("phone", tvVipPhone.text.toString())
                        putExtra("shopMemberId", shopMemberId)
                    })
                }
            }
            ivAdd.onClickDelayed {
                if (member == null) return@onClickDelayed
                XPopup.Builder(activity)
                    .asCustom(
                        IntegralStoreDF(
                            activity,
                            1,
                            member!!.score,
                            {
                                // The add button sends useType 1 and the subtract button sends
                                // useType 2, with the dialog's value converted by toInt().
                                modifyScore(it.toInt(), 1)
                            })
                    ).show()
            }
            ivSub.onClickDelayed {
                if (member == null) return@onClickDelayed
                XPopup.Builder(activity)
                    .asCustom(
                        IntegralStoreDF(
                            activity,
                            2,
                            member!!.score,
                            {
                                modifyScore(it.toInt(), 2)
                            })
                    ).show()
            }
            couponLayout.onClickDelayed {
                if (member == null) return@onClickDelayed
                startActivity(Intent(activity, MemberCouponListActivity::class.java).apply {
                    putExtra("customerUserId", member!!.customerUserId)
                })
            }
            wxLayout.onClickDelayed {
                // A member who is already bound (isBindWx == 1) leaves this click with no effect.
                if (member == null || member!!.isBindWx == 1) {
                    return@onClickDelayed
                }
                startActivity(Intent(activity, MemberBindWXActivity::class.java).apply {
                    putExtra("shopMemberCardId", member!!.shopMemberCardId.toLong())
                    putExtra("shopMemberId", member!!.shopMemberId)
                    putExtra("canRecharge", canRecharge)
                })
            }
            tvRecharge.onClickDelayed {
                if (memberCard == null) {
                    ToastUtils.showShort("会员卡信息获取失败")
                    return@onClickDelayed
                }
                // Only a card that cardEnable accepted can be recharged; any other card produces
                // this toast.
                if (!canRecharge) {
                    ToastUtils.showShort("会员卡已经禁用，无法充值。")
                    return@onClickDelayed
                }
                Intent(activity, MemberRechargeActivity::class.java).apply {
                    // member is non-null here because the card request, and so memberCard, only
                    // starts after member has been assigned.
                    putExtra("shopMemberCardId", member!!.shopMemberCardId.toLong())
                    putExtra("shopMemberId", member!!.shopMemberId)
                    putExtra("needPass", false)
                    startActivity(this)
                }
            }
        }

        findShopMember()
    }

    /**
     * 获取会员详情
     */
    private fun findShopMember() {
        val map = HashMap<String, Any>()
        // The id is sent as a string here, while the other requests put raw numbers in the form.
        map["shopMemberId"] = shopMemberId.toString()
        // The wait dialog is dismissed in both the success and the error callbacks.
        WaitDialog.show("获取会员信息...")
        RxHttp.postForm("api/ShopMember_findShopMember")
            .addAll(map)
            .toObservableResponse<Member>()
            .lifeOnMain(this)
            .subscribe({ data ->
                WaitDialog.dismiss()
                // Stored before the views are filled so that the click handlers can use it as soon
                // as it is set.
                member = data
                binding.run {
                    ivVipHead.loadImage(
                        data.headLogo,
                        0,
                        R.mipmap.ic_default_person,
                        ObjectUtils.getViewSizeByWidthFromMax(150),
                        ObjectUtils.getViewSizeByWidthFromMax(150),
                        4f
                    )
                    tvVipName.text = data.fullName
                    tvVipPhone.text = data.phoneNum
                    // Two decimals with a yuan sign, for example a wallet of 12.5 shows ¥12.50.
                    tvWallet.text = String.format("¥%.2f", data.wallet)
                    tvConsumptionTotal.text = String.format("¥%.2f", data.totalConsumeMoney)
                    tvConsumptionCount.text = data.totalConsumeCount.toString()
                    tvScore.text = data.score.toString()
                    tvCardName.text = data.cardName
                    // The discount is scaled by ten for display, for example 0.85 shows 8.5.
                    tvDiscount.text = (data.discount * 10).toString()
                    tvBindWx.text = if (data.isBindWx == 1) "已绑定" else "未绑定"
                    ivBindWx.visibility = if (data.isBindWx == 1) View.VISIBLE else View.GONE
                    // The arrow shows only for isBindWx == 0, so any value other than 0 or 1 hides
                    // both icons.
                    ivArrow.visibility = if (data.isBindWx == 0) View.VISIBLE else View.GONE
                    tvBecome.text = data.becomeMemberTime
                    tvBirthday.text = data.birthday
                    // Only 0 shows 女; every other value shows 男.
                    tvSex.text = if (data.sex == 0) "女" else "男"
                    tvRemark.text = data.remark

                    // Both follow-up requests need ids from this response, so they start here and
                    // run independently of each other.
                    findShopMemberCard(data.shopMemberCardId.toLong())
                    findUserCashCoupons(data.customerUserId)

                    // Area names come from the local database, so they are resolved off the main thread
                    GlobalScope.launch {
                        var address = ""
                        // Each level is added only when its parent id is non-zero. Province 3,
                        // city 7 and district 0 give the province name followed by the city name
                        // and a space.
                        if (data.provinceId != 0L) {
                            // The !! throws inside the coroutine if the province lookup returns
                            // null, and then tvArea is not updated.
                            address = BaseApp.provinceDaoManager.getProvinceName(data.provinceId)!!
                            if (data.cityId != 0L) {
                                address += BaseApp.cityDaoManager.getCityName(
                                    data.provinceId,
                                    data.cityId
                                ) + " "
                                if (data.districtId != 0L) {
                                    address += BaseApp.districtDaoManager.getDistrictName(
                                        data.cityId,
                                        data.districtId
                                    ) + " "
                                }
                            }
                        }
                        // Switches back to the main thread because views may only be changed
                        // there.
                        withMain {
                            tvArea.text = address
                        }
                    }
                }

            }, {
                WaitDialog.dismiss()
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * 获取会员优惠券信息
     */
    private fun findUserCashCoupons(customerUserId: Long) {
        val map = HashMap<String, Any>()
        map["customerUserId"] = customerUserId
        map["pageNo"] = 1
        // Page 1 with a very large row count asks for every coupon in one page, so the list size
        // is the total count.
        map["row"] = 9999999
        RxHttp.postForm("api/CashCoupon_findUserCashCoupons")
            .addAll(map)
            .toObservableResponse<ArrayList<MemberCouponDetail>>()
            .lifeOnMain(this)
            .subscribe {
                // There is no error callback, so on failure the previous text stays.
                binding.tvPacket.text = it.size.toString() + "张"
            }
    }

    /**
     * 获取会员卡信息
     */
    private fun findShopMemberCard(shopMemberCardId: Long) {
        val map = HashMap<String, Any>()
        map["shopMemberCardId"] = shopMemberCardId
        RxHttp.postForm("api/ShopMemberCard_findShopMemberCard")
            .addAll(map)
            .toObservableResponse<MemberCard>()
            .lifeOnMain(this)
            .subscribe {
                memberCard = it
                // An empty result means the card is usable; a non-empty string leaves canRecharge
                // as it was.
                val string = DealVipUtil.cardEnable(it)
                if (string.isEmpty()) {
                    canRecharge = true
                }
            }
    }

    /**
     * 积分操作
     */
    fun modifyScore(score: Int, useType: Int) {
        val map = HashMap<String, Any>()
        map["shopMemberId"] = shopMemberId
        map["userScore"] = score
        map["useType"] = useType
        // The success callback is empty; the outcome is handled in the error callback below.
        RxHttp.postForm("api/ShopMemberScore_modifyScore")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // The server reports a successful operation through the error path with code 1
                if (getCode(it) == 1) {
                    // Posts event 1006 for other listeners, then reloads this member so the new
                    // score is shown.
                    ToastUtils.showShort("积分操作成功")
                    EventBus.getDefault().post(
                        EventBusEntity(
                            1006,
                            "积分操作成功"
                        )
                    )
                    findShopMember()
                } else {
                    // On a failed deduction, the first entry of the list stored under
                    // sp_integral_su is removed and the list is saved back. removeAt(0) throws if
                    // that list is empty.
                    if (useType == 2) {
                        val listString = getString("sp_integral_su")
                        val gsonToList = GsonUtils.GsonToList(listString, String::class.java)
                        gsonToList.removeAt(0)
                        saveString("sp_integral_su", GsonUtils.GsonString(gsonToList))
                    }
                }

            })
    }

}
