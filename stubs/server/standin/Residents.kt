// Stand-in for the backend's resident area (pending list, approve/reject, resident lists, owners of a flat) and the
// common area (resident filter, flat list, contact access, profile menu). Contacts are answered masked with *.
package standin

import standin.StandInServer.Companion.DAY

internal fun StandInServer.prepareResidents() = arr("residents").objs().forEach { r ->
    val created = started - (r.l("daysAgo") ?: 0) * DAY
    r.addProperty("createdDate", created); r.addProperty("createdAt", iso(created))
    r.l("possessionDaysAgo")?.let { r.addProperty("possessionDate", started - it * DAY) }
    r.l("tenureDaysAhead")?.let { r.addProperty("tenureDate", started + it * DAY) }
    flat(r.i("propertyId"))?.let { (s, _, _) -> r.addProperty("societyId", s.i("id")) }
    when (r.s("approvalStatus")) {
        "Rejected" -> if (r.l("rejectedAt") == null) { r.addProperty("rejectedAt", created + DAY); r.addProperty("rejectedBy", adminName(0)) }
        "Deleted" -> if (r.l("deletedAt") == null) { r.addProperty("deletedAt", created + 30 * DAY); r.addProperty("deletedBy", adminName(0)) }
    }
}

internal fun StandInServer.adminName(i: Int) = arr("users").objs()[i].let { "${it.s("firstName")} ${it.s("lastName")}" }

/** A stored resident or request in the app's PendingRequest form, contacts masked. */
internal fun StandInServer.residentView(r: JsonObj): JsonObj {
    val v = r.deepCopy()
    flat(r.i("propertyId"))?.let { (s, w, f) ->
        v.addProperty("id", f.i("id")); v.addProperty("flatNum", f.s("flatNum")); v.addProperty("wingId", w.i("id").toString())
        v.addProperty("wingName", w.s("name")); v.addProperty("societyName", s.s("name")); v.addProperty("projectId", s.i("id"))
    }
    v.addProperty("mobileNo", mask(r.s("mobileNo"))); v.addProperty("email", mask(r.s("email")))
    v.addProperty("isAdmin", false); v.addProperty("residentId", r.i("customerId"))
    r.l("rejectedAt")?.let { v.add("rejectedDetails", obj("name" to r.s("rejectedBy"), "userType" to "admin", "adminId" to 1, "date" to iso(it), "epoch" to it)) }
    r.l("deletedAt")?.let { v.add("removedDetails", obj("name" to r.s("deletedBy"), "userType" to "admin", "epoch" to it, "date" to iso(it))) }
    return v
}

private fun matches(r: JsonObj, f: JsonObj?, server: StandInServer): Boolean {
    if (f == null) return true
    val wing = server.flat(r.i("propertyId"))?.second?.i("id")
    fun has(k: String, v: String?) = f.list(k)?.contains(v) ?: true
    fun like(k: String, v: String?) = f.s(k)?.takeIf { it.isNotBlank() }?.let { v?.contains(it.trim(), true) == true } ?: true
    val search = f.s("search")?.trim()?.takeIf { it.isNotEmpty() }
    return has("propertyId", r.i("propertyId").toString()) && has("wingId", wing?.toString()) && has("societyId", r.i("societyId").toString()) &&
        has("userTypes", r.s("userType")) && like("email", r.s("email")) && like("firstName", r.s("firstName")) &&
        like("lastName", r.s("lastName")) && like("mobile", r.s("mobileNo")) &&
        (f.s("residentID") == null || f.s("residentID") == r.i("customerId").toString()) &&
        inRange(r.l("possessionDate"), f.l("possessionStartDate")?.let { obj("startDate" to it, "endDate" to f.l("possessionEndDate")) }) &&
        inRange(r.l("tenureDate"), f.l("tenureStartDate")?.let { obj("startDate" to it, "endDate" to f.l("tenureEndDate")) }) &&
        (search == null || listOf("${r.s("firstName")} ${r.s("lastName")}", r.s("email"), r.s("mobileNo"), r.s("_id"), r.i("customerId").toString(),
            server.flat(r.i("propertyId"))?.let { (_, w, fl) -> "${w.s("name")}-${fl.s("flatNum")}" }).any { it?.contains(search, true) == true })
}

internal fun StandInServer.pending(req: Req, type: String) = arr("residents").objs()
    .filter { it.s("approvalStatus") == "Pending" && it.s("requestType") == type && it.i("societyId") in scope(req) }
    .sortedByDescending { it.l("createdDate") }

/** Approves or rejects a pending request; the dashboard counts and lists follow from the changed state. */
internal fun StandInServer.decide(req: Req, r: JsonObj, approve: Boolean, reason: String?): String {
    val name = user(req).let { "${it.s("firstName")} ${it.s("lastName")}" }
    if (approve) {
        r.addProperty("approvalStatus", "Approved"); r.addProperty("approvedAt", System.currentTimeMillis())
        if (r.s("requestType") == "DIGITALID") {
            arr("residents").objs().filter { it.s("requestType") == "RESIDENT" && it.i("customerId") == r.i("customerId") && it.i("propertyId") == r.i("propertyId") }
                .forEach { it.addProperty("digitalProfilePic", r.s("newDigitalProfilePic")) }
            r.addProperty("digitalProfilePic", r.s("newDigitalProfilePic"))
        }
        return "Request approved successfully"
    }
    r.addProperty("approvalStatus", "Rejected"); r.addProperty("reasonForRejection", reason ?: "Rejected")
    r.addProperty("rejectedAt", System.currentTimeMillis()); r.addProperty("rejectedBy", name)
    return "Request rejected successfully"
}

