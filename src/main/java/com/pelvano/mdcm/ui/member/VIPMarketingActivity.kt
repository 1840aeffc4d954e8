/*
 * Shows a paged list of shop member cards loaded over HTTP, and acts on a card tap in one of three
 * ways set by the intent flags: open it for editing, return it as the single pick, or toggle it in
 * a multi-selection. initView reads those flags and wires the views, and attaching to the window
 * starts an auto refresh. The refresh listener calls getRefreshData, which resets paging and calls
 * shopMemberCardList. Each response re-marks cards found in the comma-joined shopMemberCardIds and
 * then advances pageNo. An EventBus 1011 event reloads the list, and every activity result is
 * passed to UMShareAPI.
 */
package com.pelvano.mdcm.ui.member

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.umeng.socialize.UMShareAPI
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.MemberCardAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcVipMarketingBinding
import com.pelvano.mdcm.dialog.SaveCardCodeDF
import com.pelvano.mdcm.dialog.YMShareDF
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class VIPMarketingActivity : BaseScreenActivity(true) {
    /**
     * Lazy, so showShare is read on first use, which is in initView after the extras are parsed.
     * Touching mAdapter before that would build it with showShare still false.
     */
    private val mAdapter: MemberCardAdapter by lazy {
        MemberCardAdapter(showShare).apply {
            // Load-more keeps the current rows and requests the page held in pageNo, which the
            // last successful response already advanced.
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            addChildClickViewIds(R.id.vip_card_view,
                R.id.tv_share, R.id.tv_provide_code)
            setOnItemChildClickListener { _, view, pos ->
                val item = getItem(pos)
                when (view.id) {
                    R.id.tv_share -> {
                        XPopup.Builder(activity)
                            .asCustom(
                                YMShareDF(
                                    activity,
                                    "【${BaseApp.shopInfo.shopName}】，" + "邀您抢会员资格享消费优惠！",
                                    Url.BASE_URL + "shopMemberCard/${item.shopMemberCardId}.html",
                                    "一大波红包等你来撩，手快有，手慢无~")
                            ).show()
                    }
                    R.id.tv_provide_code -> {
                        // The save dialog is built only inside the trailing lambda handed to
                        // selectPermission, together with the storage permissions spread from
                        // perArr.
                        selectPermission(activity,
                            "save_permission",
                            "保存会员卡二维码图片时，我们将会申请存储权限：\n " +
                                    "1、申请存储权限--保存图片时获取保存图片功能，\n " +
                                    "2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n " +
                                    "3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n " +
                                    "4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。",
                            "存储权限",
                            *perArr) {
                            XPopup.Builder(activity)
                                .asCustom(SaveCardCodeDF(
                                    activity, item,
                                    BaseApp.shopInfo.shopName))
                                .show()
                        }
                    }
                    R.id.vip_card_view -> {
                        if (selectMore) {
                            // Rebuilds the selection list from the comma string. The isNotEmpty
                            // guard matters because splitting "" yields one empty element, which
                            // would otherwise become a bogus id.
                            val ware = mutableListOf<String>()
                            if (shopMemberCardIds.isNotEmpty()) {
                                shopMemberCardIds.split(",").forEach {
                                    ware.add(it)
                                }
                            }
                            if (item.selected) {
                                item.selected = false
                                // remove only the first matching id
                                val iterator = ware.iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next() == item.shopMemberCardId.toString()) {
                                        iterator.remove()
                                        break
                                    }
                                }
                            } else {
                                // Appending does not check for an existing copy, so the string
                                // relies on each card's selected flag staying in step with it.
                                item.selected = true
                                ware.add(item.shopMemberCardId.toString())
                            }
                            // Rejoins the ids. For example, ware [3, 7] becomes ",3,7" and then
                            // "3,7" after substring(1). An empty ware leaves the string as "",
                            // which the 完成 handler rejects.
                            shopMemberCardIds = ""
                            if (ware.isNotEmpty()) {
                                ware.forEach {
                                    shopMemberCardIds += ",$it"
                                }
                                shopMemberCardIds = shopMemberCardIds.substring(1)
                            }
                            notifyItemChanged(pos)
                        } else if (selectSingle) {
                            // Single-pick mode hands the whole MemberCard to subscribers under
                            // event type 1009, then closes.
                            EventBus.getDefault().post(EventBusEntity(1009, item))
                            activity.finish()
                        } else {
                            startActivity(
                                Intent(activity, VIPAddCardActivity::class.java)
                                    .putExtra("shopMemberCardId", item.shopMemberCardId))
                        }
                    }
                }
            }
        }
    }
    private lateinit var binding: AcVipMarketingBinding
    private var selectMore = false
    private var selectSingle = false
    private var isEnable = false
    private var showShare = false
    private var shopMemberCardIds = ""
    private var pageNo = 1
    /**
     * Counter that tags each list request so that only callbacks from the most recent one are
     * applied.
     */
    private var listRequestId: Int = 0
    private var perArr = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        // Only event type 1011 is handled, by a full reload from page 1, and other types are
        // ignored.
        when (entity.eventType) {
            1011 -> getRefreshData(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UMShareAPI's handler after the normal processing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcVipMarketingBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        intent.extras?.also {
            selectMore = it.getBoolean("selectMore")
            selectSingle = it.getBoolean("selectSingle")
            isEnable = it.getBoolean("isEnable")
            showShare = it.getBoolean("showShare")
            // The default of "" keeps shopMemberCardIds non-empty only when the caller passed
            // existing ids. Those ids preselect cards in each loaded page.
            shopMemberCardIds = it.getString("shopMemberCardIds", "").toString()
        }
        binding.apply {
            titleLayout.tvTitle.text = "会员卡管理"
            // 完成 belongs to multi-selection alone.
            titleLayout.tvRight.visibility = if (selectMore) View.VISIBLE else View.GONE
            titleLayout.tvRight.text = "完成"
            titleLayout.ivBack.onClickDelayed {
                finish()
            }
            titleLayout.tvRight.onClickDelayed {
                // An empty selection is refused with a toast instead of posting an empty 1012
                // event.
                if (shopMemberCardIds.isEmpty()) {
                    ToastUtils.showShort("请至少选择一张会员卡")
                } else {
                    EventBus.getDefault().post(EventBusEntity(1012, shopMemberCardIds))
                    finish()
                }
            }
            tvBottom.onClickDelayed {
                // Adding a new card is allowed only when BaseApp.isHost() is true.
                if (BaseApp.isHost()) {
                    startActivity(Intent(activity, VIPAddCardActivity::class.java))
                } else {
                    ToastUtils.showShort("无此权限")
                }
            }
            refreshLayout.setOnRefreshListener {
                getRefreshData(true)
            }
            cardList.layoutManager = LinearLayoutManager(cardList.context)
            cardList.adapter = mAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once the view is attached and triggers the refresh listener below, which loads page
        // 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            // Clears the rows at once, so stale cards don't stay on screen while page 1 loads.
            mAdapter.setList(mutableListOf())
            shopMemberCardList()
        } else {
            shopMemberCardList()
        }
    }

    private fun shopMemberCardList() {
        // Incremented before sending, so a refresh fired while page 2 is pending gets id 3. The
        // page 2 response still carries id 2 and is dropped, because its id no longer matches.
        val requestId = ++listRequestId
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        // With isEnable set, the request also sends isEnable=1 and isExpire=1, and without it
        // neither key is sent.
        if (isEnable) {
            map["isEnable"] = 1
            map["isExpire"] = 1
        }
        RxHttp.postForm("api/ShopMemberCard_shopMemberCardList")
            .addAll(map)
            .toObservableResponse<ArrayList<MemberCard>>()
            .lifeOnMain(this)
            .subscribe({
                if (requestId != listRequestId) return@subscribe
                // Re-marks each loaded card from the comma string. For example, with "3,7" a card
                // whose id is 7 is found at index 1 and is selected, while a card whose id is 5
                // gets -1 and stays unselected.
                if (shopMemberCardIds.isNotEmpty()) {
                    it.forEach { item ->
                        item.selected = false
                        val sel = shopMemberCardIds.split(",").indexOf(item.shopMemberCardId.toString())
                        if (sel >= 0) {
                            item.selected = true
                        }
                    }
                }
                // Page 1 replaces the list, and later pages are appended.
                if (pageNo == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                // pageNo advances only on success, so after a failure the next load asks for the
                // same page again.
                pageNo++
            }, {
                // Stale failures are ignored, just as stale successes are above.
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // On failure the refresh spinner stops and load-more is moved to its end state,
                // and pageNo is left unchanged.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            })
    }
}
