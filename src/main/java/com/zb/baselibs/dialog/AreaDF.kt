/*
 * Shows a dialog with three picker wheels for province, city and district, where each wheel's
 * entries depend on the wheel above it. initUI starts a task on BaseApp.fixedThreadPool that reads
 * names and ids from the province, city and district DAO managers. Each level resolves the next
 * level before it posts its own adapter to the UI thread. Any wheel change reruns the cascade from
 * that level down on the pool, holding the dialog's monitor, which sure also takes. Callers preset
 * names and the callback through the chained setters before showing.
 */
package com.zb.baselibs.dialog

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.zb.baselibs.R
import com.zb.baselibs.adapter.SelectAdapter
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.databinding.DfAreaBinding
import org.jaaksi.pickerview.widget.DefaultCenterDecoration

class AreaDF(activity: AppCompatActivity) : BaseDialogFragment(activity) {
    private lateinit var binding: DfAreaBinding


    override fun getLayoutId(): Int {
        return R.layout.df_area
    }

    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        binding = viewDataBinding as DfAreaBinding
    }

    fun show(manager: FragmentManager?) {
        // The tag joins BaseApp.projectName with the class name, so every AreaDF shown in one app
        // uses the same tag.
        show(manager!!, "${BaseApp.projectName}_AreaDF")
    }

    private lateinit var decoration: DefaultCenterDecoration

    /**
     * Preselected names. An empty string means the first entry of that level's list is used, and a
     * name missing from its list makes indexOf give -1.
     */
    private var provinceName = ""
    private var cityName = ""
    private var districtName = ""

    fun setProvinceName(provinceName: String): AreaDF {
        this.provinceName = provinceName
        return this
    }

    fun setCityName(cityName: String): AreaDF {
        this.cityName = cityName
        return this
    }

    fun setDistrictName(districtName: String): AreaDF {
        this.districtName = districtName
        return this
    }

    /**
     * The current selection. It is written on pool threads and read in sure, always under the
     * dialog's lock. For a city with no districts, districtIndex and districtId are -1.
     */
    private var provinceIndex: Int = 0
    private var cityIndex: Int = 0
    private var districtIndex: Int = 0

    private var provinceId: Long = 0
    private var cityId: Long = 0
    private var districtId: Long = 0

    private var provinceList = ArrayList<String>()
    private var cityList = ArrayList<String>()
    private var districtList = ArrayList<String>()

    override fun initUI() {
        binding.dialog = this

        decoration = DefaultCenterDecoration(context)
        decoration.setLineColor(Color.parseColor("#eeeeee"))
        decoration.setLineWidth(0.1f)
        binding.provincePv.visibleItemCount = 5
        binding.cityPv.visibleItemCount = 5
        binding.districtPv.visibleItemCount = 5

        // Area data is read from the database off the main thread
        BaseApp.fixedThreadPool.execute {
            synchronized(this@AreaDF) {
                setProvince()
            }
        }
    }

    private fun setProvince() {
        provinceList = BaseApp.provinceDaoManager.getProvinceNameList() as ArrayList<String>
        if (provinceName.isEmpty()) {
            provinceName = provinceList[0]
        }
        provinceIndex = provinceList.indexOf(provinceName)
        provinceId = BaseApp.provinceDaoManager.getProvinceId(provinceName)
        // Lower levels are resolved before the province adapter is posted, so the names and ids of
        // all three levels agree before any wheel is shown.
        setCity()

        val list = provinceList
        activity.runOnUiThread {
            binding.provincePv.adapter = SelectAdapter(list)
            binding.provincePv.centerDecoration = decoration
            binding.provincePv.selectedPosition = provinceIndex
            binding.provincePv.setOnSelectedListener { _, index ->
                BaseApp.fixedThreadPool.execute {
                    synchronized(this@AreaDF) {
                        provinceIndex = index
                        provinceName = list[index]
                        provinceId = BaseApp.provinceDaoManager.getProvinceId(provinceName)
                        // Clearing the lower names makes setCity and setDistrict fall back to the
                        // first entry of their new lists. For example, choosing another province
                        // selects its first city and that city's first district.
                        cityName = ""
                        districtName = ""
                        setCity()
                    }
                }
            }
        }
    }

    private fun setCity() {
        cityList = BaseApp.cityDaoManager.getCityNameList(provinceId) as ArrayList<String>
        if (cityName.isEmpty()) {
            cityName = cityList[0]
        }
        cityIndex = cityList.indexOf(cityName)
        cityId = BaseApp.cityDaoManager.getCityId(provinceId, cityName)
        setDistrict()

        // The list is captured locally so the listener maps an index through the list this wheel
        // shows, not through a cityList that a later province change reassigns.
        val list = cityList
        activity.runOnUiThread {
            binding.cityPv.adapter = SelectAdapter(list)
            binding.cityPv.centerDecoration = decoration
            binding.cityPv.selectedPosition = cityIndex
            binding.cityPv.setOnSelectedListener { _, index ->
                BaseApp.fixedThreadPool.execute {
                    synchronized(this@AreaDF) {
                        cityIndex = index
                        cityName = list[index]
                        cityId = BaseApp.cityDaoManager.getCityId(provinceId, cityName)
                        districtName = ""
                        setDistrict()
                    }
                }
            }
        }
    }

    private fun setDistrict() {
        districtList = BaseApp.districtDaoManager.getDistrictNameList(cityId) as ArrayList<String>
        // An empty district list skips the defaulting, which would otherwise read element 0 of an
        // empty list.
        if (districtList.size > 0) {
            if (districtName.isEmpty()) {
                districtName = districtList[0]
            }
            districtIndex = districtList.indexOf(districtName)
            districtId = BaseApp.districtDaoManager.getDistrictId(cityId, districtName)
        }else{
            // The city has no districts
            districtIndex = -1
            districtId = -1
        }

        val list = districtList
        activity.runOnUiThread {
            binding.districtPv.adapter = SelectAdapter(list)
            binding.districtPv.centerDecoration = decoration
            binding.districtPv.selectedPosition = districtIndex
            binding.districtPv.setOnSelectedListener { _, index ->
                BaseApp.fixedThreadPool.execute {
                    synchronized(this@AreaDF) {
                        districtIndex = index
                        districtName = list[index]
                        districtId = BaseApp.districtDaoManager.getDistrictId(cityId, districtName)
                    }
                }
            }
        }
    }

    fun cancel(view: View) {
        dismiss()
    }

    fun sure(view: View) {
        synchronized(this) {
            // Under the lock, the callback sees the last selection task that finished, never a
            // province whose city and district are still being recomputed. A task still queued on
            // the pool is not reflected.
            callBack.sure(provinceName, provinceId, cityName, cityId, districtName, districtId)
        }
        dismiss()
    }

    /**
     * This must be set through setCallBack before the user taps sure, since reading an unset
     * lateinit throws.
     */
    private lateinit var callBack: CallBack

    fun setCallBack(callBack: CallBack): AreaDF {
        this.callBack = callBack
        return this
    }

    interface CallBack {
        fun sure(
            provinceName: String,
            provinceId: Long,
            cityName: String,
            cityId: Long,
            districtName: String,
            districtId: Long
        )
    }
}
