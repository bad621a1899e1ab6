/*
 * Builds the greeting "Hey " plus the stored first name and hands it back by setting the caller's
 * Ref element.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import kotlin.jvm.internal.Ref

suspend fun TicketsViewModel.getName(name: Ref.ObjectRef<String>) {
    val completeName = StringBuilder()
    completeName.append("Hey ").append(localData.getFirstName())
    name.element = completeName.toString()
}
