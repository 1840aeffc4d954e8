/*
 * Drives the goods details screen through the UI as a user would, and checks the result in the
 * stub server's state rather than in the views. Each test reaches GoodDetailsActivity from the
 * goods manager, through add_layout for a new good or through openGood for a seeded one. From
 * there it opens the category, SKU, spec and scanner screens with next. Those screens hand their
 * edits back to the details screen, so each test saves the sub-screen first, then the details
 * screen, and only then reads good(name).
 */
package com.pelvano.mdcm.ui.good

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer
import java.util.Locale

class GoodDetailsTest : GoodsTest() {

    /**
     * Sets the text of the EditText with [id] found under [parent], which may be the activity's
     * decor view or a single list row, so the same id can be filled row by row.
     */
    private fun edit(parent: android.view.View, id: Int, value: String) = parent.findViewById<EditText>(id).setText(value)

    @Test
    fun addGoodWithPhotoCategorySpecsAndSkus() {
        // The photo picker and the barcode scanner opened below need these permissions granted up
        // front.
        grantCameraAndStorage()
        val manager = openGoodManager()
        click(manager.findViewById(R.id.add_layout))
        val details = next(GoodDetailsActivity::class.java)
        assertEquals("新增菜品", text(details.findViewById(R.id.tv_title)))
        // A new good starts in the first category, 热菜, which the picker then changes.
        assertEquals("热菜", text(details.findViewById(R.id.tv_category_name)))
        edit(details.window.decorView, R.id.ed_good_name, "酸辣土豆丝")
        edit(details.window.decorView, R.id.ed_unit, "份")

        click(details.findViewById(R.id.category_layout))
        val select = next(GoodCategorySelectActivity::class.java)
        click(row(select.findViewById(R.id.category_list), R.id.tv_name, "凉菜"))
        click(select.findViewById(R.id.tv_right))
        // The picker returns its choice to the details screen that is still open, so the label is
        // awaited rather than read at once.
        waitUntil("category chosen") { text(details.findViewById(R.id.tv_category_name)) == "凉菜" }

        click(details.findViewById(R.id.iv_logo))
        val photo = photoFile()
        // pickPhoto answers the open gallery; the upload runs afterwards and is awaited through
        // its tip.
        pickPhoto(photo)
        waitUntil("upload") { tipShown("上传成功") }

        click(details.findViewById(R.id.tv_add_product))
        val products = next(GoodProductActivity::class.java)
        val skus = products.findViewById<RecyclerView>(R.id.product_list)
        // The SKU editor opens with one empty row at index 0; add_layout appends a second at index
        // 1, usable once the layout settles.
        var sku = skus.getChildAt(0)
        edit(sku, R.id.edit_name, "小份"); edit(sku, R.id.edit_r_price, "12"); edit(sku, R.id.edit_pack_price, "1")
        edit(sku, R.id.edit_stock_count, "50"); edit(sku, R.id.edit_code, "6901234567885")
        click(products.findViewById(R.id.add_layout))
        settle()
        sku = skus.getChildAt(1)
        edit(sku, R.id.edit_name, "大份"); edit(sku, R.id.edit_r_price, "18"); edit(sku, R.id.edit_pack_price, "1")
        edit(sku, R.id.edit_stock_count, "30")
        click(sku.findViewById(R.id.img_scan))
        scanBarcode("6901234567892")
        // The row is looked up again inside the wait rather than through the sku view held above.
        waitUntil("scanned code in the row") { text(skus.getChildAt(1).findViewById(R.id.edit_code)) == "6901234567892" }
        click(products.findViewById(R.id.tv_save))
        // Two SKU rows on the details screen show that the editor handed its result back.
        waitUntil("skus back") { (details.findViewById<RecyclerView>(R.id.product_list).adapter?.itemCount ?: 0) == 2 }

        click(details.findViewById(R.id.tv_add_spec))
        val specs = next(GoodSpecsActivity::class.java)
        val groups = specs.findViewById<RecyclerView>(R.id.spec_list)
        click(specs.findViewById(R.id.add_layout))
        settle()
        val group = groups.getChildAt(0)
        edit(group, R.id.edit_name, "辣度")
        // ll_add is tapped twice to give the one group two value rows, which are filled at index 0
        // and 1 below.
        click(group.findViewById(R.id.ll_add))
        click(groups.getChildAt(0).findViewById(R.id.ll_add))
        settle()
        val values = groups.getChildAt(0).findViewById<RecyclerView>(R.id.value_list)
        edit(values.getChildAt(0), R.id.edit_value, "微辣")
        edit(values.getChildAt(1), R.id.edit_value, "特辣")
        click(specs.findViewById(R.id.tv_save))
        waitUntil("specs back") { (details.findViewById<RecyclerView>(R.id.spec_list).adapter?.itemCount ?: 0) == 1 }

        click(details.findViewById(R.id.tv_save))
        waitUntil("saved") { details.isFinishing }
        val good = good("酸辣土豆丝")!!
        // The good stores only a category id, so the name is read from the stub server's category
        // table.
        assertEquals("凉菜", StubServer.withState { it.goods.categories[good.goodsCategoryId]!!.categoryName })
        // the photo is served back at the address the server answered
        assertArrayEquals(photo.readBytes(), OkHttpClient().newCall(Request.Builder().url(good.goodsImage).build()).execute().body!!.bytes())
        assertEquals("份", good.unit)
        // Each string is name, retail price, stock and barcode, in row order; the typed 12 and 18
        // come back as 12.0 and 18.0.
        assertEquals(listOf("小份 12.0 50 6901234567885", "大份 18.0 30 6901234567892"),
            good.skus.map { "${it.valueContent} ${it.retailPrice} ${it.stockCount} ${it.barCode}" })
        assertEquals("辣度 [微辣, 特辣]", good.freeSpecs.joinToString { "${it.name} ${it.values}" })
        // Ten seeded goods plus this one make the manager's total 11 once its list refreshes.
        waitUntil("list refreshed") { text(manager.findViewById(R.id.tv_all)) == "全部 11" }
    }

