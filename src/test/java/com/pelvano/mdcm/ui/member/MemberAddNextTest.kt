/*
 * Tests the member form that opens after a phone check: creating a member with card, birthday and
 * area, editing an existing one, and its required fields. The top-level helpers are shared with
 * other member tests: pick turns a WheelPicker by touch to a value, openCard goes from the member
 * list to the form, and chooseCard pulls the card list down so it loads, then taps a card. Each
 * test then reads the saved member back from the stub server by phone.
 */
package com.pelvano.mdcm.ui.member

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.itheima.wheelpicker.WheelPicker
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

/** Drags [wheel] as a finger would until it shows [value]. */
fun AppTest.pick(wheel: WheelPicker, value: String) {
    // A wheel's data can arrive later, so time moves on in 50 ms steps until the value is among
    // its items.
    waitUntil("$value on the wheel") { elapse(50); wheel.data.any { it.toString() == value } }
    // Rows to move; for example, with the wheel on item 2 and the value at item 5, steps is 3.
    val steps = wheel.data.indexOfFirst { it.toString() == value } - wheel.currentItemPosition
    if (steps == 0) return
    val y = wheel.height / 2f
    // itemHeight is read by reflection; the finger moves against the direction of travel, so 3
    // steps with 40 px rows is a drag up of 120 px.
    val dy = -steps * ReflectionHelpers.getField<Float>(wheel, "itemHeight")
    for ((action, at) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy)) {
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, at, 0))
    }
    // Moves time on 50 ms after the release before the caller reads the wheel or turns another
    // one.
    elapse(50)
}

/** From the member list: 添加, the phone, 下一步. */
fun AppTest.openCard(phone: String): MemberAddNextActivity {
    click(members().findViewById(R.id.tv_add))
    val check = next(MemberCheckPhoneActivity::class.java)
    check.findViewById<EditText>(R.id.ed_phone).setText(phone)
    click(check.findViewById(R.id.tv_next))
    return next(MemberAddNextActivity::class.java)
}

/**
 * Picks the card [name] on the card list the form opened. That list (not one of the member screens)
 * has no pull-to-refresh header in its layout, so it loads when the user pulls it down.
 */
fun AppTest.chooseCard(name: String) {
    val cards = next(VIPMarketingActivity::class.java)
    val layout = cards.findViewById<View>(R.id.refresh_layout)
    val x = layout.width / 2f
    layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
    // Twenty moves of 40 px each take the finger from y 10 to 810 over 200 ms, before the release
    // at 810.
    for (i in 1..20) layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, MotionEvent.ACTION_MOVE, x, 10f + i * 40, 0))
    layout.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, x, 810f, 0))
    val row = row(cards.findViewById<RecyclerView>(R.id.card_list), R.id.tv_vip_card_name, name)
    click(row.findViewById(R.id.vip_card_view))
    // Tapping a card closes the list; the caller then waits for the form to show the chosen card.
    assertTrue(cards.isFinishing)
}

@Config(qualifiers = "w360dp-h1200dp")
class MemberAddNextTest : AppTest() {

    /** The area dialog of [form], with 江苏省 苏州市 姑苏区 picked on its wheels. */
    private fun areaWithGusuPicked(form: MemberAddNextActivity): Dialog {
        settle(1100)
        click(form.findViewById(R.id.area_layout))
        val d = dialog()!!
        pick(d.view(R.id.province_pv), "江苏省")
        pick(d.view(R.id.city_pv), "苏州市")
        pick(d.view(R.id.district_pv), "姑苏区")
        return d
    }

