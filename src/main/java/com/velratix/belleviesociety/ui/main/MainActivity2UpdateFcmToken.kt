/*
 * Saves the string form of the token reference's current element through localData.saveFCMToken.
 */
package com.velratix.belleviesociety.ui.main

import kotlin.jvm.internal.Ref

suspend fun MainActivity2.saveFcmToken(fcmToken : Ref.ObjectRef<String>) {
    localData.saveFCMToken("${fcmToken.element}")
}
