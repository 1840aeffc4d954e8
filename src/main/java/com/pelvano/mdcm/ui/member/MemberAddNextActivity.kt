/*
 * Collects a shop member's details on one screen, and either creates the member or saves changes
 * to an existing one, depending on whether a non-zero shopMemberId arrived in the intent extras.
 * Each input widget writes straight into the shared `member` object as the user types or picks a
 * value. A card chosen on VIPMarketingActivity comes back through EventBus event 1009. The title's
 * right button checks the name and card, then sends either the create request, which leads on to
 * MemberBindWXActivity, or the modify request. In edit mode the stored member is fetched first,
 * and its area names are read from local DAOs on a background pool.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.BindQrCode
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcMemberAddNextBinding
import com.pelvano.mdcm.dialog.AreaDF
import com.pelvano.mdcm.dialog.BirthdayDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap

class MemberAddNextActivity : BaseScreenActivity() {
    lateinit var binding: AcMemberAddNextBinding
    /**
     * Zero means adding a new member, and any other value means editing that member; it sets the
     * button text, the step view and which request the button sends.
     */
    private var shopMemberId = 0L
    private var phone = ""
    /**
     * Both requests read their parameters from this object, and findShopMember replaces the whole
     * instance, so the listeners always write into whichever instance is current.
     */
    var member = Member()
    /**
     * True means collapsed: the first tap on expandLayout flips it to false, which makes
     * contentLayout visible.
     */
    private var expand = true

    /**
     * The area names are kept so AreaDF can reopen on the current choice; only the matching ids go
     * into member.
     */
    var mProvinceName = ""
    var mCityName = ""
    var mDistrictName = ""

    /**
     * Only event type 1009 is acted on, and its message is cast to MemberCard; other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1009 -> {
                updateCard(entity.eventMessage as MemberCard)
            }
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcMemberAddNextBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            // The string template turns a missing "phone" extra into the text "null", not an empty
            // string.
            phone = "${extras.getString("phone")}"
            // getLong returns 0 when the key is absent, which selects add mode.
            shopMemberId = extras.getLong("shopMemberId")
        }
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvTitle.text = "填写信息"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        if (shopMemberId == 0L) {
            binding.titleLayout.tvRight.text = "下一步"
            binding.stepView.visibility = View.VISIBLE
        } else {
            binding.titleLayout.tvRight.text = "保存"
        }
        member.phoneNum = phone
        binding.tvPhone.text = phone
        // The name reaches member only through this listener, including text set later by
        // findShopMember.
        binding.edName.afterTextChanged { member.fullName = it }
        binding.titleLayout.tvRight.onClickDelayed {
            // The name is checked before the card; shopMemberCardId stays 0 until updateCard or
            // findShopMember sets it.
            if (member.fullName.isEmpty()) {
                ToastUtils.showShort("请输入姓名")
                return@onClickDelayed
            }
            if (member.shopMemberCardId == 0L) {
                ToastUtils.showShort("请选择会员卡")
                return@onClickDelayed
            }
            if (shopMemberId == 0L) {
                getBindWxQrValue()
            } else {
                modifyShopMember()
            }
        }
        // In this screen, sex 1 is the man option and sex 0 is the female option; the same mapping
        // drives the radio icons in findShopMember.
        binding.manLayout.onClickDelayed {
            member.sex = 1
            binding.ivMan.setBackgroundResource(R.mipmap.ic_radio_selected)
            binding.ivFemale.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
        }
        binding.femaleLayout.onClickDelayed {
            member.sex = 0
            binding.ivMan.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
            binding.ivFemale.setBackgroundResource(R.mipmap.ic_radio_selected)
        }
        // startActivity returns no result, so the chosen card arrives only through the 1009 event
        // handled in onEvent.
        binding.cardLayout.onClickDelayed {
            val intent = Intent(activity, VIPMarketingActivity::class.java)
            intent.putExtra("isEnable", true)
            intent.putExtra("selectSingle", true)
            startActivity(intent)
        }
        binding.expandLayout.onClickDelayed {
            expand = !expand
            // For example, after the first tap expand is false, so the "on" icon shows and
            // contentLayout becomes VISIBLE.
            binding.ivExpand.setBackgroundResource(if (expand) R.mipmap.ic_expand_off else R.mipmap.ic_expand_on)
            binding.contentLayout.visibility = if (expand) View.GONE else View.VISIBLE
        }
        binding.birthdayLayout.onClickDelayed {
            // The dialog opens on the current birthday, and the chosen string is stored as given;
            // it is sent to the server only if it is not empty.
            XPopup.Builder(activity).asCustom(BirthdayDF(activity, member.birthday) { birthday ->
                member.birthday = birthday
                binding.tvBirthday.text = member.birthday
            }).show()
        }
        binding.areaLayout.onClickDelayed {
            // The callback stores the names for display and for reopening the dialog, and stores
            // the ids for the requests.
            XPopup.Builder(activity).asCustom(
                AreaDF(activity, mProvinceName, mCityName, mDistrictName) { provinceName, provinceId, cityName, cityId, districtName, districtId ->
                    mProvinceName = provinceName
                    mCityName = cityName
                    mDistrictName = districtName
                    member.provinceId = provinceId
                    member.cityId = cityId
                    member.districtId = districtId
                    binding.tvProvince.text = mProvinceName
                    binding.tvCity.text = mCityName
                    binding.tvDistrict.text = mDistrictName
                }).show()
        }
        // Typing 12 characters shows "12/250"; the counter only displays the length and does not
        // limit it.
        binding.tvRemark.text = "0/250"
        binding.edRemark.afterTextChanged {
            binding.tvRemark.text = "${it.length}/250"
            member.remark = it
        }
        // The load runs after every listener is attached, so the setText on edName in the response
        // copies the stored name back into member.
        if (shopMemberId != 0L) {
            findShopMember()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hintKeyBoard2(activity)
    }

    /**
     * This fills both fields that the button check and the requests use, so a picked card
     * satisfies the card check.
     */
    private fun updateCard(card: MemberCard) {
        member.cardName = card.cardName
        member.shopMemberCardId = card.shopMemberCardId
        binding.tvCardName.text = member.cardName
    }

    private fun findShopMember() {
        WaitDialog.show("查询会员信息...")
        val map = HashMap<String?, Any?>()
        map["shopMemberId"] = shopMemberId
        RxHttp.postForm("api/ShopMember_findShopMember")
            .addAll(map).toObservableResponse<Member>().lifeOnMain(this)
            .subscribe(Consumer {
                WaitDialog.dismiss()
                // From here on, member is the server's copy, including its phone number and card
                // id, and all later edits go into it.
                member = it
                binding.edName.setText(member.fullName)
                binding.ivMan.setBackgroundResource(if (member.sex == 1) R.mipmap.ic_radio_selected else R.mipmap.ic_radio_disseleceted)
                binding.ivFemale.setBackgroundResource(if (member.sex == 0) R.mipmap.ic_radio_selected else R.mipmap.ic_radio_disseleceted)
                binding.tvCardName.text = member.cardName
                binding.tvBirthday.text = member.birthday
                // Area names are looked up from the local database off the main thread
                BaseApp.fixedThreadPool.execute {
                    // Each lookup depends on the one above it: the city is looked up only when a
                    // province is set, and the district only when a city is set. For example, with
                    // provinceId set and cityId 0, only the province label is filled. Each name is
                    // pushed to the UI as soon as it is found.
                    if (member.provinceId != 0L) {
                        mProvinceName = BaseApp.provinceDaoManager.getProvinceName(member.provinceId)!!
                        runOnUiThread { binding.tvProvince.text = mProvinceName }
                        if (member.cityId != 0L) {
                            mCityName = BaseApp.cityDaoManager.getCityName(member.provinceId, member.cityId)!!
                            runOnUiThread { binding.tvCity.text = mCityName }
                            if (member.districtId != 0L) {
                                mDistrictName = BaseApp.districtDaoManager.getDistrictName(member.cityId, member.districtId)!!
                                runOnUiThread { binding.tvDistrict.text = mDistrictName }
                            }
                        }
                    }
                }
            }, Consumer {
                WaitDialog.dismiss()
            })
    }

    /**
     * The create request always sends name, phone, sex and card. The optional fields are added
     * only when they are non-empty or non-zero; for example, provinceId 0 is left out.
     */
    private fun getBindWxQrValue() {
        val map = HashMap<String?, Any?>()
        map["fullName"] = member.fullName
        map["phoneNum"] = member.phoneNum
        map["sex"] = member.sex
        map["shopMemberCardId"] = member.shopMemberCardId
        if (member.remark.isNotEmpty()) {
            map["remark"] = member.remark
        }
        if (member.birthday.isNotEmpty()) {
            map["birthday"] = member.birthday
        }
        if (member.provinceId != 0L) {
            map["provinceId"] = member.provinceId
        }
        if (member.cityId != 0L) {
            map["cityId"] = member.cityId
        }
        if (member.districtId != 0L) {
            map["districtId"] = member.districtId
        }
        WaitDialog.show("添加会员信息...")
        RxHttp.postForm("api/ShopMember_getBindWxQrValue")
            .addAll(map).toObservableResponse<BindQrCode>().lifeOnMain(this)
            .subscribe(Consumer {
                WaitDialog.dismiss()
                // The next screen gets the shopMemberId that the server returned, not this
                // screen's own field, which is 0 in add mode.
                val intent = Intent(activity, MemberBindWXActivity::class.java)
                intent.putExtra("shopMemberCardId", member.shopMemberCardId)
                intent.putExtra("shopMemberId", it.shopMemberId)
                intent.putExtra("canRecharge", true)
                startActivity(intent)
                // The 1006 event carries the phone number and is posted before this screen
                // finishes.
                EventBus.getDefault().post(EventBusEntity(1006, member.phoneNum))
                finish()
            }, Consumer {
                WaitDialog.dismiss()
            })
    }

    /**
     * Unlike the create request, this one sends shopMemberId and no phoneNum; the optional fields
     * follow the same non-empty and non-zero rule.
     */
    private fun modifyShopMember() {
        val map = HashMap<String?, Any?>()
        map["shopMemberId"] = shopMemberId
        map["fullName"] = member.fullName
        map["sex"] = member.sex
        map["shopMemberCardId"] = member.shopMemberCardId
        if (member.remark.isNotEmpty()) {
            map["remark"] = member.remark
        }
        if (member.birthday.isNotEmpty()) {
            map["birthday"] = member.birthday
        }
        if (member.provinceId != 0L) {
            map["provinceId"] = member.provinceId
        }
        if (member.cityId != 0L) {
            map["cityId"] = member.cityId
        }
        if (member.districtId != 0L) {
            map["districtId"] = member.districtId
        }
        WaitDialog.show("修改会员信息...")
        RxHttp.postForm("api/ShopMember_modifyShopMember")
            .addAll(map).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe(Consumer {
            }, Consumer { throwable ->
                WaitDialog.dismiss()
                // Success arrives through the error path with code 1
                val code = getCode(throwable)
                // Only code 1 is handled; with any other code the dialog closes and the screen
                // stays open without a message. The success consumer is empty, so the dialog is
                // dismissed only on this path.
                when (code) {
                    1 -> {
                        ToastUtils.showShort("会员信息修改成功！")
                        // Event 1010 is posted before event 1006, and both go out before finish.
                        EventBus.getDefault().post(EventBusEntity(1010, "会员信息修改成功！"))
                        EventBus.getDefault().post(EventBusEntity(1006, member.phoneNum))
                        finish()
                    }
                }
            })
    }
}
