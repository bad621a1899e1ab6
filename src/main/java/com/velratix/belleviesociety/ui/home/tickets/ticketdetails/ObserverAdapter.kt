/*
 * Adapts a Kotlin lambda into a lifecycle Observer whose equality and hash code come from the
 * wrapped lambda, so two adapters around one lambda count as equal.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any) -> Unit) :
    Observer<Any>,FunctionAdapter {
    override fun onChanged(t: Any) = function(t)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Matches only other observers that are also function adapters with an equal delegate.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
