package com.velratix.belleviesociety.utils.helper

import androidx.compose.ui.text.AnnotatedString

/**
 * Data class to hold link text configuration. It is used to hold the text to be displayed, its associated tag,
 * annotation, and the onClick callback.
 * */
data class LinkTextData constructor(
    val text: String,
    val tag: String? = null,
    val annotation: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null
)
