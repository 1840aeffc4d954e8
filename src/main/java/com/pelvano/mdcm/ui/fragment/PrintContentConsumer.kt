/*
 * Sends an order's print lines to the selected device. For type 4, a job on the app's fixed thread
 * pool opens the printer at the device's IP address and prints each line with its alignment and
 * size, followed by one new line. It then feeds three lines, cuts the page and closes the printer.
 * Any other type passes the whole list to the print service.
 */
package com.pelvano.mdcm.ui.fragment

import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.utils.print.boolth.PrintService
import com.pelvano.mdcm.utils.print.netprint.NetPrinter

import io.reactivex.rxjava3.functions.Consumer

class PrintContentConsumer(private val item: PrintDeviceBean, private val printService: PrintService) :
    Consumer<ArrayList<PrintContentBean>> {
    override fun accept(it: ArrayList<PrintContentBean>) {
        // Device type 4 is printed directly over the network; others go through the print service
        if (item.deviceType == 4) {
            // Printing runs on the pool, so accept returns before the printer is closed.
            BaseApp.fixedThreadPool.execute {
                val printer = NetPrinter()
                printer.Open(item.ipAddress)
                printer.Set()
                it.forEach { i ->
                    printer.PrintText(
                        i.txt, i.alignType, i.txtSizeType, 1
                    )
                    printer.PrintNewLines(1)
                }
                printer.PrintNewLines(3)
                printer.CutPage(1)
                printer.Close()
            }
        } else {
            printService.startAction(it)
        }
    }
}
