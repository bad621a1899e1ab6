package com.velratix.belleviesociety.ui.pendingapproval

import androidx.lifecycle.Observer

/**
 * Wraps a function as an [Observer]; two wrappers are equal when they wrap the same function.
 */
internal class PendingApprovalObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is PendingApprovalObserver && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
