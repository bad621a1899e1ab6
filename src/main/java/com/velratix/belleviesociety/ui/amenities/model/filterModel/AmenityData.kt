/*
 * Parcelable holder for amenity filter choices: amenity and wing items plus booking status
 * strings, each list nullable.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel

import android.os.Parcelable

import com.velratix.belleviesociety.ui.amenities.model.FilterItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class AmenityData(
    val amenities: List<FilterItem>?,
    val bookingStatus: List<String>?,
    val wings: List<FilterItem>?
) : Parcelable
