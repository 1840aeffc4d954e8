/*
 * Checks the order search screen reached from the main screen. The helper types into the box and
 * fires the IME search action, and the adapter's data shows which orders came back. An empty query
 * only gives a toast. A phone or a trade number finds the takeout order, while an unknown phone
 * empties the list and stops the refresh. A found row then opens the detail.
 */
package com.pelvano.mdcm.ui.order

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.OrderSearchAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class OrderSearchTest : OrderFlows() {

    @Test
    fun searchByPhoneOrNumberOpensTheOrderAndNothingFoundLeavesThePageEmpty() {
        val id = takeoutOrder()
        val main = mainScreen()
        click(main.findViewById(R.id.search_layout))
        val search = next(OrderSearchActivity::class.java)
        val box = search.findViewById<EditText>(R.id.ed_search)
        val list = search.findViewById<RecyclerView>(R.id.order_list)
        // Reads ids from the adapter's data rather than drawn rows.
        val found = { (list.adapter as OrderSearchAdapter).data.map { it.mallOrderId } }
        fun find(text: String) {
            box.setText(text)
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            settle(100)
        }

        find("")
        assertEquals("请输入搜索信息", toast())
        find("13911112222")
        waitUntil("found by phone") { found() == listOf(id) }
        find(serverOrder(id).tradeNo)
        waitUntil("found by number") { found() == listOf(id) }

        find("19900000000")
        waitUntil("nothing found") { found().isEmpty() }
        settle()
        // No row views are left over from the earlier result.
        assertEquals(0, list.childCount)
        assertFalse(search.findViewById<SmartRefreshLayout>(R.id.refresh_layout).isRefreshing)

        find("13911112222")
        click(row(list) { it.mallOrderId == id })
        val detail = shown(next(OrderDetailActivity::class.java), id)
        assertEquals("收货人 周先生", shownText(detail, R.id.tv_clint_name))
    }
}
