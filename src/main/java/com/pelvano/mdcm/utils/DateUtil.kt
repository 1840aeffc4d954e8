package com.pelvano.mdcm.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 * Formats are SimpleDateFormat patterns such as "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" or "HH:mm".
 * Months are 1-12 throughout, as the date pickers show them.
 */
object DateUtil {

    /**
     * Forms the server and the pickers send, tried longest first when a date string is read
     * without a known format.
     */
    private val readFormats = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "HH:mm:ss", "HH:mm")

    private fun sdf(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    /**
     * Reads strDate with pattern; text after the pattern (e.g. the time after a date) is ignored.
     */
    private fun parse(strDate: String, pattern: String): Date? = try {
        sdf(pattern).parse(strDate)
    } catch (e: ParseException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * 当前时间, e.g. getNow("yyyy-MM-dd") gives "2024-03-05".
     */
    fun getNow(format: String): String = sdf(format).format(Date())

    /**
     * Rewrites a date string in another format: "2024-03-05 12:30:00" with "MM/dd HH:mm" gives
     * "03/05 12:30", "9:5" with "HH:mm" gives "09:05". An unreadable string gives "".
     */
    fun getStringByFormat(strDate: String, format: String): String {
        val date = readFormats.asSequence().mapNotNull { parse(strDate, it) }.firstOrNull()
            ?: parse(strDate, format) ?: return ""
        return sdf(format).format(date)
    }

    /**
     * 字符串转毫秒. An unreadable string gives the current time.
     */
    fun getTimeByString(strDate: String, format: String): Long =
        parse(strDate, format)?.time ?: System.currentTimeMillis()

    /**
     * The day n days after date (n < 0 goes back), as "yyyy-MM-dd". Only the date part of date is
     * read, so "2024-03-05 12:30:00" works too.
     */
    fun getOtherDate(date: String, n: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = parse(date, "yyyy-MM-dd") ?: Date()
        calendar.add(Calendar.DAY_OF_MONTH, n)
        return sdf("yyyy-MM-dd").format(calendar.time)
    }

    /**
     * "2024-03-05" (or with a time after it) as "2024年03月05日".
     */
    fun getYMDChina(date: String): String {
        val d = parse(date, "yyyy-MM-dd") ?: return date
        return sdf("yyyy年MM月dd日").format(d)
    }

    /**
     * True when date1 is the same as or later than date2, both read with format. An unreadable
     * date gives false.
     */
    fun isDateOneBigger(date1: String, date2: String, format: String): Boolean {
        val d1 = parse(date1, format) ?: return false
        val d2 = parse(date2, format) ?: return false
        return d1.time >= d2.time
    }

    /**
     * (date1 - date2) in units of unitMillis, e.g. 8.64E07f (one day) counts days; negative when
     * date1 is earlier. An unreadable date counts as 0.
     */
    fun getDateCount(date1: String, date2: String, format: String, unitMillis: Float): Int {
        val d1 = parse(date1, format) ?: return 0
        val d2 = parse(date2, format) ?: return 0
        return ((d1.time - d2.time) / unitMillis).toInt()
    }

    /**
     * 是否是今天: compares the date part of date ("yyyy-MM-dd...") with today.
     */
    fun isToady(date: String): Boolean {
        val d = parse(date, "yyyy-MM-dd") ?: return false
        return sdf("yyyy-MM-dd").format(d) == getNow("yyyy-MM-dd")
    }

    /**
     * 星期, e.g. getWeek(2024, 3, 5) gives "星期二".
     */
    fun getWeek(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        return arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * The week numbers 1..n of year, counted as Calendar.WEEK_OF_YEAR counts them.
     */
    fun getWeeks(year: Int): ArrayList<Int> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(Calendar.YEAR, year)
        return ArrayList((1..calendar.getActualMaximum(Calendar.WEEK_OF_YEAR)).toList())
    }

    /**
     * The first and last day ("yyyy-MM-dd") of week week of year, counted as
     * Calendar.WEEK_OF_YEAR counts them.
     */
    fun getStartEndOFWeek(week: Int, year: Int): Array<String> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.WEEK_OF_YEAR, week)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        val start = sdf("yyyy-MM-dd").format(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return arrayOf(start, sdf("yyyy-MM-dd").format(calendar.time))
    }

    /**
     * 年份: from 2000 to ten years after this one.
     */
    fun getYears(): ArrayList<Int> = ArrayList((2000..Calendar.getInstance().get(Calendar.YEAR) + 10).toList())

    /**
     * 月份 1-12.
     */
    fun getMothers(): ArrayList<Int> = ArrayList((1..12).toList())

    /**
     * 当月天数 (month 1-12), e.g. 29 for 2024, 2.
     */
    fun getDaysByYearMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * The days 1..n of the month (month 1-12).
     */
    fun getDays(year: Int, month: Int): ArrayList<Int> = ArrayList((1..getDaysByYearMonth(year, month)).toList())

    /**
     * 小时 0-23.
     */
    fun getHours(): ArrayList<Int> = ArrayList((0..23).toList())

    /**
     * 分钟 0-59.
     */
    fun getMinutes(): ArrayList<Int> = ArrayList((0..59).toList())
}
