/*
 * Declares the HTTP endpoints the app calls to run a shop: Wi-Fi entries and tables, mini-program
 * QR codes, login and captchas, goods and categories, orders and statistics, printers, delivery,
 * time cards, members, member cards, coupons, feedback and image upload. Retrofit builds the
 * implementation at run time, and each suspend method becomes one request whose relative path is
 * resolved against the Retrofit instance's base URL. Arguments reach the server in one of three
 * ways: @Query or @QueryMap in the URL, @Field or @FieldMap as a form body, or @Part as multipart
 * pieces. The response body is converted into HttpWrapBean, with the method's type argument as its
 * payload. The interface holds no state of its own, so calls can be made in any order the app's
 * flows need.
 */
package com.pelvano.mdcm.http

import com.pelvano.mdcm.bean.AccountInfo
import com.pelvano.mdcm.bean.Authority
import com.pelvano.mdcm.bean.BindQrCode
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.CardColor
import com.pelvano.mdcm.bean.CashCoupon
import com.pelvano.mdcm.bean.CashCouponBatch
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.bean.CashCouponStatistics
import com.pelvano.mdcm.bean.CodeUrl
import com.pelvano.mdcm.bean.DDFee
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.bean.FeedBackBean
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodDetails
import com.pelvano.mdcm.bean.ImageCaptcha
import com.pelvano.mdcm.bean.LoginInfo
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.bean.MemberActive
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.bean.MemberCouponDetail
import com.pelvano.mdcm.bean.MemberDateStatistics
import com.pelvano.mdcm.bean.MemberOrder
import com.pelvano.mdcm.bean.MemberTimeCardBean
import com.pelvano.mdcm.bean.MemberTotalStatistics
import com.pelvano.mdcm.bean.Notice
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.OrderNum
import com.pelvano.mdcm.bean.PayResult
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.bean.QrCode
import com.pelvano.mdcm.bean.RechargeOrder
import com.pelvano.mdcm.bean.ResourceUrl
import com.pelvano.mdcm.bean.ScoreHistory
import com.pelvano.mdcm.bean.ShopInfo
import com.pelvano.mdcm.bean.Staff
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.bean.TableConfig
import com.pelvano.mdcm.bean.TimeCardBean
import com.pelvano.mdcm.bean.TimeCardRecordBean
import com.pelvano.mdcm.bean.UserFuncType
import com.pelvano.mdcm.bean.WifiBean
import com.zb.baselibs.bean.HttpWrapBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every member is a suspend function, so it must run inside a coroutine. Retrofit suspends until
 * the reply arrives and returns the converted body on a 2xx status. Otherwise it throws, for
 * example HttpException for a non-2xx reply or IOException when the network fails. Callers
 * therefore need a try/catch as well as a check of the wrapper.
 */
interface ApiService {


    /**
     * Every filter and paging key comes from the caller's map. Each entry becomes one name=value
     * pair in the query string, and an empty map sends the bare path with no query at all.
     */
    @GET("edcmanageapi/WifiList_wifiListRelationPage")
    suspend fun getWifiRelationListByPage(@QueryMap maps: Map<String, String>): HttpWrapBean<WifiBean>

