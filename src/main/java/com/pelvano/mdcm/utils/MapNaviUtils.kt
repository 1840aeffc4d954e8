/*
 * Checks whether one of three map apps is installed and hands a driving route to it through a VIEW
 * intent that carries that app's URI scheme. checkPackInfo looks for an exact package name in the
 * installed application list. The open methods do not check installation themselves, so
 * startActivity throws ActivityNotFoundException when the target package is absent. openBaiDuNavi
 * converts its GCJ-02 inputs to BD-09 with GCJ02ToBD09 before it builds its URI. The other two
 * open methods put their coordinates into the URI unchanged.
 */
package com.pelvano.mdcm.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import com.amap.api.maps2d.model.LatLng
import com.pelvano.mdcm.BaseApp

object MapNaviUtils {
    /**
     * checkPackInfo matches these package names. The open methods repeat the same literals in
     * setPackage and do not use these constants.
     */
    const val PN_GAODE_MAP = "com.autonavi.minimap"
    const val PN_BAIDU_MAP = "com.baidu.BaiduMap"
    const val PN_TENCENT_MAP = "com.tencent.map"

    /**
     * 判断是否安装高德地图
     *
     * @return true 表示安装
     */
    fun isGdMapInstalled(): Boolean {
        return checkPackInfo(PN_GAODE_MAP)
    }

    /**
     * 判断是否安装百度地图
     *
     * @return true 表示安装
     */
    fun isBaiduMapInstalled(): Boolean {
        return checkPackInfo(PN_BAIDU_MAP)
    }

    /**
     * 判断是否安装了腾讯地图
     *
     * @return true 表示安装
     */
    fun isTencentMapInstalled(): Boolean {
        return checkPackInfo(PN_TENCENT_MAP)
    }

    /**
     * Scans the list from getInstalledApplications(0) through the app-wide BaseApp.context. The
     * platform's package-visibility rules limit that list, so a package this app cannot see counts
     * as not installed.
     */
    private fun checkPackInfo(appPackageName: String): Boolean {
        val installedApplications: List<ApplicationInfo> =
            BaseApp.context.packageManager.getInstalledApplications(0)
        for (info in installedApplications) {
            if (info.packageName == appPackageName) {
                return true
            }
        }
        return false
    }


