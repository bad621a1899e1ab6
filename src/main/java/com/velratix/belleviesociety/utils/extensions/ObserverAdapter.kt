/*
 * Forwards each onChanged value, possibly null, to a wrapped lambda, and takes equality and
 * hashing from that lambda.
 */
package com.velratix.belleviesociety.utils.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T?) -> Unit) :
    Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) = function(t)

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
