/*
 * Edits a list of product spec groups parsed from the JSON in specs; each group holds a list of
 * values, shown through a BaseAdapter that calls back into this model. The add and delete methods
 * change goodSpecs in place, notify the adapter and refresh the group count in the title, with at
 * most 10 groups and 10 values per group. save runs check, which prunes blank entries, then posts
 * the same list on the event bus and finishes; back asks for confirmation before leaving unsaved.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.GoodSpecValue
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodSpecsBinding
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import org.simple.eventbus.EventBus

class GoodSpecsViewModel : BaseViewModel() {
    lateinit var binding: AcGoodSpecsBinding
    lateinit var adapter: BaseAdapter<GoodSpecs>
    /**
     * Must be assigned before initViewModel, which parses it once.
     */
    var specs: String = ""

    private val goodSpecs: ArrayList<GoodSpecs> = ArrayList()

    override fun initViewModel() {
        // addAll appends, so the parsed groups are added after any already in the list.
        goodSpecs.addAll(GsonUtils.jsonToList(specs, GoodSpecs::class.java))
        binding.title = "属性编辑(${goodSpecs.size})"
        adapter = BaseAdapter(activity,R.layout.item_good_specs_edit,goodSpecs,this)
    }

    override fun back(view: View) {
        super.back(view)
        RemindDF(activity)
            .setTitle("提示")
            .setContent("本次编辑未保存，确认离开吗？")
            .setSureName("确认离开")
            .setCancelName("继续编辑")
            .setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    activity.finish()
                }
            }).show(activity.supportFragmentManager)
    }

    fun addSpecValue(item: GoodSpecs, position: Int) {
        // A group with 9 values may take one more; a group with 10 is refused with a toast.
        if (item.specValueList.size + 1 > 10) {
            SCToastUtil.showToast(activity, "单个属性只能添加最多10个属性值", 2)
            return
        }
        item.specValueList.add(GoodSpecValue())
        adapter.notifyItemChanged(position)
    }

    /**
     * Removes a whole group at the given adapter position, not a single value.
     */
    fun deleteSpecValue(position: Int) {
        goodSpecs.removeAt(position)
        adapter.notifyDataSetChanged()
        binding.title = "属性编辑(${goodSpecs.size})"
    }

    fun deleteValue(selectPosition: Int, position: Int) {
        goodSpecs[selectPosition].specValueList.removeAt(position)
        adapter.notifyItemChanged(selectPosition)
    }

    fun addNew(view: View) {
        // Nine groups may become ten; at ten the add is refused.
        if (goodSpecs.size + 1 > 10) {
            SCToastUtil.showToast(activity, "最多添加10组属性", 2)
        } else {
            val position = goodSpecs.size
            goodSpecs.add(GoodSpecs())
            adapter.notifyItemInserted(position)
            binding.title = "属性编辑(${goodSpecs.size})"
        }
    }

    fun save(view: View) {
        if (check()) {
            EventBus.getDefault().post(goodSpecs, "mdc_good_details_specs")
            activity.finish()
        }
    }

    /**
     * Mutates goodSpecs even when it returns false. For example, group "Color" with values "" and
     * "Red" keeps only "Red"; an unnamed group whose only value is blank is dropped; group "Size"
     * whose only value is blank stops the save with a toast.
     */
    private fun check(): Boolean {
        if (goodSpecs.size > 0) {
            goodSpecs.forEach { specs ->
                val valueIterator = specs.specValueList.iterator()
                while (valueIterator.hasNext()) {
                    val value = valueIterator.next()
                    if (value.value.isEmpty()) {
                        valueIterator.remove()
                    }
                }
            }
            // An explicit iterator allows removing groups while walking the list.
            val iterator = goodSpecs.iterator()
            while (iterator.hasNext()) {
                val specs: GoodSpecs = iterator.next()
                if (specs.specValueList.size > 0) {
                    if (specs.name.isEmpty()) {
                        SCToastUtil.showToast(activity, "请输入组名", 2)
                        return false
                    }
                } else {
                    if (!specs.name.isEmpty()) {
                        SCToastUtil.showToast(activity, "${specs.name}，至少添加一个属性值", 2)
                        return false
                    } else {
                        iterator.remove()
                    }
                }
            }
        }
        // An empty list also passes, so save posts an empty list.
        return true
    }
}
