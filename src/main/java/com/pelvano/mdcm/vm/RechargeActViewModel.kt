/*
 * Drives the form for creating or editing a recharge promotion. shopMemberActivityList fetches
 * saved promotions and keeps the first one in active, and initView copies it into the binding, the
 * row list and hashSet. While editing, add moves the top input pair into a row, dateClick sets
 * date and time strings, and setCardStr replaces the card selection. push runs check, which also
 * writes the rows as JSON into active.itemContent, before pubActivity sends everything. binding
 * must be assigned before initViewModel runs.
 */
package com.pelvano.mdcm.vm

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.google.gson.reflect.TypeToken
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.VIPMarketingActivity
import com.pelvano.mdcm.bean.MemberActive
import com.pelvano.mdcm.bean.RechargeItem
import com.pelvano.mdcm.databinding.AcRechargeActBinding
import com.pelvano.mdcm.dialog.TimeSelectorDF
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.dialog.DateSelectorDF
import com.zb.baselibs.utils.DateUtil
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity
import java.lang.StringBuffer

class RechargeActViewModel: BaseViewModel() {
    lateinit var binding: AcRechargeActBinding
    /**
     * Starts blank. It is replaced by the first server result and then edited in place by
     * setCardStr, push and getRechargeItemData.
     */
    private var active: MemberActive = MemberActive()
    /**
     * Selected member card IDs, held as a set so repeated IDs collapse. Its iteration order is
     * unspecified, so the joined ID string may list them in any order.
     */
    private val hashSet = HashSet<Long>()

    override fun initViewModel() {
        binding.title = "充值活动"
        binding.isForever = true
        // The date and time strings start empty so the `!!` reads in dateClick and check do not
        // hit null before initView fills them.
        binding.startDateStr = ""
        binding.startTimeStr = ""
        binding.endDateStr = ""
        binding.endTimeStr = ""
        binding.timeRadioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            when(checkId){
                R.id.radio_forever->binding.isForever = true
                R.id.radio_set_time->binding.isForever = false
            }
        }
        // The form defaults above stay in place until the fetch returns, and initView runs whether
        // the fetch succeeds or fails.
        shopMemberActivityList()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun add(view: View) {
        var item = RechargeItem()
        // Only the rows in llItem are counted here, not the top input pair.
        if (binding.llItem.childCount>=3){
            SCToastUtil.showToast(activity,"最多只能添加三组活动",2)
            return
        }
        //添加一组前,若当前输入框有,先检查
        if (itemPriceCheck(binding.etRechargeMoney.text.toString(),binding.etPresentMoney.text.toString(),item)){
            binding.etRechargeMoney.setText("");binding.etPresentMoney.setText("")
            addItemView(item)
        }
    }


    /**
     * Index 1 sets the start date, 2 the start time, 3 the end date and 4 the end time. Any other
     * index does nothing.
     */
    fun dateClick(index:Int){
        when(index){
            1-> DateSelectorDF(activity)
                .setShowOnly(true)
                .setDefTime(binding.startDateStr!!)
                .setCallBack(object : DateSelectorDF.CallBack {
                    override fun onSure(index: Int, vararg content: String?) {
                        binding.startDateStr = content[0]
                    }
                }).show(activity.supportFragmentManager)
            2-> TimeSelectorDF(activity)
                .setDefTime(binding.startTimeStr!!)
                .setCallBack(object : TimeSelectorDF.CallBack {
                    override fun onSure(time: String) { binding.startTimeStr = time }
                }).show(activity.supportFragmentManager)
            3-> DateSelectorDF(activity)
                .setShowOnly(true)
                .setDefTime(binding.endDateStr!!)
                .setCallBack(object : DateSelectorDF.CallBack {
                    override fun onSure(index: Int, vararg content: String?) {
                        binding.endDateStr = content[0]
                    }
                }).show(activity.supportFragmentManager)
            4-> TimeSelectorDF(activity)
                .setDefTime(binding.endTimeStr!!)
                .setCallBack(object : TimeSelectorDF.CallBack {
                    override fun onSure(time: String) { binding.endTimeStr = time }
                }).show(activity.supportFragmentManager)
        }
    }
    //选择会员卡
    fun card(view: View) {
        // Joins the IDs with commas and drops the trailing comma, so {3, 7} becomes "3,7" and an
        // empty set gives "".
        var cards = StringBuffer()
        for (s in hashSet) {
            cards.append(s.toString() + ",")
        }
        if (cards.isNotEmpty()) {
            cards = cards.deleteCharAt(cards.length - 1)
        }
        // Sends the current selection to the card picker; the chosen IDs are expected back through
        // setCardStr.
        activity.startActivity<VIPMarketingActivity>("isEnable" to true, "selectMore" to true, "shopMemberCardIds" to cards
                .toString())
    }

