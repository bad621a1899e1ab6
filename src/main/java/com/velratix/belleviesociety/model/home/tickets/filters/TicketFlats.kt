/*
 * Parcelable flat reference carrying a nullable id, name and wing id.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketFlats(
        val id: Int?,
        val name: String?,
        val wingId: Int?): Parcelable