    /**
     * Opens the manager as [phone] and taps [category] first for a good outside the category shown
     * on opening, then opens the good's row. The wait on the name field means the details have
     * loaded.
     */
    private fun openGood(name: String, phone: String = Seed.OWNER_PHONE, category: String? = null): Pair<GoodManagerActivity, GoodDetailsActivity> {
        val manager = openGoodManager(phone)
        category?.let { click(row(manager.findViewById(R.id.category_list), R.id.tv_category, it)) }
        click(row(manager.findViewById(R.id.goods_list), R.id.tv_good_name, name))
        val details = next(GoodDetailsActivity::class.java)
        waitUntil("details of $name") { text(details.findViewById(R.id.ed_good_name)) == name }
        return manager to details
    }

    @Test
    fun editGood() {
        val (manager, details) = openGood("宫保鸡丁")
        assertEquals("编辑菜品", text(details.findViewById(R.id.tv_title)))
        // The seeded price shows with two decimals.
        assertEquals("28.00", text(details.findViewById(R.id.edit_r_price)))
        edit(details.window.decorView, R.id.ed_good_name, "宫保鸡丁(微辣)")
        edit(details.window.decorView, R.id.edit_r_price, "30")
        edit(details.window.decorView, R.id.ed_description, "花生米现炸")
        click(details.findViewById(R.id.tv_save))
        waitUntil("saved") { details.isFinishing }
        val good = good("宫保鸡丁(微辣)")!!
        assertEquals("花生米现炸", good.goodsDescription)
        // the same SKU, repriced
        assertEquals("5001 30.0", good.skus.joinToString { "${it.productId} ${it.retailPrice}" })
        // Called only to look up the renamed row in the manager's list; its result is unused.
        row(manager.findViewById(R.id.goods_list), R.id.tv_good_name, "宫保鸡丁(微辣)")
    }

