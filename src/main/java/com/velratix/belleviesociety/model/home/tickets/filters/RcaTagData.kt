/*
 * Parcelable society tag whose mutable isSelected flag lets selection change without copying the
 * object.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RcaTagData(
        val id: Int,
        val societyId: Int,
        val tagName: String,
        var isSelected: Boolean
) : Parcelable