    /**
     * BD-09坐标转GCJ-02坐标（百度地图坐标转高德地图坐标）
     *
     * @param latLng BD-09坐标
     * @return GCJ-02坐标
     */
    fun BD09ToGCJ02(latLng: LatLng): LatLng {
        val x = latLng.longitude - 0.0065
        val y = latLng.latitude - 0.006
        // Removes the fixed offsets of 0.0065 longitude and 0.006 latitude first. In polar form,
        // it then subtracts small sine and cosine corrections from the radius and the angle.
        val z: Double = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988)
        val theta: Double = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988)
        val gcLatLng = LatLng(z * Math.sin(theta), z * Math.cos(theta))
        return gcLatLng
    }

    /**
     * GCJ-02坐标转BD-09坐标（高德地图坐标转百度地图坐标）
     *
     * @param latLng GCJ-02坐标
     * @return BD-09坐标
     */
    fun GCJ02ToBD09(latLng: LatLng): LatLng {
        val x = 0.0065
        val y = 0.006
        val z: Double = Math.sqrt(
            latLng.longitude * latLng.longitude + latLng.latitude
                    * latLng.latitude
        ) + 0.00002 * Math.sin(latLng.latitude * 52.35987755982988)
        val theta: Double = Math.atan2(
            latLng.latitude, latLng.longitude
        ) + 0.000003 * Math.cos(latLng.longitude * 52.35987755982988)
        // LatLng takes latitude first, so z*sin(theta) plus the offsets is the latitude. For
        // example, input (0,0) gives z=0, so the result is just the offsets, (0.006, 0.0065).
        val bdLatLng = LatLng(z * Math.sin(theta) + y, z * Math.cos(theta) + x)
        return bdLatLng
    }


    /**
     * 通过高德地图API来开启导航
     *
     * @param context
     */
    fun openGaoDeNavi(
        context: Context, slat: Double, slon: Double, sname: String?,
        dlat: Double, dlon: Double, dname: String?
    ) {
        // The start point is always written here, even when slat is 0, unlike in the other two
        // open methods. Names are percent-encoded, and dev=0 and t=0 are fixed values.
        val stringBuffer =
            StringBuilder("amapuri://route/plan?sourceApplication=exampleapp")
        stringBuffer.append("&sname=").append(Uri.encode(sname)).append("&slat=").append(slat)
            .append("&slon=").append(slon)
        stringBuffer.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
            .append("&dname=").append(Uri.encode(dname)).append("&dev=0&t=0")
        // setPackage limits the intent to the map app's package, so no other app can resolve it.
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage("com.autonavi.minimap")
        intent.data = Uri.parse(stringBuffer.toString())
        context.startActivity(intent) //启动调用
    }

    /**
     * 通过百度地图API来开启导航
     *
     * @param context
     * @param slat1   起点纬度（GCJ-02），为0时不传起点
     * @param slon1   起点经度（GCJ-02）
     * @param sname   起点名称
     * @param dlat1   终点纬度（GCJ-02）
     * @param dlon1   终点经度（GCJ-02）
     * @param dname   终点名称
     */
    fun openBaiDuNavi(
        context: Context,
        slat1: Double,
        slon1: Double,
        sname: String?,
        dlat1: Double,
        dlon1: Double,
        dname: String?
    ) {
        // Both points are converted before use. Because of this, the origin check below tests the
        // raw slat1 and not the converted latitude.
        val sllatLng: LatLng = MapNaviUtils.GCJ02ToBD09(LatLng(slat1, slon1))
        var sllat: Double = sllatLng.latitude
        var sllon: Double = sllatLng.longitude
        val dllatLng: LatLng = MapNaviUtils.GCJ02ToBD09(LatLng(dlat1, dlon1))
        val dllat: Double = dllatLng.latitude
        val dllon: Double = dllatLng.longitude
        val stringBuffer = StringBuilder("baidumap://map/direction?mode=driving&")
        // 转换后的纬度不会为0，需按传入的起点纬度判断
        if (slat1 != 0.0) {
            stringBuffer.append("origin=latlng:").append(sllat).append(",")
                .append(sllon)
                .append("|name:").append(Uri.encode(sname))
        }
        // The destination is always appended. Its leading & separates it from the origin part when
        // that part is present.
        stringBuffer.append("&destination=latlng:")
            .append(dllat).append(",").append(dllon).append("|name:").append(Uri.encode(dname))
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage("com.baidu.BaiduMap")
        intent.data = Uri.parse(stringBuffer.toString())
        context.startActivity(intent) //启动调用
    }

    /**
     * 通过腾讯地图API来开启导航
     *
     * @param context
     * @param slat     起点纬度，为0时不传起点
     * @param slon     起点经度
     * @param sname    起点名称
     * @param dlat     终点纬度
     * @param dlon     终点经度
     * @param dname    终点名称
     */
    fun openTencentMap(
        context: Context,
        slat: Double,
        slon: Double,
        sname: String?,
        dlat: Double,
        dlon: Double,
        dname: String?
    ) {
        // Coordinates are passed unchanged, without the BD-09 conversion that the other route
        // method uses.
        val stringBuffer =
            StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER_KEY")
        // Only slat is tested, so slon has no effect on whether the origin is written.
        if (slat != 0.0) {
            stringBuffer.append("&from=").append(Uri.encode(sname))
                .append("&fromcoord=").append(slat).append(",").append(slon)
        }
        stringBuffer.append("&to=")
            .append(Uri.encode(dname)).append("&tocoord=").append(dlat).append(",").append(
            dlon
        )
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage("com.tencent.map")
        intent.data = Uri.parse(stringBuffer.toString())
        context.startActivity(intent) //启动调用
    }
}
