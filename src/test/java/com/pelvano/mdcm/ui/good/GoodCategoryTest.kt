/*
 * Exercises the goods category screens against the stub server. openCategoryManager() opens the
 * goods manager and then the category manager, and it waits until a seed category shows. The tests
 * add a category with a photo, rename and delete categories, and reorder them. Each change is
 * checked in three places: the server's category list, the category manager list, and the goods
 * manager it was opened from.
 */
package com.pelvano.mdcm.ui.good

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer

class GoodCategoryTest : GoodsTest() {

    /**
     * Names come in the server's order for shop 2001, so comparing lists checks both content and
     * order.
     */
    private fun categories() = StubServer.withState { s -> s.goods.categoriesOf(2001).map { it.categoryName } }

    private fun openCategoryManager(): Pair<GoodManagerActivity, GoodCategoryManagerActivity> {
        val manager = openGoodManager()
        click(manager.findViewById(R.id.tv_category))
        val screen = next(GoodCategoryManagerActivity::class.java)
        // Its result is dropped: reaching the "饮品" row serves as the wait for the list to load.
        row(screen.findViewById(R.id.category_list), R.id.tv_name, "饮品")
        return manager to screen
    }

    @Test
    fun addCategoryWithPhoto() {
        // Granted first, because the test picks a photo on the edit screen.
        grantCameraAndStorage()
        val (manager, screen) = openCategoryManager()
        click(screen.findViewById(R.id.add_layout))
        val edit = next(GoodCategoryEditActivity::class.java)
        assertEquals("添加分类", text(edit.findViewById(R.id.tv_title)))
        edit.findViewById<EditText>(R.id.ed_name).setText("汤品")
        edit.findViewById<EditText>(R.id.ed_number).setText("T01")
        click(edit.findViewById(R.id.iv_image))
        val photo = photoFile()
        pickPhoto(photo)
        // The upload tip must appear before saving, so the saved category carries the image URL
        // that the server returned.
        waitUntil("upload") { tipShown("上传成功") }
        click(edit.findViewById(R.id.tv_right))
        waitUntil("saved") { edit.isFinishing }
        val soup = StubServer.withState { s -> s.goods.categories.values.first { it.categoryName == "汤品" } }
        assertEquals("T01", soup.otherNumber)
        assertTrue(soup.categoryImage.startsWith("http://"))
        row(screen.findViewById(R.id.category_list), R.id.tv_name, "汤品")
        // The new category must show in both lists, the category manager's and the goods
        // manager's.
        row(manager.findViewById(R.id.category_list), R.id.tv_category, "汤品")
    }

    @Test
    fun renameThenDeleteCategory() {
        val (manager, screen) = openCategoryManager()
        val list = screen.findViewById<RecyclerView>(R.id.category_list)
        click(row(list, R.id.tv_name, "饮品").findViewById(R.id.tv_edit))
        val edit = next(GoodCategoryEditActivity::class.java)
        assertEquals("编辑分类", text(edit.findViewById(R.id.tv_title)))
        assertEquals("饮品", text(edit.findViewById(R.id.ed_name)))
        edit.findViewById<EditText>(R.id.ed_name).setText("")
        click(edit.findViewById(R.id.tv_right))
        // An empty name is refused with a tip, and the edit screen stays open.
        assertTrue(tipShown("请输入分类名称"))
        edit.findViewById<EditText>(R.id.ed_name).setText("酒水饮料")
        settle(1100)
        click(edit.findViewById(R.id.tv_right))
        waitUntil("renamed") { edit.isFinishing }
        // A rename keeps the category's place, so the renamed one is still last.
        assertEquals(listOf("热菜", "凉菜", "主食", "酒水饮料"), categories())
        row(manager.findViewById(R.id.category_list), R.id.tv_category, "酒水饮料")

        // a category that still holds goods stays; an empty one goes
        StubServer.withState { s -> s.goods.goods.values.removeIf { it.goodsCategoryId == 304L } }
        click(row(list, R.id.tv_name, "主食").findViewById(R.id.tv_edit))
        val full = next(GoodCategoryEditActivity::class.java)
        click(full.findViewById(R.id.tv_delete))
        click(dialog()!!.view(R.id.tv_sure))
        settle()
        // The confirmed delete of a category that still holds goods leaves the edit screen open.
        assertFalse(full.isFinishing)
        click(row(list, R.id.tv_name, "酒水饮料").findViewById(R.id.tv_edit))
        val empty = next(GoodCategoryEditActivity::class.java)
        click(empty.findViewById(R.id.tv_delete))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("deleted") { empty.isFinishing }
        assertEquals(listOf("热菜", "凉菜", "主食"), categories())
        // The goods manager's list shrinks to the three categories left.
        waitUntil("manager's categories") { texts(manager.findViewById(R.id.category_list), R.id.tv_category).size == 3 }
    }

    @Test
    fun reorderCategoriesByDraggingAndToTop() {
        val (manager, screen) = openCategoryManager()
        val list = screen.findViewById<RecyclerView>(R.id.category_list)
        click(screen.findViewById(R.id.tv_right))
        // The right button switches the screen into reorder mode, and its label changes to "保存".
        assertEquals("保存", text(screen.findViewById(R.id.tv_right)))
        drag(list, row(list, R.id.tv_name, "热菜"), row(list, R.id.tv_name, "主食"))
        // Starting from 热菜, 凉菜, 主食, 饮品, dragging 热菜 onto 主食 puts it third, and the two between
        // move up by one.
        assertEquals(listOf("凉菜", "主食", "热菜", "饮品"), texts(list, R.id.tv_name))
        click(row(list, R.id.tv_name, "饮品").findViewById(R.id.tv_top))
        // "Top" moves 饮品 to the front and keeps the others in their order.
        assertEquals(listOf("饮品", "凉菜", "主食", "热菜"), texts(list, R.id.tv_name))
        settle(1100)
        click(screen.findViewById(R.id.tv_right))
        // The server order is checked only after saving, and it must match the reordered list
        // exactly.
        waitUntil("saved") { categories() == listOf("饮品", "凉菜", "主食", "热菜") }
        waitUntil("manager's categories") {
            texts(manager.findViewById(R.id.category_list), R.id.tv_category) == listOf("饮品", "凉菜", "主食", "热菜")
        }
    }
}
