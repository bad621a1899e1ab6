/*
 * Lets Gson turn an unparseable Double value into null instead of failing the whole parse.
 */
package com.velratix.belleviesociety.di

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SafeDoubleDeserializer: JsonDeserializer<Double>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Double? {
        // Numbers and numeric strings such as "2.5" parse; "abc", objects or arrays throw and
        // yield null.
        return try {
            json?.asString?.toDouble()
        } catch (e: Exception){
            null
        }
    }
}