    //发布充值活动
    fun push(view: View) {
        if (!MineApp.isHost()) {
            SCToastUtil.showToast(activity,"无此权限",2)
            return
        }
        if (check()){
            // expireType 0 means the promotion never expires and 1 means it uses the chosen
            // window.
            active.expireType = if (binding.timeRadioGroup.checkedRadioButtonId == R.id.radio_forever) 0 else 1
            // The start gets ":00" seconds and the end gets ":59", so an end of 18:00 covers the
            // whole minute up to 18:00:59. Both are filled even in forever mode.
            active.startTime = "${binding.startDateStr!!} ${binding.startTimeStr!!}:00"
            active.endTime = "${binding.endDateStr!!} ${binding.endTimeStr!!}:59"
            var cards = StringBuffer()
            for (s in hashSet) {
                cards.append(s.toString() + ",")
            }
            if (cards.isNotEmpty()) {
                cards = cards.deleteCharAt(cards.length - 1)
            }
            active.shopMemberCardIds = cards.toString()
            // itemContent was already set as a side effect of check.
            pubActivity()
        }

    }

    //会员卡选择后返回数据
    fun setCardStr(cards: String) {
        // The whole selection is replaced. cards must be a comma-separated list of numbers,
        // because any blank or non-numeric part makes toLong throw.
        hashSet.clear()
        for (string in cards.split(",")) {
            this.hashSet.add(string.toLong())
        }
        active.cardStr ="已选择" + hashSet.size + "张会员卡"
        binding.active = active
    }

    /**
     * 发布充值活动
     */
    private fun pubActivity(){
        // Every field is sent as a string, and activityType is fixed at 1.
        val map = HashMap<String,String>()
        map["activityName"] = active.activityName
        map["itemContent"] = active.itemContent
        map["expireType"] = active.expireType.toString() + ""
        map["startTime"] = active.startTime
        map["endTime"] = active.endTime
        map["shopMemberCardIds"] = active.shopMemberCardIds
        map["activityType"] = 1.toString()
        // A loading message is shown during the request. On success the user sees a toast and the
        // screen closes.
        mainDataSource.enqueueLoading({ it: ApiService -> it.pubActivity(map) },"发布活动...")
        { result-> result.onSuccess {
            SCToastUtil.showToast(activity,"活动发布成功",2)
            activity.finish()
        }
        }
    }
    //价格等输入框内容检查
    private fun itemPriceCheck(rechargeMoneyStr:String,handselMoneyStr:String,item:RechargeItem):Boolean{
        // The checks stop at the first failure: both fields present, then the recharge format,
        // then the bonus format. Only that failure's toast appears. Regex.matches must match the
        // whole string.
        when{
            TextUtils.isEmpty(rechargeMoneyStr) || TextUtils.isEmpty(handselMoneyStr)->{
                SCToastUtil.showToast(activity,"请填写完整充值和赠送金额",2)
                return false
            }
            !MineApp.decimals.matches(rechargeMoneyStr)->{
                SCToastUtil.showToast(activity, "请填写正确的充值金额", 2)
                return false
            }
            !MineApp.decimals.matches(handselMoneyStr) -> {
                SCToastUtil.showToast(activity, "请填写正确的赠送金额", 2)
                return false
            }
        }
        item.rechargeMoney = rechargeMoneyStr.toDouble()
        item.handselMoney = handselMoneyStr.toDouble()
        return true
    }

