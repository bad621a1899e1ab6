// Stand-in for the backend's tickets area (list with sort/search/filter/pages, detail, comment, notes, status,
// transfer, RCA tags, ticket config, create) and common departmentsData. Every change appends a ticket log.
package standin

import standin.StandInServer.Companion.DAY
import standin.StandInServer.Companion.HOUR

private const val SLA = 72 * HOUR

internal fun StandInServer.status(slug: String?) = state.a("ticketStatuses")!!.objs().firstOrNull { it.s("slug") == slug }
internal fun StandInServer.config() = state.o("ticketConfig")!!
internal fun StandInServer.department(id: Int?) = config().a("departments")!!.objs().firstOrNull { it.i("id") == id }
internal fun StandInServer.area(id: Int?) = config().a("areas")!!.objs().firstOrNull { it.i("id") == id }
internal fun StandInServer.category(id: Int?) = config().a("categories")!!.objs().firstOrNull { it.i("id") == id }
internal fun StandInServer.subCategory(c: JsonObj?, id: Int?) = c?.a("subCategories")?.objs()?.firstOrNull { it.i("id") == id }
internal fun StandInServer.resident(customerId: Int, propertyId: Int) = arr("residents").objs()
    .filter { it.i("customerId") == customerId && it.s("requestType") == "RESIDENT" }.minByOrNull { if (it.i("propertyId") == propertyId) 0 else 1 }

internal fun StandInServer.prepareTickets() = arr("tickets").objs().forEach { t ->
    val created = started - (t.l("hoursAgo") ?: 0) * HOUR
    t.addProperty("date", created)
    t.l("onHoldDaysAhead")?.let { t.addProperty("onHoldDate", started + it * DAY) }
    val seeds = t.a("logs")?.objs() ?: emptyList()
    t.add("logs", com.google.gson.JsonArray())
    for (s in seeds) {
        val at = started - (s.l("hoursAgo") ?: 0) * HOUR
        when (s.s("type")) {
            "created" -> resident(t.i("customerId"), t.i("propertyId")).let { r ->
                addLog(t, "created", "Ticket raised", null, "open", null, r?.let { "${it.s("firstName")} ${it.s("lastName")}" } ?: adminName(0), at, if (r != null) "Resident" else "Admin") }
            "comment" -> addLog(t, "comment", "Comment added", s.s("comment"), null, null, adminName(0), at)
            else -> { addLog(t, "status", "Status changed to ${status(s.s("statusSlug"))?.s("title")}", s.s("comment"), s.s("statusSlug"), null, adminName(0), at); stamp(t, s.s("statusSlug"), at) }
        }
    }
}

private fun stamp(t: JsonObj, slug: String?, at: Long) {
    if (slug == "resolved") t.addProperty("resolvedAt", at)
    if (slug == "cancelled") t.addProperty("cancelledAt", at)
}

/** Appends a log (the app's Logs form) by [by], whose [role] the app shows before the name, to ticket [t] and answers it as a TicketLog. */
internal fun StandInServer.addLog(t: JsonObj, type: String, message: String, comment: String?, slug: String?, images: List<String>?, by: String, at: Long = System.currentTimeMillis(), role: String = "Admin"): JsonObj {
    val logs = t.a("logs")!!
    val st = status(slug ?: t.s("statusSlug"))
    val log = obj("id" to logs.size() + 1, "type" to type, "activity" to message, "message" to message, "comment" to comment, "date" to at,
        "name" to by, "updatedBy" to role, "status" to if (type == "created") "New" else st?.s("title"), "statusSlug" to st?.s("slug"), "commentImages" to (images ?: emptyList<String>()))
    logs.add(log)
    return ticketLog(t, log)
}

private fun ticketLog(t: JsonObj, log: JsonObj) = obj("_id" to "${t.i("id")}-${log.i("id")}", "id" to log.i("id"), "createdAt" to iso(log.l("date")!!),
    "updatedAt" to iso(log.l("date")!!), "logs" to log)

