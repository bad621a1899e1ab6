/*
 * Callback for reporting a chosen flat; the flat may be null.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.Flat

interface FlatsSelectionListener {
    fun onFlatsSelected(flatsData: Flat?)
}
