/*
 * A callback that takes a nullable Boolean and ignores it.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

internal object NavStackNoOpHandler : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        // Intentionally does nothing.
    }
}