private fun StandInServer.rca(ids: List<String>?, society: Int) = state.a("rcaTags")!!.objs().filter { ids == null || it.i("id").toString() in ids }
    .map { obj("id" to it.i("id"), "societyId" to society, "tagName" to it.s("tagName"), "tagTitle" to it.s("tagName"), "isSelected" to false) }

private fun resolutionBy(t: JsonObj): Long? = when (t.s("statusSlug")) {
    "resolved" -> null
    "cancelled" -> t.l("cancelledAt")
    else -> t.l("date")!! + SLA
}

/** The app's ticket list row (DataX) for a stored ticket. */
internal fun StandInServer.ticketView(t: JsonObj): JsonObj {
    val (s, w, f) = flat(t.i("propertyId"))!!
    val c = category(t.io("categoryId")); val sc = subCategory(c, t.io("subCategoryId"))
    val dep = department(t.io("departmentId") ?: sc?.io("departmentId"))
    val res = resident(t.i("customerId"), t.i("propertyId"))
    val st = status(t.s("statusSlug"))
    return obj("_id" to "t${t.i("id")}", "id" to t.i("id"), "adminId" to 1, "area" to area(t.io("areaId"))?.s("name"), "areaId" to t.io("areaId"),
        "assignedTo" to (t.s("assignedTo") ?: dep?.s("assignee")), "escalatedTo" to if (t.s("statusSlug") == "escalated") adminName(0) else null,
        "category" to c?.s("name"), "categoryId" to c?.i("id"), "subCategory" to sc?.s("name"), "subCategoryId" to sc?.i("id"),
        "childSocietyId" to listOf(s.i("id").toString()), "createdAt" to iso(t.l("date")!!), "date" to t.l("date"), "customerId" to t.i("customerId"),
        "departmentId" to dep?.i("id"), "departmentName" to dep?.s("name"), "description" to t.s("description"), "feedback" to t.s("feedback"),
        "firstName" to (res ?: arr("users").objs()[0]).s("firstName"), "lastName" to (res ?: arr("users").objs()[0]).s("lastName"), "flatNo" to f.i("flatNo"), "flatNum" to f.s("flatNum"),
        "images" to (t.a("images") ?: emptyList<String>()), "isFederation" to (s.io("federationId") != null), "memberFamilyId" to res?.s("familyId"),
        "propertyData" to obj("wingName" to w.s("name"), "flatNum" to f.s("flatNum"), "societyName" to s.s("name")),
        "comments" to t.a("logs")!!.objs().filter { it.s("type") == "comment" }.map { obj("comment" to it.s("comment"), "name" to it.s("name"), "date" to it.l("date")) },
        "propertyId" to t.i("propertyId"), "rating" to t.io("rating"), "resolutionBy" to resolutionBy(t), "resolvedAt" to t.l("resolvedAt"),
        "resolvedBy" to if (t.l("resolvedAt") != null) adminName(0) else null, "societyId" to s.i("id"), "societyName" to s.s("name"),
        "status" to st?.s("title"), "statusSlug" to st?.s("slug"), "tenantFamilyId" to null, "updatedAt" to iso(t.a("logs")!!.objs().maxOf { it.l("date")!! }),
        "updatedBy" to t.a("logs")!!.objs().last().s("name"), "userType" to t.s("userType"), "wingName" to w.s("name"), "ticketPos" to 0,
        "rcaTag" to rca(t.list("rcaTag") ?: emptyList(), s.i("id")), "onHoldRestricted" to false)
}

