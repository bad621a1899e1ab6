/*
 * Callback that passes a selected Wing, which may be null, and its position.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.Wing

interface WingsSelectionListener {
    fun onWingSelected(wing: Wing?, pos: Int)
}
