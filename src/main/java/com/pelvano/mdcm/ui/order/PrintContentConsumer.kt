/*
 * Sends a list of print lines to the device described by item. Devices of type 4 are driven
 * directly over the network by NetPrinter on BaseApp's fixed thread pool. Every other type is
 * handed to the activity's printService.
 */
package com.pelvano.mdcm.ui.order

import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.utils.print.netprint.NetPrinter

import io.reactivex.rxjava3.functions.Consumer

class PrintContentConsumer(
    private val item: PrintDeviceBean,
    private val activity: OrderDetailActivity
) : Consumer<ArrayList<PrintContentBean>> {

    override fun accept(list: ArrayList<PrintContentBean>) {
        if (item.deviceType == 4) {
            // Open, Set, the printing, the cut and Close run in that order on a pool thread, not
            // on the caller's thread.
            BaseApp.fixedThreadPool.execute {
                val printer = NetPrinter()
                printer.Open(item.ipAddress)
                printer.Set()
                for (bean in list) {
                    // Each bean prints with its own alignment and size type, followed by one new
                    // line.
                    printer.PrintText(bean.txt, bean.alignType, bean.txtSizeType, 1)
                    printer.PrintNewLines(1)
                }
                // Three more lines are fed before a single cut, then the connection is closed.
                printer.PrintNewLines(3)
                printer.CutPage(1)
                printer.Close()
            }
        } else {
            activity.printService.startAction(list)
        }
    }
}

fun getPrintContentConsumer(item: PrintDeviceBean, activity: OrderDetailActivity): Consumer<ArrayList<PrintContentBean>> = PrintContentConsumer(item, activity)
