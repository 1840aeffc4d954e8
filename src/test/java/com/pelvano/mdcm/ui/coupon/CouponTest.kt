/*
 * Exercises the coupon screens from the manager tab against the stub server, checking screen text
 * and also the server's own state read through StubServer.withState. Customers are simulated by
 * stub/customer calls, which claim and write off codes of batch 8201 without using the app.
 * Navigation helpers build on one another: coupons logs in and opens the list, open taps a row to
 * reach the batch form, codeSearch goes from that form to its claims and then to the code search,
 * and records takes the record screen the search starts. Every helper that uses next consumes the
 * expected activity start and passes over other starts.
 */
package com.pelvano.mdcm.ui.coupon

import android.Manifest
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.qrCode
import com.pelvano.mdcm.showFrame
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.Seed
import stubserver.StubServer

/** Coupon batches: 管理 -> 优惠券 (seeded: 新客立减 8201 running, 周年庆 8202 expired yesterday). */
class CouponTest : AppTest() {

    /**
     * Each call logs in afresh, launches and opens the tab. The phone chooses the account, so the
     * clerk test gets the clerk's rights.
     */
    private fun coupons(phone: String = Seed.OWNER_PHONE): CouponManagerActivity =
        fromManager("优惠券", CouponManagerActivity::class.java, phone)

    private fun list(screen: CouponManagerActivity): RecyclerView = screen.findViewById(R.id.coupon_list)

    /** Opens the batch [title] of the list. */
    private fun open(screen: CouponManagerActivity, title: String): CouponAddActivity {
        // row scrolls until some tv_coupon_name equals title. The same CouponAddActivity serves
        // both adding and editing.
        click(row(list(screen), R.id.tv_coupon_name, title))
        return next(CouponAddActivity::class.java)
    }

    /**
     * Looks in the server's batches directly. It yields null when no batch has that title, which
     * is how deletion and refusal are checked.
     */
    private fun batch(title: String) = StubServer.withState { s -> s.coupons.batches.values.firstOrNull { it.title == title } }

    /** A customer claims a coupon of 新客立减 and, with [orderMoney], has it written off; its code. */
    private fun claimed(phone: String, orderMoney: String? = null): String {
        // Batch 8201 is 新客立减; the new code is taken from data.cashCouponCode.
        val code = stub("stub/customer/claimCoupon", "cashCouponBatchOrderId" to "8201", "userName" to phone)
            .getAsJsonObject("data").get("cashCouponCode").asString
        // Without orderMoney the coupon stays claimed but unused. With it, the seeded clerk writes
        // it off, and the envelope must carry code 1.
        if (orderMoney != null) {
            val used = stub("stub/customer/useCoupon", "cashCouponCode" to code, "orderMoney" to orderMoney, "operateUserId" to "${Seed.CLERK_ID}")
            assertEquals(1, used.get("code").asInt)
        }
        return code
    }

    /** From a batch: 查看 (its claims), then 查询 (the code search). */
    private fun codeSearch(): CouponSearchScanActivity {
        // The search screen opens the camera, so the permission has to be granted before it
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(open(coupons(), "新客立减").findViewById(R.id.tv_look))
        val claims = next(CouponGetListActivity::class.java)
        // On the claims screen, tv_right opens the code search.
        click(claims.findViewById(R.id.tv_right))
        return next(CouponSearchScanActivity::class.java)
    }

    private fun records(): RecyclerView {
        val records = next(CouponVerRecActivity::class.java)
        return records.findViewById(R.id.coupon_list)
    }

