/*
 * Edits and publishes a recharge promotion of activity type 1. On start it loads the current
 * activity from the server into `active` and fills the form. The user can add up to three
 * recharge/gift amount rows, pick a validity mode with start and end dates and times, and choose
 * member cards on another screen, which sends the chosen IDs back as EventBus event 1012.
 * Publishing checks every field, copies the form into `active`, and posts it. `active` and
 * `hashSet` are the state shared by the loader, the event handler and the publish path.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.MemberActive
import com.pelvano.mdcm.bean.RechargeItem
import com.pelvano.mdcm.databinding.AcRechargeActBinding
import com.pelvano.mdcm.dialog.DateSelectorDF
import com.pelvano.mdcm.dialog.TimeSelectorDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.priceEdit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import java.util.Locale

/**
 * 充值活动
 */
class RechargeActActivity : BaseScreenActivity(true) {
    private lateinit var binding : AcRechargeActBinding
    /**
     * The activity being edited. The server result replaces it, and the form writes into it; the
     * name is written on every keystroke, and the other fields are written just before publishing.
     */
    private var active = MemberActive()
    /**
     * Selected member card IDs. Being a set, it drops duplicates. Each send joins it into a comma
     * string, and iteration order is not fixed.
     */
    private val hashSet:HashSet<Long> = HashSet()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity){
        // Event 1012 carries the comma-separated card IDs chosen in VIPMarketingActivity and
        // replaces the current selection.
        when(entity.eventType){
            1012 -> {
                setCardStr(entity.eventMessage as String)
            }
        }
    }

    override fun initView() {
        needEvenBus = true
        binding = AcRechargeActBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "充值活动"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        // check() reads the name from `active`, not from the field, so this listener is what makes
        // a typed name count.
        binding.edName.afterTextChanged { active.activityName = it }
        priceEdit(binding.etRechargeMoney,true)
        priceEdit(binding.etPresentMoney,true)
        //新增活动
        binding.addLayout.onClickDelayed {
            val map = RechargeItem()
            //最多添加三组
            if (binding.llItem.childCount >= 3) {
                ToastUtils.showShort("最多只能添加三组活动")
                return@onClickDelayed
            }
            // itemPriceCheck fills `map` only when both amounts pass. The inputs are cleared and a
            // row is added only on success, so a rejected pair stays in the fields for correction.
            var  b = itemPriceCheck(binding.etRechargeMoney.text.toString(),binding.etPresentMoney.text.toString(),map)
            if(b){
                binding.etRechargeMoney.setText("")
                binding.etPresentMoney.setText("")
                addItemView(map)
            }
        }
        // The forever option hides the start/end layout, while the set-time option shows it.
        binding.timeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if(i == R.id.radio_forever){
                binding.foreverLayout.visibility = View.GONE
            }else if(i == R.id.radio_set_time){
                binding.foreverLayout.visibility = View.VISIBLE
            }
        }
        binding.tvStartDate.onClickDelayed { dateClick(1) }
        binding.tvStartTime.onClickDelayed { dateClick(2) }
        binding.tvEndDate.onClickDelayed { dateClick(3) }
        binding.tvEndTime.onClickDelayed { dateClick(4) }
        binding.cardLayout.onClickDelayed {
            // Joins the current IDs so the picker can preselect them; for example, {3, 7} becomes
            // "3,7". The trailing comma is removed only when something was appended.
            var ids  = StringBuffer()
            for (id in hashSet){
                ids.append("${id},")
            }
            if(ids.isNotEmpty()){
                ids.deleteCharAt(ids.length -1)
            }
            var intent = Intent(activity,VIPMarketingActivity::class.java)
            intent.putExtra("isEnable",true)
            intent.putExtra("selectMore",true)
            intent.putExtra("shopMemberCardIds",ids.toString())
            startActivity(intent)
        }
        binding.tvPush.onClickDelayed {
            var host = BaseApp.isHost()
            if (!host) {
                ToastUtils.showShort("无此权限")
                return@onClickDelayed
            }

            // getRechargeItemData, called inside check(), also writes active.itemContent, so the
            // rows reach pubActivity through that side effect.
            if(check()){
                active.expireType = if(binding.timeRadioGroup.checkedRadioButtonId == R.id.radio_forever) 0 else 1
                // Seconds are added to the minute pickers: start at :00 and end at :59, so "18:30"
                // ends at 18:30:59 and the whole end minute is included. Both times are sent even
                // when expireType is 0.
                active.startTime = "${binding.tvStartDate.text} ${binding.tvStartTime.text}:00"
                active.endTime = "${binding.tvEndDate.text} ${binding.tvEndTime.text}:59"
                var ids  = StringBuffer()
                for (id in hashSet){
                    ids.append("${id},")
                }
                if(ids.isNotEmpty()){
                    ids.deleteCharAt(ids.length -1)
                }
                active.shopMemberCardIds = ids.toString()
                pubActivity()
            }
        }
        // Called after all listeners are attached, so the loaded data fills a fully wired form.
        shopMemberActivityList()

    }
    //获取当前活动
    private fun shopMemberActivityList(){
        var param = HashMap<String,Any>()
        // Only the first page is requested, and only its first element is used as the current
        // activity.
        param.put("activityType",1)
        param.put("pageNo",1)
        RxHttp.postForm("api/ShopMemberActivity_shopMemberActivityList")
            .addAll(param)
            .toObservableResponse<ArrayList<MemberActive>>()
            .lifeOnMain(this)
            .subscribe({
                // On an empty list or an error, the default MemberActive is shown instead.
                if(it.size >0) active = it.get(0)
                setView()
            },{
                setView()
            })
    }

    private fun setView(){
        binding.edName.setText(active.activityName)
        binding.tvCardName.text = active.cardStr
        val itemList = active.itemContent
        var list = ArrayList<RechargeItem>()
        if(itemList.isNotEmpty()) {
            // itemContent holds a JSON array of RechargeItem, the same format getRechargeItemData
            // writes.
            list =  GsonUtils.gson.fromJson(itemList,object : TypeToken<ArrayList<RechargeItem>>(){}.type)
        }
        // The IDs are added to the existing set without clearing it. The label is rebuilt with the
        // count; for example, "5,9" shows two cards.
        if(active.shopMemberCardIds.isNotEmpty()) {
           var arr =  active.shopMemberCardIds.split(",")
            for (str  : String in arr){
                hashSet.add(str.toLong())
            }
            if(hashSet.size > 0) {
                active.cardStr = "已选择${hashSet.size}张会员卡"
                binding.tvCardName.text = active.cardStr
            }
        }
        // Blank times default to now in the full pattern, so initDate can split them into date and
        // HH:mm.
        if(active.startTime.isEmpty()) active.startTime =  DateUtil.getNow("yyyy-MM-dd HH:mm:ss")
        if(active.endTime.isEmpty()) active.endTime =  DateUtil.getNow("yyyy-MM-dd HH:mm:ss")
        // With expireType 0 the pickers show today from 00:00 to 23:59 rather than the stored
        // times. With 1 they show the stored range.
        when(active.expireType){
            0 -> {
                binding.radioForever.isChecked = true
                binding.radioSetTime.isChecked = false
                binding.foreverLayout.visibility = View.GONE
                initDate(1,DateUtil.getNow("yyyy-MM-dd") + " 00:00:00")
                initDate(2,DateUtil.getNow("yyyy-MM-dd") + " 23:59:59")
            }
            1 -> {
                binding.radioForever.isChecked = false
                binding.radioSetTime.isChecked = true
                binding.foreverLayout.visibility = View.VISIBLE
                initDate(1,active.startTime)
                initDate(2,active.endTime)
            }
        }
        // Rows are rebuilt from scratch. addItemView inserts at index 0, so rows appear in reverse
        // of the list order.
        binding.llItem.removeAllViews()
        binding.etRechargeMoney.setText("")
        binding.etPresentMoney.setText("")
        for (item : RechargeItem in list){
            addItemView(item)
        }
    }

    /**
     * 检查所有数据是否正确
     */
    private fun check():Boolean{
        if(active.activityName.isEmpty()){
            ToastUtils.showShort("活动名称不能为空")
            return false
        }
        // Dates are compared only in set-time mode. When start and end fall on the same day, the
        // HH:mm values are compared as well.
        if(binding.timeRadioGroup.checkedRadioButtonId != R.id.radio_forever) {
            var bool = DateUtil.isDateOneBigger(
                binding.tvEndDate.text.toString(),
                binding.tvStartDate.text.toString(),
                "yyyy-MM-dd"
            )
            if (!bool) {
                ToastUtils.showShort("结束日期要迟于开始日期，请修改")
                return false
            }
            if (binding.tvStartDate.text.toString() == binding.tvEndDate.text.toString()) {
                bool = DateUtil.isDateOneBigger(
                    binding.tvEndTime.text.toString(),
                    binding.tvStartTime.text.toString(),
                    "HH:mm"
                )
                if (!bool) {
                    ToastUtils.showShort("结束时间要迟于开始时间，请修改")
                    return false
                }
            }
        }
        val list = getRechargeItemData()
        // No toast is shown here, because getRechargeItemData has already shown one for the
        // failing case.
        if(list.size == 0){
            return false
        }
        if(hashSet.size == 0){
            ToastUtils.showShort("请至少选择1张会员卡")
            return false
        }
        return true
    }
    /**
     * 所有充值活动的数据
     * @return 校验通过的充值活动项
     */
    private fun getRechargeItemData(): ArrayList<RechargeItem> {
        //用于存放充值活动金额的集合
        val list = ArrayList<RechargeItem>()
        //是否在新增的编辑框里面填写了数据
        if (binding.llItem.childCount < 3) {
            if (binding.etRechargeMoney.text.toString().isNotEmpty() &&
                binding.etPresentMoney.text.toString().isNotEmpty()
            ) {
                val map = RechargeItem()
                var  b = itemPriceCheck(binding.etRechargeMoney.text.toString(),binding.etPresentMoney.text.toString(),map)
                if (b)  list.add(map)
            }
        }
        //获取追加的几组数据
        for (i in 0 until binding.llItem.childCount) {
            val childView = binding.llItem.getChildAt(i)
            val rechargeMoney = childView.findViewById<EditText>(R.id.et_recharge_money)
            val presentMoney = childView.findViewById<EditText>(R.id.et_present_money)
            //如果有一个编辑框是空的，就直接提示并且返回
            var rechargeStr = rechargeMoney.text.toString()
            var presentStr = presentMoney.text.toString()
            val map = RechargeItem()
            var  b = itemPriceCheck(rechargeStr,presentStr,map)
            // The first invalid row ends the scan and returns an empty list.
            // itemContent is then left unchanged.
            if (!b) {
                return ArrayList()
            }else{
                list.add(map)
            }
        }
        if(list.size == 0){
            ToastUtils.showShort("请至少填一项活动金额内容")
            return list
        }
        // Stored order is the top pair first, then the rows by view index, top to bottom. Nothing
        // is written when the list is empty.
        active.itemContent = GsonUtils.GsonString(list)
        return list
    }


    /**
     * 校验金额并写入充值活动项
     * @param rechargeMoney 充值金额
     * @param handselMoney 赠送金额
     */
    private fun itemPriceCheck(rechargeMoney: String, handselMoney: String,map : RechargeItem):Boolean {
        // Both strings must be non-empty and match the decimal pattern from BaseApp. Only then are
        // they parsed into `map`; for example, "100" and "20" become 100.0 and 20.0.
        if (!TextUtils.isEmpty(rechargeMoney) && !TextUtils.isEmpty(
                handselMoney
            )
        ) {
            val decimals = BaseApp.getDecimals()
            if (!decimals.matches(rechargeMoney)) {
                ToastUtils.showShort("请填写正确的充值金额")
                return false
            }
            if (!decimals.matches(handselMoney)) {
                ToastUtils.showShort("请填写正确的充值金额")
                return false
            }
            map.rechargeMoney = rechargeMoney.toDouble()
            map.handselMoney = handselMoney.toDouble()
        } else {
            ToastUtils.showShort("请填写完整充值和赠送金额")
            return false
        }
        return true
    }

    /**
     * 增加一个一组[充值金额 赠送金额]的布局到添加按钮的上面
     */
    private fun addItemView(map : RechargeItem?) {
        val layoutInflater = LayoutInflater.from(activity)
        // Each call inflates a fresh row, so removing one row never affects the others.
        val view = layoutInflater.inflate(R.layout.item_input_recharge, null)
        val rechargeMoney:EditText = view.findViewById(R.id.et_recharge_money)
        rechargeMoney.imeOptions = EditorInfo.IME_ACTION_DONE
        val presentMoney:EditText = view.findViewById(R.id.et_present_money)
        presentMoney.imeOptions = EditorInfo.IME_ACTION_DONE
        val removeView: ImageView = view.findViewById(R.id.btn_right)
        if(map != null){
            // Locale.ROOT keeps a dot as the decimal separator on every device locale; 100.0 shows
            // as "100.00". A zero gift leaves the field empty.
            rechargeMoney.setText(String.format(Locale.ROOT, "%.2f",map.rechargeMoney))
            if (map.handselMoney >0) presentMoney.setText(String.format(Locale.ROOT, "%.2f",map.handselMoney))
        }
        //点击删除按钮的时候,移除该布局并显示添加按钮
        removeView.setOnClickListener {
            // After a removal the add button reappears, because the count has dropped below three.
            binding.llItem!!.removeView(view)
            binding.addLayout.visibility =
                if (binding.llItem!!.childCount >= 3) View.GONE else View.VISIBLE
        }

        // Inserting at index 0 puts the newest row on top. The add button hides once three rows
        // exist.
        binding.llItem!!.addView(view,0)
        binding.addLayout.visibility =
            if (binding.llItem!!.childCount < 3) View.VISIBLE else View.GONE
    }
    /**
     * Expects "date time:seconds" with one space. The last ":" segment is dropped, so "2000-01-01
     * 08:30:00" sets the date to 2000-01-01 and the time to 08:30. Type 1 fills the start fields,
     * and any other value fills the end fields.
     */
    private fun initDate(type:Int,time:String){
        var arr = time.split(" ")
        var s = arr.get(1)
        var times = s.substring(0,s.lastIndexOf(":"))
        if(type ==1){
            binding.tvStartDate.text = arr.get(0)
            binding.tvStartTime.text = times
        }else{
            binding.tvEndDate.text = arr.get(0)
            binding.tvEndTime.text = times
        }
    }

    private fun setCardStr(cards:String){
        // The set is cleared first, so the picker's result fully replaces the earlier selection
        // rather than adding to it.
        hashSet.clear()
        val arr = cards.split(",")
        for (str in arr){
            hashSet.add(str.toLong())
        }
        active.cardStr = "已选择${hashSet.size}张会员卡"
        binding.tvCardName.text = active.cardStr
    }

    //时间选择器
    private fun dateClick(index:Int){
     // Index 1 opens the start date picker, 2 the start time, 3 the end date and 4 the end time.
     // Each dialog is preset with the field's current text, and only the field it belongs to is
     // updated.
     when(index){
         1 -> XPopup.Builder(activity).asCustom(DateSelectorDF(activity) { view, begin, end, time ->
             binding.tvStartDate.text = begin}.setDefTime(binding.tvStartDate.text.toString())).show()
         2 ->XPopup.Builder(activity).asCustom(TimeSelectorDF(activity,
             binding.tvStartTime.text.toString()) {binding.tvStartTime.text = it}).show()
         3 ->XPopup.Builder(activity).asCustom(DateSelectorDF(activity) { view, begin, end, time ->
             binding.tvEndDate.text = begin}.setDefTime(binding.tvEndDate.text.toString())).show()
         4 ->XPopup.Builder(activity).asCustom(TimeSelectorDF(activity,
             binding.tvEndTime.text.toString()) {binding.tvEndTime.text = it}).show()
     }
    }

    private fun pubActivity(){
        // Every value comes from `active`, which the publish click filled just before this call.
        // activityType is sent as the string "1", matching the type used when loading.
        var param = HashMap<String,Any>()
        param.put("activityName",active.activityName)
        param.put("itemContent",active.itemContent)
        param.put("expireType",active.expireType)
        param.put("startTime",active.startTime)
        param.put("endTime",active.endTime)
        param.put("shopMemberCardIds",active.shopMemberCardIds)
        param.put("activityType","1")
        RxHttp.postForm("api/ShopMemberActivity_pubActivity")
            .addAll(param)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
            },{
                if (getCode(it) == 1){
                    ToastUtils.showShort("活动发布成功")
                    finish()
                }
            })
    }

}
