package com.velratix.belleviesociety.model.raiseticket

/**
 * Orders by numericPart, then by stringPart ignoring case: (2,"b") precedes (10,"a").
 */
data class SortingKey(val numericPart: Int, val stringPart: String?) : Comparable<SortingKey> {
    override fun compareTo(other: SortingKey): Int {
        // Compare numeric part first
        val numericComparison = this.numericPart.compareTo(other.numericPart)
        if (numericComparison != 0) return numericComparison

        // If numeric parts are equal, compare string parts
        return this.stringPart?.compareTo(other.stringPart ?: "", ignoreCase = true) ?: 0
    }
}
