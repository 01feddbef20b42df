/*
 * Holds a month together with its optional in-day and out-day counts.
 */
package com.kizitonwose.calendar.view.internal.yearcalendar

import java.time.YearMonth

internal class YearMonthHolder(val month: YearMonth, val inDays: Int?, val outDays: Int?)
