/*
 * Parcelable member record with nullable first and last names.
 */
package com.velratix.belleviesociety.ui.amenities.model.bookingListModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Member(
    val firstName: String?,
    val lastName: String?
) : Parcelable
