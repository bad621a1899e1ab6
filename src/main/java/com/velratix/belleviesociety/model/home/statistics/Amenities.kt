/*
 * Wraps one nullable Int, totalBookingsToday, in a data class with value equality.
 */
package com.velratix.belleviesociety.model.home.statistics

data class Amenities(
    val totalBookingsToday: Int?
)
