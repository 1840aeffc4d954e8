// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: reads a multipart/form-data body (the app's uploads: a "file" part and text fields).
package stubserver

import java.nio.charset.StandardCharsets

object Multipart {

    /** Text parts go to [params], file parts (those with a filename) to [files] by field name. */
    fun parse(
        body: ByteArray,
        contentType: String,
        params: MutableMap<String, MutableList<String>>,
        files: MutableMap<String, Upload>,
    ) {
        val boundary = contentType.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=", true) }
            ?.substring("boundary=".length)?.trim('"') ?: return
        val delimiter = ("--$boundary").toByteArray(StandardCharsets.ISO_8859_1)
        var pos = indexOf(body, delimiter, 0)
        while (pos >= 0) {
            var start = pos + delimiter.size
            // "--" after a delimiter ends the body
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) return
            start = skipLineEnd(body, start)
            val next = indexOf(body, delimiter, start)
            if (next < 0) return
            // the part ends with CRLF before the next delimiter
            var end = next
            if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
            readPart(body, start, end, params, files)
            pos = next
        }
    }

    private fun readPart(
        body: ByteArray,
        start: Int,
        end: Int,
        params: MutableMap<String, MutableList<String>>,
        files: MutableMap<String, Upload>,
    ) {
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        if (headerEnd < 0 || headerEnd > end) return
        val headers = String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")
        val contentStart = headerEnd + 4
        val content = body.copyOfRange(contentStart, maxOf(contentStart, end))
        var name = ""
        var fileName: String? = null
        var partType = "application/octet-stream"
        for (header in headers) {
            val colon = header.indexOf(':')
            if (colon < 0) continue
            val key = header.substring(0, colon).trim()
            val value = header.substring(colon + 1).trim()
            if (key.equals("Content-Disposition", true)) {
                name = attribute(value, "name") ?: ""
                fileName = attribute(value, "filename")
            } else if (key.equals("Content-Type", true)) {
                partType = value
            }
        }
        if (name.isEmpty()) return
        if (fileName != null) {
            files[name] = Upload(fileName, partType, content)
        } else {
            params.getOrPut(name) { ArrayList() }.add(String(content, StandardCharsets.UTF_8))
        }
    }

    private fun attribute(disposition: String, attr: String): String? {
        for (piece in disposition.split(';')) {
            val p = piece.trim()
            if (p.startsWith("$attr=", true)) return p.substring(attr.length + 1).trim().trim('"')
        }
        return null
    }

    private fun skipLineEnd(body: ByteArray, at: Int): Int {
        var i = at
        if (i < body.size && body[i] == '\r'.code.toByte()) i++
        if (i < body.size && body[i] == '\n'.code.toByte()) i++
        return i
    }

    private fun indexOf(body: ByteArray, pattern: ByteArray, from: Int): Int {
        var i = maxOf(0, from)
        val last = body.size - pattern.size
        outer@ while (i <= last) {
            for (j in pattern.indices) {
                if (body[i + j] != pattern[j]) {
                    i++
                    continue@outer
                }
            }
            return i
        }
        return -1
    }
}
