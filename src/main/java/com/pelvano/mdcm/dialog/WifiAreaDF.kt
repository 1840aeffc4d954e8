/*
 * Centered popup that asks for an area name and posts it, with the shop's store id, to the
 * WifiList_createTable endpoint. On success the Table parsed from the response goes to the sure
 * callback and the popup closes. On failure the error message is toasted and the popup stays open
 * for another try.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

/**
 * sure receives the Table built from the server response, not the name typed in the field.
 */
class WifiAreaDF (private val activity: AppCompatActivity, private val sure:(table:Table)->Unit) :  CenterPopupView(activity) {

    private val edAreaName by lazy { findViewById<EditText>(R.id.ed_area_name) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_wifi_area
    }

    override fun onCreate() {
        super.onCreate()
        onClickDelayed(tvCancel){
            dismiss()
        }

        onClickDelayed(tvSure){
          createOrUpdateTable()
        }
    }

    private fun createOrUpdateTable(){
        // Only an empty field is rejected; a name made only of spaces is sent as it is.
        if (edAreaName.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入区域名称")
            return
        }
        var map = HashMap<String,Any>()
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        map["tableName"] = edAreaName.text.toString()
        // lifeOnMain ties the request to the activity's lifecycle and delivers the result on the
        // main thread.
        RxHttp.postForm("edcmanageapi/WifiList_createTable")
            .addAll(map)
            .toObservableResponse<Table>()
            .lifeOnMain(activity)
            .subscribe({
                sure(it)
                dismiss()
            }, {
                ToastUtils.showShort(it.message)
            })
    }


}
