/*
 * Runs a screen with three tabs chosen by binding.index: a catalogue of equity cards filtered by
 * card type (0), purchased member cards (1) and redemption records (2). At start it loads the
 * whole catalogue into totalCardList and timeCardMap, and loads the staff name map. Tabs 1 and 2
 * are paged lists fetched from mainDataSource through onRefresh and onLoadMore. Both callbacks
 * choose the list from binding.index and ignore the layout passed in, so the tab must be set
 * before a refresh. Search, record lookup and status toggles all go through the same refresh path.
 * The adapters display the lists this class mutates.
 */
package com.pelvano.mdcm.vm

import android.view.View
import android.view.inputmethod.EditorInfo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.EquityScanActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.MemberTimeCard
import com.pelvano.mdcm.bean.TimeCard
import com.pelvano.mdcm.bean.TimeCardRecord
import com.pelvano.mdcm.databinding.AcEquityCardBinding
import com.pelvano.mdcm.dialog.SendCardDF
import com.zb.baselibs.vm.BaseLibsViewModel
import kotlinx.coroutines.Job
import org.jetbrains.anko.startActivity

class EquityCardViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    lateinit var binding: AcEquityCardBinding
    lateinit var adapter: BaseAdapter<TimeCard>
    lateinit var adapterCard: BaseAdapter<MemberTimeCard>
    lateinit var adapterRecord: BaseAdapter<TimeCardRecord>

    /*权益卡信息*/
    internal val totalCardList = ArrayList<TimeCard>()
    /**
     * Subset of totalCardList that adapter shows; selectCard rebuilds it for the chosen card type.
     */
    private val timeCardList = ArrayList<TimeCard>()
    /**
     * Keyed by card id. Records fetched before getList succeeds find nothing here, so they keep no
     * timeCard.
     */
    internal val timeCardMap = HashMap<Long, TimeCard>()
    /**
     * Maps shopWorkerUserId to full name, filled by findShopWorks.
     */
    val staffMap = HashMap<Long, String>()

    /*已购买的权益卡列表*/
    internal val memberTimeCardList = ArrayList<MemberTimeCard>()
    /**
     * Starts at 1. onRefresh resets it to 1 and onLoadMore increments it before fetching, so the
     * first load-more requests page 2.
     */
    private var cardPageNo: Int = 1

    /*核销记录*/
    internal val timeCardRecordList = ArrayList<TimeCardRecord>()
    private var recordPageNo: Int = 1

    override fun initViewModel() {
        binding.title = "权益卡管理"
        // Runs before the adapters exist. This works only because index 0 skips onRefresh, which
        // touches the lateinit adapterCard and adapterRecord.
        selectList(0)//全部权益卡
        adapter =
            BaseAdapter(
                getActivity(),
                R.layout.item_time_card,
                timeCardList,
                this as BaseLibsViewModel
            )
        adapterCard =
            BaseAdapter(
                getActivity(),
                R.layout.item_member_time_card,
                memberTimeCardList,
                this as BaseLibsViewModel
            )
        adapterRecord =
            BaseAdapter(
                getActivity(),
                R.layout.item_time_card_record,
                timeCardRecordList,
                this as BaseLibsViewModel
            )
        // Two independent requests whose results may arrive in either order.
        getList()
        findShopWorks()

        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            // 判断是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only tabs 1 and 2 refresh on search; on tab 0 the search key just hides the
                // keyboard.
                hintKeyBoard2()
                when (binding.index) {
                    1 -> {//购买权益卡列表搜索
                        onRefresh(binding.refreshCard)
                    }
                    2 -> {//核销记录列表搜索
                        onRefresh(binding.refreshRecord)
                    }
                    else -> {
                    }
                }
            }
            // Returning false leaves the IME action unconsumed, so the editor's default handling
            // still runs.
            false
        }
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    /*刷新*/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (binding.index) {
            1 -> {//购买权益卡列表刷新
                // Undoes the load-more disable set when an earlier page came back empty.
                binding.refreshCard.setEnableLoadMore(true)
                cardPageNo = 1
                memberTimeCardList.clear()
                // The list is cleared and notified before the request, so old rows disappear at
                // once rather than when page 1 arrives.
                adapterCard.notifyDataSetChanged()
                getTimeMemberCardList()
            }
            else -> {//核销记录列表刷新
                binding.refreshRecord.setEnableLoadMore(true)
                recordPageNo = 1
                timeCardRecordList.clear()
                adapterRecord.notifyDataSetChanged()
                getRecordList()
            }
        }
    }

    /*加载更多*/
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (binding.index) {
            1 -> {//购买权益卡列表加载
                cardPageNo += 1
                getTimeMemberCardList()
            }
            else -> {//核销记录列表加载
                recordPageNo += 1
                getRecordList()
            }
        }
    }

    /*切换权益卡列表/核销记录列表*/
    fun selectList(index: Int) {
        binding.index = index
        // For tabs 1 and 2 the keyword is cleared first, so the previous search does not filter
        // the newly shown list.
        if (index > 0) {
            binding.edSearch.setText("")//搜索关键字
            onRefresh(if (index == 1) binding.refreshCard else binding.refreshRecord)
        }
    }

    /*权益卡列表筛选*/
    fun selectCard(cardType: Int) {
        binding.cardType = cardType
        // Rebuilds from the full catalogue. For example, cardType 2 keeps only the cards whose
        // cardType equals 2.
        timeCardList.clear()
        adapter.notifyDataSetChanged()
        for (timeCard in totalCardList) {
            if (timeCard.cardType == cardType) {
                timeCardList.add(timeCard)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /*获取原始权益卡信息列表*/
    private fun getList() {
        mainDataSource.enqueue(
            { getList(9999) }
        ) { onSuccess {
            // Appends to the catalogue and then indexes every entry by id for record enrichment.
            totalCardList.addAll(it.list)
            for (timeCard in totalCardList) {
                timeCardMap[timeCard.id] = timeCard
            }
            // Once the catalogue arrives, the card tab opens filtered to type 1.
            selectCard(1)
        } }
    }

    /*职员信息*/
    private fun findShopWorks() {
        mainDataSource.enqueue(
            { findShopWorks() }
        ) { onSuccess {
            for (staff in it) {
                staffMap[staff.shopWorkerUserId] = staff.fullName
            }
        } }
    }

    /*赠送权益卡*/
    fun toSendCard(timeCard: TimeCard, position: Int) {
        // The dialog receives the whole catalogue and the shared data source along with the tapped
        // card.
        SendCardDF(getActivity())
            .setTimeCard(timeCard)
            .setTimeCardList(totalCardList)
            .setMainDataSource(mainDataSource)
            .show(getActivity().supportFragmentManager)
    }

    /*点击查看核销记录*/
    fun toCardRecord(memberTimeCard: MemberTimeCard) {
        // Puts the card number into the search box with the cursor at its end. getRecordList then
        // sends it as kw after the switch to tab 2.
        binding.edSearch.setText(memberTimeCard.cardNo)
        binding.edSearch.setSelection(memberTimeCard.cardNo.length)
        binding.index = 2
        onRefresh(binding.refreshRecord)
    }

    /*切换权益卡状态*/
    fun setStatus(memberTimeCard: MemberTimeCard, position: Int) {
        // The request carries the opposite status: 1 becomes "2" and any other value becomes "1".
        // For example, status 2 sends "1".
        val paramMap = HashMap<String, String>().apply {
            put("phone", memberTimeCard.phone)
            put("timeCardId", memberTimeCard.timeCardId.toString())
            put("timeMemberCardId", memberTimeCard.id.toString())
            put(
                "status",
                if (memberTimeCard.status == 1) "2" else "1"
            )
        }
        mainDataSource.enqueueLoading(
            { saveTimeMemberCard(paramMap) },
            "更新权益卡状态..."
        ) { onSuccess {
            // The local value is flipped with the same rule only after the server succeeds, and
            // then only that row is redrawn.
            memberTimeCard.status = if (memberTimeCard.status == 1) 2 else 1
            adapterCard.notifyItemChanged(position)
        } }
    }

    /*展开/收缩更多按钮*/
    fun toShowMore(memberTimeCard: MemberTimeCard, position: Int) {
        memberTimeCard.showMore = !memberTimeCard.showMore
        adapterCard.notifyItemChanged(position)
    }

    /*展开/收缩更多按钮*/
    fun toShowMore(timeCardRecord: TimeCardRecord, position: Int) {
        timeCardRecord.showMore = !timeCardRecord.showMore
        adapterRecord.notifyItemChanged(position)
    }

    /*点击添加按钮*/
    fun selectBtn(view: View) {
        when (binding.index) {
            // Tab 0 opens the send dialog with a blank TimeCard; any other tab opens the scanner
            // screen.
            0 -> {
                //赠送权益卡
                SendCardDF(getActivity())
                    .setTimeCard(TimeCard())
                    .setTimeCardList(totalCardList)
                    .setMainDataSource(mainDataSource)
                    .show(getActivity().supportFragmentManager)
            }
            else -> {
                //全局扫码核销
                getActivity().startActivity<EquityScanActivity>()
            }
        }
    }

    /*获取已购买的权益卡列表*/
    private fun getTimeMemberCardList() {
        val paramMap = HashMap<String, String>()
        // kw is sent only when the search box has text, so an empty box requests the unfiltered
        // list.
        if (binding.edSearch.text.toString().isNotEmpty()) {
            paramMap["kw"] =
                binding.edSearch.text.toString() //关键字搜索
        }
        paramMap["pageNumber"] = cardPageNo.toString()//第几页
        // The blocking loading dialog appears only for page 1; dismissLoading in the success block
        // closes it.
        if (cardPageNo == 1) {
            showLoading(Job(), "获取权益卡列表...")
        }
        mainDataSource.enqueue(
            { getTimeMemberCardList(paramMap) }
        ) { onSuccess {
            // An empty page turns off load-more until the next refresh. Refresh and load-more are
            // both finished either way, whichever one started the request.
            if (it.list.isEmpty()) {
                binding.refreshCard.setEnableLoadMore(false)//不允许加载，此刷新没有记录
            } else {
                // New rows are appended after the existing ones. For example, with 20 rows and a
                // page of 10, this calls notifyItemRangeInserted(20, 10).
                val start = memberTimeCardList.size
                memberTimeCardList.addAll(it.list)//已获取的列表
                adapterCard.notifyItemRangeInserted(
                    start,
                    memberTimeCardList.size - start
                )
            }
            binding.refreshCard.finishRefresh()
            binding.refreshCard.finishLoadMore()
            dismissLoading()
        } }
    }

    /*获取核销记录列表*/
    private fun getRecordList() {
        val paramMap = HashMap<String, String>()
        if (binding.edSearch.text.toString().isNotEmpty()) {
            paramMap["kw"] =
                binding.edSearch.text.toString() //关键字搜索
        }
        paramMap["pageNumber"] = recordPageNo.toString()//第几页
        // Mirrors getTimeMemberCardList, but uses the record page counter and the record refresh
        // layout.
        if (recordPageNo == 1) {
            showLoading(Job(), "获取核销记录...")
        }
        mainDataSource.enqueue(
            { getTimeCardRecordList(paramMap) }
        ) { onSuccess {
            if (it.list.isEmpty()) {
                binding.refreshRecord.setEnableLoadMore(false)//不允许加载，此刷新没有记录
            } else {
                val start = timeCardRecordList.size
                for (timeCardRecord in it.list) {
                    //从本地权益卡信息补充核销记录
                    val timeCard = timeCardMap[timeCardRecord.timeCardId]
                    if (timeCard != null) {
                        timeCardRecord.timeCard = timeCard
                    }
                    timeCardRecordList.add(timeCardRecord)//已获取的列表
                }
                adapterRecord.notifyItemRangeInserted(
                    start,
                    timeCardRecordList.size - start
                )
            }
            binding.refreshRecord.finishRefresh()
            binding.refreshRecord.finishLoadMore()
            dismissLoading()
        } }
    }

}
