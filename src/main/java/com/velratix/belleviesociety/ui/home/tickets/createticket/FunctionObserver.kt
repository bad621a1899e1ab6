/*
 * Wraps a plain lambda as a LiveData Observer and forwards each value to it. Equality and hash use
 * the wrapped function, so two wrappers of the same lambda count as the same observer.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
	private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
	override fun onChanged(value: T) {
		function(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean =
		other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
