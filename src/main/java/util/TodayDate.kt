package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today as yyyy-MM-dd: what History.date holds and what the free-credit count matches. */
fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
