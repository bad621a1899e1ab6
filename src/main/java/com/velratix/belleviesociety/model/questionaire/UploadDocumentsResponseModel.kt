/*
 * Gson maps a document-upload response onto these classes: a status code, the JSON errorMessage
 * key read into message, and an optional Data holding a profile picture path and a status flag.
 * The nested Result, IdDocuments and OtherDocument types describe a customer's identity and other
 * documents as typed image lists. Every class is Serializable, so instances can go wherever Java
 * serialization is required.
 */
package com.velratix.belleviesociety.model.questionaire

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadDocumentsResponseModel(
    @SerializedName("data")
    val data: Data?,

    @SerializedName("errorMessage")
    val message: String,

    @SerializedName("statusCode")
    val statusCode: Int,
) : Serializable {

    /**
     * profilePic is nullable while status is not, so Gson may leave status false when the key is
     * absent.
     */
    data class Data(

        @SerializedName("profilePic")
        val profilePic: String?,

        @SerializedName("status")
        val status: Boolean,


        ) : Serializable

    data class Result(
        @SerializedName("customerId")
        val customerId: Int,

        @SerializedName("idDocuments")
        val idDocuments: IdDocuments,

        @SerializedName("otherDocuments")
        val otherDocuments: List<OtherDocument>,

        @SerializedName("profilePic")
        val profilePic: String
    ) : Serializable

    data class IdDocuments(
        @SerializedName("images")
        val images: List<String>,

        @SerializedName("type")
        val type: String
    ) : Serializable {
        /**
         * Prints only images and type inside braces instead of the data class default form.
         */
        override fun toString(): String {
            return "{ images : $images, type='$type'}"
        }
    }

    data class OtherDocument(
        @SerializedName("images")
        val images: List<String>,

        @SerializedName("type")
        val type: String
    ) : Serializable
}
