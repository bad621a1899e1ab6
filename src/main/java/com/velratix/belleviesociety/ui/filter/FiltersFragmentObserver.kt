/*
 * Wraps a (Any?) -> Unit lambda as a LiveData Observer that passes each changed value to it.
 * Equality and hash code follow the wrapped lambda, so two wrappers around the same lambda are
 * treated as the same observer.
 */
package com.velratix.belleviesociety.ui.filter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FiltersFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return ((other is Observer<*>) && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
