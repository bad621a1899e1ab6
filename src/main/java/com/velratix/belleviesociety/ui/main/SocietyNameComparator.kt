/*
 * Orders society details by name, with compareValues placing null names before non-null ones.
 */
package com.velratix.belleviesociety.ui.main

import com.velratix.belleviesociety.model.login.VerifyOtpModel

class SocietyNameComparator : Comparator<VerifyOtpModel.SocietyDetails> {
    /**
     * Both arguments must be non-null, or the !! throws NullPointerException.
     */
    override fun compare(first: VerifyOtpModel.SocietyDetails?, second: VerifyOtpModel.SocietyDetails?): Int {
        val name1 = first!!.societyName
        val name2 = second!!.societyName
        return compareValues(name1, name2)
    }
}