/** The tickets of the request's societies that pass a filter object (the app's Filter.toNonNullMap keys). */
internal fun StandInServer.filteredTickets(req: Req, f: JsonObj?): List<JsonObj> = arr("tickets").objs().filter { t ->
    val wing = flat(t.i("propertyId"))?.second?.i("id")
    val sc = subCategory(category(t.io("categoryId")), t.io("subCategoryId"))
    fun has(k: String, v: Any?) = f?.list(k)?.contains(v?.toString()) ?: true
    t.i("societyId") in scope(req) && f.let { f == null ||
        has("wingId", wing) && has("propertyId", t.i("propertyId")) && has("statusSlug", t.s("statusSlug")) && has("societyId", t.i("societyId")) &&
        has("departmentId", t.io("departmentId") ?: sc?.io("departmentId")) && has("categoryId", t.io("categoryId")) &&
        has("subCategoryId", t.io("subCategoryId")) && has("areaId", t.io("areaId")) &&
        (f.list("rcaTag")?.let { tags -> t.list("rcaTag")?.any { it in tags } == true } ?: true) &&
        inRange(t.l("date"), f.o("date")) && inRange(resolutionBy(t), f.o("resolutionBy")) &&
        (f.s("description")?.let { t.s("description")!!.contains(it.trim(), true) } ?: true)
    }
}

/** The filter choices the app offers, derived from the ticket config and the request's societies. */
internal fun StandInServer.ticketDynamicFilter(req: Req): JsonObj {
    val cfg = config()
    val socs = scope(req).mapNotNull { society(it) }
    val wings = socs.flatMap { it.a("wings")!!.objs() }
    return obj("departments" to cfg.a("departments")!!.objs().map { obj("name" to it.s("name"), "id" to it.i("id")) },
        "categories" to cfg.a("categories")!!.objs().map { obj("name" to it.s("name"), "id" to it.i("id"), "areas" to it.a("areas")) },
        "subCategories" to cfg.a("categories")!!.objs().flatMap { c -> c.a("subCategories")!!.objs().map {
            obj("name" to it.s("name"), "id" to it.i("id"), "areas" to it.a("areas"), "areaId" to it.a("areas")?.firstOrNull()?.asInt, "departmentId" to it.i("departmentId"), "categoryId" to c.i("id")) } },
        "areas" to cfg.a("areas")!!.objs().map { obj("name" to it.s("name"), "id" to it.i("id")) },
        "wings" to wings.map { obj("name" to it.s("name"), "id" to it.i("id")) },
        "flats" to wings.flatMap { w -> w.a("flats")!!.objs().map { obj("id" to it.i("id"), "name" to "${w.s("name")}-${it.s("flatNum")}", "wingId" to w.i("id")) } },
        "status" to state.a("ticketStatuses")!!.objs().mapIndexed { i, it -> obj("id" to i + 1, "title" to it.s("title"), "slug" to it.s("slug"), "color" to it.s("color")) },
        "rcaTags" to rca(null, societyOf(req)), "description" to obj("id" to 1, "description" to null),
        "society" to if (socs.size > 1) listOf(obj("name" to "Society", "items" to socs.filter { !it.b("isFederation") }.map {
            obj("id" to it.i("id").toString(), "title" to it.s("name"), "isSelected" to false, "type" to "CHECKBOX") })) else null)
}

internal fun StandInServer.statusConfig() = state.a("ticketStatuses")!!.objs().map { s ->
    obj("slug" to s.s("slug"), "config" to s.a("next")!!.map { status(it.asString)!! }.map { obj("slug" to it.s("slug"), "title" to it.s("title"), "color" to it.s("color")) })
}

private fun StandInServer.ticket(id: Any?) = arr("tickets").objs().firstOrNull { it.i("id").toString() == id?.toString()?.trim() }

/** UpdateData (status = the ticket's status title) or, for notes, NoteData (status = true). */
private fun StandInServer.updated(t: JsonObj, message: String, log: JsonObj, note: Boolean = false) = ok(obj("message" to message, "ticketLog" to log,
    "assignedTo" to ticketView(t).s("assignedTo"), "statusSlug" to t.s("statusSlug"), "status" to if (note) true else status(t.s("statusSlug"))?.s("title"), "note" to t.s("notes")))

