package com.velratix.belleviesociety.utils.extensions

import com.velratix.belleviesociety.di.LocalData

/**
 * Keys absent from list are never sent, even when a stored value exists.
 */
class HeadersMap(private val localData: LocalData, private val list: Map<String, String?>?) {

    @JvmName("headersOf") fun getHeaders() = headers

    /**
     * Rebuilt on every read; Device-Type is always set, and a null list yields only that header.
     */
    val headers: Map<String, String>
        get() {
            val headers: MutableMap<String, String> = HashMap()
            headers["Device-Type"] = "android"
            // A present value only counts when it is "true"; a missing value falls back to the stored flag
            list?.takeIf { it.containsKey("isAdmin") }?.let { list["isAdmin"]?.let { if (it.equals("true", true)) headers["isAdmin"] = "true" } ?: run { if (localData.isAdmin) headers["isAdmin"] = "true" } }
            // A passed value is used as is; the stored value is only used when the passed one is null
            list?.takeIf { it.containsKey("userType") }?.let { list["userType"]?.let { headers["userType"] = it } ?: localData.userType?.let { headers.put("userType", it) } }
            // Same passed-then-stored order as userType; stored ids are sent as strings.
            list?.takeIf { it.containsKey("wingId") }?.let { list["wingId"]?.let { headers["wingId"] = it } ?: localData.wingId?.let { headers.put("wingId", it.toString()) } }
            list?.takeIf { it.containsKey("propertyId") }?.let { list["propertyId"]?.let { headers["propertyId"] = it } ?: localData.propertyId?.let { headers.put("propertyId", it.toString()) } }
            list?.takeIf { it.containsKey("federationid") }?.let { list["federationid"]?.let { headers["federationid"] = it } ?: localData.federationId?.let { headers.put("federationid", it.toString()) } }
            // Device-token and societyName come only from the passed map, with no stored fallback.
            list?.takeIf { it.containsKey("device-token") }?.let { headers.put("device-token", list["device-token"] ?: return@let) }
            list?.takeIf { it.containsKey("societyName") }?.let {
                headers["societyName"] = list["societyName"] ?: return@let
            }

            return headers
        }
}
