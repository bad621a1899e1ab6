/*
 * Flags the society whose ID matches the stored default as default and every other one as not,
 * moves that match to the front of tempSocietiesArray and saves the list locally; an empty list is
 * left untouched.
 */
package com.velratix.belleviesociety.ui.main

import com.velratix.belleviesociety.model.login.VerifyOtpModel

suspend fun MainActivity2.updateDefaultSociety() {
    if (tempSocietiesArray.isEmpty()) return

    val societies = tempSocietiesArray
    val iterator = societies.iterator()
    var defSoc: VerifyOtpModel.SocietyDetails? = null

    // For example, with a stored default ID of 7, societies 3, 7, 5 end as 7, 3, 5 with only 7
    // flagged.
    while (iterator.hasNext()) {
        val society = iterator.next()
        val defaultSociety = localData.getDefaultSociety()
        if (society?.societyId == defaultSociety?.societyId) {
            tempSocietiesArray[0]?.isDefault = false
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // loop.
            iterator.remove()
            society?.isDefault = true
            defSoc = society
        }
        if (society?.societyId != defaultSociety?.societyId) {
            society?.isDefault = false
        }
    }

    // The default society is moved to the front of the list
    defSoc?.let { societies.add(0, it) }
    tempSocietiesArray = societies

    try {
        localData.saveSocietiesData(tempSocietiesArray.toList() as List<VerifyOtpModel.SocietyDetails>)
    } catch (e: Exception) {
        // Saving failures are ignored
    }
}
