/*
 * Single-method contract that turns any error code into an Error value.
 */
package com.task.usecase.errors

import com.velratix.belleviesociety.utils.helper.Error

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}
