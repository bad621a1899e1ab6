/*
 * Groups a document type label with its list of image strings.
 */
package com.velratix.belleviesociety.model.home.residents

data class OtherDocument(
    val images: List<String>,
    val type: String
)
