/*
 * One area filter option; isAreaSelected starts false and can be changed after creation.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterArea(
        var name: String?,
        var id: Int?,
        var isAreaSelected: Boolean = false
) : Parcelable
