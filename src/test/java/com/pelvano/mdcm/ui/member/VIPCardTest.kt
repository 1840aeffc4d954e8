/*
 * Tests the member card screens reached from the manager's 会员卡 entry: creating a card with a
 * colour, a points rule and a validity, editing a card, switching a card on and off, saving its
 * code image, and the refusals for a clerk and for incomplete input. The helpers open the list,
 * read cards by name from the stub server, and open a card's editor only once its name has loaded.
 * Saved values are checked both on the stub server and back in the list.
 */
package com.pelvano.mdcm.ui.member

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.utils.getString
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.Seed
import stubserver.StubServer

/** Member card types: 管理 -> 会员卡 (seeded: 金卡 8101 on and main, 体验卡 8102 off). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VIPCardTest : AppTest() {

    private fun marketing(phone: String = Seed.OWNER_PHONE): VIPMarketingActivity {
        val screen = fromManager("会员卡", VIPMarketingActivity::class.java, phone)
        // The list counts as ready once the stored cardColor value is non-empty.
        waitUntil("card colours saved") { getString("cardColor").isNotEmpty() }
        return screen
    }

    private fun cards(screen: VIPMarketingActivity): RecyclerView = screen.findViewById(R.id.card_list)

    /**
     * single fails the test when no card, or more than one card, has the name.
     */
    private fun card(name: String) = StubServer.withState { s -> s.cards.cards.values.single { it.cardName == name } }

    /** Opens the card [name] of the list. */
    private fun open(list: VIPMarketingActivity, name: String): VIPAddCardActivity {
        // The tap goes to the card view inside the row, not to the row itself.
        click(row(cards(list), R.id.tv_vip_card_name, name).findViewById(R.id.vip_card_view))
        val edit = next(VIPAddCardActivity::class.java)
        // The editor fills its fields after it opens, so a filled name box is the sign that the
        // card has loaded.
        waitUntil("card $name loaded") { text(edit.findViewById(R.id.ed_card_name)) == name }
        return edit
    }

    @Test
    fun createCardWithColourPointsAndValidity() {
        val list = marketing()
        // 完成 is for picking cards elsewhere, not here
        assertFalse(list.findViewById<android.view.View>(R.id.tv_right).isShown)
        click(list.findViewById(R.id.tv_bottom))
        val add = next(VIPAddCardActivity::class.java)
        val colours = add.findViewById<RecyclerView>(R.id.card_list)
        // Four colours are offered; index 2 is the third one, which is saved as colour id 3.
        waitUntil("colours") { colours.childCount == 4 }
        click(colours.getChildAt(2))
        add.findViewById<EditText>(R.id.ed_card_name).setText("银卡")
        add.findViewById<EditText>(R.id.ed_card_slogan).setText("银卡会员享95折")
        add.findViewById<EditText>(R.id.ed_discount).setText("95")
        add.findViewById<EditText>(R.id.ed_phone).setText("13800000001")
        add.findViewById<EditText>(R.id.ed_notice).setText("仅限本店使用")
        // Marking the new card as main takes that role away from 金卡, as checked at the end.
        add.findViewById<Switch>(R.id.switch_primary_card).isChecked = true

        click(add.findViewById(R.id.integral_layout))
        val points = next(VIPIntegralSettingActivity::class.java)
        points.findViewById<EditText>(R.id.et_full_consume).setText("20")
        points.findViewById<EditText>(R.id.et_integral).setText("2")
        click(points.findViewById(R.id.tv_right))
        assertTrue(points.isFinishing)
        // The summary shows the amount with two decimals, so 20 becomes 20.00.
        assertEquals("每消费20.00元送2积分", text(add.findViewById(R.id.tv_integral)))

        click(add.findViewById(R.id.valid_layout))
        val valid = next(VIPValidTimeActivity::class.java)
        click(valid.findViewById(R.id.expire_1_layout))
        // typed as a user does, into the box that shows 0 once it is cleared
        val days = valid.findViewById<EditText>(R.id.ed_day)
        days.setText("")
        "30".forEach { days.text.insert(days.selectionStart, it.toString()) }
        click(valid.findViewById(R.id.tv_right))
        assertEquals("有效期：30天", text(add.findViewById(R.id.tv_valid)))
        // The discount typed as 95 is shown as 9.5 and stored as 0.95.
        assertEquals("9.5", text(add.findViewById(R.id.tv_discount)))

        click(add.findViewById(R.id.tv_save))
        waitUntil("saved") { add.isFinishing }
        assertTip("添加成功")
        val silver = card("银卡")
        assertEquals(3L, silver.shopMemberCardColorId)
        assertEquals(0.95, silver.discount, 1e-9)
        // integralSwitch is 1 because a points rule was set, and fullConsume and integral keep the
        // typed 20 and 2.
        assertEquals(listOf(1, 20.0, 2), listOf(silver.integralSwitch, silver.fullConsume, silver.integral))
        // expireType 1 is the day-count option chosen with expire_1_layout, holding 30 days.
        assertEquals(listOf(1, 30), listOf(silver.expireType, silver.expireDayNum))
        assertEquals(listOf("13800000001", "仅限本店使用", "银卡会员享95折"), listOf(silver.servicePhone, silver.useNotice, silver.cardSlogan))
        // the new main card takes over from 金卡
        assertEquals(listOf(1, 0), listOf(silver.isDefault, card("金卡").isDefault))
        // The new card also appears in the list screen that is still open.
        row(cards(list), R.id.tv_vip_card_name, "银卡")
    }

    @Test
    fun editCard() {
        val list = marketing()
        val edit = open(list, "金卡")
        assertEquals("编辑会员卡", text(edit.findViewById(R.id.tv_title)))
        assertEquals("每消费10.00元送1积分", text(edit.findViewById(R.id.tv_integral)))
        // 金卡 is seeded with 1 point per 10.00 spent and no expiry.
        assertEquals("永久", text(edit.findViewById(R.id.tv_valid)))
        edit.findViewById<EditText>(R.id.ed_card_name).setText("黑金卡")
        edit.findViewById<EditText>(R.id.ed_discount).setText("85")
        click(edit.findViewById(R.id.tv_save))
        waitUntil("saved") { edit.isFinishing }
        assertTip("修改成功")
        val gold = StubServer.withState { s -> s.cards.cards.getValue(8101) }
        assertEquals("黑金卡", gold.cardName)
        assertEquals(0.85, gold.discount, 1e-9)
        // what was not changed stays
        assertEquals(listOf(2L, 1L, 10L), listOf(gold.shopMemberCardColorId, gold.integral.toLong(), gold.fullConsume.toLong()))
        row(cards(list), R.id.tv_vip_card_name, "黑金卡")
        // a stored 0.53 reopens as 53, not 52
        StubServer.withState { s -> s.cards.cards.getValue(8101).discount = 0.53 }
        // In floating point, 0.53 times 100 is just under 53, so cutting off the fraction would
        // show 52; the editor shows 53.
        assertEquals("53", text(open(list, "黑金卡").findViewById(R.id.ed_discount)))
    }

    @Test
    fun switchCardOnAndOff() {
        val list = marketing()
        // A card that is switched off is marked 已失效 in the list.
        assertEquals("已失效", text(row(cards(list), R.id.tv_vip_card_name, "体验卡").findViewById(R.id.tv_status)))
        var edit = open(list, "体验卡")
        // The editor's right button reads 激活 for a card that is off and 禁用 for one that is on, and
        // either asks for confirmation before acting.
        assertEquals("激活", text(edit.findViewById(R.id.tv_right)))
        click(edit.findViewById(R.id.tv_right))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("switched on") { edit.isFinishing }
        assertTip("会员卡激活成功")
        assertEquals(1, card("体验卡").isEnable)
        // Once the card is on, its status label is hidden in the list.
        waitUntil("list shows it on") { !row(cards(list), R.id.tv_vip_card_name, "体验卡").findViewById<android.view.View>(R.id.tv_status).isShown }

        edit = open(list, "体验卡")
        assertEquals("禁用", text(edit.findViewById(R.id.tv_right)))
        click(edit.findViewById(R.id.tv_right))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("switched off") { edit.isFinishing }
        assertTip("会员卡禁用成功")
        assertEquals(0, card("体验卡").isEnable)
    }

    @Test
    fun saveCardCodeImage() {
        // Storage permissions are granted so the picture can be written to the public Pictures
        // folder.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = marketing()
        click(row(cards(list), R.id.tv_vip_card_name, "金卡").findViewById(R.id.tv_provide_code))
        waitUntil("code dialog") { dialog()?.findViewById<android.view.View>(R.id.tv_save) != null }
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "8101.png")
        // The file is deleted first, so the length check below can only pass on a fresh write,
        // named after the card id 8101.
        saved.delete()
        click(dialog()!!.view(R.id.tv_save))
        waitUntil("picture saved") { saved.length() > 0 }
        assertTip("已保存到相册")
        // Decoding the saved image gives the card's page address under the configured base URL.
        assertEquals(Url.BASE_URL + "shopMemberCard/8101.html", qrText(saved))
    }

    /** Only the shop's owner creates cards. */
    @Test
    fun clerkCannotCreateCard() {
        val list = marketing(Seed.CLERK_PHONE)
        click(list.findViewById(R.id.tv_bottom))
        assertTip("无此权限")
        settle()
        // No editor opens for the clerk: no activity start was recorded.
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }

    /** save checks the fields in order and sends nothing until they hold; the sub-screens refuse empty input. */
    @Test
    fun incompleteCardIsRefused() {
        val list = marketing()
        click(list.findViewById(R.id.tv_bottom))
        val add = next(VIPAddCardActivity::class.java)
        click(add.findViewById(R.id.tv_save))
        assertTip("请填写会员卡名称")
        add.findViewById<EditText>(R.id.ed_card_name).setText("银卡")
        add.findViewById<EditText>(R.id.ed_card_slogan).setText("银卡会员")
        // 120 is capped to 100 as soon as it is typed.
        add.findViewById<EditText>(R.id.ed_discount).setText("120")
        assertEquals("100", text(add.findViewById(R.id.ed_discount)))
        // A landline number with a dash is refused as a service phone.
        add.findViewById<EditText>(R.id.ed_phone).setText("0571-8888")
        settle(1100)
        click(add.findViewById(R.id.tv_save))
        assertTip("请填写合法客服电话")
        add.findViewById<EditText>(R.id.ed_phone).setText("13800000001")
        settle(1100)
        click(add.findViewById(R.id.tv_save))
        assertTip("请填写使用须知")
        settle()
        assertFalse(add.isFinishing)
        // There are still only the two seeded cards, so nothing was saved.
        assertEquals(2, StubServer.withState { s -> s.cards.cards.size })

        click(add.findViewById(R.id.integral_layout))
        val points = next(VIPIntegralSettingActivity::class.java)
        // A zero amount is refused.
        points.findViewById<EditText>(R.id.et_full_consume).setText("0")
        click(points.findViewById(R.id.tv_right))
        assertTip("请输入金额")
        points.findViewById<EditText>(R.id.et_full_consume).setText("10")
        // 99999999999 is above the largest Int value, 2147483647, and is refused.
        points.findViewById<EditText>(R.id.et_integral).setText("99999999999")
        settle(1100)
        click(points.findViewById(R.id.tv_right))
        assertTip("请输入可获得积分数")
        assertFalse(points.isFinishing)

        click(add.findViewById(R.id.valid_layout))
        val valid = next(VIPValidTimeActivity::class.java)
        // The second validity option needs an end date, so with none chosen it refuses.
        click(valid.findViewById(R.id.expire_2_layout))
        click(valid.findViewById(R.id.tv_right))
        assertTip("请选择到期时间")
        assertFalse(valid.isFinishing)
    }

    /**
     * The saved image's ARGB pixels are passed through a luminance source and a hybrid binarizer
     * to ZXing's multi-format reader, which throws if it finds no code.
     */
    private fun qrText(file: File): String {
        val bytes = file.readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
