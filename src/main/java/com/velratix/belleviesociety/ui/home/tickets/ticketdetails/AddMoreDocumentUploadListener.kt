/*
 * Routes the two options of UploadDocumentChooserBottomSheet to TicketDetailsFragment and keeps no
 * state besides the fragment; the documents option calls selectPDF().
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet

class AddMoreDocumentUploadListener(
    private val fragment: TicketDetailsFragment
) :
    UploadDocumentChooserBottomSheet.OnUploadDocumentItemClickListener {
    /**
     * Gallery selection also routes through the camera permission check, the same as
     * DocumentUploadListener.
     */
    override fun browseGallery() {
        fragment.checkPermissionAndOpenCamera()
    }

    override fun browseDocuments() {
        fragment.selectPDF()
    }

}
