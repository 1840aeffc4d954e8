/*
 * Lets the user enter a network printer's IP address and a usage label, choose a 58 or 80 paper
 * width, print a test page and register the printer with the server. The test button builds a
 * NetPrinter on a shared pool thread, reading the IP field from there. Adding runs check first,
 * then posts a form built from the fields plus stored deviceCode and channelId values. On response
 * code 1 it posts an EventBus event with id 1026 and closes the screen.
 */
package com.pelvano.mdcm.ui.person

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcPrintNetBinding
import com.pelvano.mdcm.dialog.SelectDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.BooleanExt
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.print.netprint.NetPrinter
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap

class PrintNetActivity: BaseScreenActivity(true) {
    lateinit var binding: AcPrintNetBinding
    override fun initView() {
        binding=AcPrintNetBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text="添加网口打印机"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text="测试打印"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            if (binding.edIp.text.isEmpty()){
                ToastUtils.showShort("请输入设备ip地址")
            }else{
                // Printer I/O runs on BaseApp.fixedThreadPool rather than the main thread; the
                // printer is opened before any print call and closed last.
                BaseApp.fixedThreadPool.execute{
                    val printer = NetPrinter()
                    printer.Open(binding.edIp.text.toString())
                    printer.Set()
                    printer.PrintNewLines(1)
                    printer.PrintText("网络打印机", 1, 0, 1);
                    printer.PrintText("测试打印", 1, 0, 1);
                    printer.PrintNewLines(2)
                    printer.CutPage(1)
                    printer.Close()
                }
            }
        }

        // The default width means pageWidth has a value even if the chooser is never opened.
        binding.tvSize.text="58"
        binding.sizeLayout.onClickDelayed {
            XPopup.Builder(activity)
                .asCustom(SelectDF(activity, arrayListOf("58","80")){
                    // Index 0 yields "58"; any other index, such as 1, falls to OtherWise and
                    // yields "80".
                    val ext: BooleanExt<String> = if (it == 0) Success("58") else OtherWise
                    binding.tvSize.text = when(ext){
                        is Success -> ext.data
                        OtherWise -> "80"
                    }
                }).show()
        }

        binding.tvAdd.onClickDelayed {
            if (check()){
                addPrinterDevice()
            }
        }
    }

    private fun check(): Boolean {
        // The infix matches must cover the whole field text, so extra characters before or after
        // an address make the check fail.
        if (!(BaseApp.ip matches binding.edIp.text)){
            ToastUtils.showShort("请输入正确的设备ip地址")
            return false
        }
        // The label is only tested for emptiness, so a string of spaces passes.
        if (binding.edDev.text.isEmpty()){
            ToastUtils.showShort("请输入设备应用场景")
            return false
        }
        return true
    }

    private fun addPrinterDevice() {
        val mMap: MutableMap<String, Any> = HashMap()
        mMap["deviceType"] = "4"
        mMap["deviceName"] = binding.edDev.text.toString()
        // deviceIdentifier and deviceCode both take the same stored value.
        mMap["deviceIdentifier"] = getString("deviceCode")
        mMap["deviceCode"] = getString("deviceCode")
        mMap["ipAddress"] = binding.edIp.text.toString()
        mMap["pageWidth"] =binding.tvSize.text.toString()
        mMap["channelId"] = getString("channelId")
        // The success handler is empty, so nothing happens if the response reaches it; lifeOnMain
        // ties the subscription to this activity and delivers callbacks on the main thread.
        RxHttp.postForm("edcmanageapi/Printer_addPrinterDevice")
            .addAll(mMap)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({}, {
                // a successful add arrives on the error path with code 1
                if (it.getCode() ==1){
                    ToastUtils.showShort("添加成功")
                    // The event is posted before finish, so subscribers receive id 1026 while this
                    // screen is closing.
                    EventBus.getDefault().post(EventBusEntity(1026, "刷新"))
                    finish()
                }
            })
    }
}
