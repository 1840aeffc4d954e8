/*
 * Robolectric tests of the table screen opened from the person tab. Each test drives the screen
 * through its views and then checks both the shown list and the stub server's stored tables. Every
 * test starts from tables(), which waits for the ten seeded rows. From there a test switches area
 * tabs, selects rows, answers dialogs or edits in AddTableActivity. StubServer.withState then
 * confirms what was saved, renamed or left alone. The lookup helpers match rows by the text of
 * their name view, so they only see rows the RecyclerView has bound.
 */
package com.pelvano.mdcm.ui.person

import android.app.Activity
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Environment
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.itheima.wheelpicker.WheelPicker
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.fragment.PersonFrag
import com.pelvano.mdcm.ui.good.GoodScanActivity
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.utils.scan.CameraManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

class TableTest : AppTest() {

    /**
     * Ten is the full seeded list (A01–A06, B01–B02, C01–C02, as the first test spells out), so a
     * return means the whole list has loaded at least once.
     */
    private fun tables(): TableActivity {
        val screen = fromPersonTab(R.id.table_layout, TableActivity::class.java)
        shows(screen, "tables") { it.size == 10 }
        return screen
    }

    /** Waits for the table list; then lets the load-more that its last row sets off run out. */
    private fun shows(screen: Activity, what: String, cond: (List<String>) -> Boolean) {
        waitUntil(what) { cond(names(screen)) }
        settle()
    }

    /**
     * Reads the names in display order; every list assertion below compares against this, so order
     * matters as much as content.
     */
    private fun names(screen: Activity): List<String> =
        rows(screen.findViewById(R.id.table_list), R.id.tv_table_name).map { text(it.findViewById(R.id.tv_table_name)) }

    /**
     * first() throws NoSuchElementException when no tab has that text, which fails the test rather
     * than clicking nothing.
     */
    private fun tab(screen: Activity, name: String) =
        click(rows(screen.findViewById(R.id.area_list), R.id.tv_tab).first { text(it.findViewById(R.id.tv_tab)) == name })

    /**
     * Same lookup as tab() but on the table list; a name not among the bound rows throws.
     */
    private fun row(screen: Activity, name: String): View =
        rows(screen.findViewById(R.id.table_list), R.id.tv_table_name).first { text(it.findViewById(R.id.tv_table_name)) == name }

    /**
     * Returns null when no stored table has the name, which the delete tests rely on; with
     * duplicate names the first in the map's iteration order wins.
     */
    private fun tableNamed(name: String) = StubServer.withState { s -> s.tables.tables.values.firstOrNull { it.tableName == name } }

    /** Picks [index] in the SelectDF wheel opened by [label] and confirms. */
    private fun select(label: View, index: Int) {
        click(label)
        // The !! fails the test at once if the click opened no dialog.
        val d = dialog()!!
        // Positions count from 0; the callers pass 1 and 2 and check the label that results.
        d.view<WheelPicker>(R.id.wheel_select).setSelectedItemPosition(index)
        click(d.view(R.id.tv_sure))
        settle(1100)
    }

    @Test
    fun tablesAreListedNewestFirstAndByArea() {
        val screen = tables()
        // Expected order reverses the seed: C before B before A and the higher number first within
        // an area, while the starting filter shows every area.
        assertEquals(listOf("C02", "C01", "B02", "B01", "A06", "A05", "A04", "A03", "A02", "A01"), names(screen))
        tab(screen, "包厢")
        // Only the B tables remain, so they belong to 包厢; the 露台 test below shows the same for the
        // C tables.
        shows(screen, "area 包厢") { it == listOf("B02", "B01") }
        tab(screen, "全部")
        shows(screen, "all areas") { it.size == 10 }
    }

