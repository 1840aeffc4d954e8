/*
 * Checks the goods manager's list, its search and its stock dialog through the UI, with the stub
 * server's state as the record of what was saved. Most tests start from openGoodManager, which
 * shows the first category's goods, and act on a row found by its good name. The header counts for
 * all, off-sale and low-stock goods are awaited because they refresh after each request. The phone
 * passed to openGoodManager decides owner or clerk, and the clerk tests check which actions are
 * refused.
 */
package com.pelvano.mdcm.ui.good

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.main.MainActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class GoodManagerTest : GoodsTest() {

    @Test
    fun goodsListByCategoryWithCounts() {
        val manager = openGoodManager()
        val goods = manager.findViewById<RecyclerView>(R.id.goods_list)
        val categories = manager.findViewById<RecyclerView>(R.id.category_list)
        waitUntil("counts") { text(manager.findViewById(R.id.tv_down)) == "已下架 1" }
        assertEquals("全部 10", text(manager.findViewById(R.id.tv_all)))
        assertEquals("库存不足 1", text(manager.findViewById(R.id.tv_low)))
        assertEquals(listOf("热菜", "凉菜", "主食", "饮品"), texts(categories, R.id.tv_category))
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝", "水煮牛肉"), texts(goods, R.id.tv_good_name))

        click(row(categories, R.id.tv_category, "饮品"))
        // The header shows the chosen category's count in brackets; waiting on it means the 饮品
        // list has loaded.
        waitUntil("饮品 header") { text(manager.findViewById(R.id.tv_category_count)) == "(3)" }
        assertEquals("饮品", text(manager.findViewById(R.id.tv_category_name)))
        // Looked up before the texts are read, so that 柠檬茶's row is there.
        row(goods, R.id.tv_good_name, "柠檬茶")
        assertEquals(listOf("酸梅汤", "可乐", "柠檬茶"), texts(goods, R.id.tv_good_name))
    }

    @Test
    fun aShopWithoutCategoriesShowsAnEmptyList() {
        StubServer.withState { it.goods.categories.clear(); it.goods.goods.clear() }
        val crashes = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        try {
            // Logs in and navigates by hand, since openGoodManager waits for a 宫保鸡丁 row that this
            // emptied shop lacks.
            loginAs()
            launch()
            val main = next(MainActivity::class.java)
            click(main.findViewById(R.id.manage_layout))
            click(row(main.findViewById(R.id.manager_list), R.id.tv_function, "商品管理"))
            val manager = next(GoodManagerActivity::class.java)
            waitUntil("counts") { text(manager.findViewById(R.id.tv_all)) == "全部 0" }
            settle()
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(0, manager.findViewById<RecyclerView>(R.id.goods_list).adapter!!.itemCount)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun searchByName() {
        val manager = openGoodManager()
        click(manager.findViewById(R.id.search_layout))
        val search = next(GoodSearchActivity::class.java)
        val goods = search.findViewById<RecyclerView>(R.id.goods_list)
        val box = search.findViewById<EditText>(R.id.ed_search)
        box.setText("牛")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("search result") { texts(goods, R.id.tv_good_name) == listOf("水煮牛肉", "牛肉面") }
        // A good with several SKUs shows its price as a range from lowest to highest, here 38.00
        // to 58.00.
        assertEquals("¥38.00~¥58.00", text(row(goods, R.id.tv_good_name, "水煮牛肉").findViewById(R.id.tv_price)))
    }

    @Test
    fun putGoodOffAndOnSale() {
        val manager = openGoodManager()
        val goods = manager.findViewById<RecyclerView>(R.id.goods_list)
        click(row(goods, R.id.tv_good_name, "鱼香肉丝").findViewById(R.id.tv_status_action))
        waitUntil("off sale") { text(manager.findViewById(R.id.tv_down)) == "已下架 2" }
        assertEquals(0, good("鱼香肉丝")!!.saleStatus)
        val row = row(goods, R.id.tv_good_name, "鱼香肉丝")
        // An off-sale row offers 上架 and shows the 已下架 label.
        assertEquals("上架", text(row.findViewById(R.id.tv_status_action)))
        assertEquals("已下架", text(row.findViewById(R.id.tv_stop_selling)))
        // the tab lists the shop's off-sale goods, whatever their category
        click(manager.findViewById(R.id.state2_layout))
        waitUntil("off-sale goods") { texts(goods, R.id.tv_good_name) == listOf("鱼香肉丝", "可乐") }

        click(row(goods, R.id.tv_good_name, "鱼香肉丝").findViewById(R.id.tv_status_action))
        waitUntil("on sale") { text(manager.findViewById(R.id.tv_down)) == "已下架 1" }
        assertEquals(1, good("鱼香肉丝")!!.saleStatus)
        // Back on sale, it drops out of the off-sale tab, leaving the seeded 可乐.
        waitUntil("off-sale goods") { texts(goods, R.id.tv_good_name) == listOf("可乐") }
    }

    @Test
    fun clerkPutsGoodOffSaleInABatch() {
        val manager = openGoodManager(Seed.CLERK_PHONE)
        val goods = manager.findViewById<RecyclerView>(R.id.goods_list)
        click(row(goods, R.id.tv_good_name, "宫保鸡丁").findViewById(R.id.tv_status_action))
        waitUntil("off sale") { text(manager.findViewById(R.id.tv_down)) == "已下架 2" }
        assertEquals(0, good("宫保鸡丁")!!.saleStatus)
        // adding a good is the owner's
        click(manager.findViewById(R.id.add_layout))
        assertTrue(tipShown("您无权限此操作，请联系店主/店长"))
    }

    @Test
    fun changeStockOfEachSku() {
        val manager = openGoodManager()
        val goods = manager.findViewById<RecyclerView>(R.id.goods_list)
        click(row(goods, R.id.tv_good_name, "水煮牛肉").findViewById(R.id.tv_stock_count))
        val d = dialog()!!
        assertEquals("水煮牛肉", text(d.view(R.id.tv_good_name)))
        val skus = d.view<RecyclerView>(R.id.product_list)
        row(skus, R.id.tv_product_name, "小份").findViewById<EditText>(R.id.ed_stock_count).setText("80")
        row(skus, R.id.tv_product_name, "大份").findViewById<EditText>(R.id.ed_stock_count).setText("60")
        click(d.view(R.id.tv_save))
        waitUntil("stock saved") { good("水煮牛肉")!!.skus.map { it.stockCount } == listOf(80, 60) }
        // a good with several SKUs shows its lowest stock
        waitUntil("row") { text(row(goods, R.id.tv_good_name, "水煮牛肉").findViewById(R.id.tv_stock_count)) == "库存60" }
    }

    @Test
    fun stockDialogSavesWhatItShowsAfterMaxClearAndTyping() {
        val manager = openGoodManager()
        click(row(manager.findViewById(R.id.category_list), R.id.tv_category, "饮品"))
        click(row(manager.findViewById(R.id.goods_list), R.id.tv_good_name, "柠檬茶").findViewById(R.id.tv_stock_count))
        val d = dialog()!!
        val skus = d.view<RecyclerView>(R.id.product_list)
        click(row(skus, R.id.tv_product_name, "中杯").findViewById(R.id.tv_max))
        settle()
        click(row(skus, R.id.tv_product_name, "大杯").findViewById(R.id.tv_clear))
        settle()
        row(skus, R.id.tv_product_name, "大杯").findViewById<EditText>(R.id.ed_stock_count).setText("40")
        assertEquals("10000", text(row(skus, R.id.tv_product_name, "中杯").findViewById(R.id.ed_stock_count)))
        click(d.view(R.id.tv_save))
        waitUntil("stock saved") { good("柠檬茶")!!.skus.map { it.stockCount } == listOf(10000, 40) }
    }

    @Test
    fun clerkStockDialogRefusesAnEmptyRowAndAZeroTotal() {
        val manager = openGoodManager(Seed.CLERK_PHONE)
        val goods = manager.findViewById<RecyclerView>(R.id.goods_list)
        val stock = good("宫保鸡丁")!!.skus[0].stockCount
        click(row(goods, R.id.tv_good_name, "宫保鸡丁").findViewById(R.id.tv_stock_count))
        val d = dialog()!!
        val sku = d.view<RecyclerView>(R.id.product_list).getChildAt(0)
        click(sku.findViewById(R.id.tv_clear))
        click(d.view(R.id.tv_save))
        assertTrue(tipShown("需填入库存量"))
        assertTrue(d.isShowing)
        d.view<RecyclerView>(R.id.product_list).getChildAt(0).findViewById<EditText>(R.id.ed_stock_count).setText("0")
        settle(1100)
        click(d.view(R.id.tv_save))
        assertTrue(tipShown("库存不能修改为0，若缺货请下架菜品"))
        settle()
        assertEquals(stock, good("宫保鸡丁")!!.skus[0].stockCount)

        click(row(goods, R.id.tv_good_name, "宫保鸡丁").findViewById(R.id.tv_stock_count))
        val again = dialog()!!
        click(again.view<RecyclerView>(R.id.product_list).getChildAt(0).findViewById(R.id.tv_max))
        click(again.view(R.id.tv_save))
        waitUntil("stock saved") { good("宫保鸡丁")!!.skus[0].stockCount == 10000 }
        // The saved 10000 is shown capped as 库存999+.
        waitUntil("row") { text(row(goods, R.id.tv_good_name, "宫保鸡丁").findViewById(R.id.tv_stock_count)) == "库存999+" }
    }

    @Test
    fun offSaleFromSearchUpdatesTheSearchRowAndTheList() {
        val manager = openGoodManager()
        click(manager.findViewById(R.id.search_layout))
        val search = next(GoodSearchActivity::class.java)
        val found = search.findViewById<RecyclerView>(R.id.goods_list)
        search.findViewById<EditText>(R.id.ed_search).apply { setText("宫保") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        click(row(found, R.id.tv_good_name, "宫保鸡丁").findViewById(R.id.tv_status_action))
        waitUntil("search row") { text(row(found, R.id.tv_good_name, "宫保鸡丁").findViewById(R.id.tv_status_action)) == "上架" }
        assertEquals(0, good("宫保鸡丁")!!.saleStatus)
        waitUntil("manager's counts") { text(manager.findViewById(R.id.tv_down)) == "已下架 2" }
    }
}
