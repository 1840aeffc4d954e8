/*
 * Drives a member top-up screen: it loads the member card's look, offers preset amounts from the
 * card's first active recharge activity, and submits a checked amount as cash (type 1) or scan
 * (type 2). The binding and both ids must be set before initViewModel, which starts both loads at
 * once. A recharge whose order status is 40 posts a success event and closes the screen. Any other
 * status leads, once camera permission is granted, to PayScanActivity with the amount and order
 * id.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View
import android.widget.Toast

import com.google.gson.reflect.TypeToken
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.PayScanActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.MemberActive
import com.pelvano.mdcm.bean.RechargeItem
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.databinding.AcMemberRechargeBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult

import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class MemberRechargeViewModel : BaseViewModel() {

    lateinit var binding: AcMemberRechargeBinding

    /**
     * When true, the title bar gets a right-hand skip action; right() just finishes the activity.
     */
    var needPass = false
    /**
     * Sent with every recharge request; shopMemberCardId drives the card lookup and the activity
     * list instead.
     */
    var shopMemberId: Long = 0
    var shopMemberCardId: Long = 0

    /**
     * Shared with the adapter as its backing list and filled only by shopMemberActivityList.
     */
    val rechargeItems = ArrayList<RechargeItem>()
    lateinit var adapter: BaseAdapter<RechargeItem>

    override fun initViewModel() {

        binding.setTitle("会员充值")

        if (needPass) {
            binding.stepView.visibility
            binding.setRight("跳过")
        }
        binding.setEditPrice("")

        adapter = BaseAdapter(getActivity(), R.layout.item_member_recharge, rechargeItems, this)

        findShopMemberCard()
        shopMemberActivityList()
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    override fun right(view: View) {
        super.right(view)
        getActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        hintKeyBoard(binding.edPrice)
    }

    /**
     * Writes the chosen amount to both the binding variable and the edit text and moves the cursor
     * to the end, so a 100.0 item shows "100.0".
     */
    fun selectMoney(rechargeItem: RechargeItem) {
        binding.setEditPrice(rechargeItem.rechargeMoney.toString())
        binding.edPrice.setText(binding.getEditPrice()!!)
        binding.edPrice.setSelection(binding.getEditPrice()!!.length)

    }


    //扫码充值
    fun scan(view: View) {
        if (!check())
            return

        // The amount is parsed again here; check() has already ensured it parses.
        shopMemberRecharge(binding.getEditPrice()!!.toDouble(),2)
    }


    //收到现金
    fun cash(view: View) {
        if (!check())
            return

        // The request is sent only from the dialog's confirm callback; dismissing it sends
        // nothing.
        RemindDF(getActivity())
                .setTitle("请确认")
                .setContent("请确认已收现金再点击确认")
                .setCallBack(object :RemindDF.CallBack{
                    override fun sure() {
                        shopMemberRecharge(binding.getEditPrice()!!.toDouble(),1)
                    }

                })
                .show(getActivity().supportFragmentManager)

    }

    /**
     * Rejects in order: empty text, text that is not a number (for example "abc"), then values at
     * or below zero (for example "0"); "12.5" passes. Each rejection shows its own toast.
     */
    private fun check(): Boolean {

        if (binding.getEditPrice()!!.isEmpty()) {
            SCToastUtil.showToast(getActivity(), "请填写充值金额", 2)
            return false
        }

        var parseDouble = try {
            binding.getEditPrice()!!.toDouble()
        } catch (e: Exception) {
            SCToastUtil.showToast(getActivity(), "请填写正确充值金额", 2)
            return false
        }

        if (parseDouble <= 0) {
            SCToastUtil.showToast(getActivity(), "请输入大于零的金额", 2)
            return false
        }

        return true

    }

    private fun findShopMemberCard() {

        mainDataSource.enqueue({
            findShopMemberCard(shopMemberCardId)
        }) {
            onSuccess {

                // The stored card color JSON is decoded into a map keyed by color id; a card whose
                // id has no entry keeps the view's default colors.
                val cardColorConfig = getString("cardColor")

                val map = GsonUtils.GsonToLongMaps(cardColorConfig, VipCardConfig::class.java)

                val vipCardConfig = map.get(it.shopMemberCardColorId)

                binding.vipCv.setCardName(it.cardName)
                binding.vipCv.setCardDesc(it.cardSlogan)
                binding.vipCv.setDiscount(it.discount)
                binding.vipCv.setExpireTime(it.expireType, it.expireDayNum, it.endTime)

                if (vipCardConfig != null) {
                    binding.vipCv.setBackGroundColor(vipCardConfig.startBackGroundColor, vipCardConfig.endBckGroundColor)
                    binding.vipCv.setNameColor(vipCardConfig.nameColor)
                }
            }
        }

    }

    private fun shopMemberActivityList() {

        mainDataSource.enqueue({
            shopMemberActivityList(shopMemberCardId,1,1,1)
        }) {
            onSuccess {

                // Only the first activity returned is used.
                if (!it.isEmpty()) {

                    rechargeItems.addAll(getMoneyList(it[0]))
                    // Reporting inserts from position 0 assumes the list was empty; this load runs
                    // once from initViewModel.
                    adapter.notifyItemRangeInserted(0,rechargeItems.size)

                }

            }
        }
    }

    /**
     * Mixes fixed amounts 30, 50 and 100 with the activity's JSON items, sorts by rechargeMoney
     * ascending and keeps the three largest. JSON items 200 and 500 give 30, 50, 100, 200, 500, so
     * the result is 100, 200, 500. Duplicates are kept, so a JSON 100 gives two 100 entries.
     */
    fun getMoneyList(memberActive: MemberActive) : ArrayList<RechargeItem> {
        val fromJson = GsonUtils.getGson().fromJson<List<RechargeItem>>(memberActive.itemContent,
                object : TypeToken<ArrayList<RechargeItem>>(){
                }.type)

        val result = ArrayList<RechargeItem>()

        val rechargeItems = ArrayList<RechargeItem>()
        rechargeItems.add(RechargeItem(30.0, 0.0))
        rechargeItems.add(RechargeItem(50.0, 0.0))
        rechargeItems.add(RechargeItem(100.0, 0.0))
        rechargeItems.addAll(fromJson)

        rechargeItems.sortWith(Comparator { o1, o2 -> o1.rechargeMoney.compareTo(o2.rechargeMoney) })

        var subList :List<RechargeItem>
        if (rechargeItems.size > 3) {
            subList = rechargeItems.subList(rechargeItems.size - 3, rechargeItems.size)
        }else {
            subList = rechargeItems
        }


        // Copies into a new list because subList is a view over the local list.
        for(item in subList) {
            result.add(item)
        }

        return result

    }

    private fun shopMemberRecharge(money : Double,type : Int) {

        mainDataSource.enqueueLoading({
            shopMemberRecharge(shopMemberId,money,type)
        }, "充值中...") {
            onSuccess {
                // Status 40 counts as paid: the amount is posted under the success tag and the
                // screen closes.
                if (it.orderStatus == 40) {

                    EventBus.getDefault().post(money,"mdc_member_recharge_success")
                    getActivity().finish()

                } else {

                    if (checkPermissionGranted(Manifest.permission.CAMERA)) {
                        toScan(money,it.mallOrderId)
                    } else {
                        // The stored flag limits the explanation dialog to the first time. It is
                        // set before the dialog shows, so later attempts without permission only
                        // get the settings toast. Choosing refuse has no callback and does nothing
                        // further.
                        if (getInteger("camera_permission")==0) {
                            saveInteger("camera_permission",1)
                            RemindDF(getActivity())
                                    .setTitle("权限说明")
                                    .setContent("扫码付款时需要使用相机扫码功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可使用扫码付款功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便使用扫码付款功能，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码付款功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--"+BaseApp.context.resources.getString(R.string.app_name)+"--权限”，手动开启或关闭相机权限。")
                                    .setSureName("同意")
                                    .setCancelName("拒绝")
                                    .setCallBack(object : RemindDF.CallBack {
                                        override fun sure() {

                                            toScan(money,it.mallOrderId)

                                        }
                                    }).show(getActivity().supportFragmentManager)
                        } else {
                            SCToastUtil.showToast(getActivity(),"可通过“手机设置--应用--"+BaseApp.context.resources.getString(R.string.app_name)+"--权限”，手动开启或关闭相机权限。", Toast.LENGTH_SHORT)
                        }

                    }
                }
            }
        }

    }

    /**
     * Runs in a coroutine so the permission request can suspend. Permission is checked again
     * afterwards, and a refusal returns silently. Otherwise the pay-scan screen opens with the
     * amount and order id, and this screen closes.
     */
    fun toScan(money :Double, mallOrderId: Long) {

        launchMain {
            getActivity().requestPermissionsForResult(arrayOf(Manifest.permission.CAMERA),tips = "为了更好的提供服务，需要获取相机权限")
            if (!checkPermissionGranted(Manifest.permission.CAMERA))
                return@launchMain
            getActivity().startActivity<PayScanActivity>("payMoney" to money, "mallOrderId" to mallOrderId)
            getActivity().finish()
        }

    }

}
