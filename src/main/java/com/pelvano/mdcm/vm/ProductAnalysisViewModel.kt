/*
 * Drives a product sales statistics screen. It keeps a date range in start and end as yyyy-MM-dd
 * strings, and each action that changes the range reruns statisticsOrders for the summary and
 * findTopGoodsV2 for the ranked goods list; changing the sort order reruns only findTopGoodsV2.
 * Both requests expand the range to full-day timestamps. Results go into the binding and into
 * goodList, which the adapter shows. The binding must be set before initViewModel, and the adapter
 * must exist before any findTopGoodsV2 call.
 */
package com.pelvano.mdcm.vm

import android.content.Context
import android.util.Log
import android.view.View
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.ProductAnalysisMoreActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.AcProductAnalysisBinding
import com.zb.baselibs.dialog.DateSelectorDF
import com.zb.baselibs.utils.DateUtil
import org.jetbrains.anko.internals.AnkoInternals
import java.util.HashMap

class ProductAnalysisViewModel : BaseViewModel() {
    lateinit var binding : AcProductAnalysisBinding
    lateinit var adapter : BaseAdapter<Good>
    /**
     * Backing list handed to the adapter; findTopGoodsV2 clears and refills this same instance
     * instead of replacing it.
     */
    val goodList = ArrayList<Good>()
    /**
     * Range bounds as yyyy-MM-dd strings; a single-day range keeps end equal to start.
     */
    private var start = ""
    private var end = ""
    private val defPattern = "yyyy-MM-dd"
    override fun initViewModel() {
        start = DateUtil.getNow(defPattern)
        end = start
        binding.title = "商品销售统计表"
        binding.index = 1
        binding.dateStr = DateUtil.getYMDChina(start)
        binding.isAsc = true
        binding.canLookMore = false
        binding.statistics = Statistics()
        // Created before the first findTopGoodsV2 call, which notifies the adapter and would fail
        // on an unset lateinit.
        adapter = BaseAdapter(activity,R.layout.item_product_analysis,goodList,this)
        statisticsOrders(start,end)
        findTopGoodsV2()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun lastDay(view: View){
        // Day stepping only applies while the selector mode index is 1; in other modes the button
        // does nothing.
        if(binding.index == 1){
            start = DateUtil.getOtherDate(start,-1)
            end = start
            statisticsOrders(start,end)
            findTopGoodsV2()
            binding.dateStr = DateUtil.getYMDChina(start)
        }
    }

    fun nextDay(view: View){
        if(binding.index == 1){
            val next = DateUtil.getOtherDate(start,1)
            // The next day is taken only if DateUtil.isDateOneBigger holds for today against it;
            // otherwise start stays and nothing reloads.
            if(DateUtil.isDateOneBigger(DateUtil.getNow(defPattern),next,defPattern)){
                start = next
                end = start
                statisticsOrders(start,end)
                findTopGoodsV2()
                binding.dateStr = DateUtil.getYMDChina(start)
            }
        }
    }

    fun select(view: View){
        DateSelectorDF(activity)
            .setMultipleTime(binding.index!!,start,end)
            .setCallBack(object : DateSelectorDF.CallBack{
                override fun onSure(index: Int, vararg content: String) {
                    binding.index = index
                    // Mode 1 returns one date. Modes 2 and 3 return a label in content[0] and the
                    // range in content[1] and content[2]. Any other mode returns start and end in
                    // content[0] and content[1] and shows both dates on two lines.
                    when(index){
                        1->{
                            start = content[0]
                            end = start
                            binding.dateStr = DateUtil.getYMDChina(start)
                        }
                        2->{
                            binding.dateStr = content[0].replace("-", "年") + "周"
                            start = content[1]
                            end = content[2]
                        }
                        3->{
                            start = content[1]
                            end = content[2]
                            binding.dateStr = content[0].replace("-", "年") + "月"
                        }
                        else->{
                            start = content[0]
                            end = content[1]
                            binding.dateStr = DateUtil.getYMDChina(start) + "\n" + DateUtil.getYMDChina(end)
                        }
                    }
                    statisticsOrders(start,end)
                    findTopGoodsV2()
                }
            }).show(activity.supportFragmentManager)
    }

    fun sortAction(view: View){
        // Flipping the sort reloads only the goods list; the summary statistics are not requested
        // again.
        binding.isAsc = !binding.isAsc
        findTopGoodsV2()
    }


    fun lookMore(view: View){
        val activity = this.activity as Context
        // Passes the range as full-day timestamps, the same form the requests use, so the next
        // screen covers the same period.
        val pair0 = Pair("start", "$start 00:00:00")
        val pair1 = Pair("end", "$end 23:59:59")
        AnkoInternals.internalStartActivity(activity, ProductAnalysisMoreActivity::class.java, arrayOf(pair0,pair1))
    }

    private fun statisticsOrders(start: String,end:String){
        val map = HashMap<String,String>()
        // Empty bounds are left out of the map. A day S becomes startDate "S 00:00:00" and endDate
        // "S 23:59:59".
        if(start.isNotEmpty()){
            map["startDate"] = "$start 00:00:00"
        }
        if(end.isNotEmpty()){
            map["endDate"] = "$end 23:59:59"
        }
        mainDataSource.enqueue({s->s.statisticsOrders(map)}){
            onSuccess{
                binding.statistics = it
            }
        }
    }

    private fun findTopGoodsV2(){
        // Clearing and notifying first removes the previous range's rows while the new request
        // runs.
        goodList.clear()
        adapter.notifyDataSetChanged()
        val map = HashMap<String,String>()
        // Asks for the first page only, at most 10 rows; no further pages are loaded here.
        map["pageNo"] = "1"
        map["row"] = "10"
        if(start.isNotEmpty()){
            map["startDate"] = "$start 00:00:00"
        }
        if(end.isNotEmpty()){
            map["endDate"] = "$end 23:59:59"
        }
        // sortOrder is sent only when isAsc is false; when isAsc is true the key is absent.
        if(!binding.isAsc){
            map["sortOrder"] = "asc"
        }
        mainDataSource.enqueueLoading({s->s.findTopGoodsV2(map)},"获取商品排行..."){
            onSuccess{
                goodList.addAll(it)
                adapter.notifyItemRangeChanged(0,goodList.size)
                // The more button is enabled only after a successful load and is disabled again on
                // failure.
                binding.canLookMore = true
            }

           onFailed{
               Log.e("onFailed", it.errorMessage)
               binding.canLookMore = false

           }
        }
    }

}
