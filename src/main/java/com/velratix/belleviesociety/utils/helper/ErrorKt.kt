/*
 * Shared error codes and one message text; JvmName sets the Java class name to ErrorKt for Java
 * callers.
 */
@file:JvmName("ErrorKt")

package com.velratix.belleviesociety.utils.helper

const val NETWORK_ERROR: Int = -2
const val DEFAULT_ERROR: Int = -3
const val NO_INTERNET_CONNECTION: String = "No internet access"
const val PASS_WORD_ERROR: Int = -101
const val USER_NAME_ERROR: Int = -102
const val CHECK_YOUR_FIELDS: Int = -103
const val SEARCH_ERROR: Int = -104
