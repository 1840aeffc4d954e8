/*
 * Drives the shop owner's personal page. It fills a FragPersonBinding from the shared shopInfo and
 * isBusiness companion values, and ties three switches (auto order taking, shop open, push) to
 * confirmation dialogs, server calls or local settings. Its click handlers open other screens.
 * binding must be set before initViewModel, which shows placeholder figures and asks whether the
 * small-product feature is allowed. onResume reloads shop info, and that request, once it
 * succeeds, starts the statistics request. Each successful reply writes to the shared companion
 * state and to the binding.
 */
package com.pelvano.mdcm.vm.frag

import android.view.View
import com.igexin.sdk.PushManager
import com.pelvano.mdcm.MineApp.Companion.isBusiness
import com.pelvano.mdcm.MineApp.Companion.shopInfo
import com.pelvano.mdcm.activity.AuthorityActivity
import com.pelvano.mdcm.activity.ChartStatisticsActivity
import com.pelvano.mdcm.activity.FeedbackActivity
import com.pelvano.mdcm.activity.LoginActivity
import com.pelvano.mdcm.activity.PersonInfoActivity
import com.pelvano.mdcm.activity.PrintActivity
import com.pelvano.mdcm.activity.ShopManagerActivity
import com.pelvano.mdcm.activity.SmallProductActivity
import com.pelvano.mdcm.activity.TableActivity
import com.pelvano.mdcm.activity.WifiAreaManagerActivity
import com.pelvano.mdcm.activity.WifiCodeActivity
import com.pelvano.mdcm.activity.WifiManagerActivity
import com.pelvano.mdcm.bean.ShopInfo
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.FragPersonBinding
import com.pelvano.mdcm.utils.DealShopInfoUtil
import com.pelvano.mdcm.vm.BaseViewModel
import com.zb.baselibs.activity.WebActivity
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.saveLong
import com.zb.baselibs.utils.saveString
import org.jetbrains.anko.startActivity

class PersonFragViewModel : BaseViewModel() {

    /**
     * Must be assigned before initViewModel, since every method here reads or writes it.
     */
    lateinit var binding: FragPersonBinding

