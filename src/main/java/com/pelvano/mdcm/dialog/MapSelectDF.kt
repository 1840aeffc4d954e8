/*
 * Shows a centered popup that lets the user pick Baidu, Gaode or Tencent maps to navigate to a
 * destination given as latitude and longitude strings. Each option's click handler first dismisses
 * the popup. It then shows a toast and stops if either destination string is empty. Next it asks
 * MapNaviUtils whether that map app is installed, and either launches navigation or shows a
 * not-installed toast. Only the Baidu option forwards the s-prefixed start point. The other two
 * options pass 0.0, 0.0 and a null name as the start.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.MapNaviUtils
import com.pelvano.mdcm.utils.onClickDelayed

class MapSelectDF(
    private val context: Context,
    private val latitude: String,
    private val longitude: String,
    private val locationName: String,
    private val sLatitude: String,
    private val sLongitude: String,
    private val sLocationName: String
) : CenterPopupView(context) {

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val tvTx: TextView by lazy {
        findViewById(R.id.tv_tx)
    }
    private val tvGd: TextView by lazy {
        findViewById(R.id.tv_gd)
    }
    private val tvBd: TextView by lazy {
        findViewById(R.id.tv_bd)
    }

    override fun getImplLayoutId(): Int = R.layout.df_map_select

    override fun onCreate() {
        super.onCreate()
        // Dismissing before any check means the popup closes on every tap, even when a toast
        // follows instead of navigation.
        tvBd.onClickDelayed {
            dismiss()
            if (latitude.isEmpty() || longitude.isEmpty()) {
                ToastUtils.showShort("暂无提供经纬度")
                return@onClickDelayed
            }
            if (MapNaviUtils.isBaiduMapInstalled()) {
                MapNaviUtils.openBaiDuNavi(
                    context,
                    if (sLatitude.isEmpty()) 0.0 else sLatitude.toDouble(),
                    if (sLongitude.isEmpty()) 0.0 else sLongitude.toDouble(),
                    sLocationName,
                    latitude.toDouble(),
                    longitude.toDouble(),
                    locationName
                )
            } else {
                ToastUtils.showShort("您还未安装百度地图！")
            }
        }

        tvGd.onClickDelayed {
            dismiss()
            if (latitude.isEmpty() || longitude.isEmpty()) {
                ToastUtils.showShort("暂无提供经纬度")
                return@onClickDelayed
            }
            if (MapNaviUtils.isGdMapInstalled()) {
                MapNaviUtils.openGaoDeNavi(
                    context,
                    0.0, 0.0, null,
                    latitude.toDouble(),
                    longitude.toDouble(),
                    locationName
                )
            } else {
                ToastUtils.showShort("您还未安装高德地图！")
            }
        }

        tvTx.onClickDelayed {
            dismiss()
            if (latitude.isEmpty() || longitude.isEmpty()) {
                ToastUtils.showShort("暂无提供经纬度")
                return@onClickDelayed
            }
            if (MapNaviUtils.isTencentMapInstalled()) {
                // The start is again fixed at 0.0, 0.0 with a null name, the same as in the Gaode
                // option.
                MapNaviUtils.openTencentMap(context, 0.0, 0.0, null, latitude.toDouble(), longitude.toDouble(), locationName)
            } else {
                ToastUtils.showShort("您还未安装腾讯地图！")
            }
        }
    }
}
