/*
 * Runs the member-card recharge screen. On start it reads the card and member ids from the intent,
 * then sends two independent requests: one loads the card's display data and the other loads the
 * preset amount chips. The amount typed or picked is checked by check() before either pay button
 * sends the recharge request, with receipt type 2 for scan or 1 for cash. A response with order
 * status 40 broadcasts the amount and closes the screen; any other status goes through a camera
 * permission prompt and then opens PayScanActivity.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.RechargeAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.MemberActive
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.bean.RechargeItem
import com.pelvano.mdcm.bean.RechargeOrder
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.databinding.AcMemberRechargeBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.other.PayScanActivity
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.priceEdit
import com.pelvano.mdcm.utils.selectPermission
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class MemberRechargeActivity : BaseScreenActivity() {
    private lateinit var binding:AcMemberRechargeBinding
    /**
     * Bundle.getLong and getBoolean return 0 and false when a key is absent, so with no extras the
     * requests are sent with id 0.
     */
    private var shopMemberCardId:Long = 0
    private var shopMemberId: Long = 0
    private var needPass = false
    override fun initView() {
        binding = AcMemberRechargeBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        intent.extras?.let {
            shopMemberCardId = it.getLong("shopMemberCardId")
            shopMemberId = it.getLong("shopMemberId")
            needPass = it.getBoolean("needPass")
        }

        binding.titleLayout.tvTitle.text = "会员充值"

        // The right-hand "跳过" button only finishes the screen, the same as the back arrow.
        if (needPass){
            binding.stepView.visibility = View.VISIBLE
            binding.titleLayout.tvRight.visibility = View.VISIBLE
            binding.titleLayout.tvRight.text = "跳过"
        }

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            finish()
        }

        binding.edPrice.priceEdit(true)

        binding.tvScan.onClickDelayed {
            if (!check()){
                return@onClickDelayed
            }
            // Receipt type 2 is the scan path; its outcome depends on the order status returned.
            shopMemberRecharge(2)
        }

        binding.tvCash.onClickDelayed {
            if (!check()){
                return@onClickDelayed
            }
            // Cash only goes through after the confirm dialog, which reminds staff that the cash
            // must already be received; it then sends receipt type 1.
            XPopup.Builder(activity)
                .asCustom(RemindDialog(
                    activity,"请确认", "请确认已收现金再点击确认",false,
                    {
                        shopMemberRecharge(1)
                    }
                ))
                .show()
        }

        // mAdapter is lazy, so it is built here, after binding has been assigned; its click
        // handler needs binding.
        binding.rechargeList.adapter = mAdapter
        // Flexbox in wrapping row mode lets the amount chips flow onto several lines.
        val layoutManager = FlexboxLayoutManager(binding.rechargeList.context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        binding.rechargeList.layoutManager = layoutManager

        // The two requests are not ordered against each other; lifeOnMain delivers results on the
        // main thread and ties them to this activity's lifecycle.
        findShopMemberCard()

        shopMemberActivityList()
    }

    private val perArr = arrayOf("android.permission.CAMERA")
    private val mAdapter: RechargeAdapter by lazy {
        RechargeAdapter().apply {
            // Tapping a chip copies its rechargeMoney into the price field and puts the cursor at
            // the end, so editing carries on after the value.
            setOnItemClickListener { _, _, i ->
                binding.edPrice.setText(data[i].rechargeMoney.toString())
                binding.edPrice.setSelection(binding.edPrice.text.length)
            }
        }
    }


    /**
     * 会员卡
     */
    private fun findShopMemberCard(){
        val map = HashMap<String,Any>()
        map["shopMemberCardId"] = shopMemberCardId
        RxHttp.postForm("api/ShopMemberCard_findShopMemberCard")
            .addAll(map)
            .toObservableResponse<MemberCard>().lifeOnMain(this)
            .subscribe {
                // Card colour settings come from a locally stored JSON string, parsed into a map
                // keyed by colour id; if the card's colour id has no entry, the view keeps its
                // default colours.
                val vipSetJson = getString("cardColor")
                val vipSet = GsonUtils.GsonToLongMaps(vipSetJson,VipCardConfig::class.java)
                val cardCfg = vipSet[it.shopMemberCardColorId]
                binding.vipCv.setCardName(it.cardName)
                binding.vipCv.setCardDesc(it.cardSlogan)
                binding.vipCv.setDiscount(it.discount)
                binding.vipCv.setExpireTime(it.expireType,it.expireDayNum,it.endTime)
                if (cardCfg != null){
                    binding.vipCv.setBackGroundColor(cardCfg.startBackGroundColor,cardCfg.endBckGroundColor)
                    binding.vipCv.setNameColor(cardCfg.nameColor)
                }
            }
    }

    /**
     * 充值项目
     */
    private fun shopMemberActivityList(){
        val map = HashMap<String,Any>()
        map["shopMemberCardId"] = shopMemberCardId
        map["activityType"] = 1
        map["isEnable"] = 1
        map["pageNo"] = 1
        RxHttp.postForm("api/ShopMemberActivity_shopMemberActivityList")
            .addAll(map)
            .toObservableResponse<ArrayList<MemberActive>>().lifeOnMain(this)
            .subscribe {
                // Only the first activity in the returned list is used; an empty list leaves the
                // chips empty.
                if (it.isEmpty()) {
                    return@subscribe
                }
                val data = it[0]
                mAdapter.setList(getMoneyList(data))
            }
    }

    /**
     * 默认金额加上活动金额，按金额升序排列后取最大的三项
     */
    private fun getMoneyList(data: MemberActive):ArrayList<RechargeItem>{
        // Example: activity items 200 and 500 give 30, 50, 100, 200, 500 after sorting, so 100,
        // 200 and 500 are shown. With no items the result is 30, 50, 100. Duplicates are kept, so
        // an extra 100 gives 50, 100, 100.
        val list: ArrayList<RechargeItem> = GsonUtils.gson.fromJson(
            data.itemContent,
            object : TypeToken<ArrayList<RechargeItem>>() {}.type
        )

        val baseList = ArrayList<RechargeItem>().apply {
            add(RechargeItem(30.0,0.0))
            add(RechargeItem(50.0,0.0))
            add(RechargeItem(100.0,0.0))
        }
        baseList.addAll(list)

        baseList.sortWith { o1, o2 ->
            o1.rechargeMoney.compareTo(o2.rechargeMoney)
        }

        // subList is only a view on baseList, so its items are copied into a separate list before
        // it is returned.
        val newList = ArrayList<RechargeItem>()
        val finalList = if (baseList.size > 3){
            baseList.subList(baseList.size-3,baseList.size)
        }else{
            baseList
        }

        finalList.forEach {
            newList.add(it)
        }
        return newList
    }


    private fun check():Boolean{
        if (binding.edPrice.text.isEmpty()){
            ToastUtils.showShort("请填写充值金额")
            return false
        }
        // Text that does not parse throws, and the throw is turned into a toast and a false
        // result.
        val price = try {
            binding.edPrice.text.toString().toDouble()
        }catch (e:Exception){
            ToastUtils.showShort("请填写正确充值金额")
            return false
        }
        // Zero and negative amounts are rejected, so only a positive amount reaches
        // shopMemberRecharge.
        if (price <= 0){
            ToastUtils.showShort("请输入大于零的金额")
            return false
        }
        return true
    }


    /**
     * 充值
     */
    fun shopMemberRecharge(type:Int){
        val map = HashMap<String,Any>()
        map["shopMemberId"] = shopMemberId
        // This parses the field again without a guard, so each caller must run check() first, as
        // both button handlers do.
        map["payMoney"] = binding.edPrice.text.toString().toDouble()
        map["receiptType"] = type
        // The wait dialog is dismissed in both the success and the error callback, so a failed
        // request does not leave it on screen.
        WaitDialog.show("充值中...")
        RxHttp.postForm("edcmanageapi/ShopMember_shopMemberRecharge")
            .addAll(map)
            .toObservableResponse<RechargeOrder>().lifeOnMain(this)
            .subscribe({
                WaitDialog.dismiss()

                // Status 40 posts EventBus code 1005 with the recharged amount, then closes the
                // screen.
                if (it.orderStatus == 40){
                    EventBus.getDefault().post(EventBusEntity(1005,binding.edPrice.text.toString().toDouble()))
                    finish()
                }else{
                    val warn = "扫码付款时需要使用相机扫码功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可使用扫码付款功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便使用扫码付款功能，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码付款功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--" +
                            BaseApp.context.resources.getString(R.string.app_name) +
                            "--权限”，手动开启或关闭相机权限。"
                    // The permission helper gets a key, an explanation text and the camera
                    // permission; its callback opens the scan payment screen with the amount and
                    // mallOrderId, then closes this screen.
                    selectPermission(activity,"camera_permission",warn,"相机权限",*perArr){
                        startActivity(Intent(activity, PayScanActivity::class.java).apply {
                            putExtra("payMoney",binding.edPrice.text.toString().toDouble())
                            putExtra("mallOrderId",it.mallOrderId)
                        })
                        finish()
                    }
                }
            }, {
                WaitDialog.dismiss()
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden on destroy, so it does not stay open after the price field goes
        // away.
        hintKeyBoard2(activity)
    }
}
