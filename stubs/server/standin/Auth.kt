// Stand-in for the backend's auth, society, federation, appVersion and staticData areas (sign-in by e-mail + OTP,
// the admin's societies, wings and flats, app version check, static texts), plus the society/flat lookups the other
// areas share.
package standin

import java.util.UUID

internal fun StandInServer.society(id: Int?): JsonObj? = arr("societies").objs().firstOrNull { it.i("id") == id }

/** The society a request acts for: the societyId header, else the session's society. */
internal fun StandInServer.societyOf(req: Req): Int = req.header("societyId")?.toIntOrNull() ?: req.session!!.societyId

/** The societies whose data a request sees: a federation sees its member societies (and itself). */
internal fun StandInServer.scope(req: Req): Set<Int> {
    val id = societyOf(req)
    val s = society(id) ?: return setOf(id)
    return setOf(id) + (s.a("members")?.map { it.asInt } ?: emptyList())
}

/** (society, wing, flat) of a flat id. */
internal fun StandInServer.flat(id: Int?): Triple<JsonObj, JsonObj, JsonObj>? {
    for (s in arr("societies").objs()) for (w in s.a("wings")?.objs() ?: emptyList()) for (f in w.a("flats")!!.objs())
        if (f.i("id") == id) return Triple(s, w, f)
    return null
}

internal fun StandInServer.user(req: Req): JsonObj = arr("users").objs().first { it.i("id") == req.session!!.userId }

internal fun StandInServer.societyDetails(u: JsonObj, selected: Int, withMembers: Boolean = false): List<JsonObj> = u.a("societyIds")!!.mapNotNull { society(it.asInt) }
    .let { own -> if (withMembers) own + own.flatMap { f -> f.a("members")?.mapNotNull { society(it.asInt) }.orEmpty() } else own }.map { s ->
    val fed = s.b("isFederation")
    obj("societyId" to s.i("id").toString(), "type" to "admin", "societyName" to s.s("name"), "isFederation" to if (fed) "true" else null,
        "isDefault" to (s.i("id") == selected), "isActive" to true, "createdAt" to iso(started - 400 * StandInServer.DAY),
        "updatedAt" to iso(started), "permissions" to obj("READ" to listOf("tickets", "residents", "amenities"), "WRITE" to listOf("tickets", "residents")),
        "ticketRestriction" to emptyList<Any>(), "federationId" to (if (fed) s.i("id") else s.io("federationId")))
}

internal fun StandInServer.authRoutes(r: MutableMap<String, Route>) {
    r["auth/createOTP"] = { req ->
        val email = req.header("email")?.trim().orEmpty()
        val u = arr("users").objs().firstOrNull { it.s("email").equals(email, true) }
        if (u == null) fail(404, "No admin account found for $email")
        else {
            val oid = UUID.randomUUID().toString()
            otpEmails[oid] = u.s("email")!!
            issueOtp(oid)
            ok(obj("oid" to oid, "email" to u.s("email")))
        }
    }
    r["auth/resendOTP"] = { req ->
        val oid = req.header("oid").orEmpty()
        if (otpEmails[oid] == null) fail(400, "Please request a new OTP") else { issueOtp(oid); ok(obj("oid" to oid, "email" to otpEmails[oid])) }
    }
    r["auth/verifyOTP"] = { req ->
        val oid = req.header("oid").orEmpty()
        val email = otpEmails[oid]
        if (email == null || !takeOtp(oid, req.header("otp").orEmpty())) fail(400, "Invalid OTP")
        else {
            val u = arr("users").objs().first { it.s("email") == email }
            val first = u.a("societyIds")!![0].asInt
            val s = newSession(u.i("id"), first)
            ok(obj("user" to obj("id" to u.i("id"), "_id" to u.s("_id"), "email" to u.s("email"), "firstName" to u.s("firstName"),
                "lastName" to u.s("lastName"), "mobileNo" to u.s("mobileNo"), "profilePic" to u.s("profilePic")),
                "societyId" to first.toString(), "societyName" to society(first)?.s("name"), "jwtToken" to s.token,
                "registerUser" to true, "societyDetails" to societyDetails(u, first)))
        }
    }
    r["auth/logout"] = { req ->
        val token = req.header("Authorization")?.removePrefix("Bearer ")?.trim()
        sessions.remove(token)?.let { s -> if (current === s) current = null }
        user(req).a("deviceTokens")?.remove(el(req.header("device-token")))
        done("Logged out")
    }
    // A federation's admin also gets its member societies (federationId = the federation), from which the app builds its dropdown.
    r["society/getSocieties"] = { req -> ok(obj("societies" to societyDetails(user(req), societyOf(req), withMembers = true))) }
    r["society/changeSociety"] = { req ->
        val id = req.header("changeSocietyId")?.toIntOrNull()
        if (id == null || user(req).a("societyIds")!!.none { it.asInt == id }) fail(403, "You are not an admin of this society")
        else { req.session!!.societyId = id; done("Society changed to ${society(id)?.s("name")}") }
    }
    r["society/wingsAndFlatsInSociety"] = { req ->
        val s = society(req.body.io("societyId") ?: societyOf(req))
        if (s == null) fail(404, "Society not found")
        else ok(obj("wings" to s.a("wings")!!.objs().map { w ->
            obj("wingId" to w.i("id"), "wingName" to w.s("name"), "flats" to w.a("flats")!!.objs().map { obj("flatNum" to it.s("flatNum"), "id" to it.i("id")) })
        }))
    }
    r["federation/societiesUnderFederation"] = { req ->
        val fed = society(req.param.toIntOrNull())
        if (fed == null || !fed.b("isFederation")) fail(404, "Federation not found")
        else {
            val members = fed.a("members")!!.mapNotNull { society(it.asInt) }.sortedBy { it.s("name") }
            ok(obj("data" to members.map { obj("societyId" to it.i("id").toString(), "societyName" to it.s("name")) },
                "societyIds" to members.map { it.i("id") }))
        }
    }
    r["appVersion/checkAppVersion"] = { req ->
        val v = state.o("appVersion")!!
        val app = req.header("App-Version") ?: "0"
        val old = compareVersions(app, v.s("minimum")!!) < 0
        if (old) ok(obj("status" to true, "message" to v.s("message")), "errorMessage" to v.s("message"))
        else ok(obj("status" to false, "message" to "Latest version is ${v.s("latest")}"))
    }
    r["staticData/terms"] = { req ->
        // A key without a text answers a null text, which the app shows as its "something went wrong" state.
        ok(obj("text" to state.o("terms")?.s(req.param)))
    }
}

internal fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }; val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 }).let { if (it != 0) return it }
    return 0
}
