/*
 * Mutable flat entry holding a title and a selection flag, unselected by default.
 */
package com.velratix.belleviesociety.model.createticket

data class SelectFlatModel(
    var title: String? = null,
    var isFlatSelected: Boolean = false
)
