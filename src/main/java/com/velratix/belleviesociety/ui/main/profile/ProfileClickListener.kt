/*
 * Callback for a tap on a profile menu row, with its adapter position.
 */
package com.velratix.belleviesociety.ui.main.profile

import com.velratix.belleviesociety.model.profile.ProfileModel

interface ProfileClickListener {
    fun onItemClicked(model: ProfileModel.ProfileMenu,position:Int)
}
