/*
 * Checks the sort screen, where the goods of one category are reordered by dragging. Each test
 * compares the screen, the manager's list and the stub server's saved order.
 */
package com.pelvano.mdcm.ui.good

import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer

class GoodSortTest : GoodsTest() {

    /**
     * The server's order of the goods in [categoryId], by name; the tests check 301 against 热菜's
     * list.
     */
    private fun order(categoryId: Long) =
        StubServer.withState { s -> s.goods.filter(2001, categoryId, null).map { it.goodsName } }

    private fun openSort(): Pair<GoodManagerActivity, GoodSortActivity> {
        val manager = openGoodManager()
        click(manager.findViewById(R.id.sort_layout))
        val sort = next(GoodSortActivity::class.java)
        row(sort.findViewById(R.id.goods_list), R.id.tv_good_name, "水煮牛肉")
        return manager to sort
    }

    @Test
    fun reorderGoodsByDraggingAndSave() {
        val (manager, sort) = openSort()
        val goods = sort.findViewById<RecyclerView>(R.id.goods_list)
        waitUntil("category name") { text(sort.findViewById(R.id.tv_category_name)) == "热菜 (3)" }
        // Dragging 宫保鸡丁 from the first row onto the third moves it last: 鱼香肉丝, 水煮牛肉, 宫保鸡丁.
        drag(goods, row(goods, R.id.tv_good_name, "宫保鸡丁"), row(goods, R.id.tv_good_name, "水煮牛肉"))
        assertEquals(listOf("鱼香肉丝", "水煮牛肉", "宫保鸡丁"), texts(goods, R.id.tv_good_name))
        click(sort.findViewById(R.id.tv_right))
        waitUntil("saved") { sort.isFinishing }
        assertTrue(tipShown("热菜分类商品排序保存成功"))
        assertEquals(listOf("鱼香肉丝", "水煮牛肉", "宫保鸡丁"), order(301))
        waitUntil("manager's list") {
            texts(manager.findViewById(R.id.goods_list), R.id.tv_good_name) == listOf("鱼香肉丝", "水煮牛肉", "宫保鸡丁")
        }
    }

    @Test
    fun switchingCategorySavesTheOrderOfTheOneLeft() {
        val (_, sort) = openSort()
        val goods = sort.findViewById<RecyclerView>(R.id.goods_list)
        // Here it lands on the second row. Choosing 凉菜 without tapping save still has to store
        // 热菜's new order.
        drag(goods, row(goods, R.id.tv_good_name, "宫保鸡丁"), row(goods, R.id.tv_good_name, "鱼香肉丝"))
        click(row(sort.findViewById(R.id.category_list), R.id.tv_category, "凉菜"))
        waitUntil("凉菜's goods") { texts(goods, R.id.tv_good_name) == listOf("拍黄瓜", "凉拌木耳") }
        waitUntil("热菜's order saved") { order(301) == listOf("鱼香肉丝", "宫保鸡丁", "水煮牛肉") }
    }
}