    @Test
    fun autoCreateMakesABatchOfTablesInTheFirstAreaAndSize() {
        val screen = tables()
        // anto_layout opens the count dialog for auto-creation; the last test checks its range.
        click(screen.findViewById(R.id.anto_layout))
        val d = dialog()!!
        d.view<EditText>(R.id.ed_number).setText("3")
        click(d.view(R.id.tv_sure))
        // A count of 3 yields the names 1号桌, 2号桌 and 3号桌. They show at the head of the list with
        // the highest number first, in the same newest-first order as the seed.
        shows(screen, "new tables listed") { it.take(3) == listOf("3号桌", "2号桌", "1号桌") }
        val made = (1..3).map { tableNamed("${it}号桌")!! }
        // Looks up by name the area 大厅 and the size 小桌, the ones the test expects auto-created
        // tables to use.
        val (hall, small) = StubServer.withState { s ->
            s.tables.areas.values.first { it.areaName == "大厅" }.shopAreaId to s.tables.configs.values.first { it.tableConfigName == "小桌" }.shoppingTableConfigId
        }
        assertTrue(made.all { it.shopAreaId == hall && it.shoppingTableConfigId == small })
    }

    @Test
    fun addTableInTheSelectedAreaWithAChosenSize() {
        val screen = tables()
        tab(screen, "露台")
        shows(screen, "area 露台") { it == listOf("C02", "C01") }
        click(screen.findViewById(R.id.add_table_layout))
        // next() returns the activity the click started, so the checks below run against the
        // editor.
        val add = next(AddTableActivity::class.java)
        assertEquals("新增桌位", text(add.findViewById(R.id.tv_title)))
        // The code section stays hidden while adding a new table.
        assertEquals(View.GONE, add.findViewById<View>(R.id.code_layout).visibility)
        // The area defaults to the tab selected on the list (露台) and the size to 小桌(1-2人); the
        // test waits because both arrive after the screen opens.
        waitUntil("area and size") { text(add.findViewById(R.id.tv_area_select)) == "露台" && text(add.findViewById(R.id.tv_category_select)) == "小桌(1-2人)" }
        // Wheel index 2 picks 大桌(5-8人), as the next line checks.
        select(add.findViewById(R.id.tv_category_select), 2)
        assertEquals("大桌(5-8人)", text(add.findViewById(R.id.tv_category_select)))
        add.findViewById<EditText>(R.id.ed_name).setText("C03")
        click(add.findViewById(R.id.tv_save))
        // Finishing the editor is the sign of a successful save; the list then reloads with C03
        // first.
        waitUntil("saved") { add.isFinishing }
        assertTip("新增成功")
        shows(screen, "list reloaded") { it == listOf("C03", "C02", "C01") }
        val c03 = tableNamed("C03")!!
        // Checks on the server side that the new table points to the 露台 area and the 大桌 size, not
        // just that the screen shows it.
        StubServer.withState { s ->
            assertEquals("露台", s.tables.areas[c03.shopAreaId]!!.areaName)
            assertEquals("大桌", s.tables.configs[c03.shoppingTableConfigId]!!.tableConfigName)
        }
    }

    @Test
    fun editATableNameAndArea() {
        val screen = tables()
        // Clicking a row opens the same editor in edit mode, with the title changed and the name
        // filled in.
        click(row(screen, "A03"))
        val edit = next(AddTableActivity::class.java)
        assertEquals("编辑桌位", text(edit.findViewById(R.id.tv_title)))
        assertEquals("A03", text(edit.findViewById(R.id.ed_name)))
        waitUntil("area and size") { text(edit.findViewById(R.id.tv_area_select)) == "大厅" && text(edit.findViewById(R.id.tv_category_select)) == "中桌(3-4人)" }
        select(edit.findViewById(R.id.tv_area_select), 1)
        edit.findViewById<EditText>(R.id.ed_name).setText("B03")
        click(edit.findViewById(R.id.tv_save))
        waitUntil("saved") { edit.isFinishing }
        assertTip("修改成功")
        shows(screen, "list reloaded") { "B03" in it && "A03" !in it }
        val b03 = tableNamed("B03")!!
        // The id 703 is the one A03 had, so editing updates the existing record instead of adding
        // a new one.
        assertEquals(703L, b03.shoppingTableId)
        assertEquals("包厢", StubServer.withState { it.tables.areas[b03.shopAreaId]!!.areaName })
    }

