/*
 * A popup for giving a time card to a member by phone number. The user picks a card through
 * SelectDF, which replaces timeCard and the shown name. Confirming checks the phone and the card,
 * posts the form, and dismisses only when the reply code is 1. timeCardList and the names built
 * from it share the same order, so a picker index maps straight to a card.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Color
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TimeCard
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.utils.onClickDelayed

import rxhttp.wrapper.param.RxHttp

class SendCardDF(
    private val activity: AppCompatActivity,
    internal val timeCardList: ArrayList<TimeCard>,
    private var timeCard: TimeCard
) : CenterPopupView(activity) {
    private val edPhone:EditText by lazy { findViewById(R.id.ed_phone) }
    private val selectLayout:RelativeLayout by lazy { findViewById(R.id.select_layout) }
    internal val tvCardName:TextView by lazy { findViewById(R.id.tv_card_name) }
    private val tvCancel:TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure:TextView by lazy { findViewById(R.id.tv_sure) }
    /**
     * This list is filled once in onCreate from timeCardList, index for index.
     */
    private val cardNameList= arrayListOf<String>()
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_send_card
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel.onClickDelayed {
            dismiss()
        }

        tvSure.onClickDelayed {
            // matches needs the whole input to fit BaseApp.phoneRegex, so text that only contains
            // a valid number is rejected.
            if (!edPhone.text.matches(BaseApp.phoneRegex)){
                ToastUtils.showShort("请输入会员手机号")
                return@onClickDelayed
            }

            // An id of 0 counts as no card chosen, and the request is not sent.
            if (timeCard.id==0L){
                ToastUtils.showShort("请选择权益卡")
                return@onClickDelayed
            }

            val map=HashMap<String,Any>()
            map["phone"]=edPhone.text.toString()//手机号
            map["timeCardId"]=timeCard.id//权益卡ID
            map["status"]=1//状态
            map["shopStoreId"]=BaseApp.shopInfo.shopStoreId
            // lifeOnMain delivers results on the main thread and ties the request to the
            // activity's lifecycle. The success callback does nothing.
            RxHttp.postForm("edcmanageapi/TimeCard_saveTimeMemberCard")
                .addAll(map)
                .toObservableResponse<Any>(Any::class.java)
                .lifeOnMain(activity)
                .subscribe({

                },{
                    // a result code of 1 arrives through the error path and means the card was sent
                    if (it.getCode()==1){
                        ToastUtils.showShort("赠送成功")
                        dismiss()
                    } else {
                        ToastUtils.showShort("赠送失败")
                    }
                })
        }



        for (it in timeCardList){
            cardNameList.add(it.cardName)
        }

        selectLayout.onClickDelayed {
            // With no cards the picker is never opened, so SelectDF never receives an empty list.
            if (cardNameList.size==0){
                ToastUtils.showShort("暂无权益卡")
                return@onClickDelayed
            }

            XPopup.Builder(activity).asCustom(SelectDF(activity,cardNameList){
                // Picking index 2 selects timeCardList[2], which the next confirm sends as
                // timeCardId.
                timeCard=timeCardList[it]
                tvCardName.text=timeCardList[it].cardName
            }).show()
        }

        // This shows the card passed in until the user picks another.
        tvCardName.text=timeCard.cardName
    }
}
