/*
 * Resolves error codes for callers, reading ErrorMapper's freshly built map on every call.
 */
package com.task.usecase.errors

import com.task.data.error.mapper.ErrorMapper
import com.velratix.belleviesociety.utils.helper.DEFAULT_ERROR
import com.velratix.belleviesociety.utils.helper.Error
import javax.inject.Inject

// Turns an error code into an Error carrying the text that ErrorMapper holds for it.
class ErrorManager @Inject constructor(private val errorMapper: ErrorMapper) : ErrorUseCase {
    override fun getError(errorCode: Int): Error {
        val map = errorMapper.errorsMap
        // An unmapped code keeps its own number but takes DEFAULT_ERROR's text, e.g. code 999
        // gives Error(999, default text).
        return Error(errorCode, map[errorCode] ?: map.getValue(DEFAULT_ERROR))
    }
}
