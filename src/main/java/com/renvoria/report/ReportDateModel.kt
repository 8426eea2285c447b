/*
 * Holds a mutable integer start and end date pair.
 */
package com.renvoria.report

data class ReportDateModel(
    var startDate: Int,
    var endDate: Int
)
