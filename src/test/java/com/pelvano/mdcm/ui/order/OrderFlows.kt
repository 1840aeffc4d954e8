package com.pelvano.mdcm.ui.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.TabAdapter
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.ui.main.MainActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** What the order screens' tests share: customers' orders, the way in from the orders tab, list rows. */
abstract class OrderFlows : AppTest() {

    /** A stand-in caller of the server (stub/...): its data, or the failure. */
    fun stubData(path: String, vararg params: Pair<String, Any>): JsonObject {
        val json = stub(path, *params.map { it.first to it.second.toString() }.toTypedArray())
        check(json.get("code").asInt == 1) { "$path: $json" }
        return json.get("data").takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** A customer's order (stub/customer/newOrder) -> its mallOrderId. */
    fun customerOrder(vararg params: Pair<String, Any>): Long = stubData("stub/customer/newOrder", *params).get("mallOrderId").asLong

    /** A takeout order to an address beside the shop: 宫保鸡丁 x2, 米饭 x1; 64.50 with box and delivery fees. */
    fun takeoutOrder(): Long = customerOrder(
        "items" to """[{"productId":5001,"buyCount":2},{"productId":5007,"buyCount":1}]""",
        "buyerName" to "周先生", "buyerPhone" to "13911112222", "buyerAddress" to "示例路9号",
        "latitude" to "30.274150", "longitude" to "120.155150", "buyerMark" to "多放葱",
    )

    /** A dine-in order at A03 (703): 宫保鸡丁 x2, 米饭 x2 = 60.00. */
    fun dineInOrder(): Long = customerOrder("tableId" to 703, "peopleNum" to 2,
        "items" to """[{"productId":5001,"buyCount":2},{"productId":5007,"buyCount":2}]""")

    fun serverOrder(mallOrderId: Long) = StubServer.withState { it.orders.orders.getValue(mallOrderId) }

    fun mainScreen(): MainActivity {
        loginAs()
        launch()
        return next(MainActivity::class.java)
    }

    /**
     * Logs in, and opens the order from the orders tab with the list's own click, once it has loaded;
     * first the [header] (all / dine-in / takeout) and the status tab named [tab], if given.
     */
    fun openFromOrders(mallOrderId: Long, header: Int = 0, tab: String = ""): OrderDetailActivity {
        val main = mainScreen()
        if (header != 0) click(main.findViewById(header))
        if (tab.isNotEmpty()) {
            val tabs = main.findViewById<RecyclerView>(R.id.tab_list)
            val adapter = tabs.adapter as TabAdapter
            waitUntil("tab $tab") { adapter.data.any { it.orderStatusName == tab } }
            click(row(tabs, adapter.data.indexOfFirst { it.orderStatusName == tab }))
        }
        click(row(main.findViewById(R.id.order_list)) { it.mallOrderId == mallOrderId })
        return shown(next(OrderDetailActivity::class.java), mallOrderId)
    }

    /** Waits for [detail] to show the server's [mallOrderId]. */
    fun shown(detail: OrderDetailActivity, mallOrderId: Long): OrderDetailActivity {
        val tradeNo = serverOrder(mallOrderId).tradeNo
        waitUntil("order shown") { text(detail.findViewById(R.id.tv_trade_no)).startsWith(tradeNo) }
        return detail
    }

    /** The row of the first order in [list] that [which] picks, once the list holds it. */
    fun row(list: RecyclerView, which: (Order) -> Boolean): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<Order, *>
        waitUntil("order listed") { adapter.data.any(which) }
        val i = adapter.data.indexOfFirst(which) + adapter.headerLayoutCount
        list.scrollToPosition(i)
        settle(100)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Row [position] of [list], on screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        settle(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text in the view [id] of each of [list]'s rows, as its adapter draws them (on screen or not). */
    fun rowTexts(list: RecyclerView, id: Int): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).mapNotNull { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<View>(id)
        }.map { text(it) }
    }

    fun shownText(activity: Activity, id: Int): String = text(activity.findViewById(id))

    /** The text of the latest toast; ToastUtils shows it in a view of its own. */
    fun toast(): String? {
        fun find(v: View): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return ShadowToast.getLatestToast()?.view?.let { find(it)?.text?.toString() } ?: ShadowToast.getTextOfLatestToast()
    }
}