    private fun addItemView(item: RechargeItem?){
        val view = LayoutInflater.from(activity).inflate(R.layout.item_input_recharge,null)
        val etRechargeMoney = view.findViewById<EditText>(R.id.et_recharge_money)
        etRechargeMoney.imeOptions = EditorInfo.IME_ACTION_DONE
        val etPresentMoney = view.findViewById<EditText>(R.id.et_present_money)
        etPresentMoney.imeOptions = EditorInfo.IME_ACTION_DONE
        val btnRight = view.findViewById<ImageView>(R.id.btn_right)
        if (item != null) {
            // Values are shown with two decimals, and a bonus of zero or less leaves its field
            // blank. For example, 100.0 and 0.0 show "100.00" and an empty bonus.
            etRechargeMoney.setText(String.format("%.2f",item.rechargeMoney))
            if (item.handselMoney>0.0){
                etPresentMoney.setText(String.format("%.2f",item.handselMoney))
            }
        }
        // Each row's remove button removes only the row view it captured.
        btnRight.setOnClickListener {
            binding.llItem.removeView(view)
        }
        // Inserting at index 0 puts the row added last at the top of llItem.
        binding.llItem.addView(view,0)
    }

    //检查
    private fun check(): Boolean {
        if (active.activityName.isEmpty()) {
            SCToastUtil.showToast(activity,"活动名称不能为空",2)
            return false
        }
        // Dates are validated only in set-time mode. Times are compared only when both dates are
        // the same day.
        if (binding.timeRadioGroup.checkedRadioButtonId != R.id.radio_forever) {
            if (!DateUtil.isDateOneBigger(binding.endDateStr!!,binding.startDateStr!!,"yyyy-MM-dd")) {
                SCToastUtil.showToast(activity,"结束日期要迟于开始日期，请修改",2)
                return false
            }
            if (binding.startDateStr!! == binding.endDateStr!!) {
                if (!DateUtil.isDateOneBigger(binding.endTimeStr!!, binding.startTimeStr!!, "HH:mm")) {
                    SCToastUtil.showToast(activity,"结束时间要迟于开始时间，请修改",2)
                    return false
                }
            }
        }
        // getRechargeItemData shows its own toasts, so none is needed here. It must run before
        // pubActivity because it writes itemContent.
        if ( getRechargeItemData().size==0) return  false
        if (hashSet.size == 0) {
            SCToastUtil.showToast(activity,"请至少选择1张会员卡",2)
            return false

        }
        return true
    }

    /**
     * The top pair is read first, but only when there are fewer than three rows and both of its
     * fields are filled; a half-filled pair is ignored. An invalid top pair is skipped after its
     * toast, while an invalid row ends the whole collection.
     */
    private fun getRechargeItemData():ArrayList<RechargeItem>{
        val items = ArrayList<RechargeItem>()
        var count = binding.llItem.childCount
        if (count<3){
            //添加前获取最后一个面板内容
            if (binding.etRechargeMoney.text.toString().isNotEmpty() && binding.etPresentMoney.text.toString().isNotEmpty()){
                val item = RechargeItem()
                if (itemPriceCheck(binding.etRechargeMoney.text.toString(),binding.etPresentMoney.text.toString(),item)){
                    items.add(item)
                }
            }

        }
        // Any invalid row returns an empty list, so check fails without the "at least one" toast.
        for (i in 0 until binding.llItem.childCount){
            val view = binding.llItem.getChildAt(i)
            val etRechargeMoney = view.findViewById<EditText>(R.id.et_recharge_money)
            val etPresentMoney = view.findViewById<EditText>(R.id.et_present_money)
            val recharge_m = etRechargeMoney.text.toString()
            val present_m = etPresentMoney.text.toString()
            val item = RechargeItem()
            if (itemPriceCheck(recharge_m,present_m,item)){
                items.add(item)
            }else return ArrayList()
        }
        if (items.size ==0) {
            SCToastUtil.showToast(activity,"请至少填一项活动金额内容",2)
            return items
        }
        // Gson serializes the list into the JSON that initView later reads back.
        active.itemContent = GsonUtils.GsonString(items)

        return items
    }

