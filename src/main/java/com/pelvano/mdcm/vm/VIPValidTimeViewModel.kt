/*
 * Drives a screen for picking a membership validity rule: a count of days (type 1) or a start and
 * end date (type 2). The caller sets the four fields, then initViewModel copies them into the
 * binding once; after that the binding alone holds the state, updated by the day text box, select
 * and the two date pickers. The right button checks the chosen rule, posts a MemberCard built from
 * the binding under the tag mdc_vip_valid and closes the activity.
 */
package com.pelvano.mdcm.vm

import android.view.View

import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcVipValidTimeBinding
import com.zb.baselibs.dialog.BirthdayDF
import com.zb.baselibs.utils.DateUtil
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.afterTextChanged

import org.simple.eventbus.EventBus

/**
 *  有效期
 */

class VIPValidTimeViewModel :BaseViewModel(){

    override fun initViewModel() {
        binding.title="有效日期"
        binding.right="完成"
        binding.expireType =expireType
        binding.expireDayNum=expireDayNum
        binding.startTime=startTime
        binding.endTime=endTime

        binding.edDay.afterTextChanged {
            // Empty or non-numeric text, or a number too big for Int, becomes 0, so typing "abc"
            // leaves the count at 0 and blocks saving under type 1.
            expireDayNum = try {
                if (it.isNotEmpty()) {
                    it.toInt()
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }
            binding.expireDayNum =expireDayNum
        }
    }

    /**
     * Starting values; set them before initViewModel, since later changes are not copied to the
     * binding.
     */
    var expireType:Int=0
    var expireDayNum:Int=0
    var startTime:String=""
    var endTime:String=""

    lateinit var binding: AcVipValidTimeBinding

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }
    override fun right(view: View) {
        super.right(view)
        if(binding.expireType==1&&binding.expireDayNum==0){
            SCToastUtil.showToast(activity,"请输入天数", 2)
            return
        }
        if(binding.expireType==2){
            if(binding.endTime!!.isEmpty()){
                SCToastUtil.showToast(activity,"请选择到期时间", 2)
                return
            }
            // difference in days between end and start date
            if(DateUtil.getDateCount(binding.endTime!!,binding.startTime!!,"yyyy-MM-dd",8.64E7f)<0){
                SCToastUtil.showToast(activity,"到期日期需大于等于开始日期", 2)
                return
            }

        }
        // Read from the binding rather than the fields, so edits from the pickers, select and the
        // text box are what get posted.
        var card=MemberCard()
        card.expireType=binding.expireType!!
        card.expireDayNum=binding.expireDayNum!!
        card.startTime=binding.startTime!!
        card.endTime=binding.endTime!!
        EventBus.getDefault().post(card,"mdc_vip_valid")
        activity.finish()

    }
    override fun onDestroy() {
        super.onDestroy()
        hintKeyBoard2()
    }
    fun select(index :Int){
        binding.expireType=index
    }

    fun startDate(view: View){
                BirthdayDF(activity)
                    .setMinYear(1900)
                    .setMaxYear(2100)
                    .setBirthday(binding.startTime!!)
                    .setCallBack(object : BirthdayDF.CallBack {
                        override fun sure(birthday: String) {
                            binding.startTime=birthday
                        }

                    }).show(activity.supportFragmentManager)
    }
    fun endDate(view: View){
                BirthdayDF(activity)
                    .setMinYear(1900)
                    .setMaxYear(2100)
                    .setBirthday(binding.endTime!!)
                    .setCallBack(object : BirthdayDF.CallBack {
                        override fun sure(birthday: String) {
                            binding.endTime=birthday
                        }

                    }).show(activity.supportFragmentManager)
    }
}