    @Test
    fun createStopAndDeleteBatch() {
        var screen = coupons()
        click(screen.findViewById(R.id.tv_right))
        val add = next(CouponAddActivity::class.java)
        assertEquals("添加红包", text(add.findViewById(R.id.tv_title)))
        // The end date defaults to today. On the server it becomes 23:59:59 of that day, as
        // checked below.
        assertEquals(LocalDate.now().toString(), text(add.findViewById(R.id.tv_end_date)))
        add.findViewById<EditText>(R.id.ed_name).setText("午市满30减5")
        add.findViewById<EditText>(R.id.et_need_money).setText("30")
        add.findViewById<EditText>(R.id.et_coupon_money).setText("5")
        add.findViewById<EditText>(R.id.et_coupon_total).setText("10")
        add.findViewById<EditText>(R.id.et_coupon_max_get).setText("1")
        add.findViewById<EditText>(R.id.et_introduce).setText("午市11点到14点使用")
        click(add.findViewById(R.id.btn_submit))
        waitUntil("published") { add.isFinishing }
        assertTip("发布成功")
        val lunch = batch("午市满30减5")!!
        // Coupon money 5 is stored as price and threshold 30 as minUsePrice.
        assertEquals(listOf(5.0, 30.0), listOf(lunch.price, lunch.minUsePrice))
        assertEquals(listOf(10, 1), listOf(lunch.totalCount, lunch.receiveMaxCount))
        assertEquals("午市11点到14点使用", lunch.introduce)
        assertEquals(LocalDate.now().atTime(23, 59, 59), lunch.expireDay)

        var edit = open(screen, "午市满30减5")
        assertEquals("编辑红包", text(edit.findViewById(R.id.tv_title)))
        assertEquals("停用红包", text(edit.findViewById(R.id.btn_submit)))
        assertEquals(LocalDate.now().toString(), text(edit.findViewById(R.id.tv_end_date)))
        click(edit.findViewById(R.id.btn_submit))
        waitUntil("stopped") { edit.isFinishing }
        assertTip("优惠券已暂停领取")
        assertTrue(batch("午市满30减5")!!.stopped)
        // The list reloads after the form finishes, and row() is retried until the stopped mark
        // shows.
        waitUntil("list shows it stopped") { row(list(screen), R.id.tv_coupon_name, "午市满30减5").findViewById<View>(R.id.iv_status).isShown }
        edit = open(screen, "午市满30减5")
        assertEquals("优惠券已停用", text(edit.findViewById(R.id.btn_submit)))
        // Delete (tv_right) is hidden while a batch is stopped but still running.
        assertFalse(edit.findViewById<View>(R.id.tv_right).isShown)
        click(edit.findViewById(R.id.iv_back))

        // a day later the batch has expired: back to the list, and its 删除
        StubServer.withState { s -> s.coupons.batches.getValue(lunch.cashCouponBatchOrderId).expireDay = LocalDate.now().minusDays(1).atTime(LocalTime.MAX) }
        // Expiry has been moved to the end of yesterday on the server. Leaving the list and
        // reopening it through openAgain makes it reload.
        click(screen.findViewById(R.id.iv_back))
        screen = openAgain("优惠券", CouponManagerActivity::class.java)
        edit = open(screen, "午市满30减5")
        assertEquals("优惠券已过期", text(edit.findViewById(R.id.btn_submit)))
        // Once a batch has expired, tv_right deletes it, but only after tv_sure in the confirm
        // dialog.
        click(edit.findViewById(R.id.tv_right))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("deleted") { edit.isFinishing }
        assertTip("删除红包成功")
        assertNull(batch("午市满30减5"))
        waitUntil("list without it") { rows(list(screen), R.id.tv_coupon_name).none { text(it.findViewById(R.id.tv_coupon_name)) == "午市满30减5" } }
    }

    @Test
    fun shareReportsItDidNotHappen() {
        // The seeded 周年庆 batch is marked stopped so that its share tap below opens nothing.
        StubServer.withState { s -> s.coupons.batches.getValue(8202).stopped = true }
        val screen = coupons()
        click(row(list(screen), R.id.tv_coupon_name, "新客立减").findViewById(R.id.ll_share))
        val share = dialog()!!
        val targets = share.view<RecyclerView>(R.id.share_list)
        // The dialog offers two targets. The first cannot share here, so the tip carries the error
        // text and the dialog closes.
        waitUntil("share targets") { targets.childCount == 2 }
        click(targets.getChildAt(0))
        assertTip("分享失败：share to WEIXIN is not available")
        assertFalse(share.isShowing)

        // a stopped batch offers no share
        click(row(list(screen), R.id.tv_coupon_name, "周年庆").findViewById(R.id.ll_share))
        // This gives a late dialog time to appear; none must show.
        settle()
        assertNull(dialog())
    }

    @Test
    fun claimsAndCountsAfterCustomersClaim() {
        claimed("13900000031")
        claimed("13900000032", "80")
        // Expected counts come from the server instead of being fixed numbers, since the seed may
        // already hold claims of 8201. With no seeded claims they would be 2 and 1.
        val (claimedCount, usedCount) = StubServer.withState { s ->
            val all = s.coupons.couponsOf(s.coupons.batches.getValue(8201))
            all.size to all.count { it.usedTime != null }
        }
        val edit = open(coupons(), "新客立减")
        click(edit.findViewById(R.id.tv_look))
        val claims = next(CouponGetListActivity::class.java)
        assertEquals("新客立减", text(claims.findViewById(R.id.tv_title)))
        val tabs = claims.findViewById<TabLayout>(R.id.tab_layout)
        // The counts arrive with the list's load, so the tab text is polled while time advances.
        waitUntil("counts") { elapse(100); tabs.getTabAt(0)!!.text == "已领取($claimedCount)" }
        assertEquals("已使用($usedCount)", tabs.getTabAt(1)!!.text)
        val list = claims.findViewById<RecyclerView>(R.id.market_list)
        // each claim with the customer's phone
        val top = row(list, R.id.tv_get_phone, "13900000032")
        // Written-off rows name the clerk who wrote them off, while merely claimed rows show the
        // claim time prefix.
        assertTrue(text(top.findViewById(R.id.tv_get_msg)).startsWith("核销:店员小王"))
        assertTrue(text(row(list, R.id.tv_get_phone, "13900000031").findViewById(R.id.tv_get_msg)).startsWith("领取:"))

        // The second tab lists only used coupons, so the unused claim of …31 must disappear.
        tabs.getTabAt(1)!!.select()
        waitUntil("used only") {
            elapse(100)
            val shown = rows(list, R.id.tv_get_phone).map { text(it.findViewById(R.id.tv_get_phone)) }
            "13900000032" in shown && "13900000031" !in shown
        }
        assertTrue(rows(list, R.id.tv_get_msg).all { text(it.findViewById(R.id.tv_get_msg)).startsWith("核销:") })
    }

