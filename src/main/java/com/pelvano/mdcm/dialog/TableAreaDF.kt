/*
 * Lets the user pick one table area from a wheel picker and hands it back through CallBack.
 * Callers chain setTableAreas, setAreaName and setCallBack, then call show; initUI reads those
 * values, so they must be set first. The wheel shows areaNames, a list built in step with
 * tableAreas, so one wheel position indexes both lists. tableArea holds the current pick: initUI
 * seeds it from the preset name, onSelected replaces it as the wheel turns, and sure passes it to
 * the callback.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.databinding.DfTableAreaBinding
import com.zb.baselibs.adapter.SelectAdapter
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.BaseDialogFragment

import org.jaaksi.pickerview.adapter.WheelAdapter
import org.jaaksi.pickerview.widget.BasePickerView
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * 选择桌位区域
 */
class TableAreaDF(activity: AppCompatActivity):BaseDialogFragment(activity),
    BasePickerView.OnSelectedListener {

    override fun onStart() {
        super.onStart()

        cleanPadding()
    }

    //----------------------------------------设置参数----------------------------------------//
    private var tableAreas = arrayListOf<TableArea>()
    private val areaNames = arrayListOf<String>()       //区域名集合

    fun setTableAreas(tableAreas:ArrayList<TableArea>):TableAreaDF {
        this.tableAreas = tableAreas

        // Each name is added at the same index as its area, which lets onSelected map a wheel
        // position straight back to tableAreas.
        tableAreas.forEach {
            areaNames.add(it.areaName)
        }

        return this
    }

    private var areaName = ""

    fun setAreaName(areaName:String):TableAreaDF {
        this.areaName = areaName

        return this
    }

    private lateinit var callBack:CallBack

    fun setCallBack(callBack: CallBack):TableAreaDF {
        this.callBack = callBack

        return this
    }
    //----------------------------------------设置参数----------------------------------------//

    private lateinit var tableArea: TableArea       //选择的区域
    private lateinit var binding: DfTableAreaBinding

    override fun setDataBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfTableAreaBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.df_table_area
    }

    fun show(manager:FragmentManager) {
        show(manager, BaseApp.projectName + "_TableAreaDF")
    }

    override fun initUI() {
        binding.dialog = this

        // An empty name picks the first area. Otherwise the name's index is used, and an unknown
        // name gives -1, which is raised to 0. Example: with names [Hall, Terrace], areaName
        // Terrace gives 1 and Roof gives 0.
        tableArea = tableAreas[if (areaName.isEmpty()) 0 else areaNames.indexOf(areaName).coerceAtLeast(0)]

        // The wheel starts on the same index that seeded tableArea, so pressing sure without
        // scrolling returns the area shown.
        initAdapter(binding.pvArea,areaNames, if (areaName.isEmpty()) 0 else areaNames.indexOf(areaName).coerceAtLeast(0))
    }

    fun cancel(view: View) {
        dismiss()
    }

    fun sure(view: View) {
        callBack.sure(tableArea)
        dismiss()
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
        tableArea = tableAreas[position]
    }
    //--------------------------------------wheelView end-----------------------------------//

    interface CallBack {
        fun sure(tableArea: TableArea)
    }

}
