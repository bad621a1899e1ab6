/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to it.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    final override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    final override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two wrappers are equal when they wrap the same function
    final override fun equals(other: Any?): Boolean {
        // Matching any Observer that is also a FunctionAdapter lets a fresh wrapper around the
        // same function compare equal to the registered one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    final override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
