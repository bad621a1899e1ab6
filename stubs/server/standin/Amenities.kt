// Stand-in for the backend's amenities area: the booking list (search, filter, pages), the filter choices and the
// areas of chosen amenities, all from the stand-in's amenities and bookings.
package standin

import standin.StandInServer.Companion.DAY
import standin.StandInServer.Companion.HOUR

internal fun StandInServer.amenity(id: Int?) = arr("amenities").objs().firstOrNull { it.i("id") == id }

internal fun StandInServer.prepareBookings() = arr("bookings").objs().forEach { b ->
    val start = startOfDay(started + (b.l("dayOffset") ?: 0) * DAY) + (b.l("startHour") ?: 0) * HOUR
    b.addProperty("startTime", start); b.addProperty("endTime", start + (b.l("hours") ?: 1) * HOUR)
    b.addProperty("bookingDate", started - (b.l("bookedDaysAgo") ?: 0) * DAY)
    b.l("cancelledDaysAgo")?.let { b.addProperty("cancelledByAdminOnDate", started - it * DAY) }
    b.l("cancelledByCustomerDaysAgo")?.let { b.addProperty("cancelledByCustomerOnDate", started - it * DAY) }
}

private fun StandInServer.bookingView(b: JsonObj): JsonObj {
    val a = amenity(b.i("amenityId")); val who = resident(b.i("customerId"), b.i("propertyId"))
    val place = flat(b.i("propertyId"))
    return obj("id" to b.s("id"), "amount" to b.i("amount"), "bookingDate" to b.l("bookingDate"), "startTime" to b.l("startTime"), "endTime" to b.l("endTime"),
        "cancellationReason" to b.s("cancellationReason"), "cancelledByAdmin" to b.io("cancelledByAdmin"), "cancelledByAdminOnDate" to b.l("cancelledByAdminOnDate"),
        "cancelledByCustomerOnDate" to b.l("cancelledByCustomerOnDate"), "refundAmount" to b.get("refundAmount"), "totalSeats" to b.io("totalSeats"),
        "firstName" to who?.s("firstName"), "lastName" to who?.s("lastName"), "guestCount" to b.io("guestCount"), "guestData" to emptyList<Any>(),
        "image" to a?.s("image"), "title" to a?.s("title"), "location" to b.s("location"), "members" to b.a("members"), "status" to b.s("status"),
        "propertyData" to place?.let { (s, w, f) -> obj("wingName" to w.s("name"), "flatNum" to f.s("flatNum"), "societyName" to s.s("name")) })
}

internal fun StandInServer.amenityRoutes(r: MutableMap<String, Route>) {
    r["amenities/bookingList"] = { req ->
        val f = req.body.o("filter")
        val search = f?.s("id")?.trim()?.takeIf { it.isNotEmpty() }
        fun has(k: String, v: Any?) = f?.list(k)?.contains(v?.toString()) ?: true
        val list = arr("bookings").objs().filter { b ->
            val v = bookingView(b)
            amenity(b.i("amenityId"))?.i("societyId") in scope(req) &&
                has("amenityIds", b.i("amenityId")) && has("location", b.s("location")) && has("propertyId", b.i("propertyId")) &&
                has("wingId", flat(b.i("propertyId"))?.second?.i("id")) && (f?.list("status")?.any { it.equals(b.s("status"), true) } ?: true) &&
                inRange(b.l("bookingDate"), f?.o("bookingDate")) && inRange(b.l("startTime"), f?.o("slotDate")) &&
                (search == null || listOf(v.s("id"), "${v.s("firstName")} ${v.s("lastName")}", v.s("title"), v.s("location")).any { it?.contains(search, true) == true })
        }.sortedByDescending { it.l("startTime") }
        ok(obj("bookingList" to page(list, req.body).map { bookingView(it) }))
    }
    r["amenities/amenityFilters"] = { req ->
        val socs = scope(req)
        ok(obj("amenities" to arr("amenities").objs().filter { it.i("societyId") in socs }.map { obj("id" to it.i("id"), "name" to it.s("title"), "isSelected" to false) },
            "bookingStatus" to state.a("bookingStatuses"),
            "wings" to socs.mapNotNull { society(it) }.flatMap { it.a("wings")!!.objs() }.map { obj("id" to it.i("id"), "name" to it.s("name"), "isSelected" to false) }))
    }
    r["amenities/amenityAreas"] = { req ->
        val ids = req.body.list("amenityIds")
        if (ids == null) fail(400, "Please select an amenity")
        else ok(obj("amenities" to arr("amenities").objs().filter { it.i("id").toString() in ids }
            .map { obj("amenityId" to it.i("id"), "area" to it.a("areas"), "slug" to it.s("slug"), "title" to it.s("title")) }))
    }
}
