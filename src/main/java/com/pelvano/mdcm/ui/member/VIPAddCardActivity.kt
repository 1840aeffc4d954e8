/*
 * Runs a screen that creates a shop member card or edits an existing one, with a live preview in
 * vipCardView. initView reads shopMemberCardId: with 0 it sets up a default MemberCard at once,
 * and otherwise findShopMemberCard loads the card first and then runs the same setup. Text
 * listeners and the color list write into the single mutable memberCard and refresh the preview.
 * Expiry and integral values arrive later through onEvent. Save copies the switch states into
 * memberCard and posts it as a create or modify request, depending on the same id.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.VipCardAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.databinding.AcVipAddCardBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.setCardView
import kotlin.math.roundToInt
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because typeOf<T>().javaType is used to pass the response type to the request builders.
 */
@OptIn(ExperimentalStdlibApi::class)
class VIPAddCardActivity : BaseScreenActivity(true) {

    /**
     * 0 selects create mode and any other value selects edit mode. It stays 0 when the extras or
     * the key are absent, since Bundle.getLong defaults to 0.
     */
    private var shopMemberCardId = 0L

    private lateinit var binding: AcVipAddCardBinding

    /**
     * The one shared model for the screen. Listeners, onEvent and the color picker all mutate it,
     * and the save requests read every field from it.
     */
    private var memberCard = MemberCard()

