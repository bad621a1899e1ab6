/*
 * Pairs a code with text; built from an exception, it takes DEFAULT_ERROR and the message, or
 * empty text.
 */
package com.velratix.belleviesociety.utils.helper

class Error(val code: Int, val description: String) {
    constructor(exception: Exception) : this(DEFAULT_ERROR, exception.message ?: "")
}
