/*
 * Gson maps a profile response onto these classes. The JSON key errorMessage fills message, and
 * data carries the customer's details and the menu sections. Each section holds a list of items
 * with a deep link, an icon and a name.
 */
package com.velratix.belleviesociety.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileModel(
    val statusCode: Int?,
    @SerializedName("errorMessage")
    val message: String?,
    val data: Data?
) {
    data class Data(
        val customerDetails: CustomerDetails?,
        val profileMenu: List<ProfileMenuListObject>?
    )

    data class CustomerDetails(
        val id: Int?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val mobileNo: String?,
        val profilePic: String?
    )

    // A titled section of the profile menu.
    data class ProfileMenuListObject(
        val name: String?,
        val profileMenuListObject: List<ProfileMenu>?
    )

    data class ProfileMenu(
        val deepLink: String?,
        val icon: String,
        val name: String?
    )
}
