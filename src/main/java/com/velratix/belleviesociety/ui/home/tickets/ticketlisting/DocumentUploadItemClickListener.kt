/*
 * Forwards the document chooser sheet's two choices to the tickets fragment: gallery goes through
 * its camera permission check, documents go to PDF selection.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet

class DocumentUploadItemClickListener(private val fragment : TicketsListFragment) : UploadDocumentChooserBottomSheet.OnUploadDocumentItemClickListener{
        override fun browseGallery() {
            fragment.checkPermissionAndOpenCamera()
        }

        override fun browseDocuments() {
            fragment.selectPDF()
        }

    }
