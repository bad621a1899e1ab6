/*
 * Mutable pair of a count and its type string, both non-null.
 */
package com.velratix.belleviesociety.model.home.statistics

data class StatisticsCardTempModel(
    var count: Int,
    var type: String,
)
