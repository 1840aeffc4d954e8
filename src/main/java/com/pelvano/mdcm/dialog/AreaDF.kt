/*
 * Shows a centered popup where the user picks a province, then a city in it, then a district in
 * that city, and returns the chosen names and ids on confirm. Lists load in a background coroutine
 * scope and are applied inside withMain blocks. Each level's load starts the next: province, then
 * setCity, then setDistrict. When a wheel selection changes, the lower names are cleared so the
 * child load picks its first entry. A late result is dropped if the selection has changed since
 * the lookup began, and pending loads are cancelled when the view detaches.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.itheima.wheelpicker.WheelPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.withMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Popup with three wheels for picking province, city and district.
 */
class AreaDF(
        context: Context,
        private var provinceName: String,
        private var cityName: String,
        private var districtName: String,
        private val back: (provinceName: String, provinceId: Long, cityName: String, cityId: Long, districtName: String, districtId: Long) -> Unit
) : CenterPopupView(context) {
    /**
     * Indexes track wheel positions. The ids stay 0 until lookups fill them, and the district
     * fields become -1 when a city has no districts.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var districtIndex = 0
    private var provinceId = 0L
    private var cityId = 0L
    private var districtId = 0L
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }
    private val provincePv by lazy { findViewById<WheelPicker>(R.id.province_pv) }
    private val cityPv by lazy { findViewById<WheelPicker>(R.id.city_pv) }
    private val districtPv by lazy { findViewById<WheelPicker>(R.id.district_pv) }

    private var provinceList: ArrayList<String> = ArrayList()
    private var cityList: ArrayList<String> = ArrayList()
    private var districtList: ArrayList<String> = ArrayList()

    /**
     * SupervisorJob keeps one failed lookup from cancelling its siblings. Dispatchers.Default runs
     * the database calls off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_area
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the children are cancelled, so in-flight loads stop touching views while the scope
        // itself stays usable.
        scope.coroutineContext.cancelChildren()
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel.onClickDelayed { dismiss() }
        tvSure.onClickDelayed {
            // Passes whatever ids the latest finished lookups stored. If a lookup is still
            // running, the previous id goes out.
            back(provinceName, provinceId, cityName, cityId, districtName, districtId)
            dismiss()
        }
        provincePv.setOnItemSelectedListener { _, _, position ->
            provinceIndex = position
            provinceName = provinceList[position]
            // Captured so the check after the lookup can tell whether another province was
            // selected in the meantime.
            val name = provinceName
            scope.launch {
                val id = BaseApp.provinceDaoManager.getProvinceId(name)
                withMain {
                    // For example, if the user scrolls to A and then B, A's lookup returns late,
                    // finds provinceName equal to B and is ignored.
                    if (name == provinceName) {
                        provinceId = id
                        // Clearing the child names makes setCity and setDistrict default to the
                        // first entry of the new lists.
                        cityName = ""
                        districtName = ""
                        setCity()
                    }
                }
            }
        }
        cityPv.setOnItemSelectedListener { _, _, position ->
            cityIndex = position
            cityName = cityList[position]
            val name = cityName
            // Both the name and the province id are captured, so the result is discarded if either
            // the city or the province has changed.
            val pid = provinceId
            scope.launch {
                val id = BaseApp.cityDaoManager.getCityId(pid, name)
                withMain {
                    if (name == cityName && pid == provinceId) {
                        cityId = id
                        districtName = ""
                        setDistrict()
                    }
                }
            }
        }
        districtPv.setOnItemSelectedListener { _, _, position ->
            districtIndex = position
            districtName = districtList[position]
            // Unlike the other wheels, this lookup runs directly inside the listener rather than
            // in the scope.
            districtId = BaseApp.districtDaoManager.getDistrictId(cityId, districtName)
        }
        scope.launch {
            // The result is cast to ArrayList, so the DAO's returned list must have that type.
            provinceList = BaseApp.provinceDaoManager.getProvinceNameList() as ArrayList<String>
            withMain {
                provincePv.setData(provinceList)
                // A blank initial name falls back to the first province. This indexes the list, so
                // an empty list would throw.
                if (provinceName.isEmpty()) {
                    provinceName = provinceList[0]
                }
                // If the passed name is not in the list, indexOf gives -1, and that value goes to
                // the wheel.
                provinceIndex = provinceList.indexOf(provinceName)
                provinceId = BaseApp.provinceDaoManager.getProvinceId(provinceName)
                provincePv.setSelectedItemPosition(provinceIndex)
                setCity()
            }
        }
    }

    private fun setCity() {
        val pid = provinceId
        scope.launch {
            val list = BaseApp.cityDaoManager.getCityNameList(pid) as ArrayList<String>
            withMain {
                // Loads for a province that is no longer current are discarded, so a slow earlier
                // load cannot overwrite the cities of a later one.
                if (pid == provinceId) {
                    cityList = list
                    cityPv.setData(cityList)
                    if (cityName.isEmpty()) {
                        cityName = cityList[0]
                    }
                    cityIndex = cityList.indexOf(cityName)
                    cityId = BaseApp.cityDaoManager.getCityId(provinceId, cityName)
                    cityPv.setSelectedItemPosition(cityIndex)
                    setDistrict()
                }
            }
        }
    }

    private fun setDistrict() {
        val cid = cityId
        scope.launch {
            val list = BaseApp.districtDaoManager.getDistrictNameList(cid) as ArrayList<String>
            withMain {
                if (cid == cityId) {
                    districtList = list
                    districtPv.setData(districtList)
                    // Only the district level handles an empty list. The city level reads
                    // cityList[0] whenever cityName is blank.
                    if (districtList.size > 0) {
                        if (districtName.isEmpty()) {
                            districtName = districtList[0]
                        }
                        districtIndex = districtList.indexOf(districtName)
                        districtId = BaseApp.districtDaoManager.getDistrictId(cityId, districtName)
                        districtPv.setSelectedItemPosition(districtIndex)
                    } else {
                        // -1 marks that no district exists, and the confirm callback passes it on
                        // as the district id.
                        districtIndex = -1
                        districtId = -1L
                    }
                }
            }
        }
    }
}
