package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Two adapters wrapping the same function compare equal; hashCode uses the same delegate, so
     * the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
