/*
 * Opens the image viewer with a JSON list of server paths, as its callers do, and checks its grid,
 * its one-image pager with a position counter, its hand-off of PDF items, and downloading an image
 * into Downloads and sharing it through the file provider. A last test opens the PDF viewer from a
 * file path. Images and PDFs come from the test server, and written files are compared byte for
 * byte with server.file.
 */
package com.velratix.belleviesociety.viewers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageDetailView
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The image viewer (grid, pager, download and share) and the PDF viewer, opened as their callers open them. */
class ViewersTest : AppTest() {
    /**
     * Server paths with titles; the titles become download file names, "Leak" giving Leak.jpeg.
     */
    private val images = listOf(ImageUrl("tickets/1001-leak.png", "Leak"), ImageUrl("docs/r4-id.png", "Id"), ImageUrl("profile/r1.png", "Me"))

    private fun open(from: Activity, list: List<ImageUrl>, title: String, position: Int? = null): ImageViewerActivity {
        // The list travels as a JSON string; "from" picks the title shown, and position is put
        // only when given, so without it the grid opens.
        val intent = Intent(from, ImageViewerActivity::class.java).putExtra("imageList", Gson().toJson(list)).putExtra("from", title)
        position?.let { intent.putExtra("position", it) }
        from.startActivity(intent)
        return started(ImageViewerActivity::class.java).also { idleFor(1000) }
    }

    private fun ImageViewerActivity.title() = findViewById<TextView>(R.id.tv_title).text.toString()
    private fun ImageViewerActivity.cell(i: Int): ImageView =
        findViewById<RecyclerView>(R.id.rv_imageViewer).findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.img_view)
    private fun ImageViewerActivity.count() = findViewById<TextView>(R.id.tv_image_count).text.toString()

    @Test
    fun imageViewerShowsTheGridThePagerAndOpensPdfs() {
        val home = signIn()
        val viewer = open(home, images, "Photos")
        // "Photos" is shown as "Photo Gallery", whereas the other titles below are shown
        // unchanged.
        assertEquals("Photo Gallery", viewer.title())
        assertTrue(viewer.currentFragment(R.id.fragmentContainerViewMain) is ImageViewerFragment)
        waitFor("images from the stand-in") { (0..2).all { viewer.cell(it).drawable != null } }

        viewer.cell(1).performClick()
        waitFor("detail view") { viewer.currentFragment(R.id.fragmentContainerViewMain) is ImageDetailView }
        // The counter is one-based: position 1 of three images reads "2/3".
        assertEquals("2/3", viewer.count())
        viewer.findViewById<View>(R.id.img_right).performClick()
        waitFor("next page") { viewer.count() == "3/3" }
        viewer.findViewById<View>(R.id.img_back).performClick()
        waitFor("grid again") { viewer.currentFragment(R.id.fragmentContainerViewMain) is ImageViewerFragment }

        // a given position opens that image directly; the title follows "from"
        val direct = open(home, images, "Amenity", position = 2)
        assertEquals("Amenity", direct.title())
        // Position 2 skips the grid and opens the pager on the third image.
        waitFor("detail view") { direct.currentFragment(R.id.fragmentContainerViewMain) is ImageDetailView && direct.count() == "3/3" }

        // a PDF item opens the PDF viewer, downloaded from the stand-in
        val docs = open(home, listOf(ImageUrl("docs/r4-deed.pdf", "Deed"), images[0]), "Documents")
        assertEquals("Documents", docs.title())
        // Position 0 is the PDF item, so its cell opens the PDF viewer rather than the pager.
        docs.cell(0).performClick()
        val pdf = started(PdfViewerActivity::class.java)
        assertEquals("Document", pdf.findViewById<TextView>(R.id.tvAppBarTitle).text.toString())
        waitFor("PDF download and open") { ShadowToast.getLatestToast() != null }
        // The download is saved in the cache directory under the path's last segment, byte for
        // byte as served.
        assertArrayEquals(server.file("docs/r4-deed.pdf"), File(pdf.cacheDir, "r4-deed.pdf").readBytes())
        // PdfRenderer can't open it under Robolectric (README): the viewer's error shows
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imageIsDownloadedIntoDownloadsAndShared() {
        val home = signIn()
        // Grants every permission the home activity lists, so the download meets no runtime
        // prompt.
        shadowOf(app).grantPermissions(*home.permissions)
        // as on a device, Downloads lies in the external storage (Robolectric keeps the two apart)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        val viewer = open(home, images, "Photos")
        viewer.findViewById<View>(R.id.img_2).performClick()
        // Saved under the image's title with a .jpeg ending though the server path ends in .png;
        // the byte check below shows no re-encoding.
        val file = File(downloads, "Leak.jpeg")
        var chooser: Intent? = null
        // nextStartedActivity removes one started intent per poll, so others are dropped until the
        // chooser appears; the last one is kept for the checks below.
        waitFor("share chooser") { chooser = shadowOf(app).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }
        assertArrayEquals(server.file("tickets/1001-leak.png"), file.readBytes())
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is shared through the app's file provider, whose external root maps
        // Download/Leak.jpeg.
        assertEquals("content://com.velratix.belleviesociety.fileprovider/external/Download/Leak.jpeg",
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun pdfViewerOpensAFileFromItsPath() {
        val file = File(app.cacheDir, "rent.pdf").apply { writeBytes(server.file("docs/r5-rent.pdf")!!) }
        val pdf = Robolectric.buildActivity(PdfViewerActivity::class.java,
            PdfViewerActivity.launchPdfFromPath(app, file.path, "", "", false)).setup().get()
        // Opened from a path, the title reads "PDF Viewer" rather than the "Document" seen when
        // opened from the image viewer.
        assertEquals("PDF Viewer", pdf.findViewById<TextView>(R.id.tvAppBarTitle).text.toString())
        waitFor("open") { ShadowToast.getLatestToast() != null }
    }
}
