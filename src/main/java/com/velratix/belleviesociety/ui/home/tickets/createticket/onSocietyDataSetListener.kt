/*
 * Callback that passes the chosen society's details, which may be null.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.SocietyDetailData

interface onSocietyDataSetListener {
    fun onSocietyDataSetSelected(societyData: SocietyDetailData?)
}
