/*
 * Pairs a status label and count text with a progress value and color, which are required because
 * they have no defaults.
 */
package com.velratix.belleviesociety.model.home.statistics

data class TicketStatusProgressClass(var ticketStatus:String?=null,
                                     var ticketStatusCount:String?=null,
                                     var progressCount:Int,
                                     var progressColor:Int
    )