internal fun StandInServer.ticketRoutes(r: MutableMap<String, Route>) {
    r["tickets/list"] = { req ->
        val b = req.body
        val sort = b.s("sortBy") ?: state.a("sortBy")!!.objs().first().s("slug")
        val search = b.o("searchFilter")?.s("id")?.trim()?.takeIf { it.isNotEmpty() }
        var list = filteredTickets(req, b.o("filter")).filter { search == null || it.i("id").toString().contains(search) }
        list = when (sort) {
            "oldest" -> list.sortedBy { it.l("date") }
            "resolution" -> list.sortedBy { resolutionBy(it) ?: Long.MAX_VALUE }
            else -> list.sortedByDescending { it.l("date") }
        }
        ok(obj("results" to page(list, b).map { ticketView(it) }, "sortBy" to sort, "sortByData" to state.a("sortBy"),
            "dynamicFilter" to ticketDynamicFilter(req), "isActionable" to true, "allowCreateTicket" to true,
            "ticketStatusConfig" to statusConfig(), "templates" to state.a("templates")))
    }
    r["tickets/detail"] = { req ->
        val t = ticket(req.query["id"])?.takeIf { it.i("societyId") in scope(req) }
        if (t == null) fail(404, "Ticket not found")
        else {
            val v = ticketView(t)
            val res = resident(t.i("customerId"), t.i("propertyId"))
            val dep = department(v.io("departmentId"))
            val people = listOfNotNull(dep?.let { obj("id" to it.i("id"), "role" to it.s("role"), "name" to it.s("assignee")) })
            ok(obj("isActionable" to (t.s("statusSlug") != "cancelled"),
                "residentDetails" to obj("complainantName" to "${v.s("firstName")} ${v.s("lastName")}", "email" to mask(res?.s("email")), "familyId" to res?.s("familyId"),
                    "flatNum" to v.s("flatNum"), "mobileNo" to mask(res?.s("mobileNo")), "possessionDate" to res?.l("possessionDate"), "residentId" to t.i("customerId"),
                    "societyName" to v.s("societyName"), "userType" to (res?.s("userType") ?: t.s("userType")), "wingName" to v.s("wingName"), "tenureDate" to res?.l("tenureDate"),
                    "propertyId" to t.i("propertyId"), "firstName" to v.s("firstName"), "lastName" to v.s("lastName")),
                "ticketDetails" to obj("area" to v.s("area"), "areaId" to v.io("areaId"), "assignedTo" to v.s("assignedTo"), "category" to v.s("category"),
                    "categoryId" to v.io("categoryId"), "createdDate" to t.l("date"), "department" to v.s("departmentName"), "departmentId" to v.io("departmentId"),
                    "description" to t.s("description"), "initialAssignToLevel" to "L1", "initialAssignedTo" to people,
                    "escalatedToPeople" to if (v.s("escalatedTo") != null) listOf(obj("id" to 1, "role" to "Admin", "name" to v.s("escalatedTo"))) else emptyList<Any>(),
                    "escalatedTo" to v.s("escalatedTo"), "level" to if (v.s("escalatedTo") != null) "L2" else "L1", "propertyId" to t.i("propertyId"),
                    "resolvedAt" to t.l("resolvedAt"), "resolutionBy" to resolutionBy(t), "societyId" to t.i("societyId"), "status" to v.s("status"),
                    "statusSlug" to v.s("statusSlug"), "subCategory" to v.s("subCategory"), "subCategoryId" to v.io("subCategoryId"), "rating" to t.io("rating"),
                    "feedback" to t.s("feedback"), "rcaTag" to v.a("rcaTag"), "onHoldRestricted" to false),
                "ticketInfo" to obj("address" to "${v.s("wingName")}-${v.s("flatNum")}, ${v.s("societyName")}", "category" to v.s("category"), "createdDate" to t.l("date"),
                    "status" to v.s("status"), "statusSlug" to v.s("statusSlug"), "subCategory" to v.s("subCategory"), "images" to v.a("images"),
                    "notes" to t.s("notes"), "onHoldDate" to t.l("onHoldDate")),
                "ticketLogs" to t.a("logs")!!.objs().sortedByDescending { it.l("date")!! * 1000 + it.i("id") }.map { ticketLog(t, it) },
                "ticketStatusConfig" to statusConfig(), "templates" to state.a("templates")))
        }
    }
    r["tickets/addComment"] = { req ->
        val t = ticket(req.body.s("id")); val text = req.body.s("comment")?.trim(); val images = req.body.list("images")
        when {
            t == null -> fail(404, "Ticket not found")
            text.isNullOrEmpty() && images == null -> fail(400, "Please enter a comment")
            else -> updated(t, "Comment added successfully", addLog(t, "comment", "Comment added", text, null, images, user(req).let { "${it.s("firstName")} ${it.s("lastName")}" }))
        }
    }
    r["tickets/addNotes"] = { req ->
        val t = ticket(req.body.s("id")); val notes = req.body.s("notes")?.trim()
        when {
            t == null -> fail(404, "Ticket not found")
            notes.isNullOrEmpty() -> fail(400, "Please enter a note")
            else -> { t.addProperty("notes", notes); updated(t, "Note added successfully", addLog(t, "note", "Internal note added", notes, null, null, adminName(0)), true) }
        }
    }
    r["tickets/updateStatus"] = { req ->
        val b = req.body; val t = ticket(b.s("id")); val slug = b.s("statusSlug"); val by = user(req).let { "${it.s("firstName")} ${it.s("lastName")}" }
        val allowed = t?.let { status(it.s("statusSlug"))!!.a("next")!!.map { n -> n.asString } } ?: emptyList()
        when {
            t == null -> fail(404, "Ticket not found")
            slug == null && b.has("notes") -> b.s("notes")?.trim().let { n ->
                if (n.isNullOrEmpty()) fail(400, "Please enter a note")
                else { t.addProperty("notes", n); updated(t, "Note updated successfully", addLog(t, "note", "Internal note updated", n, null, null, by), true) }
            }
            slug !in allowed -> fail(400, "A ${status(t.s("statusSlug"))?.s("title")} ticket cannot be moved to ${status(slug)?.s("title") ?: slug}")
            else -> {
                t.addProperty("statusSlug", slug)
                if (slug == "on-hold") t.addProperty("onHoldDate", b.l("onHoldDate")) else t.remove("onHoldDate")
                b.list("rcaTag")?.let { t.add("rcaTag", el(it.map { id -> id.toInt() })) }
                stamp(t, slug, System.currentTimeMillis())
                updated(t, "Status updated successfully", addLog(t, "status", "Status changed to ${status(slug)?.s("title")}", b.s("comment")?.trim(), slug, b.list("images"), by))
            }
        }
    }
    r["tickets/transferTicket"] = { req ->
        val b = req.body; val t = ticket(b.s("id"))
        val c = category(b.io("categoryId") ?: t?.io("categoryId")); val sc = subCategory(c, b.io("subCategoryId"))
        val dep = department(b.io("departmentId") ?: sc?.io("departmentId")); val ar = area(b.io("areaId") ?: t?.io("areaId")); val slug = b.s("statusSlug")
        when {
            t == null -> fail(404, "Ticket not found")
            t.s("statusSlug") == "cancelled" || t.s("statusSlug") == "resolved" -> fail(400, "A closed ticket cannot be transferred")
            c == null || sc == null -> fail(400, "Please select a category and sub-category")
            dep == null || ar == null -> fail(400, "Please select an area and department")
            slug != null && slug !in status(t.s("statusSlug"))!!.a("next")!!.map { it.asString } -> fail(400, "A ${status(t.s("statusSlug"))?.s("title")} ticket cannot be moved to ${status(slug)?.s("title") ?: slug}")
            else -> {
                t.addProperty("categoryId", c.i("id")); t.addProperty("subCategoryId", sc.i("id")); t.addProperty("departmentId", dep.i("id")); t.addProperty("areaId", ar.i("id"))
                t.remove("assignedTo")
                slug?.let { t.addProperty("statusSlug", it); if (it == "on-hold") t.addProperty("onHoldDate", b.l("onHoldDate")) else t.remove("onHoldDate"); stamp(t, it, System.currentTimeMillis()) }
                updated(t, "Ticket transferred successfully", addLog(t, "transfer", "Transferred to ${dep.s("name")} (${c.s("name")} / ${sc.s("name")})",
                    b.s("comment")?.trim(), slug, null, user(req).let { "${it.s("firstName")} ${it.s("lastName")}" }))
            }
        }
    }
    r["tickets/getRcaTags"] = { req -> ok(rca(null, societyOf(req))) }
    r["tickets/getTicketConfig"] = { _ ->
        val cfg = config()
        ok(obj("departments" to cfg.a("departments")!!.objs().map { obj("name" to it.s("name"), "id" to it.i("id")) },
            "areas" to cfg.a("areas")!!.objs().map { obj("id" to it.i("id"), "name" to it.s("name"), "updatedAt" to iso(started), "updatedBy" to 1) },
            "assignConfig" to cfg.s("assignConfig"),
            "categories" to cfg.a("categories")!!.objs().map { c -> obj("areas" to c.a("areas"), "id" to c.i("id"), "name" to c.s("name"), "updatedAt" to iso(started), "updatedBy" to 1,
                "subCategories" to c.a("subCategories")!!.objs().map { obj("id" to it.i("id"), "name" to it.s("name"), "areas" to it.a("areas"), "areaId" to it.a("areas")?.firstOrNull()?.asInt,
                    "departmentId" to it.i("departmentId"), "DLP" to 0, "iscriticalflag" to false, "isDeleted" to false) }) }))
    }
    // A ticket is filed under the society that childSocietyId names (a federation's member), else the one the request acts for.
    r["tickets/create"] = { req ->
        val b = req.body
        val place = flat(b.io("propertyId")); val c = category(b.io("categoryId")); val sc = subCategory(c, b.io("subCategoryId"))
        when {
            place == null -> fail(400, "Please select a flat")
            area(b.io("areaId")) == null -> fail(400, "Please select an area")
            c == null -> fail(400, "Please select a category")
            sc == null -> fail(400, "Please select a sub-category")
            b.s("description").isNullOrBlank() -> fail(400, "Please enter a description")
            else -> {
                val residents = arr("residents").objs().filter { it.i("propertyId") == b.i("propertyId") && it.s("requestType") == "RESIDENT" && it.s("approvalStatus") == "Approved" }
                val who = residents.firstOrNull { it.s("userType").equals(b.s("userType"), true) } ?: residents.firstOrNull()
                val id = (arr("tickets").objs().maxOfOrNull { it.i("id") } ?: 1000) + 1
                val t = obj("id" to id, "societyId" to (b.list("childSocietyId")?.firstOrNull()?.toIntOrNull() ?: societyOf(req)), "propertyId" to b.i("propertyId"), "customerId" to (who?.i("customerId") ?: 0),
                    "userType" to (who?.s("userType") ?: b.s("userType")), "areaId" to b.i("areaId"), "categoryId" to c.i("id"), "subCategoryId" to sc.i("id"),
                    "departmentId" to (b.io("departmentId") ?: sc.i("departmentId")), "description" to b.s("description")!!.trim(), "statusSlug" to "open",
                    "date" to System.currentTimeMillis(), "images" to (b.list("images") ?: emptyList<String>()), "logs" to emptyList<Any>(), "raisedBy" to user(req).i("id"))
                arr("tickets").add(t)
                addLog(t, "created", "Ticket raised", null, "open", null, user(req).let { "${it.s("firstName")} ${it.s("lastName")}" })
                done("Ticket #$id raised successfully")
            }
        }
    }
    r["common/departmentsData"] = { _ ->
        ok(obj("departments" to config().a("departments")!!.objs().map { obj("id" to it.i("id"), "name" to it.s("name")) },
            "areas" to config().a("areas")!!.objs().map { obj("id" to it.i("id"), "name" to it.s("name")) }))
    }
}