    override fun initViewModel() {

        binding.shopInfo = shopInfo
        binding.statistics = Statistics()
        binding.goodNum = 0
        binding.tableNum = 0

        // Starts off and is corrected by getShopInfo from isAutoTake.
        binding.switchAuto.isChecked = false
        binding.switchBusiness.isChecked = isBusiness

       // The push choice is kept in the local integer "getui", 1 meaning on; its default of 0
       // shows the switch off on first run.
       binding.switchGetui.isChecked = getInteger("getui",0) == 1

        binding.switchAuto.setOnCheckedChangeListener { buttonView, isChecked ->

            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            RemindDF(activity)
                .setTitle("提示")
                .setContent(if (isChecked) "确认是否已经设置好打印机，否则无法自动接单。" else "确定关闭自动接单吗？")
                .setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        // The switch already shows the new state; modifyShopInfo sets it again
                        // only when the server succeeds.
                        modifyShopInfo(if (isChecked) 1 else 0)

                    }

                    override fun cancel() {
                        super.cancel()

                        // Undoes the user's toggle; this change is not pressed, so the listener
                        // above returns early.
                        binding.switchAuto.isChecked = !isChecked
                    }
                })
                .show(activity.supportFragmentManager)

        }

        binding.switchBusiness.setOnCheckedChangeListener { buttonView, isChecked ->

            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            // isBusiness still holds the state before the tap: closing an open shop needs
            // confirmation, while opening goes straight to the server.
            if (isBusiness) {
                RemindDF(activity)
                    .setTitle("紧急关店")
                    .setContent("严重影响顾客体验，请谨慎操作")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            setShopIsBusiness(0)
                        }

                        override fun cancel() {
                            super.cancel()

                            binding.switchBusiness.isChecked = !isChecked
                        }
                    })
                    .show(activity.supportFragmentManager)
            } else {
                setShopIsBusiness(1)
            }
        }

        binding.switchGetui.setOnCheckedChangeListener { buttonView, isChecked ->

            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                // The push SDK is initialized before push is turned on, and 1 is stored so
                // initViewModel restores the switch next time.
                PushManager.getInstance().initialize(BaseApp.context)
                PushManager.getInstance().turnOnPush(BaseApp.context)

                saveInteger("getui", 1)
            } else {
                PushManager.getInstance().turnOffPush(BaseApp.context);

                saveInteger("getui", 0)
            }

        }

        // Only the feature check runs here; shop info and statistics load in onResume.
        findUserFuncInfo()
    }

    /**
     * Reloads shop info; statistics follow from its success, so the two always load in that order.
     */
    fun onResume() {
        getShopInfo()
    }

    fun personInfo(view: View) {
        activity.startActivity<PersonInfoActivity>()
    }

    /**
     * index goes to ChartStatisticsActivity as the "type" extra.
     */
    fun chartType(index: Int) {
        activity.startActivity<ChartStatisticsActivity>(
            "type" to index
        )
    }

    fun shopInfoAction(view: View) {
        activity.startActivity<ShopManagerActivity>()
    }

    fun smallProduct(view: View) {
        activity.startActivity<SmallProductActivity>()
    }

    fun printAction(view: View) {
        activity.startActivity<PrintActivity>()
    }

    fun tableAction(view: View) {
        activity.startActivity<TableActivity>()
    }

    fun toWiFi(view: View) {
        activity.startActivity<WifiManagerActivity>()
    }

    fun toWiFiCode(view: View) {
        activity.startActivity<WifiCodeActivity>()
    }

    fun toWiFiAreaManager(view: View) {
        activity.startActivity<WifiAreaManagerActivity>()
    }

    fun secret(view: View) {
        // Built on BaseApp.baseUrl, like the privacy page, while aboutUs uses a fixed address.
        val webUrl = "${BaseApp.baseUrl}edcmanageapi/Login_registerProtocol"
        activity.startActivity<WebActivity>(
            "webTitle" to "用户注册协议",
            "webUrl" to webUrl
        )
    }

    fun privacy(view: View) {
        val webUrl = "${BaseApp.baseUrl}h5/mdc_privacy_contract_sign.html"
        activity.startActivity<WebActivity>(
            "webTitle" to "隐私政策",
            "webUrl" to webUrl
        )
    }

    fun feedback(view: View) {
        activity.startActivity<FeedbackActivity>()
    }

    fun authority(view: View) {
        activity.startActivity<AuthorityActivity>()
    }

    fun aboutUs(view: View) {
        activity.startActivity<WebActivity>(
            "webTitle" to "关于我们",
            "webUrl" to "https://www.shop.example/h5/mdc_about_us.html"
        )
    }

    /**
     * Only the dialog's sure path logs out; cancel just closes it.
     */
    fun logout(view: View) {
        RemindDF(activity)
            .setTitle("退出登录")
            .setContent("确定退出登录？")
            .setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    loginOut()
                }

                override fun cancel() {
                    super.cancel()
                }
            }).show(activity.supportFragmentManager)
    }

    private fun getShopInfo() {
        mainDataSource.enqueue<ShopInfo>({ getShopInfo() }) {
            onSuccess {
                // Updates the shared companion values so other screens see fresh shop data; the
                // open state comes from DealShopInfoUtil, not from a single field.
                shopInfo = it
                isBusiness = DealShopInfoUtil.doBusiness(shopInfo)

                binding.shopInfo = shopInfo
                // Only isAutoTake 1 shows the switch on; any other value shows it off.
                binding.switchAuto.isChecked = it.isAutoTake == 1
                binding.switchBusiness.isChecked = isBusiness

                // Called after shopInfo is replaced, because the request map reads its
                // shopStoreId.
                statisticsOrders()
            }
        }
    }

    private fun statisticsOrders() {
        val map = HashMap<String, String>()
        // An id of 0 leaves the key out, so the requests go without shopStoreId; an id of 57 sends
        // "57".
        if (shopInfo.shopStoreId != 0L) {
            map["shopStoreId"] = "${shopInfo.shopStoreId}"
        }

        // The three requests share one map, and onSuccess gets their results in this order:
        // statistics, goods count, table count.
        mainDataSource.enqueue<Statistics, Int, Int>({ statisticsOrders(map) },
                { findGoodsNum(map) },
                { getEdcShopTablesNum(map) }) {
                    onSuccess { a, b, c ->
                        binding.statistics = a
                        binding.goodNum = b
                        binding.tableNum = c
                    }
                }
    }

    /**
     * Function code passed to findUserFuncInfo to ask about the small-product feature.
     */
    private val RQ_SMALL_PRODUCT = 101

    private fun findUserFuncInfo() {
        mainDataSource.enqueue({
            findUserFuncInfo(RQ_SMALL_PRODUCT)
        }) {
            onSuccess {
                // The small-product entry shows only for status 30; any other status hides it.
                binding.smallProductLayout.visibility =
                    if (it.userFuncStatus == 30) View.VISIBLE else View.GONE
            }
        }
    }

    private fun loginOut() {
        mainDataSource.enqueueLoading<Any>({
            loginOut()
        }, "退出登录...") {
            onSuccess {
                // Clears the stored user id, session and saved login before leaving, so the next
                // launch does not reuse them.
                saveLong("newUserId", 0)
                saveString("sessionId", "")
                saveString("loginName", "")
                saveString("loginPass", "")

                activity.startActivity<LoginActivity>()
                // Closes this activity so that going back from the login screen does not return
                // here.
                activity.finish()
            }
        }
    }

    private fun modifyShopInfo(isAuto: Int) {

        val map = HashMap<String, String>()
        // The server takes the flag as the string "1" or "0".
        map["isAutoTake"] = isAuto.toString()

        mainDataSource.enqueue({
            modifyShopInfo(map)
        }) {
            onSuccess {

                // The local copy changes only after the server accepts, then the binding and
                // switch are refreshed from it.
                shopInfo.isAutoTake = isAuto
                binding.shopInfo = shopInfo
                binding.switchAuto.isChecked = isAuto == 1

            }
        }
    }

    private fun setShopIsBusiness(business: Int) {

        mainDataSource.enqueue({
            setShopIsBusiness(business)
        }) {
            onSuccess {

                // business 1 means open; the shared flag is set first so the next tap picks the
                // right branch.
                isBusiness = business == 1

                binding.switchBusiness.isChecked = isBusiness

            }
        }

    }


}