    @Test
    fun aPricedGoodSavesUnchangedWhereTheLocaleWritesADecimalComma() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val (_, details) = openGood("宫保鸡丁")
            assertEquals("28.00", text(details.findViewById(R.id.edit_r_price)))
            click(details.findViewById(R.id.tv_save))
            waitUntil("saved") { details.isFinishing }
            assertEquals(listOf(28.0), good("宫保鸡丁")!!.skus.map { it.retailPrice })
        } finally {
            // Restored in finally so that a failure still leaves later tests in their own locale.
            Locale.setDefault(locale)
        }
    }

    /** 水煮牛肉's details, and the SKU editor that 操作 on its 小份 row opens. */
    private fun skuEditorOfBoiledBeef(): Pair<GoodDetailsActivity, GoodProductActivity> {
        val (_, details) = openGood("水煮牛肉")
        // tv_action on the 小份 row opens an editor holding all of the good's SKUs, as the tests'
        // check of both names shows.
        click(row(details.findViewById(R.id.product_list), R.id.tv_name, "小份").findViewById(R.id.tv_action))
        return details to next(GoodProductActivity::class.java)
    }

    @Test
    fun skuRowOfASavedGoodOpensItsSkusAndSavesTheChange() {
        val (details, products) = skuEditorOfBoiledBeef()
        val skus = products.findViewById<RecyclerView>(R.id.product_list)
        assertEquals(listOf("小份", "大份"), texts(skus, R.id.edit_name))
        edit(row(skus, R.id.edit_name, "大份"), R.id.edit_r_price, "60")
        click(products.findViewById(R.id.tv_save))
        waitUntil("skus back") { products.isFinishing }
        click(details.findViewById(R.id.tv_save))
        waitUntil("saved") { details.isFinishing }
        // 小份 keeps its seeded 38.0 while 大份 takes the typed 60.
        assertEquals(listOf("小份 38.0", "大份 60.0"), good("水煮牛肉")!!.skus.map { "${it.valueContent} ${it.retailPrice}" })
    }

    @Test
    fun aSavedGoodCutToOneSkuSavesOnlyThatSku() {
        val (details, products) = skuEditorOfBoiledBeef()
        val skus = products.findViewById<RecyclerView>(R.id.product_list)
        // Deleting 大份 in the editor and then saving both screens has to remove it on the server as
        // well.
        click(row(skus, R.id.edit_name, "大份").findViewById(R.id.tv_delete))
        waitUntil("one sku left") { texts(skus, R.id.edit_name) == listOf("小份") }
        click(products.findViewById(R.id.tv_save))
        waitUntil("skus back") { products.isFinishing }
        click(details.findViewById(R.id.tv_save))
        waitUntil("saved") { details.isFinishing }
        assertEquals(listOf("小份 38.0"), good("水煮牛肉")!!.skus.map { "${it.valueContent} ${it.retailPrice}" })
    }

    @Test
    fun specRowOfASavedGoodOpensItsSpecsAndSavesTheChange() {
        // 牛肉面 is under 主食, not in the category shown on opening, so that category is tapped before
        // its row.
        val (_, details) = openGood("牛肉面", category = "主食")
        click(row(details.findViewById(R.id.spec_list), R.id.tv_name, "辣度").findViewById(R.id.tv_action))
        val specs = next(GoodSpecsActivity::class.java)
        // The good's single group, 辣度, is row 0, and its values are a nested list.
        val values = specs.findViewById<RecyclerView>(R.id.spec_list).getChildAt(0).findViewById<RecyclerView>(R.id.value_list)
        assertEquals(listOf("不辣", "微辣", "特辣"), texts(values, R.id.edit_value))
        // Renaming in place keeps the value's position, which the final check relies on.
        edit(row(values, R.id.edit_value, "特辣"), R.id.edit_value, "麻辣")
        click(specs.findViewById(R.id.tv_save))
        waitUntil("specs back") { specs.isFinishing }
        click(details.findViewById(R.id.tv_save))
        waitUntil("saved") { details.isFinishing }
        assertEquals("辣度 [不辣, 微辣, 麻辣]", good("牛肉面")!!.freeSpecs.joinToString { "${it.name} ${it.values}" })
    }

    @Test
    fun deleteGood() {
        val (manager, details) = openGood("鱼香肉丝")
        click(details.findViewById(R.id.tv_delete))
        // Deletion asks for confirmation, and tv_sure on that dialog goes ahead.
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("deleted") { details.isFinishing }
        assertNull(good("鱼香肉丝"))
        // Ten seeded goods less this one make 9.
        waitUntil("list refreshed") { text(manager.findViewById(R.id.tv_all)) == "全部 9" }
    }

    @Test
    fun missingNameOrPriceIsRefusedBeforeAnyRequest() {
        val manager = openGoodManager()
        click(manager.findViewById(R.id.add_layout))
        val details = next(GoodDetailsActivity::class.java)
        val root = details.window.decorView
        edit(root, R.id.ed_unit, "份"); edit(root, R.id.edit_pack_price, "0"); edit(root, R.id.edit_stock_count, "10")
        edit(root, R.id.edit_r_price, "9")
        click(details.findViewById(R.id.tv_save))
        // The name is refused first even though a price of 9 is already filled.
        assertTrue(tipShown("请输入商品名称"))
        edit(root, R.id.ed_good_name, "拍蒜")
        edit(root, R.id.edit_r_price, "")
        // A pause of 1100 separates the first tip from the second save click.
        settle(1100)
        click(details.findViewById(R.id.tv_save))
        assertTrue(tipShown("请输入价格"))
        settle()
        assertFalse(details.isFinishing)
        assertNull(good("拍蒜"))
    }

    @Test
    fun clerkSavesOnlyTheStockAndNeverZero() {
        val (_, details) = openGood("宫保鸡丁", Seed.CLERK_PHONE)
        assertFalse(details.findViewById<EditText>(R.id.ed_good_name).isEnabled)
        edit(details.window.decorView, R.id.edit_stock_count, "0")
        click(details.findViewById(R.id.tv_save))
        assertTrue(tipShown("库存不能修改为0，若缺货请下架菜品"))
        edit(details.window.decorView, R.id.edit_stock_count, "300")
        settle(1100)
        click(details.findViewById(R.id.tv_save))
        waitUntil("saved") { details.isFinishing }
        // The good's first SKU holds the saved 300.
        assertEquals(300, good("宫保鸡丁")!!.skus[0].stockCount)
    }

    @Test
    fun skuAndSpecEditorsRefuseIncompleteEntriesAndDropBlankOnes() {
        val manager = openGoodManager()
        click(manager.findViewById(R.id.add_layout))
        val details = next(GoodDetailsActivity::class.java)

        click(details.findViewById(R.id.tv_add_product))
        val products = next(GoodProductActivity::class.java)
        val skus = products.findViewById<RecyclerView>(R.id.product_list)
        click(products.findViewById(R.id.add_layout))
        settle()
        edit(skus.getChildAt(1), R.id.edit_r_price, "5")
        click(products.findViewById(R.id.tv_save))
        assertTrue(tipShown("请输入规格名"))
        edit(skus.getChildAt(1), R.id.edit_name, "中份"); edit(skus.getChildAt(1), R.id.edit_pack_price, "0")
        edit(skus.getChildAt(1), R.id.edit_stock_count, "5")
        settle(1100)
        click(products.findViewById(R.id.tv_save))
        // the untouched first row is dropped: one SKU is left, edited on the details screen itself
        waitUntil("one sku back") { text(details.findViewById(R.id.edit_r_price)) == "5.00" }
        // With a single SKU its price field is shown on the details screen itself, holding the
        // typed 5 as 5.00.
        assertTrue(details.findViewById<android.view.View>(R.id.edit_r_price).isShown)

        click(details.findViewById(R.id.tv_add_spec))
        val specs = next(GoodSpecsActivity::class.java)
        val groups = specs.findViewById<RecyclerView>(R.id.spec_list)
        click(specs.findViewById(R.id.add_layout))
        settle()
        click(groups.getChildAt(0).findViewById(R.id.ll_add))
        edit(groups.getChildAt(0).findViewById<RecyclerView>(R.id.value_list).getChildAt(0), R.id.edit_value, "微辣")
        // A group with a value but no name is refused first. Then a named group whose only value
        // was blanked is refused, with the group's name in the tip.
        click(specs.findViewById(R.id.tv_save))
        assertTrue(tipShown("请输入组名"))
        edit(groups.getChildAt(0), R.id.edit_name, "辣度")
        edit(groups.getChildAt(0).findViewById<RecyclerView>(R.id.value_list).getChildAt(0), R.id.edit_value, "")
        settle(1100)
        click(specs.findViewById(R.id.tv_save))
        assertTrue(tipShown("辣度，至少添加一个属性值"))
        // Both refusals keep the spec editor open.
        assertFalse(specs.isFinishing)
    }
}
