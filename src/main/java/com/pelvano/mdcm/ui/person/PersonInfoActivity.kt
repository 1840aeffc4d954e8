/*
 * Loads the merchant account and fills the profile screen. initView inflates the layout and sets
 * up the title bar, then sends one form POST. The parsed AccountInfo is written into the binding
 * on the main thread. Each optional row is hidden when its string comes back empty, and the shop
 * id is read from locally stored values rather than from the response.
 */
package com.pelvano.mdcm.ui.person

import android.view.LayoutInflater
import android.view.View
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.bean.AccountInfo
import com.pelvano.mdcm.databinding.AcPersonInfoBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.getLong
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

class PersonInfoActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcPersonInfoBinding

    override fun initView() {
        binding = AcPersonInfoBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "商户信息"
        binding.titleLayout.ivBack.onClickDelayed { finish() }

        accountInfo()
    }

    /**
     * lifeOnMain ties the request to this activity and delivers results on the main thread, so the
     * binding writes run on the UI thread. The error callback is empty, so a failed request leaves
     * the layout's default contents in place.
     */
    private fun accountInfo() {
        RxHttp.postForm("api/Shoper_accountInfo")
            .setDomainToWangFuIfAbsent()
            .toObservableResponse<AccountInfo>()
            .lifeOnMain(this)
            .subscribe({
                // Comes from the stored "newUserId" long, not from AccountInfo.
                binding.tvShopId.text = getLong("newUserId").toString()
                binding.nameLayout.visibility = if (it.businessName.isEmpty()) View.GONE else View.VISIBLE
                binding.tvName.text = it.businessName
                binding.rangeLayout.visibility = if (it.businessRange.isEmpty()) View.GONE else View.VISIBLE
                binding.tvRange.text = it.businessRange
                binding.cityLayout.visibility = if (it.businessCity.isEmpty()) View.GONE else View.VISIBLE
                binding.tvCity.text = it.businessCity
                binding.addressLayout.visibility = if (it.businessAddress.isEmpty()) View.GONE else View.VISIBLE
                binding.tvAddress.text = it.businessAddress
                // Simple name, contact name and phone get no visibility toggle, so their rows stay
                // visible even when empty.
                binding.tvSimpleName.text = it.businessSimpleName
                binding.tvPersonName.text = it.contactPersonName
                binding.emailLayout.visibility = if (it.contactEmail.isEmpty()) View.GONE else View.VISIBLE
                binding.tvEmail.text = it.contactEmail
                binding.tvPhone.text = it.contactPhoneNum
                binding.aliLayout.visibility = if (it.alipayAccount.isEmpty()) View.GONE else View.VISIBLE
                binding.tvAli.text = it.alipayAccount
                binding.tvAliName.text = it.alipayPersonName
                binding.bankLayout.visibility = if (it.bankAccountNo.isEmpty()) View.GONE else View.VISIBLE
                binding.tvBank.text = it.bankAccountNo
                binding.bankNameLayout.visibility = if (it.bankName.isEmpty()) View.GONE else View.VISIBLE
                binding.tvBankName.text = it.bankName
                binding.bankAccountLayout.visibility = if (it.bankAccountName.isEmpty()) View.GONE else View.VISIBLE
                binding.tvBankAccount.text = it.bankAccountName
                binding.bankLocationLayout.visibility = if (it.bankLocation.isEmpty()) View.GONE else View.VISIBLE
                binding.tvBankLocation.text = it.bankLocation
                // The promoter block is shown or hidden by promoterInfo alone, while its three
                // text fields come from separate properties. The numeric promoterUserId is turned
                // into text, so 0 shows as "0".
                binding.promoterLayout.visibility = if (it.promoterInfo.isEmpty()) View.GONE else View.VISIBLE
                binding.tvPromoterId.text = it.promoterUserId.toString()
                binding.tvPromoterName.text = it.promoterFullName
                binding.tvPromoterPhone.text = it.promoterPhoneNum
            }, {})
    }
}
