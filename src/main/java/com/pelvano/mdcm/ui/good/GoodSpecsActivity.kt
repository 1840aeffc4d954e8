/*
 * Lets the user edit spec groups, each a name plus a list of values. The groups arrive as JSON in
 * the "specs" extra and are parsed into the adapter. Row buttons add a blank value to a group or
 * delete the group, and the add button appends a blank group. Both groups and values per group are
 * capped at 10, and the title shows the group count after each change. On save, check() prunes and
 * validates the adapter's own list in place, and only when it passes is that same list posted on
 * EventBus with code 1025 before the screen closes.
 */
package com.pelvano.mdcm.ui.good

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.SpecsEditAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.GoodSpecValue
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodSpecsBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.EventBus

class GoodSpecsActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcGoodSpecsBinding
    /**
     * Stays empty when there are no extras; if extras exist but lack "specs", calling toString()
     * on the null result gives the text "null", which is what jsonToList then receives.
     */
    private var specs = ""
    private val mAdapter by lazy {
        SpecsEditAdapter().apply {
            addChildClickViewIds(R.id.ll_add, R.id.tv_delete)
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.ll_add -> {
                        // The size is tested after counting the new entry, so a group with 9
                        // values may grow to 10 but one with 10 is refused.
                        if (item.specValueList.size + 1 > 10) {
                            ToastUtils.showShort("单个属性只能添加最多10个属性值")
                            return@setOnItemChildClickListener
                        }
                        item.specValueList.add(GoodSpecValue())
                        // Rebinds only this row so its value list shows the new blank entry.
                        notifyItemChanged(position)
                    }
                    R.id.tv_delete -> {
                        data.removeAt(position)
                        notifyItemRemoved(position)
                        // Rows after the removed one shift up, so the rest of the list is rebound
                        // to keep click positions right; deleting position 1 of 4 leaves size 3
                        // and refreshes positions 1 and 2.
                        notifyItemRangeChanged(position, data.size - position)
                        binding.titleLayout.tvTitle.text = "属性编辑(${data.size})"
                    }
                }
            }
        }
    }

    override fun initView() {
        binding = AcGoodSpecsBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        intent.extras?.let {
            specs = it.getString("specs").toString()
        }
        binding.specList.layoutManager = LinearLayoutManager(binding.specList.context)
        binding.specList.adapter = mAdapter
        mAdapter.setList(GsonUtils.jsonToList(specs, GoodSpecs::class.java))
        binding.titleLayout.tvTitle.text = "属性编辑(${mAdapter.data.size})"
        binding.addLayout.onClickDelayed {
            // Same cap as for values: with 10 groups the eleventh is refused.
            if (mAdapter.data.size + 1 > 10) {
                ToastUtils.showShort("最多添加10组属性")
            } else {
                mAdapter.addData(GoodSpecs())
                binding.titleLayout.tvTitle.text = "属性编辑(${mAdapter.data.size})"
            }
        }
        binding.tvSave.onClickDelayed {
            // check() edits mAdapter.data directly, so the list posted below is already pruned of
            // blank values and unnamed empty groups.
            if (check()) {
                EventBus.getDefault().post(
                    EventBusEntity(
                        1025, mAdapter.data
                    )
                )
                activity.finish()
            }
        }
    }

    // Drops empty values and unnamed empty groups; rejects groups that are incomplete
    private fun check(): Boolean {
        if (mAdapter.data.size > 0) {
            // Blank values go first, so a group whose values were all blank is treated as empty in
            // the loop below.
            mAdapter.data.forEach { specs ->
                specs.specValueList.removeAll { it.value.isEmpty() }
            }
            // Dropping groups through the iterator lets the loop remove items while walking the
            // same list.
            val iterator = mAdapter.data.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.specValueList.size > 0) {
                    if (next.name.isEmpty()) {
                        ToastUtils.showShort("请输入组名")
                        // The list may already have lost values or groups, so the whole view is
                        // refreshed even on failure.
                        mAdapter.notifyDataSetChanged()
                        binding.titleLayout.tvTitle.text = "属性编辑(${mAdapter.data.size})"
                        return false
                    }
                } else {
                    // For groups ("Color",[red,""]), ("",[""]), ("Size",[]): Color keeps red and
                    // passes, the unnamed group is dropped, and Size fails. The list is left with
                    // 2 groups.
                    if (next.name.isEmpty()) {
                        iterator.remove()
                    } else {
                        ToastUtils.showShort("${next.name}，至少添加一个属性值")
                        mAdapter.notifyDataSetChanged()
                        binding.titleLayout.tvTitle.text = "属性编辑(${mAdapter.data.size})"
                        return false
                    }
                }
            }
        }
        // An empty list also passes, so saving with no groups posts an empty list.
        return true
    }

}
