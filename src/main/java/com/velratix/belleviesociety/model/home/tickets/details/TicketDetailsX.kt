/*
 * Flattens a ticket's details into an Android Parcel and rebuilds them from one, so the object can
 * be passed between Android components. writeToParcel emits the fields in declaration order, and
 * the Parcel constructor reads them back in that same order. There are no field names or tags in
 * the stream, so both sides must change together. Each nullable Int, Long, Boolean or list is
 * preceded by a presence int: 0 means null and nothing follows, 1 means the value follows. Strings
 * go straight through writeString and readString.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, and the parcel layout follows this order. A new property has to be
 * added at the matching position in both the constructor and writeToParcel, or every later field
 * will be read from the wrong bytes.
 */
data class TicketDetailsX(

    val area: String?,
    var areaId: Int?,
    var assignedTo: String?,
    var category: String?,
    var categoryId: Int?,
    val createdDate: Long?,
    var department: String?,
    var departmentId: Int?,
    var description: String?,
    val initialAssignToLevel: String?,
    val initialAssignedTo: List<AssignedTo>?,
    val escalatedToPeople: List<AssignedTo>?,
    val escalatedTo: String?,
    val level: String?,
    val propertyId: Int?,
    val resolvedAt: Long?,
    val resolutionBy: Long?,
    val societyId: Int?,
    val status: String?,
    val statusSlug: String?,
    var subCategory: String?,
    var subCategoryId: Int?,
    val rating: Int?,
    val feedback: String?,
    val rcaTag: ArrayList<RCATagModel.RcaTag>?,
    val onHoldRestricted: Boolean?,

    ) : Parcelable {
    /**
     * Each argument consumes exactly what writeToParcel wrote for the matching property. For
     * example, areaId = 42 was written as 1 then 42, so readInt() returns 1 and a second readInt()
     * yields 42. A null areaId was written as a lone 0, and no value is read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // After a presence flag of 1, the next int is the element count. That many AssignedTo
            // records are then decoded in sequence by AssignedTo.CREATOR. A count of 0 gives an
            // empty list, which is distinct from null.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<AssignedTo>(size).apply {
                    for (i in 0 until size) {
                        add(AssignedTo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<AssignedTo>(size).apply {
                    for (i in 0 until size) {
                        add(AssignedTo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let {
            // The tag list uses the same flag, size and elements scheme, with each element decoded
            // by RcaTag.CREATOR. The RcaTag reader must consume exactly the bytes its
            // writeToParcel produced, or the onHoldRestricted flag after it is misread.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<RCATagModel.RcaTag>(size).apply {
                    for (i in 0 until size) {
                        add(RCATagModel.RcaTag.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )


    /**
     * The write order here is the contract the Parcel constructor depends on. Non-null Kotlin Int
     * and Long values are written after a 1 marker, and nulls are written as a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        if (areaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areaId!!)
        }
        parcel.writeString(assignedTo)
        parcel.writeString(category)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId!!)
        }
        if (createdDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdDate)
        }
        parcel.writeString(department)
        if (departmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departmentId!!)
        }
        parcel.writeString(description)
        parcel.writeString(initialAssignToLevel)
        // For a list such as initialAssignedTo with two entries, this writes 1, then 2, then each
        // entry's own writeToParcel output with the same flags. An empty list writes 1 then 0.
        if (initialAssignedTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(initialAssignedTo.size)
            initialAssignedTo.forEach { it.writeToParcel(parcel, flags) }
        }
        if (escalatedToPeople == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(escalatedToPeople.size)
            escalatedToPeople.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(escalatedTo)
        parcel.writeString(level)
        if (propertyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(propertyId)
        }
        if (resolvedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(resolvedAt)
        }
        if (resolutionBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(resolutionBy)
        }
        if (societyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(societyId)
        }
        parcel.writeString(status)
        parcel.writeString(statusSlug)
        parcel.writeString(subCategory)
        if (subCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategoryId!!)
        }
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        parcel.writeString(feedback)
        if (rcaTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rcaTag.size)
            // Each tag serialises itself inline, so the tags' bytes sit directly before the
            // onHoldRestricted marker.
            rcaTag.forEach { it.writeToParcel(parcel, flags) }
        }
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. The
        // constructor turns the second int back into a Boolean with != 0.
        if (onHoldRestricted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onHoldRestricted) 1 else 0)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is what Android's Parcelable machinery uses to rebuild
     * instances. createFromParcel delegates to the Parcel constructor, and newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<TicketDetailsX> {
        override fun createFromParcel(parcel: Parcel): TicketDetailsX {
            return TicketDetailsX(parcel)
        }

        override fun newArray(size: Int): Array<TicketDetailsX?> {
            return arrayOfNulls(size)
        }
    }
}
