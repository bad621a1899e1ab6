/*
 * Home statistics payload in which every section is nullable, and the var sections can be replaced
 * after construction.
 */
package com.velratix.belleviesociety.model.home.statistics

data class HomeDataDetail(
    val noAccessMessage: String?,
    var appInstalls: AppInstalls?,
    var residents: Residents?,
    val sections: List<String>?,
    val amenities: Amenities?,
    var tickets: Tickets?,
    var ticketRating: TicketRating?

)
