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

	override val functionDelegate: Function<*>
		get() = function

	/**
	 * Equality follows the wrapped function, so two wrappers of one lambda match, for example in
	 * removeObserver.
	 */
	override fun equals(other: Any?): Boolean =
		other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	override fun hashCode(): Int = functionDelegate.hashCode()
}
