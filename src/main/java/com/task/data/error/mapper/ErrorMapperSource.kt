/*
 * Contract for turning string resource ids and error codes into display text.
 */
package com.task.data.error.mapper

interface ErrorMapperSource {
    fun getErrorString(errorId: Int): String
    val errorsMap: Map<Int, String>
}
