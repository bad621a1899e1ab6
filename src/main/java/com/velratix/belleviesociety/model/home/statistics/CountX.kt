/*
 * Pairs one nullable count with a slug, title and color string.
 */
package com.velratix.belleviesociety.model.home.statistics

data class CountX(
    val color: String?,
    val count: Int?,
    val slug: String?,
    val title: String?
)