    /**
     * 获取充值活动活动
     */
    private fun shopMemberActivityList() {
        mainDataSource.enqueue({ it: ApiService -> it.shopMemberActivityList(null, 1, null, 1) })
        { result-> result.onSuccess { data->
            if (data.size>0){
                // Only the first promotion is used. An empty list keeps the blank active.
                active = data[0]
            }
            initView()
        }
            // On failure the form is still initialized, using the blank active's defaults.
            result.onFailed {
                initView()
            }
        }
    }

    fun initView(){
        val jsonStr = active.itemContent
        var items: ArrayList<RechargeItem> = ArrayList()
        if (jsonStr.isNotEmpty()) {
            // TypeToken supplies the generic list type that Gson needs to build RechargeItem
            // elements.
            items = GsonUtils.getGson().fromJson(
                    jsonStr,
                    object : TypeToken<java.util.ArrayList<RechargeItem?>?>() {
                    }.type
            )
        }
        //如果存在选中会员卡
        if (active.shopMemberCardIds.isNotEmpty()){
            // IDs are added without clearing the set, so earlier entries stay. Each part must be
            // numeric, or toLong throws.
            for (string in active.shopMemberCardIds.split(",")) {
                this.hashSet.add(string.toLong())
            }
            if (hashSet.size>0){
                active.cardStr = "已选择" + hashSet.size + "张会员卡"
            }
        }
        // A missing start or end becomes the current time, so initDate always gets a "date time"
        // string.
        if (active.startTime.isEmpty()) active.startTime = DateUtil.getNow("yyyy-MM-dd HH:mm:ss")
        if (active.endTime.isEmpty()) active.endTime = DateUtil.getNow("yyyy-MM-dd HH:mm:ss")

        // Forever mode shows today from 00:00 to 23:59 as editable defaults, and set-time mode
        // shows the stored window. Any other expireType leaves the radio buttons and strings
        // unchanged.
        when(active.expireType){
            0->{
                binding.radioForever.isChecked = true
                binding.radioSetTime.isChecked = false
                binding.isForever = true
                initDate(1,"${DateUtil.getNow("yyyy-MM-dd")} 00:00:00")
                initDate(2,"${DateUtil.getNow("yyyy-MM-dd")} 23:59:59")
            }
            1->{
                binding.radioForever.isChecked = false
                binding.radioSetTime.isChecked = true
                binding.isForever = false
                initDate(1,active.startTime)
                initDate(2,active.endTime)
            }
        }
        binding.active = active
        //充值项内容
        binding.llItem.removeAllViews()
        binding.etRechargeMoney.setText("")
        binding.etPresentMoney.setText("")
        if (items.isNotEmpty()){
            for (i in items.indices){
                addItemView(items[i])
            }
        }
    }

    /**
     * time must have a date, a space and then a time containing a colon. For example, "yyyy-MM-dd
     * 09:30:15" gives the date part and "09:30", since everything from the last colon on is
     * dropped.
     */
    private fun initDate(type:Int, time:String){
        val dates = time.split(" ")
        val times = dates[1]
        val hour = times.substring(0,times.lastIndexOf(":"))
        // Type 1 fills the start fields and any other value fills the end fields.
        if (type==1) {
            binding.startDateStr = dates[0]
            binding.startTimeStr = hour
        }else{
            binding.endDateStr = dates[0]
            binding.endTimeStr = hour
        }
    }
}
