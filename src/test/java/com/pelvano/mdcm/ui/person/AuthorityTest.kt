/*
 * Checks the authority screen reached from the person tab: which authorities each worker's row
 * shows as held, that a change is saved to the server, and that only the owner may change
 * authorities and only for another worker. worker() waits until a named row has bound all nine
 * authority toggles before returning it. held() reads the selected toggles from each toggle's
 * background drawable, and toggle() taps one by its label. clerkHolds() reads the clerk's record
 * on the server, to compare with what the screen shows.
 */
package com.pelvano.mdcm.ui.person

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.fragment.PersonFrag
import com.pelvano.mdcm.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.Seed
import stubserver.StubServer

class AuthorityTest : AppTest() {

    /** The row of the worker [name]. */
    private fun AuthorityActivity.worker(name: String): View {
        val list = findViewById<RecyclerView>(R.id.staff_list)
        // A row counts as ready only when its inner list has nine toggle rows. Returning earlier
        // would let held() read a half-bound list.
        waitUntil("$name's authorities") {
            rows(list, R.id.tv_save).any { text(it.findViewById(R.id.tv_name)) == name && rows(it.findViewById(R.id.authority_list), R.id.img_select).size == 9 }
        }
        // The row is looked up again after the wait, because the one found inside the wait
        // condition is not kept.
        return rows(list, R.id.tv_save).first { text(it.findViewById(R.id.tv_name)) == name }
    }

    /** The authorities the row shows as held. */
    private fun held(worker: View): List<String> = rows(worker.findViewById(R.id.authority_list), R.id.img_select)
        .filter { shadowOf(it.findViewById<ImageView>(R.id.img_select).background).createdFromResId == R.mipmap.ic_authority_select }
        .map { text(it.findViewById(R.id.tv_name)) }

    /**
     * Taps the toggle row whose label matches. first throws when no row carries that label.
     */
    private fun toggle(worker: View, authority: String) =
        click(rows(worker.findViewById(R.id.authority_list), R.id.img_select).first { text(it.findViewById(R.id.tv_name)) == authority })

    /**
     * Returns the clerk's authority ids as the server stores them, as a set so that order is
     * ignored.
     */
    private fun clerkHolds(): Set<Int> = StubServer.withState { s -> s.account.users.getValue(Seed.CLERK_ID).authorities.toSet() }

    @Test
    fun giveTheClerkGoodsManagementAndSeeItKept() {
        var screen = fromPersonTab(R.id.authority_layout, AuthorityActivity::class.java)
        // The owner's row shows all nine authorities as held.
        assertEquals(9, held(screen.worker("店主")).size)
        var clerk = screen.worker("店员小王")
        assertEquals(listOf("订单处理", "收银结账", "桌台管理"), held(clerk))
        // The save button stays hidden while nothing in the row has been changed.
        assertEquals(View.GONE, clerk.findViewById<View>(R.id.tv_save).visibility)

        toggle(clerk, "商品管理")
        assertEquals(View.VISIBLE, clerk.findViewById<View>(R.id.tv_save).visibility)
        click(clerk.findViewById(R.id.tv_save))
        // The row is fetched again through worker(), since the list may rebind after the save. A
        // hidden save button marks the save as done.
        waitUntil("saved") { screen.worker("店员小王").findViewById<View>(R.id.tv_save).visibility == View.GONE }
        // The server now keeps four ids for the clerk, where the other test shows that the seed
        // gives three.
        assertEquals(setOf(1, 3, 4, 9), clerkHolds())

        click(screen.findViewById(R.id.iv_back))
        // Reopening the screen reloads it from the server, so seeing the new authority there
        // proves it was kept. It appears in the list's own order, not in the order it was toggled.
        screen = fromPersonTab(R.id.authority_layout, AuthorityActivity::class.java)
        clerk = screen.worker("店员小王")
        assertEquals(listOf("订单处理", "收银结账", "商品管理", "桌台管理"), held(clerk))
    }

    @Test
    fun onlyTheOwnerSetsAuthoritiesAndOnlyAWorkers() {
        // the owner's own row: refused, the row stays unsaved
        var screen = fromPersonTab(R.id.authority_layout, AuthorityActivity::class.java)
        val owner = screen.worker("店主")
        toggle(owner, "订单退款")
        click(owner.findViewById(R.id.tv_save))
        settle()
        // A refused save leaves the save button visible, which is how the refusal shows on screen.
        assertEquals(View.VISIBLE, owner.findViewById<View>(R.id.tv_save).visibility)

        // a clerk may look, not change
        click(screen.findViewById(R.id.iv_back))
        // Logging in as the clerk and launching again gives a new MainActivity. The person tab is
        // opened by a tap, and the test waits for PersonFrag's view before tapping its authority
        // entry.
        loginAs(Seed.CLERK_PHONE)
        launch()
        val main = next(MainActivity::class.java)
        click(main.findViewById(R.id.person_layout))
        waitUntil("the person tab") { main.supportFragmentManager.fragments.any { it is PersonFrag && it.view != null } }
        click(main.supportFragmentManager.fragments.first { it is PersonFrag }.requireView().findViewById(R.id.authority_layout))
        screen = next(AuthorityActivity::class.java)
        val clerk = screen.worker("店员小王")
        toggle(clerk, "会员管理")
        click(clerk.findViewById(R.id.tv_save))
        settle()
        // The clerk's own save is refused as well: the button stays visible and the server still
        // holds the seed's three ids.
        assertEquals(View.VISIBLE, clerk.findViewById<View>(R.id.tv_save).visibility)
        assertEquals(setOf(1, 3, 9), clerkHolds())
    }
}
