/*
 * Base view model holding shared selection fields. ManageMemberFragment is an object, so its
 * memberType is one value for the whole process. It is shared by every view model and outlives any
 * single one until reset sets it to null.
 */
package com.velratix.belleviesociety.base

import androidx.lifecycle.ViewModel
import com.task.usecase.errors.ErrorManager
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var errorManager: ErrorManager
    var selectedPropertyId = 0
    /**
     * Typed Any and starting as an empty string, so readers must check its runtime type before
     * use.
     */
    var selectedanswer: Any = ""
    var selectedanswerslug = ""
    fun setManageMemberFragment() {
    }

    fun getManageMemberMemberType(): Int? {
        // Returns null until a member type is set, and again after a reset.
        return ManageMemberFragment.memberType
    }

    fun setManageMemberFragmentMemberType(memberType: Int) {
        ManageMemberFragment.memberType = memberType
    }

    fun resetManageMemberFragmentMemberType() {
        ManageMemberFragment.memberType = null
    }

    object ManageMemberFragment {
        var memberType: Int? = null
    }

}
