/*
 * Callback for a click on an RCA tag, which may be null, with its list position.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel

interface UpdateStatusRCATagsListener {
    fun onRcaTagClicked(model: RCATagModel.RcaTag?, position: Int)
}
