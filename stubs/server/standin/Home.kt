// Stand-in for the backend's home area: getData answers the dashboard sections asked for (all for {}), counting
// from the stand-in's tickets, residents, bookings and app installs; updateAppTracker refreshes the install stats at
// most every two hours.
package standin

import standin.StandInServer.Companion.DAY
import standin.StandInServer.Companion.HOUR

private val SECTIONS = listOf("appInstalls", "residents", "amenities", "tickets", "ticketRating")

internal fun StandInServer.homeRoutes(r: MutableMap<String, Route>) {
    r["home/getData"] = r@{ req ->
        val b = req.body
        val asked = (b.list("sections").orEmpty() + SECTIONS.filter { b.has(it) }).distinct().filter { it in SECTIONS }.ifEmpty { SECTIONS }
        val society = society(societyOf(req))
        val noAccess = user(req).list("noDashboardAccess")?.contains(societyOf(req).toString()) == true
        val data = obj("noAccessMessage" to if (noAccess) "You have no access to the dashboard of ${society?.s("name")}" else null, "sections" to asked)
        if (user(req).list("societyIds")?.contains(societyOf(req).toString()) != true) return@r fail(403, "You are not an admin of ${society?.s("name")}")
        if (!noAccess) for (s in asked) data.add(s, when (s) {
            "appInstalls" -> appInstalls(req, b.o("appInstalls")?.s("filterSlug"))
            "residents" -> residentsCard(req)
            "amenities" -> obj("totalBookingsToday" to todaysBookings(req))
            "tickets" -> ticketsCard(req, b.o("tickets"))
            else -> ratingCard(req, b.o("ticketRating")?.o("dynamicFilter"))
        })
        ok(data)
    }
    r["home/updateAppTracker"] = { req ->
        val last = state.l("appInstallsUpdatedAt") ?: (started - (state.l("appInstallsUpdatedHoursAgo") ?: 0) * HOUR)
        val wait = last + 2 * HOUR - System.currentTimeMillis()
        if (wait > 0) ((wait + 59_999) / 60_000).let { m -> fail(400, "Please try again in ${m / 60} hours ${m % 60} minutes") }
        else {
            state.addProperty("appInstallsUpdatedAt", System.currentTimeMillis())
            done("App install statistics updated")
        }
    }
}

private fun StandInServer.approved(req: Req) = arr("residents").objs()
    .filter { it.s("requestType") == "RESIDENT" && it.s("approvalStatus") == "Approved" && it.i("societyId") in scope(req) }

private fun StandInServer.appInstalls(req: Req, slug: String?): JsonObj {
    val filters = state.a("installFilters")!!.objs()
    val chosen = filters.firstOrNull { it.s("slug") == slug }?.s("slug") ?: filters.first().s("slug")
    val people = approved(req)
    val (active, total) = if (chosen == "units") people.groupBy { it.i("propertyId") }.let { u -> u.count { it.value.any { p -> p.b("appInstalled") } } to u.size }
        else people.count { it.b("appInstalled") } to people.size
    val updated = state.l("appInstallsUpdatedAt") ?: (started - (state.l("appInstallsUpdatedHoursAgo") ?: 0) * HOUR)
    return obj("counts" to obj("active" to active, "pending" to total - active, "total" to total), "updatedAt" to updated,
        "filterSlug" to chosen, "selectedFilterSlug" to chosen, "filtersData" to filters.map { obj("slug" to it.s("slug"), "title" to it.s("title")) })
}

private fun StandInServer.residentsCard(req: Req): JsonObj {
    val people = approved(req)
    val counts = obj("owners" to people.count { it.s("userType") == "Owner" }, "tenants" to people.count { it.s("userType") == "Tenant" }, "total" to people.size)
    val newUsers = pending(req, "RESIDENT"); val digital = pending(req, "DIGITALID")
    val recent = (newUsers + digital).sortedByDescending { it.l("createdDate") }.take(5).map { residentView(it).apply { addProperty("approvalConfig", "society") } }
    return obj("counts" to counts, "approved" to counts, "isActionable" to true, "pendingRequests" to recent,
        "pending" to obj("newUsers" to newUsers.size, "digitalId" to digital.size, "result" to recent, "approvalPendingMessage" to null))
}

private fun StandInServer.todaysBookings(req: Req): Int {
    val dayStart = startOfDay(System.currentTimeMillis())
    return arr("bookings").objs().count { b -> amenity(b.i("amenityId"))?.i("societyId") in scope(req) && b.l("startTime")!! in dayStart until dayStart + DAY }
}

internal fun startOfDay(t: Long): Long = java.util.Calendar.getInstance().apply {
    timeInMillis = t; set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
}.timeInMillis

private fun StandInServer.ticketsCard(req: Req, q: JsonObj?): JsonObj {
    val list = filteredTickets(req, q?.o("dynamicFilter"))
    return obj("data" to list.map { ticketView(it) }, "totalTickets" to list.size, "filterSlug" to (q?.s("filterSlug") ?: "total"),
        "counts" to state.a("ticketStatuses")!!.objs().map { s -> obj("color" to s.s("color"), "count" to list.count { it.s("statusSlug") == s.s("slug") }, "slug" to s.s("slug"), "title" to s.s("title")) },
        "filterData" to state.a("ticketTimeFilters"), "dynamicFilter" to ticketDynamicFilter(req))
}

private fun StandInServer.ratingCard(req: Req, f: JsonObj?): JsonObj {
    val freqs = state.a("ratingFrequencies")!!.objs()
    val freq = freqs.firstOrNull { it.s("slug") == f?.s("frequency") } ?: freqs.last()
    val days = freq.i("days")
    val list = filteredTickets(req, f?.list("societyId")?.let { obj("societyId" to it) })
        .filter { days == 0 || it.l("date")!! >= System.currentTimeMillis() - days * DAY }
    val rated = list.mapNotNull { it.io("rating") }
    return obj("data" to list.map { ticketView(it) }, "filterSlug" to freq.s("slug"), "raised" to list.size, "resolved" to list.count { it.s("statusSlug") == "resolved" },
        "rated" to rated.size, "averageRating" to if (rated.isEmpty()) 0 else rated.average(),
        "filterData" to freqs.map { obj("slug" to it.s("slug"), "title" to it.s("title")) },
        "dynamicFilter" to obj("society" to ticketDynamicFilter(req).get("society")))
}
