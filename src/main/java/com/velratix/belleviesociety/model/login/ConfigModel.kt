/*
 * Maps a JSON response envelope through Gson onto nested data classes: a status code and message
 * wrap an optional Data payload, and Data may in turn carry a WelcomeBack block. Every class
 * implements Serializable, so a whole parsed ConfigModel can be written out with Java
 * serialization, which works only because each nested type is Serializable too.
 */
package com.velratix.belleviesociety.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

        /**
         * Gson fills fields by reflection rather than through this constructor, so a key missing
         * from the JSON leaves message null despite its non-null type, and leaves statusCode at 0.
         */
        data class ConfigModel(
            @SerializedName("data")
            val data: Data?,
            @SerializedName("message")
            val message: String,
            @SerializedName("statusCode")
            val statusCode: Int
        ) : Serializable {
            /**
             * Each field is nullable, so any key may be missing or null in the JSON without
             * breaking parsing.
             */
            data class Data(
                @SerializedName("deepLink")
                val deepLink: String?,
                @SerializedName("propertyId")
                val propertyId: Int?,
                @SerializedName("wingId")
                val wingId: Int?,
                @SerializedName("federationId")
                val federationId: Int?,
                @SerializedName("isAdmin")
                val isAdmin: Boolean?,
                @SerializedName("isFederation")
                val isFederation: Boolean?,
                @SerializedName("isOnboarded")
                val isOnboarded: Boolean?,
                @SerializedName("userType")
                val userType: String?,


                @SerializedName("societyName")
                val societyName: String?,
                @SerializedName("societyId")
                val societyId: Int?,


                @SerializedName("welcomeBack")
                val welcomeBack: WelcomeBack?
            ) : Serializable {

            }

            /**
             * Only image is declared nullable, but the reflective Gson fill means the other
             * strings can still be null at runtime.
             */
            data class WelcomeBack(
                @SerializedName("buttonText")
                val buttonText: String,
                @SerializedName("header")
                val header: String,
                @SerializedName("image")
                val image: String?,
                @SerializedName("subHeader")
                val subHeader: String,
                @SerializedName("text")
                val text: String
            ) : Serializable
        }
