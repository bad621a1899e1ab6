/*
 * Gson adapter that parses a JSON value's text into an Int, or null when parsing fails.
 */
package com.velratix.belleviesociety.di

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class SafeIntDeserializer : JsonDeserializer<Int> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int? = try {
        // Both a quoted "42" and a bare 42 give 42, while "4.2" throws and so yields null.
        json?.asString?.toInt()
    } catch (e: Exception) {
        null  // unparsable values become null
    }
}
