/*
 * Maps an RCA tag to its display text by string-templating the tag's name.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel

object RcaTagNameTransform : (RCATagModel.RcaTag) -> CharSequence {
    override fun invoke(it: RCATagModel.RcaTag) = "${it.tagName}"

}