    /**
     * An Any payload leaves the body untyped. Callers can rely only on the wrapper's own fields
     * here, not on a typed result; the same holds for every other Any method below.
     */
    @GET("edcmanageapi/WifiList_addAndUpdateWifiList")
    suspend fun addAndUpdateWifiList(@QueryMap maps: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/WifiList_deleteRelationWifiList")
    suspend fun deleteRelationWifiList(@QueryMap maps: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/WifiList_addTableWifiList")
    suspend fun addTableWifiList(@QueryMap maps: Map<String, String>): HttpWrapBean<Any>

    /**
     * Long values go out in decimal, so wifiListId 42 and shopStoreId 7 produce
     * ?wifiListId=42&shopStoreId=7.
     */
    @GET("edcmanageapi/WifiList_deleteWifiList")
    suspend fun deleteWifiList(
        @Query("wifiListId") wifiListId: Long,
        @Query("shopStoreId") shopStoreId: Long,
    ): HttpWrapBean<Any>

    @GET("edcmanageapi/WifiList_wifiListPage")
    suspend fun getWifiList(@QueryMap maps: Map<String, String>): HttpWrapBean<WifiBean>

    /**
     * Sits under the WifiList path group but returns a Table. Whatever the server sends back is
     * converted to that type.
     */
    @GET("edcmanageapi/WifiList_createTable")
    suspend fun createOrUpdateTable(@QueryMap map: Map<String, String>): HttpWrapBean<Table>


    /**
     * Shares its path with whdcQrCodeListQuery. This form fixes exactly three keys, so mtype 1,
     * pageNo 2 and row 20 produce ?mtype=1&pageNo=2&row=20. The map form can add keys or leave
     * some out.
     */
    @GET("miniProgram/MiniAppProduce_whdcQrCodeList")
    suspend fun whdcQrCodeList(
        @Query("mtype") mtype: Int,
        @Query("pageNo") pageNo: Int,
        @Query("row") row: Int
    ): HttpWrapBean<ArrayList<QrCode>>

    @GET("miniProgram/MiniAppProduce_whdcQrCodeList")
    suspend fun whdcQrCodeListQuery(@QueryMap maps: Map<String, String>): HttpWrapBean<ArrayList<QrCode>>

    @GET("miniProgram/MiniAppProduce_whdcQrCode")
    suspend fun whdcQrCode(@QueryMap maps: Map<String, String>): HttpWrapBean<CodeUrl>

    @GET("miniProgram/MiniAppProduce_bindWhdcQrCode")
    suspend fun bindWhdcQrCode(@QueryMap maps: Map<String, String>): HttpWrapBean<Any>

    @GET("miniProgram/MiniAppProduce_modifyWhdcQrCode")
    suspend fun modifyWHDCQrCode(@QueryMap maps: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/Shop_loginOut")
    suspend fun loginOut(): HttpWrapBean<Any>

    /**
     * Query values are URL-encoded by Retrofit, so the token and code are sent unchanged in
     * meaning even when they contain symbols. Because the parameters are non-null Strings, every
     * call carries all three keys.
     */
    @GET("edcmanageapi/Login_registCaptcha")
    suspend fun registCaptcha(
        @Query("userName") userName: String,
        @Query("imageCaptchaToken") imageCaptchaToken: String,
        @Query("imageCaptchaCode") imageCaptchaCode: String
    ): HttpWrapBean<Any>

    @GET("edcmanageapi/Login_findPassCaptcha")
    suspend fun findPassCaptcha(
        @Query("userName") userName: String,
        @Query("imageCaptchaToken") imageCaptchaToken: String,
        @Query("imageCaptchaCode") imageCaptchaCode: String
    ): HttpWrapBean<Any>

    /**
     * Takes no arguments. The returned ImageCaptcha is the only typed captcha result among these
     * login calls.
     */
    @GET("edcmanageapi/ImageCaptca_findImageCaptcha")
    suspend fun findImageCaptcha(): HttpWrapBean<ImageCaptcha>

    @FormUrlEncoded
    @POST("edcmanageapi/Login_findPassWord")
    suspend fun findPassWord(
        @Field("userName") userName: String,
        @Field("passWord") passWord: String,
        @Field("captcha") captcha: String,
    ): HttpWrapBean<Any>

    @FormUrlEncoded
    @POST("edcmanageapi/Login_regist")
    suspend fun regist(
        @Field("userName") userName: String,
        @Field("passWord") passWord: String,
        @Field("captcha") captcha: String
    ): HttpWrapBean<Any>

    /**
     * The wire keys come from the annotations, not the Kotlin names: version goes out as
     * appVersion and ddPaltform as deviceCategory. Renaming a Kotlin parameter is harmless, but
     * changing an annotation string changes what the server receives.
     */
    @FormUrlEncoded
    @POST("edcmanageapi/Login_login")
    suspend fun login(
        @Field("userName") userName: String,
        @Field("passWord") passWord: String,
        @Field("device") device: String,
        @Field("deviceSysVersion") deviceSysVersion: String,
        @Field("deviceCode") deviceCode: String,
        @Field("channelId") channelId: String,
        @Field("usePl") usePl: Int,
        @Field("appVersion") version: String,
        @Field("deviceCategory") ddPaltform: Int
    ): HttpWrapBean<LoginInfo>

    /**
     * Uses the same deviceCode, channelId and usePl keys as login, but sends them in the query
     * string, not in a form body.
     */
    @GET("edcmanageapi/Login_modifyPushInfo")
    suspend fun modifyPushInfo(
        @Query("deviceCode") deviceCode: String,
        @Query("channelId") channelId: String,
        @Query("usePl") usePl: Int
    ): HttpWrapBean<Any>

    /**
     * The flag is an Int, so the caller must choose the numeric value; nothing here limits it to 0
     * or 1.
     */
    @GET("edcmanageapi/Shop_setShopIsBusiness")
    suspend fun setShopIsBusiness(@Query("isBusiness") isBusiness: Int): HttpWrapBean<Any>

    /**
     * Takes the same arguments as handleOrder but hits a different path. The orderId argument
     * fills the mallOrderId key.
     */
    @GET("edcmanageapi/Order_handleOrderForShopWorker")
    suspend fun handleOrderForShopWorker(
        @Query("mallOrderId") orderId: Long,
        @Query("orderStatus") orderStatus: Int
    ): HttpWrapBean<Any>

    /**
     * The Kotlin name and the path differ: this calls Goods_findAllGoodsPlus, with every filter
     * supplied by the map.
     */
    @GET("edcmanageapi/Goods_findAllGoodsPlus")
    suspend fun findAllGoods(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<Good>>

    @GET("edcmanageapi/Goods_findGoodsNum")
    suspend fun findGoodsNum(@QueryMap map: Map<String, String>): HttpWrapBean<Int>

    @GET("edcmanageapi/Goods_goodsAllInfo")
    suspend fun goodsAllInfo(
        @Query("goodsId") goodId: Long,
        @Query("shopStoreId") shopStoreId: Long,
    ): HttpWrapBean<GoodDetails>

    @GET("edcmanageapi/Goods_findTopGoodsV2")
    suspend fun findTopGoodsV2(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<Good>>

    /**
     * Overloads on the same path are told apart by Kotlin's argument list. Four arguments with an
     * Int sale status and a Long store id select this one, while three Strings select the next.
     * Each sends a different set of keys to the same path.
     */
    @GET("edcmanageapi/Goods_batchUpdateGoods")
    suspend fun batchUpdateGoods(
        @Query("goodIds") goodIds: String,
        @Query("bachMethod") bachMethod: String,
        @Query("saleStatus") saleStatus: Int,
        @Query("shopStoreId") shopStoreId: Long,
    ): HttpWrapBean<Any>

    /**
     * The argument named goodsCategoryIndexNoJson fills the goodsIndexNoJson key. The JSON text is
     * URL-encoded into the query string, so its whole length rides in the URL.
     */
    @GET("edcmanageapi/Goods_batchUpdateGoods")
    suspend fun batchUpdateGoods(
        @Query("goodIds") goodIds: String,
        @Query("bachMethod") bachMethod: String,
        @Query("goodsIndexNoJson") goodsCategoryIndexNoJson: String,
    ): HttpWrapBean<Any>

    /**
     * The index JSON goes out under goodsCategoryIndexNoJson as URL-encoded query text, like the
     * goods overload above.
     */
    @GET("edcmanageapi/Goods_batchUpdateGoodsCategorys")
    suspend fun batchUpdateGoodsCategorys(
        @Query("goodsCategoryIds") goodsCategoryIds: String,
        @Query("bachMethod") bachMethod: String,
        @Query("goodsCategoryIndexNoJson") goodsCategoryIndexNoJson: String,
    ): HttpWrapBean<Any>

    /**
     * The Kotlin name and the path differ: this calls Order_allOrdersSimple.
     */
    @GET("edcmanageapi/Order_allOrdersSimple")
    suspend fun allOrdersForShop(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<Order>>

    @GET("edcmanageapi/Order_orderNumsByStatus")
    suspend fun orderNumsByStatus(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<OrderNum>>

    @GET("edcmanageapi/Shop_findShopWorks")
    suspend fun findShopWorks(): HttpWrapBean<ArrayList<Staff>>

    /**
     * Reads the authority list for one worker id. batchSetMdcAuth writes under the same workUserId
     * key.
     */
    @GET("edcmanageapi/Shop_findMdcAuthsByUser")
    suspend fun findMdcAuthsByUser(
        @Query("workUserId") workUserId: Long,
    ): HttpWrapBean<ArrayList<Authority>>

    /**
     * Takes no arguments, unlike findMdcAuthsByUser, which needs a worker id.
     */
    @GET("edcmanageapi/Shop_getMdcAuths")
    suspend fun getMdcAuths(): HttpWrapBean<ArrayList<Authority>>

    /**
     * Both values go in a form body. edcAuthJson is an opaque String here, so its JSON shape is
     * fixed only by the caller and the server.
     */
    @FormUrlEncoded
    @POST("edcmanageapi/Shop_batchSetMdcAuth")
    suspend fun batchSetMdcAuth(
        @Field("workUserId") workUserId: Long,
        @Field("edcAuthJson") edcAuthJson: String,
    ): HttpWrapBean<Any>

    @GET("edcmanageapi/Order_statisticsOrdersToday")
    suspend fun statisticsOrdersToday(@QueryMap map: Map<String, String>): HttpWrapBean<Statistics>

    @GET("edcmanageapi/Order_statisticsOrders")
    suspend fun statisticsOrders(@QueryMap map: Map<String, String>): HttpWrapBean<Statistics>

    /**
     * The dates are sent exactly as given, with no formatting or range check here. A caller
     * passing 2 and 1 style values in the wrong order gets whatever the server does with them.
     */
    @GET("edcmanageapi/Order_statisticsOrdersByDate")
    suspend fun statisticsOrdersByDate(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): HttpWrapBean<ArrayList<Statistics>>

    @GET("edcmanageapi/Order_operateOrder")
    suspend fun operateOrder(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/Order_handleOrder")
    suspend fun handleOrder(
        @Query("mallOrderId") orderId: Long,
        @Query("orderStatus") orderStatus: Int
    ): HttpWrapBean<Any>

    /**
     * The orderId argument fills the mallOrderId key, as in every other order call below.
     */
    @GET("edcmanageapi/Order_refundMallOrder")
    suspend fun refundMallOrder(
        @Query("mallOrderId") orderId: Long,
        @Query("managerPassWord") password: String
    ): HttpWrapBean<Any>

    @GET("edcmanageapi/Order_payResult")
    suspend fun payResult(@Query("mallOrderId") orderId: Long): HttpWrapBean<PayResult>

    @GET("edcmanageapi/Order_orderInfo")
    suspend fun orderInfo(@Query("mallOrderId") orderId: Long): HttpWrapBean<Order>

    @GET("edcmanageapi/Order_payByShopMemberCard")
    suspend fun payByShopMemberCard(
        @Query("mallOrderId") orderId: Long,
        @Query("shopMemberId") memberId: Long,
    ): HttpWrapBean<Any>

    /**
     * Pages by pageNo and row. For example, pageNo 1 with row 20 asks for the first twenty entries
     * in the server's paging scheme.
     */
    @GET("edcmanageapi/Shop_getShopTableConfigs")
    suspend fun getShopTableConfigs(
        @Query("pageNo") pageNo: Int,
        @Query("row") row: Int
    ): HttpWrapBean<ArrayList<TableConfig>>

    /**
     * Has the same name as the map overload further down but calls Shop_getShopTables, while the
     * map form calls Shop_getShopTables_v4. Which endpoint runs depends on the argument types.
     */
    @GET("edcmanageapi/Shop_getShopTables")
    suspend fun getShopTables(
        @Query("pageNo") pageNo: Int,
        @Query("row") row: Int
    ): HttpWrapBean<ArrayList<Table>>

    @GET("edcmanageapi/Shop_getEdcShopGoodsCategorys")
    suspend fun getEdcShopGoodsCategorys(
        @Query("pageNo") pageNo: Int,
        @Query("row") row: Int
    ): HttpWrapBean<ArrayList<GoodCategory>>

    @GET("edcmanageapi/Shop_getShopAreas")
    suspend fun getShopAreas(): HttpWrapBean<ArrayList<TableArea>>

    @GET("edcmanageapi/Shop_getShopTables_v4")
    suspend fun getShopTables(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<Table>>

    @GET("edcmanageapi/Shop_getEdcShopTablesNum")
    suspend fun getEdcShopTablesNum(@QueryMap map: Map<String, String>): HttpWrapBean<Int>

    /**
     * Sends only a count. The server builds the tables, so this call returns no table data, just
     * the untyped wrapper.
     */
    @GET("edcmanageapi/Shop_autoCreateEdcShopTable_v3")
    suspend fun autoCreateEdcShopTableV3(@Query("tableCount") tableCount: Int): HttpWrapBean<Any>

    @GET("edcmanageapi/Shop_updateEdcShopTable_v3")
    suspend fun updateEdcShopTableV3(@QueryMap map: Map<String, String>): HttpWrapBean<Any>


    /**
     * The tableId argument fills the shoppingTableId key, which setTableEmpty uses too.
     */
    @GET("edcmanageapi/Shop_delEdcShopTable")
    suspend fun delEdcShopTable(@Query("shoppingTableId") tableId: Long): HttpWrapBean<Any>

    @GET("edcmanageapi/Shop_setTableEmpty")
    suspend fun setTableEmpty(@Query("shoppingTableId") tableId: Long): HttpWrapBean<Any>


    @GET("edcmanageapi/Shop_updateEdcGoodsCategory")
    suspend fun updateEdcGoodsCategory(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/Shop_updateEdcGoodsCategoryDel")
    suspend fun updateEdcGoodsCategoryDel(@Query("goodsCategoryId") goodsCategoryId: Long): HttpWrapBean<Any>

    @GET("edcmanageapi/Goods_updateGoods")
    suspend fun updateGoods(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/Goods_updateGoodsDel")
    suspend fun updateGoodsDel(@Query("goodsId") goodsId: Long): HttpWrapBean<Any>

    @GET("edcmanageapi/Shop_getShopInfo")
    suspend fun getShopInfo(): HttpWrapBean<ShopInfo>

    /**
     * Each map entry becomes one form field in the body. An empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST("edcmanageapi/Shop_modifyShopInfo")
    suspend fun modifyShopInfo(@FieldMap map: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/Goods_updateGoodsSaleStatus")
    suspend fun updateGoodsSaleStatus(
        @Query("goodsId") goodsId: Long,
        @Query("saleStatus") status: Int
    ): HttpWrapBean<Any>

    @GET("edcmanageapi/Goods_batchUpdateStock")
    suspend fun batchUpdateStock(@QueryMap maps: Map<String, String>): HttpWrapBean<Any>

    /**
     * Needs both the order id and the printer id. The reply is a list of print content entries for
     * that order and printer pair.
     */
    @GET("edcmanageapi/Print_getPrintContent")
    suspend fun getPrintContent(
        @Query("mallOrderId") mallOrderId: Long,
        @Query("printerDevicesId") printerDeviceId: Long,
    ): HttpWrapBean<ArrayList<PrintContentBean>>

    @GET("edcmanageapi/Printer_addPrinterDevice")
    suspend fun addPrinterDevice(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    /**
     * Sends a row count but no page number. The app version and device strings go out as given.
     */
    @GET("edcmanageapi/Printer_printerDevices")
    suspend fun printerDevices(
        @Query("row") row: Int,
        @Query("pfAppVersion") pfAppVersion: String,
        @Query("pfDevice") pfDevice: String
    ): HttpWrapBean<ArrayList<PrintDeviceBean>>

    @GET("edcmanageapi/Printer_delPrinterDevices")
    suspend fun delPrinterDevices(@Query("printerDevicesId") printerDeviceId: Long): HttpWrapBean<Any>

    @GET("edcmanageapi/Printer_printOrder_v4")
    suspend fun printOrderV4(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    @GET("edcmanageapi/Shop_findIsHaveNoRead")
    suspend fun findIsHaveNoRead(): HttpWrapBean<Any>

    /**
     * The typeCode argument fills the userFuncType key.
     */
    @GET("edcmanageapi/UserFunc_findUserFuncInfo")
    suspend fun findUserFuncInfo(@Query("userFuncType") typeCode: Int): HttpWrapBean<UserFuncType>

    @GET("edcmanageapi/Shop_notices")
    suspend fun notices(
        @Query("pageNo") pageNo: Int,
        @Query("row") row: Int
    ): HttpWrapBean<ArrayList<Notice>>

    @GET("edcmanageapi/Shop_printOrder")
    suspend fun cloudPrint(@Query("mallOrderId") orderId: Long): HttpWrapBean<Any>

    @GET("edcmanageapi/Maiyatian_manualIssuance")
    suspend fun manualIssuance(@Query("originId") originId: String): HttpWrapBean<Any>

    /**
     * A Double is turned into text by Retrofit's string conversion, which by default uses
     * toString. A weight of 1.5 therefore goes out as cargoWeight=1.5, and 2.0 as cargoWeight=2.0.
     */
    @GET("edcmanageapi/Dada_queryDeliverFee")
    suspend fun queryDeliverFee(
        @Query("originId") originId: String,
        @Query("cargoWeight") weight: Double
    ): HttpWrapBean<DDFee>

    @GET("edcmanageapi/Dada_addAfterQuery")
    suspend fun addAfterQuery(@Query("originId") originId: String): HttpWrapBean<Any>

    /**
     * Returns a list, so a single order can have several logistic entries.
     */
    @GET("edcmanageapi/Dada_getlogistics")
    suspend fun getLogistics(@Query("mallOrderId") orderId: Long): HttpWrapBean<ArrayList<DDLogistic>>

    @GET("edcmanageapi/Dada_getOrderInfo")
    suspend fun getDDOrderInfo(@Query("mallOrderId") orderId: Long): HttpWrapBean<DDInfo>

    @GET("edcmanageapi/Dada_getCancelReasons")
    suspend fun getCancelReasons(): HttpWrapBean<ArrayList<CancelReason>>

    /**
     * Sends both the numeric reason id and its text. The two are not checked against
     * getCancelReasons here.
     */
    @GET("edcmanageapi/Dada_cancelDadaOrder")
    suspend fun cancelDadaOrder(
        @Query("mallOrderId") orderId: Long,
        @Query("cancelReasonId") cancelReasonId: Int,
        @Query("cancelReason") cancelReason: String
    ): HttpWrapBean<Any>

    @GET("edcmanageapi/Ship_createEleOrder")
    suspend fun createEleOrder(@Query("mallOrderId") orderId: Long): HttpWrapBean<Any>

    @GET("edcmanageapi/Ship_cancelEleOrder")
    suspend fun cancelEleOrder(@Query("mallOrderId") orderId: Long): HttpWrapBean<Any>

    @GET("edcmanageapi/Ship_getEleOrderDetail")
    suspend fun getEleOrderDetail(@Query("mallOrderId") orderId: Long): HttpWrapBean<EleDetail>

    /**
     * The authCode argument goes out under the auth_code key. Its snake_case differs from the
     * camelCase keys used elsewhere.
     */
    @GET("edcmanageapi/Pay_userPayScan")
    suspend fun userPayScan(
        @Query("mallOrderId") orderId: Long,
        @Query("auth_code") authCode: String,
    ): HttpWrapBean<Any>

    @GET("edcmanageapi/TimeCard_getTimeCardRecordList")
    suspend fun getTimeCardRecordList(@QueryMap map: Map<String, String>): HttpWrapBean<TimeCardRecordBean>

    @GET("edcmanageapi/TimeCard_getTimeMemberCardList")
    suspend fun getTimeMemberCardList(@QueryMap map: Map<String, String>): HttpWrapBean<MemberTimeCardBean>

    /**
     * The card number and times count are sent as given, with no bounds on times here.
     */
    @GET("edcmanageapi/TimeCard_verifyRecord")
    suspend fun verifyRecord(@Query("cardNo") cardNo: String, @Query("times") times: Int): HttpWrapBean<Any>

    /**
     * Pages by pageSize only. There is no page number key, unlike most list calls.
     */
    @GET("edcmanageapi/TimeCard_getList")
    suspend fun getList(@Query("pageSize") pageSize: Int): HttpWrapBean<TimeCardBean>

    @GET("edcmanageapi/TimeCard_saveTimeMemberCard")
    suspend fun saveTimeMemberCard(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    /**
     * The api/ prefix differs from edcmanageapi/, but both resolve against the same base URL.
     */
    @GET("api/ShopMember_shopMemberList")
    suspend fun shopMemberList(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<Member>>

    @GET("api/ShopMember_findShopMember")
    suspend fun findShopMember(@QueryMap map: Map<String, String>): HttpWrapBean<Member>

    @GET("api/ShopMember_modifyShopMember")
    suspend fun modifyShopMember(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    @GET("api/ShopMember_getShopMemberData")
    suspend fun getShopMemberData(): HttpWrapBean<MemberTotalStatistics>

    /**
     * Overloads the no-argument getShopMemberData above but calls a different path and returns
     * MemberDateStatistics rather than the totals type.
     */
    @GET("api/ShopMember_getShopMemberOrderDataByDate")
    suspend fun getShopMemberData(@Query("orderDate") orderDate: String): HttpWrapBean<MemberDateStatistics>

    /**
     * Sends only the page number, and sends it as a form field, not as a query key.
     */
    @FormUrlEncoded
    @POST("api/ShopMember_getShopMemberOrders")
    suspend fun getShopMemberOrders(@Field("pageNo") pageNo: Int): HttpWrapBean<ArrayList<MemberOrder>>

    @FormUrlEncoded
    @POST("api/ShopMember_getBindWxQrValue")
    suspend fun getBindWxQrValue(@FieldMap map: Map<String, String>): HttpWrapBean<BindQrCode>

    @FormUrlEncoded
    @POST("api/ShopMember_checkIsBindWx")
    suspend fun checkIsBindWx(@Field("shopMemberId") memberId: Long): HttpWrapBean<Any>

    @FormUrlEncoded
    @POST("api/ShopMember_oldShopMemberBindWxCode")
    suspend fun oldShopMemberBindWxCode(@Field("shopMemberId") memberId: Long): HttpWrapBean<BindQrCode>

    /**
     * Recharge sits under edcmanageapi/, while the other ShopMember calls use api/. payMoney is a
     * Double, so 50 goes out as 50.0 by default, and receipType fills the receiptType key.
     */
    @FormUrlEncoded
    @POST("edcmanageapi/ShopMember_shopMemberRecharge")
    suspend fun shopMemberRecharge(
        @Field("shopMemberId") memberId: Long,
        @Field("payMoney") payMoney: Double,
        @Field("receiptType") receipType: Int
    ): HttpWrapBean<RechargeOrder>

    /**
     * The score argument fills userScore and the type argument fills useType. The server reads the
     * change from those two values together.
     */
    @GET("api/ShopMemberScore_modifyScore")
    suspend fun modifyScore(
        @Query("shopMemberId") memberId: Long,
        @Query("userScore") score: Int,
        @Query("useType") type: Int
    ): HttpWrapBean<Any>

    @GET("api/CashCoupon_publishCashCoupon")
    suspend fun publishCashCoupon(@QueryMap map: Map<String, String>): HttpWrapBean<CashCoupon>

    @GET("api/CashCoupon_cashCouponBatchCount")
    suspend fun cashCouponBatchCount(@Query("cashCouponBatchOrderId") id: Long): HttpWrapBean<CashCouponBatch>

    /**
     * A null status is left out of the URL entirely. With batchId 7, a null status and pageNo 1,
     * the request is ?cashCouponBatchOrderId=7&pageNo=1.
     */
    @GET("api/CashCoupon_cashCouponList")
    suspend fun cashCouponList(
        @Query("cashCouponBatchOrderId") batchId: Long,
        @Query("usedStatus") status: Int?,
        @Query("pageNo") pageNo: Int
    ): HttpWrapBean<ArrayList<CashCouponMarket>>

    @GET("api/CashCoupon_cashCouponBatchList")
    suspend fun cashCouponBatchList(@Query("pageNo") pageNo: Int): HttpWrapBean<ArrayList<CashCoupon>>

    @GET("api/CashCoupon_cashCouponBatchDelete")
    suspend fun cashCouponBatchDelete(@Query("cashCouponBatchOrderId") batchId: Long): HttpWrapBean<Any>

    @GET("api/CashCoupon_stopCashCoupon")
    suspend fun stopCashCoupon(@Query("cashCouponBatchOrderId") batchId: Long): HttpWrapBean<Any>

    @GET("api/CashCoupon_cashCouponMarketStatistics")
    suspend fun couponMarketStatistics(@QueryMap map: Map<String, String>): HttpWrapBean<CashCouponStatistics>

    @GET("api/CashCoupon_writeOffCashCouponList")
    suspend fun writeOffCashCouponList(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<CashCouponMarket>>

    @GET("api/ShopMemberActivity_pubActivity")
    suspend fun pubActivity(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    /**
     * Each nullable argument adds its key only when it is non-null. The argument named status goes
     * out under the activityType key, so a caller must pass an activity type value there.
     */
    @GET("api/ShopMemberActivity_shopMemberActivityList")
    suspend fun shopMemberActivityList(
        @Query("shopMemberCardId") cardId: Long?,
        @Query("activityType") status: Int,
        @Query("isEnable") isEnable: Int?,
        @Query("pageNo") pageNo: Int
    ): HttpWrapBean<ArrayList<MemberActive>>

    @GET("api/ShopMemberScore_scoreHistoryList")
    suspend fun scoreHistoryList(
        @Query("pageNo") pageNo: Int
    ): HttpWrapBean<ArrayList<ScoreHistory>>

    @GET("api/ShopMemberCard_shopMemberCardList")
    suspend fun shopMemberCardList(@QueryMap map: Map<String, String>): HttpWrapBean<ArrayList<MemberCard>>

    /**
     * This is a POST, but the map goes into the query string; no form body is built from it. The
     * same holds for modifyShopMemberCard.
     */
    @POST("api/ShopMemberCard_createShopMemberCard")
    suspend fun createShopMemberCard(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    @POST("api/ShopMemberCard_modifyShopMemberCard")
    suspend fun modifyShopMemberCard(@QueryMap map: Map<String, String>): HttpWrapBean<Any>

    @GET("api/ShopMemberCard_findShopMemberCard")
    suspend fun findShopMemberCard(
        @Query("shopMemberCardId") memberCardId: Long
    ): HttpWrapBean<MemberCard>

    /**
     * The argument named memberId fills the shopMemberCardId key, the same key findShopMemberCard
     * uses.
     */
    @GET("api/ShopMemberCard_toggleSwitchShopMemberCard")
    suspend fun toggleSwitchShopMemberCard(
        @Query("shopMemberCardId") memberId: Long,
        @Query("isEnable") isEnable: Int
    ): HttpWrapBean<Any>

    @GET("api/ShopMemberCard_getCardColors")
    suspend fun getCardColors(): HttpWrapBean<ArrayList<CardColor>>

    @GET("api/Shoper_accountInfo")
    suspend fun accountInfo(): HttpWrapBean<AccountInfo>

    /**
     * The title, content and image text all travel URL-encoded in the query string, so long
     * feedback lengthens the URL.
     */
    @GET("api/FeedBack_addFeedBack")
    suspend fun addFeedBack(
        @Query("title") title: String,
        @Query("content") content: String,
        @Query("images") images: String,
    ): HttpWrapBean<Any>

    /**
     * Pages by the pageNumber key, not pageNo as the other list calls do.
     */
    @GET("api/FeedBack_selfFeedBack")
    suspend fun selfFeedBack(@Query("pageNumber") pageNumber: Int): HttpWrapBean<ArrayList<FeedBackBean>>

    @GET("api/CashCoupon_findUserCashCoupons")
    suspend fun findUserCashCoupons(
        @Query("customerUserId") customerUserId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("row") row: Int,
    ): HttpWrapBean<ArrayList<MemberCouponDetail>>

    @Multipart
    @POST("YmUpload_image")
    suspend fun uploadImages(
        @Part("isCompre") compre: RequestBody,
        @Part("isCutImage") cut: RequestBody,
        @Part("fileFileName") fileName: RequestBody,
        @Part("fileContentType") fileContentType: RequestBody,
        @Part file: MultipartBody.Part,
    ): HttpWrapBean<ResourceUrl>


}
