/*
 * Holds a ticket's details payload and makes it Parcelable by hand. writeToParcel emits the fields
 * in declaration order, and the Parcel constructor reads them back in exactly that order, so any
 * field added, removed or reordered must change in both places. Nested objects use their own
 * writeToParcel and creators, and each list is written as a presence flag, then a size, then its
 * elements.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusConfig

data class Data(
    val isActionable: Boolean?,
    val residentDetails: ResidentDetails?,
    val ticketDetails: TicketDetailsX?,
    val ticketInfo: TicketInfo?,
    var ticketLogs: List<TicketLog>?,
    val ticketStatusConfig: List<TicketStatusConfig>?,
    val templates: List<Templates>?
) : Parcelable {
    // Every nullable field is preceded by a presence flag (0 = null, 1 = present)
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ResidentDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketDetailsX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            TicketLog.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcelableCreator<TicketStatusConfig>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // readValue reads the type-tagged values that writeValue wrote, resolving classes with
            // Data's class loader; it returns Any?, so the list is cast unchecked, which the
            // suppression covers.
            parcel.readValue(Data::class.java.classLoader)
        } as List<Templates>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean takes two ints: true is written as 1,1, false as 1,0 and null as a single 0.
        if (isActionable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActionable) 1 else 0)
        }
        if (residentDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            residentDetails.writeToParcel(parcel, flags)
        }
        if (ticketDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ticketDetails.writeToParcel(parcel, flags)
        }
        if (ticketInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ticketInfo.writeToParcel(parcel, flags)
        }
        // Copied to a local because ticketLogs is a var, so the property itself can't be
        // smart-cast to non-null.
        val logs = ticketLogs
        if (logs == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(logs.size)
            for (log in logs) {
                log.writeToParcel(parcel, flags)
            }
        }
        if (ticketStatusConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ticketStatusConfig.size)
            for (config in ticketStatusConfig) {
                config.writeToParcel(parcel, flags)
            }
        }
        if (templates == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(templates.size)
            for (template in templates) {
                parcel.writeValue(template)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Parcelable
     * unpacking looks up.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
