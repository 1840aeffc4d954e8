/*
 * Runs a three-tab screen for timed cards. Tab 0 lists card templates filtered by card type, tab 1
 * pages member cards and tab 2 pages usage records, with the shared `index` deciding which paged
 * list `getRefreshData` loads. `getList` fills `totalCardList` and `timeCardMap` once;
 * `selectCard` filters that list into `adapter`, and `getRecordList` uses the map to attach
 * templates to records. `findShopWorks` hands a staff name map to `adapterRecord`. Each paged list
 * keeps its own page number and request counter, and the counter drops replies that a newer
 * request has overtaken.
 */
package com.pelvano.mdcm.ui.other

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.MemberTimeCardAdapter
import com.pelvano.mdcm.adapter.TimeCardAdapter
import com.pelvano.mdcm.adapter.TimeCardRecordAdapter
import com.pelvano.mdcm.bean.MemberTimeCard
import com.pelvano.mdcm.bean.MemberTimeCardBean
import com.pelvano.mdcm.bean.Staff
import com.pelvano.mdcm.bean.TimeCard
import com.pelvano.mdcm.bean.TimeCardBean
import com.pelvano.mdcm.bean.TimeCardRecordBean
import com.pelvano.mdcm.databinding.AcEquityCardBinding
import com.pelvano.mdcm.dialog.SendCardDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

class EquityCardActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcEquityCardBinding
    /**
     * Template list for tab 0; tapping a row opens `SendCardDF` in a popup with the whole template
     * list and the tapped template.
     */
    private val adapter by lazy {
        TimeCardAdapter().apply {
            setOnItemClickListener { _, _, position ->
                //选项
                XPopup.Builder(activity)
                    .asCustom(
                        SendCardDF(
                            activity,
                            totalCardList,
                            data[position]
                        )
                    ).show()
            }
        }
    }
    /**
     * Member card list for tab 1. Load-more fetches the next page, and three child views react to
     * taps.
     */
    val adapterCard by lazy {
        MemberTimeCardAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            addChildClickViewIds(R.id.member_layout, R.id.tv_btn, R.id.show_layout)
            setOnItemChildClickListener { _, view, position ->
                val card = data[position]
                when (view.id) {
                    R.id.member_layout -> {
                        // Tapping the member area searches by that card number, with the cursor at
                        // the end, and restarts the list from page 1.
                        binding.edSearch.setText(card.cardNo)
                        binding.edSearch.setSelection(card.cardNo.length)
                        getRefreshData(true)
                    }
                    R.id.tv_btn -> {
                        // Only the server call changes the status; the row is redrawn after the
                        // reply.
                        setStatus(card, position)
                    }
                    R.id.show_layout -> {
                        // Expanding a row is local display state only; no request is made.
                        card.showMore = !card.showMore
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }
    /**
     * Usage record list for tab 2, with load-more paging and local row expansion.
     */
    private val adapterRecord by lazy {
        TimeCardRecordAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            addChildClickViewIds(R.id.show_layout)
            setOnItemChildClickListener { _, view, position ->
                val record = data[position]
                if (view.id == R.id.show_layout) {
                    record.showMore = !record.showMore
                    notifyItemChanged(position)
                }
            }
        }
    }
    /**
     * 0 is templates, 1 is member cards, 2 is records.
     */
    private var index = 0//tab切换
    private val totalCardList = ArrayList<TimeCard>()
    /**
     * Template id to template, so records can look up their template in `getRecordList`.
     */
    private val timeCardMap = HashMap<Long, TimeCard>()
    /**
     * Next page to request for each list; reset to 1 on refresh and incremented after each
     * successful page.
     */
    private var cardPageNo = 1
    private var recordPageNo = 1
    /**
     * Each request takes `++counter` as its id, and a reply is ignored unless its id is still the
     * latest. For example, a new search sent while page 2 is loading makes the page 2 reply stale.
     */
    private var cardRequestId: Int = 0
    private var recordRequestId: Int = 0
    override fun initView() {
        binding = AcEquityCardBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "权益卡管理"
        onClickDelayed(binding.titleLayout.ivBack) {
            finish()
        }
        // Returning false leaves the editor action unconsumed.
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hintKeyBoard2(activity)
                getRefreshData(true)
            }
            false
        }
        onClickDelayed(binding.btnLayout) {
            // On tab 0 the button opens the send dialog with an empty `TimeCard()`; on the other
            // tabs it opens the scan screen.
            if (index == 0) {
                XPopup.Builder(activity)
                    .asCustom(
                        SendCardDF(
                            activity,
                            totalCardList,
                            TimeCard()
                        )
                    ).show()
            } else {
                startActivity(Intent(activity, EquityScanActivity::class.java))
            }
        }
        with(binding.managerList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EquityCardActivity.adapter
        }
        // The list is still empty when `selectCard(1)` runs below, so the template list stays
        // empty until `getList`'s reply calls `selectCard(1)` again.
        getList()
        findShopWorks()
        with(binding.cardList) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterCard
        }
        with(binding.recordList) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterRecord
        }
        binding.refreshCard.setOnRefreshListener {
            getRefreshData(true)
        }
        binding.refreshRecord.setOnRefreshListener {
            getRefreshData(true)
        }
        // Tab 0 triggers no paged request, because `selectList` only reloads for values above 0.
        selectList(0)
        onClickDelayed(binding.tvSelect0) {
            selectList(0)
        }
        onClickDelayed(binding.tvSelect1) {
            selectList(1)
        }
        onClickDelayed(binding.tvSelect2) {
            selectList(2)
        }
        selectCard(1)
        onClickDelayed(binding.card1Layout) {
            selectCard(1)
        }
        onClickDelayed(binding.card2Layout) {
            selectCard(2)
        }
    }

    /**
     * A refresh resets the page and empties the list of the current tab. `index` 1 loads member
     * cards and any other value loads records.
     */
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            if (index == 1) {
                cardPageNo = 1
                adapterCard.setList(ArrayList())
            } else {
                recordPageNo = 1
                adapterRecord.setList(ArrayList())
            }
        }
        if (index == 1) {
            getTimeMemberCardList()
        } else {
            getRecordList()
        }
    }

    /**
     * Restyles the three tab labels and shows only the current tab's views. The search box is
     * hidden on tab 0.
     */
    private fun selectList(int: Int) {
        index = int
        binding.tvSelect0.setBackgroundResource(if (int == 0) R.drawable.bg_border_f5_r60 else R.drawable.bg_border_white_r10)
        binding.tvSelect0.setTextColor(resources.getColor(if (int == 0) R.color.black_3 else R.color.black_6))
        binding.tvSelect1.setBackgroundResource(if (int == 1) R.drawable.bg_border_f5_r60 else R.drawable.bg_border_white_r10)
        binding.tvSelect1.setTextColor(resources.getColor(if (int == 1) R.color.black_3 else R.color.black_6))
        binding.tvSelect2.setBackgroundResource(if (int == 2) R.drawable.bg_border_f5_r60 else R.drawable.bg_border_white_r10)
        binding.tvSelect2.setTextColor(resources.getColor(if (int == 2) R.color.black_3 else R.color.black_6))
        binding.searchLayout.visibility = if (int == 0) View.GONE else View.VISIBLE
        binding.page0Layout.visibility = if (int == 0) View.VISIBLE else View.GONE
        binding.managerList.visibility = if (int == 0) View.VISIBLE else View.GONE
        binding.refreshCard.visibility = if (int == 1) View.VISIBLE else View.GONE
        binding.refreshRecord.visibility = if (int == 2) View.VISIBLE else View.GONE
        binding.ivBtn.setBackgroundResource(if (int == 0) R.mipmap.icon_send_card else R.mipmap.icon_equity_scan)
        binding.tvBtn.text = if (int == 0) "发卡" else "核销"
        if (int > 0) {
            // Switching to tab 1 or 2 clears the search and reloads from page 1.
            binding.edSearch.setText("")
            getRefreshData(true)
        }
    }

    /**
     * Marks card type 1 or 2 as chosen. For example, with 2, `tvCard2` becomes bold at 16 and
     * `view1` is hidden. The template list is then rebuilt from `totalCardList` entries of that
     * `cardType`.
     */
    private fun selectCard(int: Int) {
        binding.tvCard1.typeface = if (int == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvCard1.textSize = if (int == 1) 16F else 14F
        binding.view1.visibility = if (int == 2) View.INVISIBLE else View.VISIBLE
        binding.tvCard2.typeface = if (int == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvCard2.textSize = if (int == 2) 16F else 14F
        binding.view2.visibility = if (int == 1) View.INVISIBLE else View.VISIBLE
        adapter.setList(ArrayList())
        totalCardList.forEach {
            if (it.cardType == int) {
                adapter.addData(it)
            }
        }
    }

    private fun getList() {
        // A page size of 99999 asks for all templates in a single page.
        RxHttp.postForm("edcmanageapi/TimeCard_getList")
            .add("pageSize", 99999).toObservableResponse<TimeCardBean>()
            .lifeOnMain(this)
            .subscribe {
                // `addAll` appends without clearing, so the list depends on `getList` running only
                // once, as `initView` does.
                totalCardList.addAll(it.list)
                totalCardList.forEach {
                    timeCardMap[it.id] = it
                }
                // Shows type 1 again once the data is in, whichever type tab was chosen before.
                selectCard(1)
            }
    }

    private fun setStatus(memberTimeCard: MemberTimeCard, position: Int) {
        val map = HashMap<String, Any?>()
        map["phone"] = memberTimeCard.phone
        map["timeCardId"] = memberTimeCard.timeCardId
        map["timeMemberCardId"] = memberTimeCard.id
        // Status 1 is sent as 2 and any other status as 1.
        map["status"] = if (memberTimeCard.status == 1) 2 else 1
        RxHttp.postForm("edcmanageapi/TimeCard_saveTimeMemberCard")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // the save call reports success through an error with code 1
                if (getCode(it) == 1) {
                    // Applies the same flip to the local item so the row matches what was sent.
                    memberTimeCard.status = if (memberTimeCard.status == 1) 2 else 1
                    adapterCard.notifyItemChanged(position)
                }
            })
    }

    private fun getTimeMemberCardList() {
        val requestId = ++cardRequestId
        val map = HashMap<String, Any>()
        // The keyword is sent only when the search box holds text.
        if (binding.edSearch.text.toString().isNotEmpty()) {
            map["kw"] = binding.edSearch.text.toString()
        }
        map["pageNumber"] = cardPageNo
        RxHttp.postForm("edcmanageapi/TimeCard_getTimeMemberCardList")
            .addAll(map)
            .toObservableResponse<MemberTimeCardBean>()
            .lifeOnMain(this)
            .subscribe({
                if (requestId != cardRequestId) return@subscribe
                // Page 1 replaces the list and later pages append. After the first success
                // `cardPageNo` is 2, so the next load-more asks for page 2.
                if (cardPageNo == 1) {
                    adapterCard.setList(it.list)
                } else {
                    adapterCard.addData(it.list)
                }
                binding.refreshCard.finishRefresh()
                adapterCard.loadMoreModule.loadMoreComplete()
                cardPageNo++
            }, {
                // A stale failure is ignored. Any other failure stops the spinner and marks
                // load-more as ended.
                if (requestId != cardRequestId) return@subscribe
                binding.refreshCard.finishRefresh()
                adapterCard.loadMoreModule.loadMoreEnd()
            })
    }

    private fun getRecordList() {
        val requestId = ++recordRequestId
        val map = HashMap<String, Any>()
        if (binding.edSearch.text.toString().isNotEmpty()) {
            map["kw"] = binding.edSearch.text.toString()
        }
        map["pageNumber"] = recordPageNo
        RxHttp.postForm("edcmanageapi/TimeCard_getTimeCardRecordList")
            .addAll(map)
            .toObservableResponse<TimeCardRecordBean>()
            .lifeOnMain(this)
            .subscribe({
                if (requestId != recordRequestId) return@subscribe
                // Attaches the template from `timeCardMap`; records whose `timeCardId` is not in
                // the map keep their current `timeCard`. Records loaded before `getList` replies
                // find the map empty.
                it.list.forEach { record ->
                    val card = timeCardMap[record.timeCardId]
                    card?.let {
                        record.timeCard = it
                    }
                }
                // Same replace-or-append rule as the member card list, driven by `recordPageNo`.
                if (recordPageNo == 1) {
                    adapterRecord.setList(it.list)
                } else {
                    adapterRecord.addData(it.list)
                }
                binding.refreshRecord.finishRefresh()
                adapterRecord.loadMoreModule.loadMoreComplete()
                recordPageNo++
            }, {
                // A stale failure is ignored; otherwise refresh stops and paging ends.
                if (requestId != recordRequestId) return@subscribe
                binding.refreshRecord.finishRefresh()
                adapterRecord.loadMoreModule.loadMoreEnd()
            })
    }

    private fun findShopWorks() {
        RxHttp.postForm("edcmanageapi/Shop_findShopWorks")
            .toObservableResponse<ArrayList<Staff>>()
            .lifeOnMain(this)
            .subscribe {
                // Maps `shopWorkerUserId` to `fullName` and passes the same map instance to
                // `adapterRecord` on each iteration.
                val map = HashMap<Long, String>()
                it.forEach { staff ->
                    map[staff.shopWorkerUserId] = staff.fullName
                    adapterRecord.setMap(map)
                }
            }
    }

}
