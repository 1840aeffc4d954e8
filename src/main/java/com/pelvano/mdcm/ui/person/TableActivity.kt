/*
 * Manages shop tables grouped by area. getShopAreas loads the area tabs, puts a synthetic entry
 * with id 0 in front of them and triggers the first table load. getShopTables then fetches pages
 * of ten tables, filtered by shopAreaId. Area taps, pull-to-refresh, the 1028 event and a
 * successful auto-create or delete all lead back to getRefreshData, which resets paging and the
 * table selection. tableAreaIndex and tableIndex are positions in the two adapters' data, so they
 * must be reset whenever those lists are replaced.
 */
package com.pelvano.mdcm.ui.person

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.TableAreaManagerAdapter
import com.pelvano.mdcm.adapter.TableManagerAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.databinding.AcTableBinding
import com.pelvano.mdcm.dialog.EditDF
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class TableActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcTableBinding

    /**
     * Next page to request. It goes back to 1 on refresh and only advances after a page arrives,
     * so a failed request does not skip a page.
     */
    private var pageNo = 1

    /**
     * Counter for table requests; each response compares its captured id with this, so only the
     * latest request updates the list.
     */
    private var listRequestId: Int = 0


    /**
     * Index of the selected table area
     */
    private var tableAreaIndex=0;

    private val tabAdapter:TableAreaManagerAdapter by lazy {
        TableAreaManagerAdapter().apply {
            // Moves the single selection mark from the old area to the tapped one, then reloads
            // the tables for that area.
            setOnItemClickListener { adapter, view, position -> 
                    (adapter.data[tableAreaIndex] as TableArea).isSelect=false
                        notifyItemChanged(tableAreaIndex)
                        (adapter.data[position] as TableArea).isSelect=true
                        notifyItemChanged(position)
                        tableAreaIndex=position
                        // The synthetic first entry has id 0, so choosing it removes the area
                        // filter in getShopTables.
                        shopAreaId=(adapter.data[position]as TableArea).shopAreaId
                        // Cleared because the refresh below replaces the table list that this
                        // index points into.
                        tableIndex=-1
                        getRefreshData(true)
            }
        }
    }

    /**
     * Index of the selected table, -1 when none is selected
     */
    private var tableIndex=-1
    private val mAdapter: TableManagerAdapter by lazy {
        TableManagerAdapter().apply {
            // Load-more asks for the current pageNo without clearing, so rows are appended to the
            // list.
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent(activity, AddTableActivity::class.java)
                intent.putExtra("table", adapter.data[position] as Table)
                startActivity(intent)
            }
            addChildClickViewIds(R.id.iv_select)
            setOnItemChildClickListener { adapter, view, position ->
                if(view.id==R.id.iv_select){//select
                    if(tableIndex!=-1){
                        (adapter.data[tableIndex] as Table).isSelect=false
                        adapter.notifyItemChanged(tableIndex)
                    }
                    (adapter.data[position]as Table).isSelect=true
                    adapter.notifyItemChanged(position)
                    tableIndex=position

                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        // Other event types are ignored; 1028 reloads the tables from page one.
        if (entity.eventType == 1028) {
            getRefreshData(true)

        }
    }
    /**
     * Selected area id, 0 for all areas
     */
    private var shopAreaId: Long=0;

    override fun initView() {
        needEvenBus = true
        binding = AcTableBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "\u684c\u4f4d\u7ba1\u7406"
        binding.titleLayout.tvRight.visibility=View.VISIBLE
        binding.titleLayout.tvRight.text="\u5220\u9664"
        binding.titleLayout.ivBack.onClickDelayed { finish() }
        //分组
        binding.areaList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }
        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
        binding.tableList.run {
            layoutManager=LinearLayoutManager(context)
            adapter=mAdapter
        }
        getShopAreas()
        //delete
        binding.titleLayout.tvRight.onClickDelayed {
            // delEdcShopTable reads mAdapter.data[tableIndex], so the dialog must not open while
            // nothing is selected.
            if(tableIndex==-1){
                ToastUtils.showShort("\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u684c\u4f4d")
                return@onClickDelayed
            }
            XPopup.Builder(activity).asCustom(
                RemindDialog(activity,"\u63d0\u793a","\u684c\u4f4d\u5220\u9664\u4e0d\u53ef\u6062\u590d",false,
            { delEdcShopTable() }).setSure("\u5220\u9664")
            ).show()
        }
        //add new
        binding.addTableLayout.onClickDelayed {
            val table=Table()
            // Once getShopAreas succeeds, the list holds at least the synthetic entry, so this
            // branch is only reached before that.
            if(!(tabAdapter.data.isNotEmpty())){
                ToastUtils.showShort("\u8bf7\u524d\u5f80\u5fae\u706b\u540e\u53f0\u6dfb\u52a0\u684c\u4f4d\u533a\u57df\uff0c\u6216\u70b9\u51fb\u4e0b\u65b9\u81ea\u52a8\u751f\u6210\u684c\u4f4d\u6309\u94ae")
                return@onClickDelayed
            }
                // If the first tab is selected, the new table gets the synthetic entry's name and
                // shopAreaId 0.
                table.areaName=(tabAdapter.data[tableAreaIndex] as TableArea).areaName
                table.shopAreaId=(tabAdapter.data[tableAreaIndex] as TableArea).shopAreaId
                val intent=Intent(activity,AddTableActivity::class.java)
                intent.putExtra("table",table)
                startActivity(intent)
        }
        //auto
        binding.antoLayout.onClickDelayed {
            XPopup.Builder(activity).asCustom(
                EditDF(activity,3,0, {
                    // The value from the dialog is converted with toInt() and sent as tableCount.
                    autoCreateEdcShopTableV3(it.toInt())
                },{

                })
            ).show()
        }
    }

    /**
     * refreshList
     */
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // Page, selection and rows are all reset together, so a stale tableIndex cannot point
            // into the new list.
            pageNo = 1;
            tableIndex = -1
            mAdapter.setList(ArrayList())
        }
        getShopTables()
    }

    /**
     * get table areas
     */
    private fun getShopAreas(){
        RxHttp.postForm("edcmanageapi/Shop_getShopAreas")
            .toObservableResponse<ArrayList<TableArea>>()
            .lifeOnMain(this)
            .subscribe{
                // Rebuilds the tabs from scratch: index 0 is always the synthetic selected entry,
                // and the server areas follow it.
                tabAdapter.setList(arrayListOf<TableArea>())
                tableAreaIndex=0
                shopAreaId=0
                val tableArea=TableArea()
                tableArea.shopAreaId=0
                    tableArea.areaName="\u5168\u90e8"
                    tableArea.isSelect=true
                    tabAdapter.addData(tableArea)
                    tabAdapter.addData(it)
                // Called after the tabs are rebuilt, so the first page uses shopAreaId 0.
                getRefreshData(true)
            }

    }
    /**
     * get table
     */
    private  fun getShopTables(){
        // Example: a refresh takes id 3, then an area tap takes id 4; when the reply for 3
        // arrives, 3 != 4 and it is dropped.
        val requestId = ++listRequestId
        val map= hashMapOf<String,Any>(
            "pageNo" to pageNo,
            "row" to 10
        )
        // When the id is 0, no shopAreaId is sent at all.
        if(shopAreaId!=0L){
            map["shopAreaId"]=shopAreaId
        }
        map[ "orderBy"] ="shoppingTableId"
        map[ "sortOrder"] ="desc"
        RxHttp.postForm("edcmanageapi/Shop_getShopTables_v4")
            .addAll(map)
            .toObservableResponse<ArrayList<Table>>()
            .lifeOnMain(this)
            .subscribe({
                    if (requestId != listRequestId) return@subscribe
                    // Page 1 replaces the rows and later pages append to them. pageNo advances
                    // only after this.
                    if (pageNo == 1) mAdapter.setList(it) else mAdapter.addData(it)
                    binding.refreshLayout.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreComplete()
                    pageNo++;
            }
                ,{
                    // A stale failure is ignored too; otherwise the refresh is stopped and
                    // load-more is ended.
                    if (requestId != listRequestId) return@subscribe
                    binding.refreshLayout.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            )
    }
    /**
     * auto add table
     */
    fun autoCreateEdcShopTableV3(tableCount:Int){
        // Only the second callback acts. When getCode() gives 1, it shows a toast and reloads the
        // areas, and that also resets the table list.
        RxHttp.postForm("edcmanageapi/Shop_autoCreateEdcShopTable_v3")
            .add("tableCount",tableCount)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            },{
                if(it.getCode()==1) {
                    ToastUtils.showShort("\u6dfb\u52a0\u6210\u529f")
                    getShopAreas()
                }

            })


    }

    /**
     * delete
     */
    fun delEdcShopTable(){
        // The table id is read from the current selection when the request is built, which is why
        // the button checks tableIndex first.
        RxHttp.postForm("edcmanageapi/Shop_delEdcShopTable")
            .add("shoppingTableId",mAdapter.data[tableIndex].shoppingTableId)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            },{
                // When getCode() gives 1, it shows a toast and refreshes, which also clears the
                // selection.
                if(it.getCode()==1) {
                    ToastUtils.showShort("\u5220\u9664\u6210\u529f")
                    getRefreshData(true)
                }

            }
            )

    }


}
