/*
 * Forwards the two choices of the upload chooser sheet to TicketsListFragment, so that fragment's
 * own permission check and file picker do the actual selection.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet

/**
 * Same routing as DocumentUploadItemClickListener: gallery goes through the camera permission
 * check, documents open PDF selection.
 */
class AddMoreDocumentItemClickListener(private val fragment : TicketsListFragment) : UploadDocumentChooserBottomSheet.OnUploadDocumentItemClickListener{
            override fun browseGallery() {
                fragment.checkPermissionAndOpenCamera()
            }

            override fun browseDocuments() {
                fragment.selectPDF()
            }

        }