    /**
     * Created lazily so the item click listener is attached before initView sets the adapter on
     * cardList.
     */
    private val mAdapter: VipCardAdapter by lazy {
        VipCardAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectColor(data[position], position)
            }
        }
    }

    /**
     * Position of the currently highlighted color, or -1 before any color is picked. selectColor
     * uses it to redraw the old item.
     */
    private var selectIndex = -1

    /**
     * Runs on the main thread, so it may touch views directly. Each known event type expects a
     * particular payload type, and a different payload makes the cast throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1014 -> {
                // Only the expiry fields of this card are copied by setVipValid; the rest of
                // memberCard stays unchanged.
                val memberCardTemp = entity.eventMessage as MemberCard
                setVipValid(memberCardTemp)
            }
            1015 -> {
                // Unchecked cast. setVipIntegral then requires both integral keys to be present.
                val integralMap = entity.eventMessage as Map<String, String>
                setVipIntegral(integralMap)
            }
            else -> {
            }
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcVipAddCardBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // A null extras bundle leaves the id at 0, which means create mode.
        intent.extras?.apply {
            shopMemberCardId = getLong("shopMemberCardId")
        }
        binding.cardList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        setAppDesc()


        // Create mode has no server data, so the adapter, switches and listeners work on the
        // default MemberCard right away. Edit mode defers them until findShopMemberCard succeeds.
        if(shopMemberCardId==0L){
            binding.titleLayout.tvTitle.text = "新建会员卡"
            //绑定颜色适配器
            setAdapter()
            //初始化开关
            initSwitch()
            //设置编辑
            setEdit()
        }else{
            binding.titleLayout.tvTitle.text = "编辑会员卡"
            findShopMemberCard()
        }


        binding.titleLayout.ivBack.onClickDelayed{
            finish()
        }

        // Toggles the enabled state. It is shown by findShopMemberCard, so it is tied to a loaded
        // card.
        binding.titleLayout.tvRight.onClickDelayed{
            if(BaseApp.isHost()){
                XPopup.Builder(activity).asCustom(
                    RemindDialog(
                        activity,
                        "提示",
                        if (memberCard.isEnable == 0) "您确定要激活该会员卡吗?" else "您确定要禁用该会员卡吗?",
                        false,
                        { toggleSwitchShopMemberCard((memberCard.isEnable + 1) % 2) }
                    ).setSure(
                        if (memberCard.isEnable == 0) {
                            "激活"
                        } else {
                            "禁用"
                        }
                    )
                ).show()
            }else{
                ToastUtils.showShort("无此权限")
            }

        }

        // Passes the current integral values so the settings screen can start from them. This
        // activity doesn't wait for a result, and any change reaches memberCard only through
        // onEvent.
        binding.integralLayout.onClickDelayed{
            startActivity(
                Intent(
                    activity,
                    VIPIntegralSettingActivity::class.java
                ).apply {
                    putExtra("fullConsume", memberCard.fullConsume)
                    putExtra("integral", memberCard.integral)
                }
            )
        }

        // Sends the four expiry fields. Changes come back through onEvent type 1014 into
        // setVipValid.
        binding.validLayout.onClickDelayed{
            startActivity(
                Intent(activity, VIPValidTimeActivity::class.java).apply {
                    putExtra("expireType", memberCard.expireType)
                    putExtra("expireDayNum", memberCard.expireDayNum)
                    putExtra("startTime", memberCard.startTime)
                    putExtra("endTime", memberCard.endTime)
                }
            )
        }

        // Order matters here: permission first, then validation, then valuationSwitch. Switch
        // states are read only at save time, because no listener copies them into memberCard.
        binding.tvSave.onClickDelayed{
            if(!BaseApp.isHost()){
                ToastUtils.showShort("无此权限")
                return@onClickDelayed
            }
            if (check()) {
                valuationSwitch()
                if (shopMemberCardId == 0L) {
                    createShopMemberCard()
                } else {
                    modifyShopMemberCard()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard after the base class teardown has run.
        activity.hintKeyBoard2()
    }

    /**
     * Checked in order and stops at the first failure, so only one toast shows. The service phone
     * must match phoneRegex or mobileRegex.
     */
    private fun check(): Boolean {
        return if (TextUtils.isEmpty(memberCard.cardName)) {
            ToastUtils.showShort("请填写会员卡名称")
            false
        } else if (TextUtils.isEmpty(memberCard.cardSlogan)) {
            ToastUtils.showShort("请填写会员卡标语")
            false
        } else if (memberCard.discount == 0f) {
            ToastUtils.showShort("请填写会员折扣")
            false
        } else if (!(BaseApp.phoneRegex.matches(memberCard.servicePhone) || BaseApp.mobileRegex.matches(memberCard.servicePhone))) {
            ToastUtils.showShort("请填写合法客服电话")
            false
        } else if (TextUtils.isEmpty(memberCard.useNotice)) {
            ToastUtils.showShort("请填写使用须知")
            false
        } else {
            true
        }
    }

    /**
     * 设置APP描述
     */
    private fun setAppDesc() {
        // The span offsets below are character indices into this literal and end-exclusive. Any
        // edit to the text must move them too.
        val spannableString = SpannableString("会员卡将同步到易城市 APP供消费者自助领取，\n吸引顾客到店消费。下载易城市")
        // Colors the characters at indices 7 through 13.
        spannableString.setSpan(
            ForegroundColorSpan(BaseApp.context.resources.getColor(R.color.yellow_fd7344)),
            7,
            14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The next three spans share range 33..38, five characters: an underline, a link to
        // BaseApp.YI_CITY_DOWNLOAD and a blue color, so that part reads as a link.
        spannableString.setSpan(
            UnderlineSpan(),
            33,
            38,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            URLSpan(BaseApp.YI_CITY_DOWNLOAD),
            33,
            38,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(BaseApp.context.resources.getColor(R.color.blue_448aff)),
            33,
            38,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvAppDesc.text = spannableString
        // Without LinkMovementMethod, a tap on the URLSpan would not open the link.
        binding.tvAppDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 查询某会员卡接口
     */
    private fun findShopMemberCard() {
        // Loads the card to edit. A failure shows the error message and closes the screen, since
        // editing needs the loaded data.
        RxHttp.postForm("api/ShopMemberCard_findShopMemberCard")
            .addAll(
                hashMapOf<String, Any>().apply {
                    put("shopMemberCardId", shopMemberCardId)
                }
            )
            .toObservableResponse<MemberCard>(typeOf<MemberCard>().javaType)
            .lifeOnMain(this).subscribe({
            // Replaces the default model, so later saves send the server's values plus the user's
            // edits.
            memberCard = it
            // Fields are filled before setEdit adds its listeners, so these setText calls don't
            // pass through the edit handlers.
            setCardViewInfo()
            binding.titleLayout.tvRight.visibility = View.VISIBLE
            if (it.isEnable == 0) {
                binding.titleLayout.tvRight.text = "激活"
            } else {
                binding.titleLayout.tvRight.text = "禁用"
            }

            // Runs after memberCard is assigned so that setAdapter can find the saved
            // shopMemberCardColorId and initSwitch shows the stored switch values.
            setAdapter()
            initSwitch()
            //设置编辑
            setEdit()

            binding.vipCardView.setCardView(it)
        }, { throwable ->
            ToastUtils.showShort(throwable.message)
            finish()
        })
    }

    /**
     * 监听编辑框改变
     */
    private fun setEdit() {
        //监听卡的名称
        binding.edCardName.afterTextChanged {
            memberCard.cardName = it
            binding.vipCardView.setCardName(it)
        }
        //卡的标语
        binding.edCardSlogan.afterTextChanged {
            memberCard.cardSlogan = it
            binding.vipCardView.setCardDesc(it)
        }

        // The field holds a percentage, while memberCard and the preview hold a fraction. For
        // example, typing 85 gives 0.85, and an empty field gives 0, which check then rejects.
        binding.edDiscount.afterTextChanged { value ->
            if (value.isNotEmpty()) {
                // parseInt turns the typed text into a whole-number percentage.
                val valuation = Integer.parseInt(value)
                // Values above 100 reset the field to "100", put the cursor after its 3 characters
                // and show a full discount of 1 on the preview.
                if (valuation > 100) {
                    binding.edDiscount.setText("100")
                    memberCard.discount = 100f
                    binding.edDiscount.setText("100")
                    binding.edDiscount.setSelection(3)
                    binding.vipCardView.setDiscount(1f)
                } else {
                    memberCard.discount = valuation / 100f
                    binding.vipCardView.setDiscount(valuation / 100f)
                }
            } else {
                memberCard.discount = 0f
                binding.vipCardView.setDiscount(0f)
            }
        }
        //使用须知
        binding.edNotice.afterTextChanged {
            memberCard.useNotice = it
            // Shows the current length against 250. For example, 12 characters shows "12/250".
            binding.tvNotice.text = "${it.length}/250"
        }
        binding.edPhone.afterTextChanged {
            memberCard.servicePhone = it
        }
    }

    /**
     * 设置卡面信息
     */
    private fun setCardViewInfo() {
        binding.edCardName.setText(memberCard.cardName)
        binding.edCardSlogan.setText(memberCard.cardSlogan)
        // Turns the stored fraction back into a percentage, rounded. For example, 0.85 shows as
        // "85" and 0.53 as "53". The cursor is then placed at the end of the text.
        binding.edDiscount.setText(((memberCard.discount * 100).roundToInt()).toString())
        binding.edDiscount.setSelection(((memberCard.discount * 100).roundToInt()).toString().length)
        binding.vipCardView.setDiscount(memberCard.discount)
        // A fullConsume of 0.0 means no integral rule and leaves the label empty. Otherwise 100.0
        // and 5 format as "每消费100.00元送5积分".
        binding.tvIntegral.text = if (memberCard.fullConsume == 0.0) {
            ""
        } else {
            String.format("每消费%.2f元送%d积分", memberCard.fullConsume, memberCard.integral)
        }
        binding.edPhone.setText(memberCard.servicePhone)
        binding.edNotice.setText(memberCard.useNotice)
        setValidStr()
    }

    /**
     * 会员有效期
     */
    private fun setVipValid(memberCardTemp: MemberCard) {
        memberCard.expireType = memberCardTemp.expireType
        memberCard.expireDayNum = memberCardTemp.expireDayNum
        memberCard.startTime = memberCardTemp.startTime
        memberCard.endTime = memberCardTemp.endTime
        setValidStr()
    }

    private fun setValidStr() {
        // The preview gets endTime but not startTime.
        binding.vipCardView.setExpireTime(
            memberCard.expireType,
            memberCard.expireDayNum,
            memberCard.endTime
        )
        // 0 means permanent; 1 shows the day count, so 30 gives "有效期：30天"; 2 joins the start and
        // end as "start~end". Any other type leaves validStr unchanged.
        when (memberCard.expireType) {
            0 -> memberCard.validStr = "永久"
            1 -> memberCard.validStr = "有效期：${memberCard.expireDayNum}天"
            2 -> memberCard.validStr = memberCard.startTime + "~" + memberCard.endTime
        }
        binding.tvValid.text = memberCard.validStr
    }

    /**
     * 会员积分
     */
    private fun setVipIntegral(integralMap: Map<String, String>) {
        memberCard.fullConsume = integralMap["vip_integral_full_consume"]!!.toDouble()
        memberCard.integral = integralMap["vip_integral_integral"]!!.toInt()
        // Uses the same formatting rule as setCardViewInfo.
        binding.tvIntegral.text = if (memberCard.fullConsume == 0.0) {
            ""
        } else {
            String.format("每消费%.2f元送%d积分", memberCard.fullConsume, memberCard.integral)
        }
    }

    /**
     * 初始化开关
     */
    private fun initSwitch() {
        // A switch is checked only when its flag equals 1; any other value leaves it off.
        binding.switchPrimaryCard.isChecked = memberCard.isDefault == 1
        binding.switchAfterPay.isChecked = memberCard.openReceiveAfterPay == 1
        binding.switchUserGet.isChecked = memberCard.openReceiveInQrc == 1
        binding.switchShowApp.isChecked = memberCard.openReceiveInYSC == 1
    }

    /**
     * 客户可激活禁用会员卡
     */
    fun toggleSwitchShopMemberCard(enable: Int) {
        // Sends the new flag for the id this screen was opened with.
        RxHttp.postForm("api/ShopMemberCard_toggleSwitchShopMemberCard")
            .addAll(
                HashMap<String, Any>().apply {
                    put("shopMemberCardId", shopMemberCardId)
                    put("isEnable", enable)
                }
            )
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({}, { throwable ->
            if (throwable.getCode() == 1) {
                val msg = if (enable == 1) "会员卡激活成功" else "会员卡禁用成功"
                ToastUtils.showShort(msg)
                EventBus.getDefault().post(EventBusEntity(1011, msg))
                finish()
            }
        })
    }

    /**
     * 获取开关信息
     */
    private fun valuationSwitch() {
        // The reverse of initSwitch: checked becomes 1 and unchecked becomes 0.
        memberCard.isDefault = if (binding.switchPrimaryCard.isChecked) 1 else 0
        memberCard.openReceiveAfterPay = if (binding.switchAfterPay.isChecked) 1 else 0
        memberCard.openReceiveInQrc = if (binding.switchUserGet.isChecked) 1 else 0
        memberCard.openReceiveInYSC = if (binding.switchShowApp.isChecked) 1 else 0
    }

    /**
     * 设置颜色适配器
     */
    private fun setAdapter() {
        // Reads the color configurations stored under "cardColor" and uses the parsed map's values
        // as the adapter list, in map order.
        val cardColorStr = getString("cardColor")
        val map = GsonUtils.GsonToLongMaps(
            cardColorStr,
            VipCardConfig::class.java
        )
        mAdapter.setList(map.values.toMutableList())
        // A saved color id selects the matching entry and stops at the first match. If none
        // matches, nothing is selected.
        if (memberCard.shopMemberCardColorId != 0L) {
            for ((index, value) in mAdapter.data.withIndex()) {
                if (value.shopMemberCardColorId == memberCard.shopMemberCardColorId) {
                    selectColor(value, index)
                    return
                }
            }
        } else {
            // A new card has color id 0, so the first color is picked by default. This requires at
            // least one configured color.
            selectColor(mAdapter.data[0], 0)
        }

    }

    /**
     * Redraws the previously selected item and the new one, then records the new index. It stores
     * the color id in memberCard for saving and repaints the preview with that color's name and
     * gradient colors.
     */
    private fun selectColor(vipCardConfig: VipCardConfig, position: Int) {
        mAdapter.setSelectIndex(position)
        if (selectIndex != -1) {
            mAdapter.notifyItemChanged(selectIndex)
        }
        mAdapter.notifyItemChanged(position)
        selectIndex = position
        memberCard.shopMemberCardColorId = vipCardConfig.shopMemberCardColorId
        mAdapter.notifyItemChanged(position)
        binding.vipCardView.setCardView(memberCard)
        updateCardView(vipCardConfig)
    }

    /**
     * 更新预览的会员卡背景
     */
    private fun updateCardView(vipCardConfig: VipCardConfig) {
        binding.vipCardView.setNameColor(vipCardConfig.nameColor)
        binding.vipCardView.setBackGroundColor(
            vipCardConfig.startBackGroundColor, vipCardConfig.endBckGroundColor
        )
    }

    /**
     * 创建会员卡
     */
    private fun createShopMemberCard() {
        // The integral fields are sent only when fullConsume is non-zero, together with
        // integralSwitch "1". Otherwise the request omits the integral rule entirely.
        val params = hashMapOf<String, Any>()

        params["shopMemberCardColorId"] = memberCard.shopMemberCardColorId

        params["cardName"] = memberCard.cardName
        params["cardSlogan"] = memberCard.cardSlogan
        params["discount"] = memberCard.discount
        if (memberCard.fullConsume != 0.0) {
            params["integralSwitch"] = "1"
            params["fullConsume"] = memberCard.fullConsume
            params["integral"] = memberCard.integral
        }
        params["expireType"] = memberCard.expireType
        params["expireDayNum"] = memberCard.expireDayNum
        params["startTime"] = memberCard.startTime
        params["endTime"] = memberCard.endTime
        params["servicePhone"] = memberCard.servicePhone
        params["useNotice"] = memberCard.useNotice
        params["openReceiveAfterPay"] = memberCard.openReceiveAfterPay
        params["openReceiveInYSC"] = memberCard.openReceiveInYSC
        params["openReceiveInQrc"] = memberCard.openReceiveInQrc
        params["isDefault"] = memberCard.isDefault

        // Shows a waiting dialog while the request runs. The error callback closes it after
        // handling a code of 1.
        WaitDialog.show("创建会员卡...")

        RxHttp.postForm("api/ShopMemberCard_createShopMemberCard")
            .addAll(params)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({},
            { throwable ->
                if (throwable.getCode() == 1) {
                    ToastUtils.showShort("添加成功")
                    EventBus.getDefault().post(EventBusEntity(1011, "添加成功"))
                    finish()
                }
                WaitDialog.dismiss()
            })
    }

    /**
     * 编辑会员卡
     */
    private fun modifyShopMemberCard() {
        // Builds the same parameters as createShopMemberCard plus the card id.
        val params = HashMap<String, Any>()

        // Takes the id from the loaded memberCard, not from shopMemberCardId. Both come from the
        // same findShopMemberCard call in edit mode.
        params["shopMemberCardId"] = memberCard.shopMemberCardId
        params["shopMemberCardColorId"] = memberCard.shopMemberCardColorId

        params["cardName"] = memberCard.cardName
        params["cardSlogan"] = memberCard.cardSlogan
        params["discount"] = memberCard.discount
        if (memberCard.fullConsume != 0.0) {
            params["integralSwitch"] = "1"
            params["fullConsume"] = memberCard.fullConsume
            params["integral"] = memberCard.integral
        }
        params["expireType"] = memberCard.expireType
        params["expireDayNum"] = memberCard.expireDayNum
        params["startTime"] = memberCard.startTime
        params["endTime"] = memberCard.endTime
        params["servicePhone"] = memberCard.servicePhone
        params["useNotice"] = memberCard.useNotice
        params["openReceiveAfterPay"] = memberCard.openReceiveAfterPay
        params["openReceiveInYSC"] = memberCard.openReceiveInYSC
        params["openReceiveInQrc"] = memberCard.openReceiveInQrc
        params["isDefault"] = memberCard.isDefault

        WaitDialog.show("修改会员卡...")

        RxHttp.postForm("api/ShopMemberCard_modifyShopMemberCard")
            .addAll(params)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({},
            { throwable ->
                if (throwable.getCode() == 1) {
                    ToastUtils.showShort("修改成功")
                    EventBus.getDefault().post(EventBusEntity(1011, "修改成功"))
                    finish()
                }
                WaitDialog.dismiss()
            })
    }

}
