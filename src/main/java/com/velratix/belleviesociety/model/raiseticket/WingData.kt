/*
 * A list of wings; both the list and its entries may be null.
 */
package com.velratix.belleviesociety.model.raiseticket

data class WingData(
    val wings: List<Wing?>?
)
