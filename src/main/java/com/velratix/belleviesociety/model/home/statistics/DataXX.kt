/*
 * Pairs a fixed key with a title and type that stay mutable.
 */
package com.velratix.belleviesociety.model.home.statistics

data class DataXX(
    val key: String?,
    var title: String?,
    var type: String?
)
