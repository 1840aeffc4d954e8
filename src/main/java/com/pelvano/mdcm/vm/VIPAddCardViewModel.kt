/*
 * Backs the screen for creating or editing a member card. The ID field picks the mode: 0 creates a
 * card, any other value loads one from the server first. Both paths then fill the colour list, set
 * the switches and attach the text listeners, in that order. Edits flow into the shared memberCard
 * object, which is rebound to the layout after each change. save copies the switch states into it,
 * then sends it as a string map and finishes the activity on success.
 */
package com.pelvano.mdcm.vm

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.VIPIntegralSettingActivity
import com.pelvano.mdcm.activity.VIPValidTimeActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.databinding.AcVipAddCardBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.afterTextChanged
import com.zb.baselibs.utils.getString

import kotlin.math.roundToInt
import org.jetbrains.anko.internals.AnkoInternals
import org.simple.eventbus.EventBus

/**
 * 添加修改会员卡
 */
class VIPAddCardViewModel : BaseViewModel() {
    /**
     * Must be assigned before initViewModel runs, because that method reads and writes it straight
     * away.
     */
    lateinit var binding: AcVipAddCardBinding
    /**
     * Created in initViewModel over vipCardConfigList, so the list is not copied and the adapter
     * sees rows added to it later.
     */
    lateinit var adapter: BaseAdapter<VipCardConfig>
    private val vipCardConfigList = arrayListOf<VipCardConfig>()
    /**
     * -1 means no colour row has been selected yet, so selectColor has no previous row to refresh.
     */
    private var selectIndex = -1//选中索引

    /**
     * 0 selects create mode, any other value edit mode. It is also the ID sent when loading or
     * toggling the card.
     */
    var shopMemberCardId: Long = 0//会员卡ID
    var memberCard: MemberCard = MemberCard()

