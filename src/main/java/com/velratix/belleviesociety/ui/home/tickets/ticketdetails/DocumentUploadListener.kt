/*
 * Routes the upload chooser's choices to the fragment: the gallery option goes to its
 * camera-permission path and the documents option goes to its PDF picker.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet

class DocumentUploadListener(
    private val fragment: TicketDetailsFragment
) :
    UploadDocumentChooserBottomSheet.OnUploadDocumentItemClickListener {
    override fun browseGallery() {
        fragment.checkPermissionAndOpenCamera()
    }

    override fun browseDocuments() {
        fragment.selectPDF()
    }

}
