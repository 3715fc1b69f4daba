/*
 * Holds an earnings response as two lists of per-entry call and gift counts plus date ranges for
 * four periods. Every property is read-only, and the nested data classes give value equality and
 * copy.
 */
package com.briveren.modelClasses.responseModel

data class EarningResponseModel(
        val calls: List<Call>,
        val gifts: List<Gift>,
        val current: Current,
        val next: Next,
        val previous: Previous
) {
    /**
     * Finished and total durations are Double, while missed and running durations are Int.
     * totalDurationFormat is the only nullable field and defaults to an empty string when omitted.
     */
    data class Call(
            val _id: String,
            val finishedCalls: Int,
            val finishedDuration: Double,
            val missedCalls: Int,
            val missedDuration: Int,
            val runningCalls: Int,
            val runningDuration: Int,
            val totalDurationFormat: String? = "",
            val totalCalls: Int,
            val totalDuration: Double
    )

    data class Gift(
            val _id: String,
            val sentBeans: Int,
            val sentGifts: Int,
            val totalBeans: Int,
            val totalGifts: Int
    )

    /**
     * Each period keeps its start and end as plain strings rather than parsed dates.
     */
    data class Current(
            val day: Day,
            val month: Month,
            val week: Week,
            val year: Year
    ) {
        data class Day(
                val end: String,
                val start: String
        )

        data class Month(
                val end: String,
                val start: String
        )

        data class Week(
                val end: String,
                val start: String
        )

        data class Year(
                val end: String,
                val start: String
        )
    }

    /**
     * Next and Previous declare no properties, so they carry no data.
     */
    class Next

    class Previous
}
