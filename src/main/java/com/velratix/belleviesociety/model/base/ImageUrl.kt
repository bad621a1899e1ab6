/*
 * Pairs an image URL string with a title string.
 */
package com.velratix.belleviesociety.model.base

data class ImageUrl(
    val imageUrl: String,
    val title: String
)
