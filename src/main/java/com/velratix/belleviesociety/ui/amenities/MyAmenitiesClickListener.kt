/*
 * Callback reporting a cancelled booking's reason text and cancellation time.
 */
package com.velratix.belleviesociety.ui.amenities

interface MyAmenitiesClickListener {
    fun onCancellationReasonClicked(cancelReason: String, cancellationDate: Long)
}