    @Test
    fun deleteTheSelectedTable() {
        val screen = tables()
        // iv_select marks the row; tv_right then asks to delete the marked table through a confirm
        // dialog.
        click(row(screen, "C02").findViewById(R.id.iv_select))
        click(screen.findViewById(R.id.tv_right))
        click(dialog()!!.view(R.id.tv_sure))
        // Nine rows means exactly one table was removed.
        shows(screen, "list reloaded") { it.size == 9 }
        assertFalse("C02" in names(screen))
        assertNull(tableNamed("C02"))
    }

    @Test
    fun deleteNeedsASelectionInTheShownAreaAndATableWithoutAnOrder() {
        val screen = tables()
        // With nothing marked, tv_right only shows a tip and opens no dialog.
        click(screen.findViewById(R.id.tv_right))
        assertNull(dialog())
        assertTip("\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u684c\u4f4d")
        // a new area drops the selection: its rows are other tables
        click(row(screen, "B01").findViewById(R.id.iv_select))
        tab(screen, "包厢")
        shows(screen, "area 包厢") { it == listOf("B02", "B01") }
        settle(1100)
        click(screen.findViewById(R.id.tv_right))
        assertNull(dialog())
        // A01 holds a running order: the server keeps it
        tab(screen, "全部")
        shows(screen, "all areas") { it.size == 10 }
        // Marking A01 reaches the confirm step; the checks after it show that the list and the
        // stored tables both still hold A01.
        click(row(screen, "A01").findViewById(R.id.iv_select))
        settle(1100)
        click(screen.findViewById(R.id.tv_right))
        click(dialog()!!.view(R.id.tv_sure))
        settle()
        assertTrue("A01" in names(screen))
        assertTrue(tableNamed("A01") != null)
    }

    @Test
    fun aTableNeedsANameUnusedInTheShop() {
        val screen = tables()
        click(row(screen, "A04"))
        val edit = next(AddTableActivity::class.java)
        waitUntil("area") { text(edit.findViewById(R.id.tv_area_select)) == "大厅" }
        // An empty name is rejected on the screen with a tip before any request is made.
        edit.findViewById<EditText>(R.id.ed_name).setText("")
        click(edit.findViewById(R.id.tv_save))
        assertTip("请填写桌位名称")
        settle(1100)
        // A05 belongs to another table. The save fails, the editor stays open, and the stored
        // record 704 (A04) keeps its name.
        edit.findViewById<EditText>(R.id.ed_name).setText("A05")
        click(edit.findViewById(R.id.tv_save))
        settle()
        assertFalse(edit.isFinishing)
        assertEquals("A04", StubServer.withState { it.tables.tables[704L]!!.tableName })
    }

    @Test
    fun autoCreateTakesOneToTwentyTables() {
        val screen = tables()
        val count = StubServer.withState { it.tables.tables.size }
        // Tries one value below and one above the allowed range; both give the same tip, and
        // cancel closes the dialog before the next try.
        for (n in listOf("0", "21")) {
            click(screen.findViewById(R.id.anto_layout))
            val d = dialog()!!
            d.view<EditText>(R.id.ed_number).setText(n)
            click(d.view(R.id.tv_sure))
            assertTip("自动生成桌位数量必须大于0,小于等于20")
            click(d.view(R.id.tv_cancel))
            settle(1100)
        }
        // The table count is unchanged, so neither rejected count created anything; the boundary
        // values 1 and 20 themselves are not tried.
        assertEquals(count, StubServer.withState { it.tables.tables.size })
    }
}


