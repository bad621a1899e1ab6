// Stand-in for the backend's util area: upload URLs on this server (PUT stores the file, GET serves it), the profile
// picture update and the device (FCM) token registration.
package standin

import java.util.UUID

internal fun StandInServer.utilRoutes(r: MutableMap<String, Route>) {
    r["util/getUploadUrls"] = { req ->
        val names = req.body.list("fileNames")
        val type = req.body.s("type") ?: "file"
        if (names == null) fail(400, "Please choose a file to upload")
        else {
            val owner = req.body.s("ticketId") ?: user(req).i("id").toString()
            ok(names.map { n ->
                val file = "uploads/$type/$owner/${UUID.randomUUID().toString().take(8)}-${n.substringAfterLast('/').replace(' ', '_')}"
                obj("fileName" to file, "type" to type, "uploadUrl" to "$url/$file")
            })
        }
    }
    r["util/updateProfile"] = { req ->
        val pic = req.body.s("profilePic")
        when {
            pic == null -> fail(400, "Nothing to update")
            files[pic] == null -> fail(400, "The picture was not uploaded")
            else -> { user(req).addProperty("profilePic", pic); ok(obj("profilePic" to pic, "status" to true)) }
        }
    }
    r["util/addDeviceToken"] = { req ->
        val token = req.header("device-token")
        if (token.isNullOrBlank()) fail(400, "Device token missing")
        else {
            val tokens = user(req).a("deviceTokens") ?: com.google.gson.JsonArray().also { user(req).add("deviceTokens", it) }
            if (!tokens.contains(el(token))) tokens.add(token)
            done("Device token saved")
        }
    }
}
