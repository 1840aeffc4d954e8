/*
 * Checks the member management screens: the list with each member's balance and binding status, a
 * search by part of a phone number that narrows the list to one member and opens their detail, and
 * the add flow that checks a phone number before opening the matching member. Both tests wait on
 * shown text, because results appear only after the clicks.
 */
package com.pelvano.mdcm.ui.member

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.Seed
import java.time.Duration

@Config(qualifiers = "w360dp-h1200dp")
class MemberManagerTest : AppTest() {

    @Test
    fun listAndSearchByPhoneThenOpenTheMember() {
        val screen = fromManager("会员管理", MemberManagerActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.member_list)
        val zhang = row(list, R.id.tv_vip_name, "张伟")
        // Three seeded members are expected; children without a name view are not counted.
        assertEquals(3, list.children.count { it.findViewById<View>(R.id.tv_vip_name) != null })
        assertEquals("余额:120.50元", text(zhang.findViewById<TextView>(R.id.tv_vip_info)))
        assertEquals("已绑定", text(zhang.findViewById<TextView>(R.id.tv_bind_status)))

        val search = screen.findViewById<EditText>(R.id.et_search_code)
        search.setText("0012")
        // The search runs on the editor's search action, which is sent here directly rather than
        // through a keyboard.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("one member found") {
            elapse(100)
            // The whole list of names is compared, so the wait ends only once the list holds just
            // 李娜, whose number 13900000012 contains 0012.
            list.children.mapNotNull { it.findViewById<TextView>(R.id.tv_vip_name)?.text?.toString() }.toList() == listOf("李娜")
        }
        click(list.getChildAt(0))
        val detail = next(MemberUserDetailActivity::class.java)
        waitUntil("member shown") { text(detail.findViewById(R.id.tv_vip_phone)) == "13900000012" }
        assertEquals("李娜", text(detail.findViewById(R.id.tv_vip_name)))
        assertEquals("未绑定", text(detail.findViewById(R.id.tv_bind_wx)))
    }

    @Test
    fun aKnownPhoneOpensItsMemberAndABadOneIsRefused() {
        click(members().findViewById(R.id.tv_add))
        val check = next(MemberCheckPhoneActivity::class.java)
        // Ten digits is one short of a mobile number, so the page refuses it with a tip and stays
        // open.
        check.findViewById<EditText>(R.id.ed_phone).setText("1390000001")
        click(check.findViewById(R.id.tv_next))
        assertEquals("请输入正确的手机号", tip())
        settle(1100)
        check.findViewById<EditText>(R.id.ed_phone).setText("13900000013")
        click(check.findViewById(R.id.tv_next))
        val detail = next(MemberUserDetailActivity::class.java)
        // The check page finishes once it hands over to the member detail.
        assertTrue(check.isFinishing)
        // A number that belongs to a seeded member opens that member, here 王芳.
        waitUntil("member shown") { text(detail.findViewById(R.id.tv_vip_name)) == "王芳" }
    }
}
