// Stand-in for a network receipt printer (a device): a small TCP server on loopback that takes the
// ESC/POS bytes the app's utils/print/netprint/NetPrinter sends (raw printing, GBK text) and keeps
// them, so that a test can read the receipt back as text. Not part of the app; the app does not use it.
//
// Use:
//   val printer = NetPrinterStub().start()   // any free port; NetPrinterStub(9100) for a given one
//   NetPrinterStub(9100, "127.0.0.7")        // on another loopback address (Linux answers all of 127/8)
//   printer.address                          // "<host>:<port>": usable as a device's ipAddress
//   printer.awaitJobs(1, 5000)               // wait until one connection has been closed
//   printer.printedText()                    // every job's text, control sequences removed
//   printer.jobs() / printer.received()      // the raw bytes, per connection / all together
//   printer.close()
// One connection is one job (NetPrinter.Open ... Close).
package stubprinter

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.Charset

class NetPrinterStub(private val requestedPort: Int = 0, val host: String = HOST) : Closeable {

    private val lock = Object()
    private var serverSocket: ServerSocket? = null
    private val openJobs = ArrayList<ByteArrayOutputStream>()
    private val finishedJobs = ArrayList<ByteArray>()

    /** The port the printer listens on (after [start]). */
    val port: Int
        get() = serverSocket?.localPort ?: requestedPort

    /** "<host>:<port>" */
    val address: String
        get() = "$host:$port"

    fun start(): NetPrinterStub {
        if (serverSocket != null) return this
        val server = ServerSocket()
        server.reuseAddress = true
        server.bind(InetSocketAddress(InetAddress.getByName(host), requestedPort))
        serverSocket = server
        val acceptThread = Thread({ acceptLoop(server) }, "net-printer-stub-$port")
        acceptThread.isDaemon = true
        acceptThread.start()
        return this
    }

    private fun acceptLoop(server: ServerSocket) {
        while (!server.isClosed) {
            val socket = try {
                server.accept()
            } catch (e: IOException) {
                break
            }
            val reader = Thread({ receive(socket) }, "net-printer-stub-job")
            reader.isDaemon = true
            reader.start()
        }
    }

    private fun receive(socket: Socket) {
        val job = ByteArrayOutputStream()
        synchronized(lock) { openJobs.add(job) }
        try {
            socket.use {
                val input = it.getInputStream()
                val buffer = ByteArray(4096)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    synchronized(lock) { job.write(buffer, 0, n) }
                }
            }
        } catch (e: IOException) {
            // the connection dropped: keep what came
        }
        synchronized(lock) {
            openJobs.remove(job)
            finishedJobs.add(job.toByteArray())
            lock.notifyAll()
        }
    }

    /** Waits until at least [count] jobs (connections) have ended; false on timeout. */
    fun awaitJobs(count: Int, timeoutMillis: Long): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        synchronized(lock) {
            while (finishedJobs.size < count) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) return false
                lock.wait(left)
            }
            return true
        }
    }

    /** Raw bytes of every ended job, in the order they ended. */
    fun jobs(): List<ByteArray> = synchronized(lock) { ArrayList(finishedJobs) }

    /** All bytes received so far (ended jobs, then those still open). */
    fun received(): ByteArray = synchronized(lock) {
        val all = ByteArrayOutputStream()
        finishedJobs.forEach { all.write(it) }
        openJobs.forEach { all.write(it.toByteArray()) }
        all.toByteArray()
    }

    /** The printed text of everything received so far. */
    fun printedText(): String = decode(received())

    /** Forgets what was received. */
    fun clear() {
        synchronized(lock) {
            finishedJobs.clear()
            openJobs.forEach { it.reset() }
        }
    }

    override fun close() {
        try {
            serverSocket?.close()
        } catch (e: IOException) {
        }
    }

    companion object {
        const val HOST = "127.0.0.1"
        private val GBK: Charset = Charset.forName("GBK")

        private const val HT = 0x09
        private const val LF = 0x0A
        private const val DLE = 0x10
        private const val ESC = 0x1B
        private const val FS = 0x1C
        private const val GS = 0x1D

        /**
         * The text a printer would print from [bytes]: ESC/POS control sequences are dropped, line
         * feeds and tabs kept, the rest decoded as GBK. (GBK's second bytes are 0x40 or above, so a
         * control byte never sits inside a character.)
         */
        fun decode(bytes: ByteArray): String {
            val text = ByteArrayOutputStream()
            var i = 0
            while (i < bytes.size) {
                val b = bytes[i].toInt() and 0xFF
                i += when (b) {
                    ESC -> escLength(bytes, i)
                    GS -> gsLength(bytes, i)
                    FS -> fsLength(bytes, i)
                    DLE -> 3
                    LF, HT -> {
                        text.write(b)
                        1
                    }
                    else -> {
                        if (b >= 0x20) text.write(b)
                        1
                    }
                }
            }
            return String(text.toByteArray(), GBK)
        }

        private fun at(bytes: ByteArray, index: Int): Int =
            if (index < bytes.size) bytes[index].toInt() and 0xFF else 0

        /** Length of the ESC sequence starting at [i]. */
        private fun escLength(bytes: ByteArray, i: Int): Int =
            when (at(bytes, i + 1).toChar()) {
                '@', '2', '<' -> 2
                'p' -> 5
                '$', '\\' -> 4
                '*' -> {
                    // ESC * m nL nH d1...dk: 8-dot modes take n bytes, 24-dot modes 3n
                    val m = at(bytes, i + 2)
                    val n = at(bytes, i + 3) + at(bytes, i + 4) * 256
                    5 + if (m == 32 || m == 33) n * 3 else n
                }
                else -> 3
            }

        /** Length of the GS sequence starting at [i]. */
        private fun gsLength(bytes: ByteArray, i: Int): Int =
            when (at(bytes, i + 1).toChar()) {
                'V' -> {
                    // GS V m, or GS V m n for m = 65/66
                    val m = at(bytes, i + 2)
                    if (m == 65 || m == 66) 4 else 3
                }
                '(' -> {
                    // GS ( fn pL pH data (QR code and other functions)
                    5 + at(bytes, i + 3) + at(bytes, i + 4) * 256
                }
                'v' -> {
                    // GS v 0 m xL xH yL yH data (raster image)
                    val x = at(bytes, i + 4) + at(bytes, i + 5) * 256
                    val y = at(bytes, i + 6) + at(bytes, i + 7) * 256
                    8 + x * y
                }
                'L', 'W', '$', '\\' -> 4
                'k' -> {
                    // GS k m ... : m < 65 ends with NUL, else GS k m n d1...dn
                    val m = at(bytes, i + 2)
                    if (m >= 65) {
                        4 + at(bytes, i + 3)
                    } else {
                        var end = i + 3
                        while (end < bytes.size && bytes[end].toInt() != 0) end++
                        end + 1 - i
                    }
                }
                else -> 3
            }

        /** Length of the FS sequence starting at [i]. */
        private fun fsLength(bytes: ByteArray, i: Int): Int =
            when (at(bytes, i + 1).toChar()) {
                '&', '.' -> 2
                'p' -> 4
                else -> 3
            }
    }
}
