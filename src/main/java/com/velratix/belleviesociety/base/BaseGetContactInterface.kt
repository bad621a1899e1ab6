/*
 * Callback contract for delivering a picked contact's number and name.
 */
package com.velratix.belleviesociety.base

interface BaseGetContactInterface {
    fun getContact(mobileNum: String, name: String)
    fun onError(error: String)
    fun onException(cameraException: Exception)
}
