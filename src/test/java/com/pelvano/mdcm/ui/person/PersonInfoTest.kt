/*
 * Checks the person info screen against the seeded merchant account. With a registered account,
 * every field shows from it. With the server's merchant infos cleared, the screen falls back to
 * the shop's name and owner and hides the rows that only the account fills. Both tests open the
 * screen from the person tab and wait for one field before reading the rest.
 */
package com.pelvano.mdcm.ui.person

import android.view.View
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class PersonInfoTest : AppTest() {

    private fun PersonInfoActivity.shown(id: Int) = text(findViewById(id))

    private fun PersonInfoActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theMerchantsRegisteredAccount() {
        val info = fromPersonTab(R.id.tv_person, PersonInfoActivity::class.java)
        waitUntil("the account") { info.shown(R.id.tv_name) == "示例餐饮管理有限公司" }
        // The shop id row shows the owner's user id.
        assertEquals(Seed.OWNER_ID.toString(), info.shown(R.id.tv_shop_id))
        assertEquals("示例餐厅", info.shown(R.id.tv_simple_name))
        assertEquals("餐饮服务；食品销售", info.shown(R.id.tv_range))
        assertEquals("示例路1号", info.shown(R.id.tv_address))
        assertEquals("陈店长", info.shown(R.id.tv_person_name))
        assertEquals(Seed.OWNER_PHONE, info.shown(R.id.tv_phone))
        assertEquals("6222 **** **** 0018", info.shown(R.id.tv_bank))
        assertEquals("示例银行杭州分行", info.shown(R.id.tv_bank_name))
        assertEquals("赵推广", info.shown(R.id.tv_promoter_name))
        // The promoter row shows, while the Alipay row stays hidden.
        assertEquals(listOf(true, false), listOf(info.visible(R.id.promoter_layout), info.visible(R.id.ali_layout)))
    }

    @Test
    fun aShopWithoutARegisteredAccountShowsItsOwnerAndHidesTheRest() {
        // Only the registered accounts are cleared; the shop and its owner stay in server state.
        StubServer.withState { it.merchants.infos.clear() }
        val info = fromPersonTab(R.id.tv_person, PersonInfoActivity::class.java)
        waitUntil("the account") { info.shown(R.id.tv_phone) == Seed.OWNER_PHONE }
        assertEquals("示例餐厅", info.shown(R.id.tv_name))
        assertEquals("店主", info.shown(R.id.tv_person_name))
        for (id in listOf(R.id.range_layout, R.id.city_layout, R.id.email_layout, R.id.bank_layout, R.id.bank_name_layout, R.id.promoter_layout)) {
            assertEquals(false, info.visible(id))
        }
    }
}
