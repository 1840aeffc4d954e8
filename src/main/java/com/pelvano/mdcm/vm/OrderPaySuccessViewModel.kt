/*
 * Backs a payment-result screen. The host sets binding, mallOrderId and type, then initViewModel
 * binds a default Order and requests the real one remotely; on success it rebinds the order and
 * its pay amount. Dialing, copying and map navigation read whichever order is held, so before the
 * reply arrives they use the default Order's values.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.databinding.AcOrderPaySuccessBinding
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.utils.DealOrderUtil
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.clipboard
import com.zb.baselibs.utils.openDial

class OrderPaySuccessViewModel:BaseViewModel() {
    /**
     * Must be assigned before initViewModel, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:AcOrderPaySuccessBinding
    var mallOrderId = 0L
    var type = 0

    private var order:Order = Order()

    override fun initViewModel() {
        binding.title="支付结果"
        binding.order = order
        binding.type = type
        orderInfo()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }
    /**打电话*/
    fun callPhone(view: View){
        BaseApp.context.openDial(order.buyerPhone)
    }

    /**复制编号*/
    fun copyTradeNo(view:View){
        BaseApp.context.clipboard(order.tradeNo)
        SCToastUtil.showToast(activity, "订单编号：${order.tradeNo}，已复制到粘贴板", 0)
    }

    /**导航*/
    fun navigation(view: View){
        // Buyer coordinates and address go to the plain setters, the shop's from MineApp.shopInfo
        // to the s-prefixed ones.
        MapSelectDF(activity)
            .setLongitude(order.longitude)
            .setLatitude(order.latitude)
            .setLocationName(order.buyerAddress)
            .setsLatitude(MineApp.shopInfo.latitude)
            .setsLongitude(MineApp.shopInfo.longitude)
            .setsLocationName(MineApp.shopInfo.shopAddress)
            .show(activity.supportFragmentManager)
    }

    /**获取订单详情*/
    private fun orderInfo() {
        (mainDataSource as RemoteDataSource).enqueue({service ->
            service.orderInfo(mallOrderId)
        }){
            onSuccess {
                DealOrderUtil.trimOrder(it)
                order = it
                // Rebinding is needed because replacing the field does not update the object bound
                // earlier.
                binding.order = order
                binding.payMoney = it.payMoney
            }
        }
    }
}
