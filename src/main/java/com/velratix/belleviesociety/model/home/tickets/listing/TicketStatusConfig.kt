/*
 * Maps a ticket status slug to SortByData config entries; @Parcelize generates the Parcelable code
 * for passing it in bundles.
 */
package com.velratix.belleviesociety.model.home.tickets.listing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketStatusConfig(
    @SerializedName("slug")
    val slug : String?,

    @SerializedName("config")
    val configData: List<SortByData>?
): Parcelable
