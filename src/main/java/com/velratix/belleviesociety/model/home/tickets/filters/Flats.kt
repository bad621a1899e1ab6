/*
 * Wraps a non-null list of FlatsData items in one value.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

data class Flats(
    val flats: List<FlatsData>
)