    @Test
    fun unknownPhoneOpensTheFormAndTheMemberIsRegisteredWithBirthdayAndArea() {
        val form = openCard("13900000099")
        assertEquals("13900000099", text(form.findViewById(R.id.tv_phone)))
        form.findViewById<EditText>(R.id.ed_name).setText("赵敏")
        // This female option reaches the stub as sex 0, as checked at the end.
        click(form.findViewById(R.id.female_layout))
        click(form.findViewById(R.id.card_layout))
        chooseCard("金卡")
        waitUntil("card chosen") { text(form.findViewById(R.id.tv_card_name)) == "金卡" }

        click(form.findViewById(R.id.expand_layout))
        click(form.findViewById(R.id.birthday_layout))
        var d = dialog()!!
        pick(d.view(R.id.year_pv), "1995年")
        pick(d.view(R.id.month_pv), "2月")
        pick(d.view(R.id.day_pv), "28日")
        click(d.view(R.id.tv_sure))
        assertEquals("1995-02-28", text(form.findViewById(R.id.tv_birthday)))

        // a district picked, then another province: that province's first city and district
        d = areaWithGusuPicked(form)
        // Changing only the province after 姑苏区 was picked resets the other wheels: the city shows
        // 北京市 and the district its first entry, 东城区.
        pick(d.view(R.id.province_pv), "北京市")
        // The district wheel refills asynchronously, so the test waits for 东城区 to lead it before
        // confirming.
        waitUntil("北京市's districts") { elapse(50); d.view<WheelPicker>(R.id.district_pv).data.firstOrNull() == "东城区" }
        click(d.view(R.id.tv_sure))
        assertEquals(listOf("北京市", "北京市", "东城区"), listOf(R.id.tv_province, R.id.tv_city, R.id.tv_district).map { text(form.findViewById(it)) })

        d = areaWithGusuPicked(form)
        click(d.view(R.id.tv_sure))
        assertEquals(listOf("江苏省", "苏州市", "姑苏区"), listOf(R.id.tv_province, R.id.tv_city, R.id.tv_district).map { text(form.findViewById(it)) })
        form.findViewById<EditText>(R.id.ed_remark).setText("靠窗")

        click(form.findViewById(R.id.tv_right))
        next(MemberBindWXActivity::class.java)
        assertTrue(form.isFinishing)
        // single requires exactly one member with this phone, so the form saved the member once.
        val m = StubServer.withState { s -> s.members.members.values.single { it.phoneNum == "13900000099" } }
        assertEquals(listOf("赵敏", 0, "1995-02-28", "靠窗"), listOf(m.fullName, m.sex, m.birthday, m.remark))
        // The picked area and the 金卡 card are stored as the ids 320000, 320500, 320508 and 8101.
        assertEquals(listOf(320000L, 320500L, 320508L, 8101L), listOf(m.provinceId, m.cityId, m.districtId, m.shopMemberCardId))
    }

    @Test
    fun editTheProfileFromTheMembersPage() {
        val detail = memberPage("张伟")
        // The seeded area text ends with a space after the district, as the page writes it.
        waitUntil("area shown") { text(detail.findViewById(R.id.tv_area)) == "江苏省苏州市 姑苏区 " }
        click(detail.findViewById(R.id.tv_right))
        val form = next(MemberAddNextActivity::class.java)
        waitUntil("profile loaded") { elapse(50); text(form.findViewById(R.id.tv_district)) == "姑苏区" }
        assertEquals(listOf("张伟", "金卡", "1990-05-12", "江苏省", "苏州市"),
            listOf(R.id.ed_name, R.id.tv_card_name, R.id.tv_birthday, R.id.tv_province, R.id.tv_city).map { text(form.findViewById(it)) })

        form.findViewById<EditText>(R.id.ed_name).setText("张伟强")
        click(form.findViewById(R.id.birthday_layout))
        val d = dialog()!!
        // Only month and day are picked, so the year stays 1990 and the birthday saves as
        // 1990-06-01.
        pick(d.view(R.id.month_pv), "6月")
        pick(d.view(R.id.day_pv), "1日")
        click(d.view(R.id.tv_sure))
        click(form.findViewById(R.id.tv_right))
        waitUntil("saved") { form.isFinishing }
        assertEquals("会员信息修改成功！", tip())
        waitUntil("page shows the change") { text(detail.findViewById(R.id.tv_vip_name)) == "张伟强" }
        assertEquals("1990-06-01", text(detail.findViewById(R.id.tv_birthday)))
        val m = StubServer.withState { s -> s.members.members.values.single { it.phoneNum == "13900000011" } }
        // The fields this edit did not touch, the remark and the district, are kept on the stub.
        assertEquals(listOf("张伟强", "1990-06-01", "不吃辣", 320508L), listOf(m.fullName, m.birthday, m.remark, m.districtId))
    }

    @Test
    fun nameAndCardAreRequiredAndTheBirthdayKeepsADayOfItsMonth() {
        val form = openCard("13900000098")
        click(form.findViewById(R.id.tv_right))
        assertEquals("请输入姓名", tip())
        form.findViewById<EditText>(R.id.ed_name).setText("钱多多")
        settle(1100)
        click(form.findViewById(R.id.tv_right))
        // Name is checked before card: each tip appears only once the earlier field is filled, and
        // no member is created while either is missing.
        assertEquals("请选择会员卡", tip())
        assertTrue(StubServer.withState { s -> s.members.members.values.none { it.phoneNum == "13900000098" } })

        click(form.findViewById(R.id.expand_layout))
        click(form.findViewById(R.id.birthday_layout))
        val d = dialog()!!
        // The day is picked before the month, so choosing 2月 has to cut 31 down: in 2000, the year
        // the dialog shows, February has 29 days, so the day becomes 29.
        pick(d.view(R.id.day_pv), "31日")
        pick(d.view(R.id.month_pv), "2月")
        click(d.view(R.id.tv_sure))
        assertEquals("2000-02-29", text(form.findViewById(R.id.tv_birthday)))
    }
}
