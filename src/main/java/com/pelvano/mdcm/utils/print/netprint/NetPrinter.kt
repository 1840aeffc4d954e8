/*
 * Sends printer commands over a TCP socket, with the target given as a host plus a port or as a
 * single "host:port" string. Open closes any earlier connection before connecting. Each command
 * then goes through write, which flushes every command and closes the connection on the first
 * IOException. PrintText turns the caller's 1-based align, size and bold codes into the printer's
 * 0-based values before it sends the text.
 */
package com.pelvano.mdcm.utils.print.netprint

import com.pelvano.mdcm.utils.print.boolth.ESCUtils
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * 网口打印机：通过 TCP 把 ESC/POS 指令发给打印机，文字按 GBK 编码。
 * 打开失败或连接断开后，其余调用都不再发送。
 */
class NetPrinter {

    private var socket: Socket? = null
    private var outputStream: OutputStream? = null

    /**
     * 连接打印机
     *
     * @param ip 打印机 ip，也可写成 "ip:端口"
     * @param port 端口，默认 9100
     * @return 是否连接成功
     */
    fun Open(ip: String, port: Int = PORT): Boolean {
        // Closing first means a repeated Open does not leave the previous socket open.
        Close()
        var host = ip.trim()
        var hostPort = port
        // The port is split off at the last colon: "host:9101" gives host "host" and port 9101,
        // and "host:abc" keeps the port argument. A colon at index 0 is left as part of the host.
        val colon = host.lastIndexOf(':')
        if (colon > 0) {
            hostPort = host.substring(colon + 1).toIntOrNull() ?: port
            host = host.substring(0, colon)
        }
        return try {
            val s = Socket()
            // The timeout is in milliseconds. The fields are set only after connect succeeds, so a
            // failed connect leaves both of them null.
            s.connect(InetSocketAddress(host, hostPort), CONNECT_TIMEOUT)
            socket = s
            outputStream = s.getOutputStream()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Close()
            false
        }
    }

    /**
     * 初始化打印机
     */
    fun Set() {
        write(ESCUtils.selectInit())
    }

    /**
     * 打印文字，参数取值同 PrintContentBean：0 默认，1 起依次对应打印机的 0、1、2…
     *
     * @param txt 文字
     * @param align 对齐 1:居左 2:居中 3:居右
     * @param size 字体大小
     * @param bold 加粗 1:不加粗 2:加粗
     */
    fun PrintText(txt: String, align: Int, size: Int, bold: Int) {
        // Example: align 2 becomes 1, and 0 or a negative value clamps to 0; size and bold work
        // the same way.
        write(ESCUtils.selectAlignStyle(maxOf(align - 1, 0)))
        write(ESCUtils.selectTextSize(maxOf(size - 1, 0)))
        write(ESCUtils.selectTextBold(maxOf(bold - 1, 0)))
        write(ESCUtils.printText(txt))
    }

    /**
     * 换行
     */
    fun PrintNewLines(lines: Int) {
        // Each line is one LF byte, written and flushed separately; zero or a negative count
        // writes nothing.
        for (i in 0 until lines) {
            write(byteArrayOf(LF))
        }
    }

    /**
     * 走纸 lines 行后切纸
     */
    fun CutPage(lines: Int) {
        PrintNewLines(lines)
        write(ESCUtils.cutter())
    }

    /**
     * 断开连接
     */
    fun Close() {
        // Flush and close errors are ignored so that Close can run without throwing from Open and
        // from write's error path.
        try {
            outputStream?.flush()
        } catch (e: IOException) {
        }
        try {
            socket?.close()
        } catch (e: IOException) {
        }
        outputStream = null
        socket = null
    }

    private fun write(bytes: ByteArray) {
        // A null stream means no connection, so the bytes are dropped.
        val out = outputStream ?: return
        try {
            out.write(bytes)
            out.flush()
        } catch (e: IOException) {
            e.printStackTrace()
            Close()
        }
    }

    companion object {
        private const val PORT = 9100
        private const val CONNECT_TIMEOUT = 5000
        private const val LF: Byte = 0x0A
    }
}
