/*
 * Shows the shop owner's personal settings tab and wires its controls to the server. initView sets
 * up three switches (auto-accept orders, shop open or closed, push), the navigation rows and a
 * one-time feature check. onResume reloads shop info every time, and that reload then starts three
 * counter requests. Switch changes go through a confirm dialog and a server call. On code 1 the
 * shared BaseApp state and the switch are updated; any other result puts the switch back. Logout
 * clears the stored credentials and opens the login screen.
 */
package com.pelvano.mdcm.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.igexin.sdk.PushManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.loadImage
import com.pelvano.mdcm.bean.ShopInfo
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.bean.UserFuncType
import com.pelvano.mdcm.databinding.FragPersonBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseFragment
import com.pelvano.mdcm.ui.main.LoginActivity
import com.pelvano.mdcm.ui.main.WebActivity
import com.pelvano.mdcm.ui.person.AuthorityActivity
import com.pelvano.mdcm.ui.person.ChartStatisticsActivity
import com.pelvano.mdcm.ui.person.FeedbackActivity
import com.pelvano.mdcm.ui.person.PersonInfoActivity
import com.pelvano.mdcm.ui.person.PrintActivity
import com.pelvano.mdcm.ui.person.ShopManagerActivity
import com.pelvano.mdcm.ui.person.SmallProductActivity
import com.pelvano.mdcm.ui.person.TableActivity
import com.pelvano.mdcm.ui.person.WifiAreaManagerActivity
import com.pelvano.mdcm.ui.person.WifiCodeActivity
import com.pelvano.mdcm.ui.person.WifiManagerActivity
import com.pelvano.mdcm.utils.doBusiness
import com.pelvano.mdcm.utils.getInteger
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.saveInteger
import com.pelvano.mdcm.utils.saveLong
import com.pelvano.mdcm.utils.saveString
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap

/**
 * 个人
 */

class PersonFrag : BaseFragment() {

    /**
     * Assigned in onCreateView. It must be set before initView or any request callback reads it,
     * or lateinit throws.
     */
    lateinit var binding: FragPersonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragPersonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Auto-accept starts unchecked until getShopInfo fills in the real isAutoTake. Business
        // uses the cached BaseApp flag, and push uses the stored "getui" integer, where the
        // default 0 means off.
        binding.switchAuto.isChecked = false
        binding.switchBusiness.isChecked = BaseApp.isBusiness
        binding.switchGetui.isChecked = getInteger("getui", 0) == 1

