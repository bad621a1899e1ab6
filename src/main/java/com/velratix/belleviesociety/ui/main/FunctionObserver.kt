/*
 * Adapts a plain function into a LiveData Observer, handing each changed value straight to that
 * function.
 */
package com.velratix.belleviesociety.ui.main

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Hashes the same function that equals compares, so equal observers share a hash code.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
