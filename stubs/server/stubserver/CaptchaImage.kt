// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the image captcha, a small PNG with the code drawn in it. The digits are drawn from a
// 5x7 dot pattern, so no system font is needed (headless, any machine).
package stubserver

import java.awt.BasicStroke
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import javax.imageio.ImageIO

object CaptchaImage {
    const val LENGTH = 4
    private const val WIDTH = 120
    private const val HEIGHT = 44
    private const val DOT = 4

    private val random = SecureRandom()

    private val GLYPHS = mapOf(
        '0' to listOf("01110", "10001", "10011", "10101", "11001", "10001", "01110"),
        '1' to listOf("00100", "01100", "00100", "00100", "00100", "00100", "01110"),
        '2' to listOf("01110", "10001", "00001", "00010", "00100", "01000", "11111"),
        '3' to listOf("11111", "00010", "00100", "00010", "00001", "10001", "01110"),
        '4' to listOf("00010", "00110", "01010", "10010", "11111", "00010", "00010"),
        '5' to listOf("11111", "10000", "11110", "00001", "00001", "10001", "01110"),
        '6' to listOf("00110", "01000", "10000", "11110", "10001", "10001", "01110"),
        '7' to listOf("11111", "00001", "00010", "00100", "01000", "01000", "01000"),
        '8' to listOf("01110", "10001", "10001", "01110", "10001", "10001", "01110"),
        '9' to listOf("01110", "10001", "10001", "01111", "00001", "00010", "01100"),
    )

    fun randomCode(): String = (1..LENGTH).map { '0' + random.nextInt(10) }.joinToString("")

    fun png(code: String): ByteArray {
        val image = BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        try {
            g.color = Color(245, 245, 240)
            g.fillRect(0, 0, WIDTH, HEIGHT)
            // light noise behind the digits
            g.stroke = BasicStroke(1.5f)
            repeat(6) {
                g.color = Color(150 + random.nextInt(90), 150 + random.nextInt(90), 150 + random.nextInt(90))
                g.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT))
            }
            code.forEachIndexed { i, ch ->
                val glyph = GLYPHS[ch] ?: return@forEachIndexed
                g.color = Color(random.nextInt(110), random.nextInt(110), random.nextInt(110))
                val left = 10 + i * 27 + random.nextInt(4)
                val top = 6 + random.nextInt(5)
                glyph.forEachIndexed { row, bits ->
                    bits.forEachIndexed { col, bit ->
                        if (bit == '1') g.fillRect(left + col * DOT, top + row * DOT, DOT, DOT)
                    }
                }
            }
            repeat(40) {
                g.color = Color(120 + random.nextInt(120), 120 + random.nextInt(120), 120 + random.nextInt(120))
                g.fillRect(random.nextInt(WIDTH), random.nextInt(HEIGHT), 1, 1)
            }
        } finally {
            g.dispose()
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
