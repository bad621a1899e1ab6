/*
 * Callback fired when a society is clicked, carrying that society's non-null detail data.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.SocietyDetailData

interface OnSelectSocietyClickListener {
    fun onSelectSocietyClick(societyData: SocietyDetailData)
}
