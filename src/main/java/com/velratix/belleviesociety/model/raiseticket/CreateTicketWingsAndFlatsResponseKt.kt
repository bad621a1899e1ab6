/*
 * Rebuilds the wings-and-flats response tree top-down, making new objects for each non-null Wing
 * and each Flat, while null lists stay null.
 */
package com.velratix.belleviesociety.model.raiseticket

fun WingData.deepCopy(): WingData {
    return this.copy(
        wings = this.wings?.map { it?.deepCopy() }
    )
}

fun Wing.deepCopy(): Wing {
    return this.copy(
        flats = this.flats?.map { it.deepCopy() }
    )
}

/**
 * A shallow copy is enough, since Flat's one mutable field, isFlatSelected, is a Boolean.
 */
fun Flat.deepCopy(): Flat {
    return this.copy()
}

fun CreateTicketWingsAndFlatsResponse.deepCopy(): CreateTicketWingsAndFlatsResponse {
    return this.copy(
        data = this.data?.deepCopy()
    )
}