    /**
     * In edit mode the list, switches and listeners are set up only in the fetch callback, after
     * the loaded card replaces memberCard.
     */
    override fun initViewModel() {
        adapter = BaseAdapter(getActivity(), R.layout.item_vip_card_config, vipCardConfigList, this)
        if (shopMemberCardId == 0L) {
            binding.title = "新建会员卡"
            // Create mode shows no enable/disable action in the title bar.
            binding.right = ""
        } else {
            binding.title = "编辑会员卡"
        }
        binding.discountStr = ""
        binding.useNoticeCount = "0/250"
        setAppDesc()

        binding.ycsLayout.visibility = View.VISIBLE
        if (shopMemberCardId != 0L) {
            binding.memberCard = memberCard//绑定值
            findShopMemberCard()
        } else {
            // Order matters: setAdapter calls selectColor, which writes the colour ID into
            // memberCard before the card is bound.
            setAdapter()
            initSwitch()
            setEdit()
            binding.memberCard = memberCard//绑定值
        }
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    /**
     * Only a host may toggle. The dialog text and button label follow the card's current isEnable
     * value.
     */
    override fun right(view: View) {
        super.right(view)
        if (MineApp.isHost()){
            RemindDF(getActivity())
                    .setTitle("提示")
                    .setContent(if (binding.memberCard!!.isEnable == 0) "您确定要激活该会员卡吗?" else "您确定要禁用该会员卡吗?")
                    .setCallBack(object :RemindDF.CallBack{
                        override fun sure() {
                            // Flips the flag: 0 becomes (0+1)%2 = 1, and 1 becomes (1+1)%2 = 0.
                            toggleSwitchShopMemberCard((binding.memberCard!!.isEnable + 1) % 2)
                        }
                    })
                    .setSureName(if (binding.memberCard!!.isEnable == 0) "激活" else "禁用")
                    .show(getActivity().supportFragmentManager)
        }else{
            SCToastUtil.showToast(getActivity(), "无此权限", 2)
        }
    }

    fun hateKeyBoard(view: View) {
        hintKeyBoard2()
    }

    override fun onDestroy() {
        super.onDestroy()
        hintKeyBoard2()
    }

    /**
     * 列表适配器
     */
    fun setAdapter() {
        // The colour configs come from a stored JSON string keyed by long IDs. Row order follows
        // the map's value iteration order.
        val json = getString("cardColor")
        val hashMap = GsonUtils.GsonToLongMaps(json, VipCardConfig::class.java)
        vipCardConfigList.addAll(ArrayList(hashMap.values))
        adapter.notifyItemRangeChanged(0, vipCardConfigList.size)
        // A non-zero colour ID, as on a loaded card, selects the matching row. If no row matches,
        // nothing is selected.
        if (memberCard.shopMemberCardColorId != 0L) {
            for (i in vipCardConfigList.indices) {
                val vipCardConfigItem = vipCardConfigList[i]
                if (vipCardConfigItem.shopMemberCardColorId == memberCard.shopMemberCardColorId) {
                    selectColor(vipCardConfigItem, i)
                    break
                }
            }
        } else {
            // With no colour chosen, the first row becomes the default, so the stored config needs
            // at least one entry.
            selectColor(vipCardConfigList[0], 0)
        }
    }

    /**
     * 绑定事件
     */
    fun setEdit() {
        // Mirrors each edit into the card preview as the user types.
        binding.edCardName.afterTextChanged {
            binding.vipCardView.setCardName(it)
        }
        binding.edCardSlogan.afterTextChanged {
            binding.vipCardView.setCardDesc(it)
        }
        binding.edDiscount.afterTextChanged {
            // Clearing the field sets the discount to 0, which check() later rejects as missing.
            if (it.isEmpty()) {
                binding.memberCard!!.discount = 0f
                binding.vipCardView.setDiscount(0f)
            } else {
                // The field holds a percentage. For example, "85" gives a rate of 85/100f = 0.85
                // for both the card and the preview.
                val discount = it.toInt()
                // Values over 100 are clamped: the text is reset to "100" and the caret goes after
                // its three characters.
                if (discount > 100) {
                    binding.discountStr = "100"
                    binding.memberCard!!.discount = 100f
                    binding.edDiscount.setText("100")
                    binding.edDiscount.setSelection(3)
                    binding.vipCardView.setDiscount(1f)
                } else {
                    val rate = discount / 100f
                    binding.memberCard!!.discount = rate
                    binding.vipCardView.setDiscount(rate)
                }
            }
        }
        binding.edUserNotice.afterTextChanged {
            // Shows the notice length against the 250 limit, for example "12/250".
            binding.useNoticeCount = "${it.length}/250"
        }
    }

    /**
     * 初始化Switch
     */
    fun initSwitch() {
        // The card stores these flags as ints, and only the value 1 turns a switch on.
        binding.switchPrimaryCard.isChecked = memberCard.isDefault == 1
        binding.switchAfterPay.isChecked = memberCard.openReceiveAfterPay == 1
        binding.switchUserGet.isChecked = memberCard.openReceiveInQrc == 1//是否开通用户自助领取功能
        binding.switchShowApp.isChecked = memberCard.openReceiveInYSC == 1//是否在易城市APP展示
    }

    /**
     * 查询店铺会员卡信息
     */
    private fun findShopMemberCard() {
        (mainDataSource as RemoteDataSource).enqueue({ it.findShopMemberCard(shopMemberCardId) }) {
            onSuccess {
                // The loaded card replaces the default object, so every later step works on the
                // server's values.
                memberCard = it
                setCardViewInfo()
                // In edit mode the title-bar action offers the opposite of the card's current
                // state.
                if (it.isEnable == 0) {
                    binding.right = "激活"
                } else {
                    binding.right = "禁用"
                }
                setAdapter()
                initSwitch()
                setEdit()
                binding.memberCard = memberCard//绑定值
            }
        }
    }

    /**
     * 设置会员卡显示的值
     */
    fun setCardViewInfo() {
        // Converts the stored rate to a whole percentage, for example 0.85 × 100 = 85. In
        // findShopMemberCard this runs before setEdit, so the discount listener is not yet
        // attached when the text is set.
        binding.discountStr = (memberCard.discount * 100).roundToInt().toString()
        binding.vipCardView.setDiscount(memberCard.discount)
        binding.edDiscount.setText(binding.discountStr!!)
        // Puts the caret after the last digit.
        binding.edDiscount.setSelection(binding.discountStr!!.length)
        setValidStr()
    }


    /**
     * Copies only the four expiry fields from the given card, then rebuilds the validity label and
     * the preview.
     */
    fun setVipValid(card: MemberCard) {
        memberCard.expireType = card.expireType
        memberCard.expireDayNum = card.expireDayNum
        memberCard.startTime = card.startTime
        memberCard.endTime = card.endTime
        binding.memberCard = memberCard//绑定值
        setValidStr()
    }

    fun setVipIntegral(map: Map<String, String>) {
        // Both keys must be present: a missing key throws at the !!, and a non-numeric value
        // throws during conversion.
        memberCard.fullConsume = map["vip_integral_full_consume"]!!.toDouble()
        memberCard.integral = map["vip_integral_integral"]!!.toInt()
        binding.memberCard = memberCard
    }

    /**
     * 设置有效期Str
     */
    private fun setValidStr() {
        // expireType 0 means permanent, 1 a day count and 2 a start~end range. Any other value
        // leaves validStr unchanged. For example, type 1 with 30 days gives the day-count label
        // ending in 30.
        binding.vipCardView.setExpireTime(memberCard.expireType, memberCard.expireDayNum, memberCard.endTime)
        when (memberCard.expireType) {
            0 -> memberCard.validStr = "永久"
            1 -> memberCard.validStr = "有效期：${memberCard.expireDayNum}天"
            2 -> memberCard.validStr = "${memberCard.startTime}~${memberCard.endTime}"
        }
        binding.memberCard = memberCard//绑定值
    }

    /**
     * 选中颜色
     */
    fun selectColor(vipCardConfig: VipCardConfig, position: Int) {
        // Both the previous row and the new row are refreshed, so the old highlight is cleared.
        adapter.setSelectIndex(position)
        if (selectIndex != -1) {
            adapter.notifyItemChanged(selectIndex)
        }
        adapter.notifyItemChanged(position)
        selectIndex = position

        // The chosen colour is stored on the card, so save sends it.
        memberCard.shopMemberCardColorId = vipCardConfig.shopMemberCardColorId
        adapter.notifyItemChanged(position)
        binding.memberCard = memberCard
        updateCardView(vipCardConfig)
    }

    /**
     * Opens the points settings with the card's current values as extras.
     */
    fun cardIntegral(view: View) {
        AnkoInternals.internalStartActivity(getActivity(),
                VIPIntegralSettingActivity::class.java,
                arrayOf(
                        Pair("fullConsume", binding.memberCard!!.fullConsume),
                        Pair("integral", binding.memberCard!!.integral)
                )
        )
    }

    /**
     * 有效期
     */
    fun valid(view: View) {
        // Opens the validity editor with the four current expiry fields as extras.
        AnkoInternals.internalStartActivity(getActivity(),
                VIPValidTimeActivity::class.java,
                arrayOf(
                        Pair("expireType", binding.memberCard!!.expireType),
                        Pair("expireDayNum", binding.memberCard!!.expireDayNum),
                        Pair("startTime", binding.memberCard!!.startTime),
                        Pair("endTime", binding.memberCard!!.endTime)
                )
        )
    }


    /**
     * Steps run in this order: permission, validation, copying the switch states into the card,
     * then create or modify depending on the ID.
     */
    fun save(view: View) {
        if (!MineApp.isHost()){
            SCToastUtil.showToast(getActivity(), "无此权限", 2)
        }else{
            if (check()) {
                valuationSwitch()
                if (shopMemberCardId == 0L) {//新增
                    createShopMemberCard()
                } else {//修改
                    modifyShopMemberCard()
                }
            }
        }
    }

    /**
     * 更新会员卡view
     */
    private fun updateCardView(vipCardConfig: VipCardConfig) {
        // The background takes a start and an end colour from the selected config.
        binding.vipCardView.setNameColor(vipCardConfig.nameColor)
        binding.vipCardView.setBackGroundColor(vipCardConfig.startBackGroundColor, vipCardConfig.endBckGroundColor)
    }

    /**
     * 检查合法性
     */
    private fun check(): Boolean {
        // Fields are checked in order. The first failure shows its toast and stops the check, so
        // only one message appears per save.
        if (TextUtils.isEmpty(binding.memberCard!!.cardName)) {
            SCToastUtil.showToast(getActivity(), "请填写会员卡名称", 2)
            return false
        }
        if (TextUtils.isEmpty(binding.memberCard!!.cardSlogan)) {
            SCToastUtil.showToast(getActivity(), "请填写会员卡标语", 2)
            return false
        }
        // A discount of 0 is treated as not filled in. Clearing the field produces exactly this
        // value.
        if (binding.memberCard!!.discount == 0f) {
            SCToastUtil.showToast(getActivity(), "请填写会员折扣", 2)
            return false
        }
        // The service phone passes if it matches either the landline or the mobile pattern.
        if (!BaseApp.phoneRegex.matches(binding.memberCard!!.servicePhone) && !BaseApp.mobileRegex.matches(binding.memberCard!!.servicePhone)) {
            SCToastUtil.showToast(getActivity(), "请填写合法客服电话", 2)
            return false
        }
        if (TextUtils.isEmpty(binding.memberCard!!.useNotice)) {
            SCToastUtil.showToast(getActivity(), "请填写使用须知", 2)
            return false
        }
        return true
    }

    /**
     * 赋值开关属性值
     */
    private fun valuationSwitch() {
        // Switches are read only at save time, so toggling one does not change memberCard until
        // save runs.
        binding.memberCard!!.isDefault = if (binding.switchPrimaryCard.isChecked) 1 else 0
        binding.memberCard!!.openReceiveAfterPay = if (binding.switchAfterPay.isChecked) 1 else 0
        binding.memberCard!!.openReceiveInQrc = if (binding.switchUserGet.isChecked) 1 else 0
        binding.memberCard!!.openReceiveInYSC = if (binding.switchShowApp.isChecked) 1 else 0
    }

    /**
     * 会员卡激活禁用
     */
    private fun toggleSwitchShopMemberCard(enable: Int) {
        (mainDataSource as RemoteDataSource).enqueueLoading({ it.toggleSwitchShopMemberCard(shopMemberCardId, enable) }) {
            onSuccess {
                // The toast text depends on the requested state, not on a server reply.
                val msg = if (enable == 1) "会员卡激活成功" else "会员卡禁用成功"
                SCToastUtil.showToast(getActivity(), msg, 2)
                // The message is posted under this tag so subscribers can refresh before this
                // screen closes.
                EventBus.getDefault().post(msg, "mdc_vip_marketing_refresh")
                getActivity().finish()
            }
        }
    }

    /**
     * 创建会员卡
     */
    private fun createShopMemberCard() {
        // Every value is sent as a string. For example, a rate of 0.85 goes as "0.85".
        val map = hashMapOf<String, String>()
        map["shopMemberCardColorId"] = binding.memberCard!!.shopMemberCardColorId.toString()
        map["cardName"] = binding.memberCard!!.cardName
        map["cardSlogan"] = binding.memberCard!!.cardSlogan
        map["discount"] = binding.memberCard!!.discount.toString()
        // The points fields and integralSwitch=1 are added only when fullConsume is non-zero.
        // Otherwise none of the three keys is sent.
        if (binding.memberCard!!.fullConsume != 0.0) {
            map["integralSwitch"] = "1"
            map["fullConsume"] = binding.memberCard!!.fullConsume.toString()
            map["integral"] = binding.memberCard!!.integral.toString()
        }
        map["expireType"] = binding.memberCard!!.expireType.toString()
        map["expireDayNum"] = binding.memberCard!!.expireDayNum.toString()
        map["startTime"] = binding.memberCard!!.startTime
        map["endTime"] = binding.memberCard!!.endTime
        map["servicePhone"] = binding.memberCard!!.servicePhone
        map["useNotice"] = binding.memberCard!!.useNotice
        map["openReceiveAfterPay"] = binding.memberCard!!.openReceiveAfterPay.toString()
        map["openReceiveInYSC"] = binding.memberCard!!.openReceiveInYSC.toString()//是否在易城市APP展示
        map["openReceiveInQrc"] = binding.memberCard!!.openReceiveInQrc.toString()//是否开通用户自助领取功能
        map["isDefault"] = binding.memberCard!!.isDefault.toString()//是否是首选卡

        (mainDataSource as RemoteDataSource).enqueueLoading({ it.createShopMemberCard(map) }, "创建会员卡...") {
            onSuccess {
                SCToastUtil.showToast(getActivity(), "添加成功", 2)
                EventBus.getDefault().post("添加成功", "mdc_vip_marketing_refresh")
                getActivity().finish()
            }
        }
    }

    /**
     * 修改会员卡
     */
    private fun modifyShopMemberCard() {
        // Builds the same fields as createShopMemberCard, plus the card ID from memberCard, which
        // came from the loaded card.
        val map = hashMapOf<String, String>()
        map["shopMemberCardId"] = binding.memberCard!!.shopMemberCardId.toString()
        map["shopMemberCardColorId"] = binding.memberCard!!.shopMemberCardColorId.toString()
        map["cardName"] = binding.memberCard!!.cardName
        map["cardSlogan"] = binding.memberCard!!.cardSlogan
        map["discount"] = binding.memberCard!!.discount.toString()
        if (binding.memberCard!!.fullConsume != 0.0) {
            map["integralSwitch"] = "1"
            map["fullConsume"] = binding.memberCard!!.fullConsume.toString()
            map["integral"] = binding.memberCard!!.integral.toString()
        }
        map["expireType"] = binding.memberCard!!.expireType.toString()
        map["expireDayNum"] = binding.memberCard!!.expireDayNum.toString()
        map["startTime"] = binding.memberCard!!.startTime
        map["endTime"] = binding.memberCard!!.endTime
        map["servicePhone"] = binding.memberCard!!.servicePhone
        map["useNotice"] = binding.memberCard!!.useNotice
        map["openReceiveAfterPay"] = binding.memberCard!!.openReceiveAfterPay.toString()
        map["openReceiveInYSC"] = binding.memberCard!!.openReceiveInYSC.toString()//是否在易城市APP展示
        map["openReceiveInQrc"] = binding.memberCard!!.openReceiveInQrc.toString()//是否开通用户自助领取功能
        map["isDefault"] = binding.memberCard!!.isDefault.toString()//是否是首选卡
        (mainDataSource as RemoteDataSource).enqueueLoading({ it.modifyShopMemberCard(map) }, "修改会员卡...") {
            onSuccess {
                SCToastUtil.showToast(getActivity(), "修改成功", 2)
                EventBus.getDefault().post("修改成功", "mdc_vip_marketing_refresh")
                getActivity().finish()
            }
        }
    }

    /**
     * Styles fixed character ranges of the description text, so changing the text moves which
     * characters get the colour, the underline and the link.
     */
    private fun setAppDesc() {
        val weiXinStr = "会员卡将同步到易城市 APP供消费者自助领取，\n吸引顾客到店消费。下载易城市"
        val spannableString = SpannableString(weiXinStr)
        //改变部分字体的颜色
        val foregroundColorSpan_yellow = ForegroundColorSpan(BaseApp.context.resources.getColor(R.color.yellow_fd7344))
        // Characters 7 up to 14 get the yellow colour.
        spannableString.setSpan(foregroundColorSpan_yellow, 7, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        //设置下划线
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(underlineSpan, 33, 38, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        //设置链接
        val urlSpan = URLSpan(MineApp.YI_CITY_DOWNLOAD)
        // Characters 33 up to 38 carry the link, with the underline and the blue colour applied to
        // the same range.
        spannableString.setSpan(urlSpan, 33, 38, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        //设置超链接颜色
        val foregroundColorSpan_blue = ForegroundColorSpan(BaseApp.context.resources.getColor(R.color.blue_448aff))
        spannableString.setSpan(foregroundColorSpan_blue, 33, 38, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // The link only responds to taps because LinkMovementMethod is set on the view below.
        binding.tvAppDesc.text = spannableString
        //设置URLSpan生效
        binding.tvAppDesc.movementMethod = LinkMovementMethod.getInstance()
    }
}
