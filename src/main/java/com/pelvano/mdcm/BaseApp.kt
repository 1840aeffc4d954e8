/*
 * Sets up process-wide state for the app. The init block builds the OkHttp client behind RxHttp
 * and attaches fixed parameters to every request. onCreate then fills the companion object's
 * context, screen size, thread pool and region DAO managers. The companion object acts as a global
 * store, so its lateinit members are usable only after onCreate has run.
 */
package com.pelvano.mdcm

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.pelvano.mdcm.bean.Authority
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.CashCoupon
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.bean.ShopInfo
import com.pelvano.mdcm.http.FilterInterceptor
import com.pelvano.mdcm.http.LoggingInterceptor
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.utils.getLong
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.screenHeight
import com.pelvano.mdcm.utils.screenWidth
import com.pelvano.mdcm.utils.versionName
import com.zb.baselibs.roomdata.CityDaoManager
import com.zb.baselibs.roomdata.DistrictDaoManager
import com.zb.baselibs.roomdata.ProvinceDaoManager
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

class BaseApp : MultiDexApplication() {

    init {
        // All three timeouts are 60 seconds and failed connections are retried; FilterInterceptor
        // runs before LoggingInterceptor because OkHttp calls interceptors in the order they are
        // added.
        val build = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(FilterInterceptor())
            .addInterceptor(LoggingInterceptor())
            .build()

        RxHttpPlugins.init(build)
            .setOnParamAssembly {
                it.add("pfDevice", "Android")
                it.add("pfAppType", "120")
                it.add("pfAppVersion", context.versionName())
                it.add("fullVersion", context.versionName() + ".1")
                it.add("userId", getLong("newUserId"))
                it.add("sessionId", getString("sessionId"))
            }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        W = context.screenWidth()//获取屏幕宽高
        H = context.screenHeight()
        MultiDex.install(context)
        fixedThreadPool = Executors.newFixedThreadPool(3)
        provinceDaoManager = ProvinceDaoManager(context)
        cityDaoManager = CityDaoManager(context)
        districtDaoManager = DistrictDaoManager(context)
    }

    /**
     * 全局共享变量
     */
    companion object {

        lateinit var context: Context
        /**
         * Renamed for Java because the context property already generates getContext().
         */
        @JvmName("context") fun getContext() = context
        var isHost = false
        /**
         * Mirrors isHost. Its setter is renamed because isHost already generates setHost, and the
         * function below is renamed because isHost already generates an isHost() getter.
         */
        var host: Boolean
            get() = isHost
            @JvmName("setHostValue") set(value) { isHost = value }
        @JvmName("isHostNow") fun isHost() = isHost
        var isBusiness = false//是否是商家版界面
        /**
         * Delegates to isBusiness; its setter is renamed because isBusiness already generates
         * setBusiness.
         */
        @set:JvmName("setBusinessValue") var business by ::isBusiness
        @JvmField
        var W = 0
        @JvmField
        var H = 0
        lateinit var fixedThreadPool: ExecutorService
        lateinit var provinceDaoManager: ProvinceDaoManager
        lateinit var cityDaoManager: CityDaoManager
        lateinit var districtDaoManager: DistrictDaoManager
        var phoneRegex: Regex = "^1[3456789]\\d{9}$".toRegex()
        var mobileRegex: Regex = "(\\+\\d+)?(\\d{3,4}\\-?)?\\d{7,8}$".toRegex()
        /**
         * Accepts 0 or an integer of up to ten digits with no leading zero, optionally followed by
         * a bare point or one or two decimals: "12", "12." and "12.34" match, "012" and "1.234" do
         * not.
         */
        var decimals: Regex = "^([1-9]\\d{0,9}|0)([.]?|(\\.\\d{1,2})?)$".toRegex()
        @JvmName("decimals") fun getDecimals() = decimals

        val YI_CITY_DOWNLOAD =
            "http://a.app.qq.com/o/simple.jsp?pkgname=cc.midu.zlin.facilecity.main&channel=0002160650432d595942&fromcase=60001"
        var ip: Regex = ("[1-9](\\d{1,2})?\\.(0|([1-9](\\d{1,2})?))\\.(0|([1-9](\\d{1,2})?))\\" +
                ".(0|([1-9](\\d{1,2})?))").toRegex()

        var mActivityList = LinkedList<AppCompatActivity>()
        var cancelReasonList = ArrayList<CancelReason>()//所有原因
        @JvmName("cancelReasonList") fun getCancelReasonList() = cancelReasonList
        var authorities = ArrayList<Authority>()//所有权限
        var shopInfo = ShopInfo()//商家信息
        @JvmName("shopInfo") fun getShopInfo() = shopInfo
        var printList = ArrayList<PrintContentBean>()//所有打印内容
        var printDeviceBeans = ArrayList<PrintDeviceBean>()//每个打印机所对应的信息
        var cashCoupon = CashCoupon()
    }
}