    @Test
    fun writeOffRecordOfTypedCode() {
        val code = claimed("13900000041", "66.5")
        val search = codeSearch()
        search.findViewById<EditText>(R.id.ed_code).setText(code)
        click(search.findViewById(R.id.tv_search))
        // A non-empty code closes the search at once, before any reply, and the record screen
        // starts with the code.
        assertTrue(search.isFinishing)
        val list = records()
        val record = row(list, R.id.tv_get_phone, "13900000041")
        // The amount shown is ¥10.00, not the order's 66.5.
        assertEquals("¥10.00", text(record.findViewById(R.id.tv_get_price)))
        assertTrue(text(record.findViewById(R.id.tv_get_msg)).startsWith("核销:店员小王"))
        assertEquals(1, rows(list, R.id.tv_get_phone).size)
    }

    @Test
    fun writeOffRecordOfScannedCode() {
        val code = claimed("13900000042", "90")
        scan(codeSearch(), code)
        val list = records()
        row(list, R.id.tv_get_phone, "13900000042")
        assertEquals(1, rows(list, R.id.tv_get_phone).size)
    }

    /** An empty code is refused on the spot; an unknown one shows no record. */
    @Test
    fun codeThatDoesNotExist() {
        val search = codeSearch()
        // With an empty code the search shows a tip and stays open.
        click(search.findViewById(R.id.tv_search))
        assertTip("请输入卡券验证码")
        assertFalse(search.isFinishing)
        settle(1100)
        // No claim has this code. The record screen still opens, with no rows.
        search.findViewById<EditText>(R.id.ed_code).setText("100000000000")
        click(search.findViewById(R.id.tv_search))
        val list = records()
        settle()
        assertEquals(0, rows(list, R.id.tv_get_phone).size)
    }

    /** The form is checked before anything is sent; only the owner publishes. */
    @Test
    fun incompleteBatchIsRefused() {
        val screen = coupons()
        click(screen.findViewById(R.id.tv_right))
        val add = next(CouponAddActivity::class.java)
        add.findViewById<EditText>(R.id.ed_name).setText("午市")
        // The lone dot is replaced by 30, so the check runs with a threshold and no coupon money.
        add.findViewById<EditText>(R.id.et_need_money).setText(".")
        add.findViewById<EditText>(R.id.et_need_money).setText("30")
        click(add.findViewById(R.id.btn_submit))
        assertTip("请填写满减金额")
        // This waits out the first toast so that assertTip sees the new text rather than the old
        // one.
        settle(1100)
        add.findViewById<EditText>(R.id.et_coupon_money).setText("5")
        add.findViewById<EditText>(R.id.et_coupon_total).setText("10")
        add.findViewById<EditText>(R.id.et_coupon_max_get).setText("1")
        click(add.findViewById(R.id.btn_submit))
        // With every amount filled in, a missing introduction is still refused.
        assertTip("请填写使用规则")
        settle()
        assertFalse(add.isFinishing)
        assertNull(batch("午市"))
    }

    @Test
    fun clerkCannotAddBatch() {
        val screen = coupons(Seed.CLERK_PHONE)
        click(screen.findViewById(R.id.tv_right))
        // A clerk is stopped at the add tap itself, with a tip.
        assertTip("无此权限")
    }

    /** The scanner reads [text] from its preview (../shared/notes/devices.md). */
    private fun scan(scan: CouponSearchScanActivity, text: String) {
        // surfaceChanged opens the camera at the preview's size. One frame then shows a QR code
        // sized to the crop rect, and the scanner finishes with the code typed into ed_code.
        val preview = scan.findViewById<SurfaceView>(R.id.capture_preview)
        scan.surfaceChanged(preview.holder, 0, preview.width, preview.height)
        showFrame(scan.getCameraManager(), scan.getCropRect(), qrCode(text, scan.getCropRect()))
        waitUntil("scan of $text") { scan.isFinishing }
        assertEquals(text, text(scan.findViewById(R.id.ed_code)))
    }
}