internal fun StandInServer.residentRoutes(r: MutableMap<String, Route>) {
    r["resident/getPendingList"] = { req ->
        val list = pending(req, req.body.s("type") ?: "RESIDENT").filter { matches(it, req.body.o("filter"), this) }
        ok(obj("approvalPendingMessage" to null, "residentsData" to page(list, req.body).map { residentView(it).apply { addProperty("approvalConfig", "society") } }))
    }
    r["resident/getList"] = { req ->
        val status = when (req.body.s("type")?.uppercase()) { "REJECTED" -> "Rejected"; "DELETED" -> "Deleted"; else -> "Approved" }
        val filter = (req.body.o("filter") ?: obj()).apply { if (s("search") == null) req.body.s("search")?.let { addProperty("search", it) } }
        val list = arr("residents").objs().filter {
            it.s("requestType") == "RESIDENT" && it.s("approvalStatus") == status && it.i("societyId") in scope(req) && matches(it, filter, this)
        }.sortedByDescending { it.l("createdDate") }
        ok(obj("residentsData" to page(list, req.body).map { residentView(it) }))
    }
    r["resident/updateApprovalRequest"] = { req ->
        val b = req.body
        val target = arr("residents").objs().firstOrNull { it.s("_id") == b.s("_id") && it.s("approvalStatus") == "Pending" }
        val status = b.s("status") ?: b.s("type")
        when {
            target == null -> fail(404, "This request is no longer pending")
            status.equals("Rejected", true) && b.s("approvalType") != "DIGITALID" && b.s("reasonForRejection").isNullOrBlank() -> fail(400, "Please enter a reason for rejection")
            status.equals("Approved", true) || status.equals("Rejected", true) -> {
                val msg = decide(req, target, status.equals("Approved", true), b.s("reasonForRejection"))
                ok(obj("message" to msg, "status" to true), "message" to msg)
            }
            else -> fail(400, "Unknown status $status")
        }
    }
    r["resident/approveReject"] = { req ->
        val b = req.body
        val target = arr("residents").objs().filter { it.s("approvalStatus") == "Pending" && it.i("customerId") == b.i("customerId") && it.i("propertyId") == b.i("propertyId") }
            .minByOrNull { if (it.s("requestType") == "RESIDENT") 0 else 1 }
        val status = b.s("status")
        if (target == null) fail(404, "This request is no longer pending")
        else if (!status.equals("Approved", true) && !status.equals("Rejected", true)) fail(400, "Unknown status $status")
        else {
            val msg = decide(req, target, status.equals("Approved", true), b.s("reasonForRejection"))
            ok(obj("status" to true, "message" to msg, "pendingRequest" to residentView(target)))
        }
    }
    r["resident/ownersDetail"] = { req ->
        val pid = req.param.toIntOrNull()
        if (flat(pid) == null) fail(404, "Flat not found")
        else ok(obj("residents" to arr("residents").objs().filter { it.i("propertyId") == pid && it.s("requestType") == "RESIDENT" && it.s("approvalStatus") == "Approved" }
            .map { obj("firstName" to it.s("firstName"), "_id" to it.s("_id"), "isAdmin" to false, "lastName" to it.s("lastName"), "userType" to it.s("userType")) }))
    }
    r["common/residentFilter"] = { req ->
        val wings = scope(req).mapNotNull { society(it) }.flatMap { it.a("wings")!!.objs() }
        ok(obj("residentTypes" to state.a("residentTypes"), "wings" to wings.map { obj("id" to it.i("id"), "name" to it.s("name"), "slug" to it.s("name")!!.lowercase()) }))
    }
    r["common/flatList"] = { req ->
        val ids = req.body.list("wingids") ?: req.body.list("wingIds") ?: emptyList()
        val flats = scope(req).mapNotNull { society(it) }.flatMap { s -> s.a("wings")!!.objs().filter { it.i("id").toString() in ids }.flatMap { w ->
            w.a("flats")!!.objs().map { f -> obj("id" to f.i("id"), "name" to "${w.s("name")}-${f.s("flatNum")}", "flatNo" to f.i("flatNo"), "flatNum" to f.s("flatNum"),
                "wingId" to w.i("id"), "wingSlug" to w.s("name")!!.lowercase(), "societyId" to s.i("id"), "wingName" to w.s("name")) }
        } }
        ok(obj("flats" to flats))
    }
    r["common/requestAccess"] = { req ->
        val b = req.body
        val who = arr("residents").objs().firstOrNull { b.s("_id") != null && it.s("_id") == b.s("_id") }
            ?: arr("residents").objs().firstOrNull { it.i("customerId") == b.i("customerId") && (b.io("propertyId") == null || it.i("propertyId") == b.i("propertyId")) }
        val type = b.s("detailType")
        when {
            b.s("reasonForAccess").isNullOrBlank() -> fail(400, "Please enter a reason")
            who == null -> fail(404, "Resident not found")
            type != "mobileNo" && type != "email" -> fail(400, "Unknown detail type $type")
            else -> {
                arr("accessLog").add(obj("customerId" to who.i("customerId"), "detailType" to type, "reason" to b.s("reasonForAccess"), "by" to user(req).i("id"), "at" to System.currentTimeMillis()))
                done("Access granted", type to who.s(type))
            }
        }
    }
    r["common/profileMenu"] = { req ->
        val u = user(req)
        if (state.a("profileMenu") == null) fail(500, "Profile menu is not configured") else ok(obj("customerDetails" to obj("id" to u.i("id"), "firstName" to u.s("firstName"), "lastName" to u.s("lastName"), "email" to u.s("email"),
            "mobileNo" to u.s("mobileNo"), "profilePic" to u.s("profilePic")), "profileMenu" to state.a("profileMenu")))
    }
}
