/*
 * Groups a list of ChildModel entries under a user name, with a mutable expanded flag that starts
 * false.
 */
package com.velratix.belleviesociety.model.home.userinstalls.istallbyunits

data class ParentModel(
    var userName: String? = null,
    var type: Int = 0,
    var subList: List<ChildModel> = ArrayList(),
    var isExpanded: Boolean = false
)
