/*
 * Holds four non-null, mutable string fields describing one user entry.
 */
package com.velratix.belleviesociety.model.home.userinstalls.istallbyunits

data class ChildModel(
    var applicationStatus:String,
    var userType: String,
    var registeredFrom: String,
    var lastLogin: String
)