        // Every listener skips changes the user did not press. Code that sets isChecked (in
        // getShopInfo, the cancel callbacks and the request handlers) also fires these listeners.
        // Without the guard, those changes would reopen dialogs or send requests again.
        binding.switchAuto.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Confirm sends the newly chosen state, so turning the switch on sends 1. Cancel flips
            // the switch back to its state before the tap.
            XPopup.Builder(activity).asCustom(
                RemindDialog(
                    activity as AppCompatActivity,
                    "提示",
                    if (isChecked) "确认是否已经设置好打印机，否则无法自动接单。" else "确定关闭自动接单吗？",
                    false,
                    { if (isChecked) modifyShopInfo(1) else modifyShopInfo(0) },
                    { binding.switchAuto.isChecked = !isChecked })
            ).show()
        }

        binding.switchBusiness.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Branches on BaseApp.isBusiness, the state before the tap, not on isChecked. Closing
            // an open shop needs confirmation, while opening a closed shop calls the server at
            // once with 1.
            if (BaseApp.isBusiness) XPopup.Builder(activity).asCustom(
                RemindDialog(activity as AppCompatActivity,
                    "紧急关店",
                    "严重影响顾客体验，请谨慎操作",
                    false,
                    { setShopIsBusiness(0) },
                    { binding.switchBusiness.isChecked = !isChecked })
            ).show() else setShopIsBusiness(1)
        }

        binding.switchGetui.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Push is handled only on the device, with no server call. initialize runs before
            // turnOnPush, and the 1 or 0 saved here is what initView reads next time.
            if (isChecked) {
                PushManager.getInstance().initialize(BaseApp.context)
                PushManager.getInstance().turnOnPush(BaseApp.context)
                saveInteger("getui", 1)
            } else {
                PushManager.getInstance().turnOffPush(BaseApp.context)
                saveInteger("getui", 0)
            }
        }

        //个人信息
        onClickDelayed(binding.tvPerson) {
            startActivity(Intent(activity, PersonInfoActivity::class.java))
        }
        //图表销售
        onClickDelayed(binding.chart1Layout) {
            // Both chart rows open ChartStatisticsActivity and differ only in the "type" extra: 1
            // for the sales row, 2 for the orders row.
            startActivity(Intent(activity, ChartStatisticsActivity::class.java).apply {
                putExtra("type", 1)
            })
        }
        //图表订单
        onClickDelayed(binding.chart2Layout) {
            startActivity(Intent(activity, ChartStatisticsActivity::class.java).apply {
                putExtra("type", 2)
            })
        }
        //店铺管理
        onClickDelayed(binding.shopLayout) {
            startActivity(Intent(activity, ShopManagerActivity::class.java))
        }
        //小程序配置
        onClickDelayed(binding.smallProductLayout) {
            startActivity(Intent(activity, SmallProductActivity::class.java))
        }
        //打印管理
        onClickDelayed(binding.printLayout) {
            startActivity(Intent(activity, PrintActivity::class.java))
        }
        //桌台管理
        onClickDelayed(binding.tableLayout) {
            startActivity(Intent(activity, TableActivity::class.java))
        }
        //WIFI管理
        onClickDelayed(binding.wifiManagerLayout) {
            startActivity(Intent(activity, WifiManagerActivity::class.java))
        }
        //WIFI分享
        onClickDelayed(binding.wifiCodeLayout) {
            startActivity(Intent(activity, WifiCodeActivity::class.java))
        }
        //区域管理
        onClickDelayed(binding.wifiAreaLayout) {
            startActivity(Intent(activity, WifiAreaManagerActivity::class.java))
        }
        //用户注册协议
        onClickDelayed(binding.registerLayout) {
            // The three document rows reuse WebActivity, passing the page title and its URL from
            // Url as extras.
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtra("webTitle", "用户注册协议")
                putExtra("webUrl", Url.registerRule)
            })
        }
        //隐私政策
        onClickDelayed(binding.privacyLayout) {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtra("webTitle", "隐私政策")
                putExtra("webUrl", Url.privacyRule)
            })
        }
        //意见反馈
        onClickDelayed(binding.feedbackLayout) {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        //查看权限
        onClickDelayed(binding.authorityLayout) {
            startActivity(Intent(activity, AuthorityActivity::class.java))
        }
        //关于我们
        onClickDelayed(binding.aboutLayout) {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtra("webTitle", "关于我们")
                putExtra("webUrl", Url.aboutUs)
            })
        }
        //退出登陆
        onClickDelayed(binding.tvLogout) {
            // No cancel callback is passed, because nothing was changed before confirmation.
            XPopup.Builder(activity).asCustom(
                RemindDialog(
                    activity as AppCompatActivity,
                    "退出登录",
                    "确定退出登录？",
                    false,
                    { loginOut() })
            ).show()
        }

        // Runs once per initView, unlike shop info, which reloads on every resume.
        findUserFuncInfo()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means edits made in screens opened from this tab show up when the user
        // comes back.
        getShopInfo()
    }

    private fun getShopInfo() {
        // lifeOnMain delivers results on the main thread and ends the subscription with this
        // fragment's lifecycle, so the binding callbacks run on the UI thread.
        RxHttp.postForm("edcmanageapi/Shop_getShopInfo")
            .toObservableResponse<ShopInfo>()
            .lifeOnMain(this)
            .subscribe {
                // Stored in BaseApp for other screens, and isBusiness is recomputed through
                // doBusiness. The isChecked writes below pass the isPressed guards, so no dialog
                // opens.
                BaseApp.shopInfo = it
                BaseApp.isBusiness = doBusiness(it)
                binding.switchAuto.isChecked = it.isAutoTake == 1
                binding.switchBusiness.isChecked = BaseApp.isBusiness

                binding.ivLogo.loadImage(it.shopLogo, 0, R.mipmap.img_logo, 0, 0, 0f, 0, true)
                binding.tvShopName.text = it.shopName
                // Only isVerified == 1 gives the verified text in blue; any other value gives the
                // unverified text in black_9.
                binding.tvPerson.text = (if (it.isVerified == 1) "已认证" else "未认证")
                binding.tvPerson.setTextColor(
                    resources.getColor(
                        if (it.isVerified == 1) R.color.blue_448aff else R.color.black_9
                    )
                )
                // For example, businessHours "09:00-21:00" shows as "营业时间：09:00-21:00".
                binding.tvBusiness.text = "营业时间：%s".format(it.businessHours)

                // These three requests start only after shop info succeeds, so none run if it
                // fails. They are independent, and each fills its own view.
                statisticsOrders()
                findGoodsNum()
                getEdcShopTablesNum()
            }
    }

    private fun statisticsOrders() {
        RxHttp.postForm("edcmanageapi/Order_statisticsOrders")
            .toObservableResponse<Statistics>()
            .lifeOnMain(this)
            .subscribe {
                // Money is shown with two decimals, so 12.5 appears as "12.50".
                binding.tvMoney.text = "%.2f".format(it.money)
                binding.tvOrderNum.text = it.orderNum.toString()
            }
    }

    private fun findGoodsNum() {
        RxHttp.postForm("edcmanageapi/Goods_findGoodsNum")
            .toObservableResponse<Int>()
            .lifeOnMain(this)
            .subscribe {
                binding.tvGoodNum.text = it.toString()
            }
    }

    private fun getEdcShopTablesNum() {
        RxHttp.postForm("edcmanageapi/Shop_getEdcShopTablesNum")
            .toObservableResponse<Int>()
            .lifeOnMain(this)
            .subscribe {
                binding.tvTableNum.text = it.toString()
            }
    }

    private fun findUserFuncInfo() {
        RxHttp.postForm("edcmanageapi/UserFunc_findUserFuncInfo")
            .addAll(HashMap<String, Any>().apply {
                // Asks about feature type 101. The mini-program row is shown only when the status
                // is 30 and hidden for any other status.
                put("userFuncType", 101)
            })
            .toObservableResponse<UserFuncType>()
            .lifeOnMain(this)
            .subscribe {
                binding.smallProductLayout.visibility =
                    if (it.userFuncStatus == 30) View.VISIBLE else View.GONE
            }
    }

    /**
     * isAuto is 1 to turn auto-accept on and 0 to turn it off. On code 1, the cached shopInfo and
     * the switch take the new value. Otherwise the switch is set to the opposite of the request;
     * for example, a failed request for 1 leaves it unchecked. The isPressed guard keeps that
     * reset from reopening the dialog.
     */
    fun modifyShopInfo(isAuto: Int) {
        RxHttp.postForm("edcmanageapi/Shop_modifyShopInfo")
            .addAll(HashMap<String, Any>().apply {
                put("isAutoTake", isAuto)
            })
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // the server reports success through the error channel with code 1
                if (getCode(it) == 1) {
                    BaseApp.shopInfo.isAutoTake = isAuto
                    binding.switchAuto.isChecked = isAuto == 1
                } else binding.switchAuto.isChecked = isAuto != 1
            })
    }

    fun setShopIsBusiness(business: Int) {
        RxHttp.postForm("edcmanageapi/Shop_setShopIsBusiness")
            .addAll(HashMap<String, Any>().apply {
                put("isBusiness", business)
            })
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // As in modifyShopInfo, BaseApp.isBusiness changes only when the error carries
                // code 1; otherwise the switch returns to it. The success callback does nothing.
                if (getCode(it) == 1) {
                    // For example, business 0 with code 1 sets isBusiness to false and unchecks
                    // the switch.
                    BaseApp.isBusiness = business == 1
                    binding.switchBusiness.isChecked = BaseApp.isBusiness
                } else binding.switchBusiness.isChecked = BaseApp.isBusiness
            })
    }

    /**
     * Only code 1 counts as a completed logout. It sets the saved user id to 0 and clears the
     * session, login name and password to empty strings, then opens LoginActivity and finishes the
     * host activity. Any other code leaves everything as it was and shows nothing. If the fragment
     * is detached, the credentials are still cleared but no navigation happens.
     */
    fun loginOut() {
        RxHttp.postForm("edcmanageapi/Shop_loginOut")
            .toObservableResponse<Any?>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                if (getCode(it) == 1) {
                    saveLong("newUserId", 0L)
                    saveString("sessionId", "")
                    saveString("loginName", "")
                    saveString("loginPass", "")

                    activity?.startActivity(Intent(activity, LoginActivity::class.java))
                    activity?.finish()
                }
            })
    }

}
