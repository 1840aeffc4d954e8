/*
 * Lets the user pick one table configuration from a wheel picker and returns it through CallBack.
 * Callers chain setTableConfigs, setConfigName and setCallBack before show, since initUI reads
 * them. Each configuration is shown as a label made of its name and its min-max headcount, stored
 * in configNames at the same index as the configuration. tableConfig tracks the current pick:
 * initUI seeds it, onSelected replaces it, and sure hands it to the callback.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TableConfig
import com.pelvano.mdcm.databinding.DfTableConfigBinding
import com.zb.baselibs.adapter.SelectAdapter
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.BaseDialogFragment

import org.jaaksi.pickerview.adapter.WheelAdapter
import org.jaaksi.pickerview.widget.BasePickerView
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

class TableConfigDF(activity: AppCompatActivity):BaseDialogFragment(activity),
    BasePickerView.OnSelectedListener {

    override fun onStart() {
        super.onStart()

        cleanPadding()
    }

    //--------------------------------------设置参数-------------------------------------//
    private lateinit var callBack:CallBack

    fun setCallBack(callBack: CallBack):TableConfigDF {
        this.callBack = callBack

        return this
    }

    private var tableConfigs = arrayListOf<TableConfig>()

    fun setTableConfigs(tableConfigs:ArrayList<TableConfig>):TableConfigDF {
        this.tableConfigs = tableConfigs

        tableConfigs.forEach {
            // Example: a configuration named Small with min 2 and max 4 becomes the label
            // Small(2-4人).
            configNames.add("${it.tableConfigName}(${it.min}-${it.max}人)")
        }

        return this
    }

    private var configName = ""

    /**
     * The name is matched against the formatted labels in configNames, so it must be the full
     * label, such as Small(2-4人), not the bare configuration name.
     */
    fun setConfigName(configName:String):TableConfigDF {
        this.configName = configName

        return this
    }
    //--------------------------------------设置参数-------------------------------------//

    private lateinit var tableConfig: TableConfig       //选择的桌位

    private val configNames = arrayListOf<String>()

    private lateinit var binding: DfTableConfigBinding

    override fun setDataBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfTableConfigBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.df_table_config
    }

    fun show(manager:FragmentManager) {
        show(manager, BaseApp.projectName + "_TableConfigDF")
    }

    override fun initUI() {
        binding.dialog = this

        // An empty configName starts on the first entry. Otherwise the label's position in
        // configNames is used as it is.
        tableConfig = tableConfigs[if (configName.isEmpty()) 0 else configNames.indexOf(configName)]

        // The wheel's start position matches the index used for tableConfig, so pressing sure
        // without scrolling returns the entry shown.
        initAdapter(binding.pvConfig,configNames, if (configName.isEmpty()) 0 else configNames.indexOf(configName))
    }

    //--------------------------------------wheelView start-----------------------------------//
    private fun initAdapter(
        view: PickerView<*>,
        datas:ArrayList<String>,
        index:Int
    ) {
        val decoration = DefaultCenterDecoration(context)
            .setLineColor(Color.parseColor("#dedede"))

        view.setAdapter(SelectAdapter(datas) as WheelAdapter<*>)
        view.setCenterDecoration(decoration as BasePickerView.CenterDecoration?)
        view.setSelectedPosition(index)
        view.setOnSelectedListener(this as BasePickerView.OnSelectedListener?)
    }

    override fun onSelected(pickerView: BasePickerView<*>, position: Int) {
        // Wheel positions line up with tableConfigs because configNames was filled in the same
        // order.
        tableConfig = tableConfigs[position]
    }
    //--------------------------------------wheelView end-----------------------------------//

    fun cancel(view: View) {
        dismiss()
    }

    fun sure(view: View) {
        callBack.sure(tableConfig)
        dismiss()
    }

    interface CallBack {
        fun sure(tableConfig: TableConfig)
    }

}
