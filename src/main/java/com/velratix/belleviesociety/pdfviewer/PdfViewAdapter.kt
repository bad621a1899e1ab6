/*
 * Turns an open PdfRenderer into one RecyclerView row per page. Binding sizes the row, gives it a
 * placeholder height and launches a coroutine that renders the page to a bitmap on an IO thread.
 * The bitmap is then set on the main thread. Each holder keeps its job, so a rebind cancels the
 * previous page, and cancel() stops the whole scope once the renderer closes.
 */
package com.velratix.belleviesociety.pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One row per PDF page; each page is rendered off the main thread as it comes into view. */
class PdfViewAdapter(
    private val renderer: PdfRenderer,
    private val pageMargin: Rect,
    private val enableLoadingForPages: Boolean,
    private val quality: Int
) : RecyclerView.Adapter<PdfViewAdapter.PageHolder>() {
    /**
     * SupervisorJob keeps one failed page job from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pageView: ImageView = view.findViewById(R.id.pageView)
        val loading: View = view.findViewById(R.id.layout_pdf_loading)
        var job: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_pdf_page, parent, false))

    override fun getItemCount() = renderer.pageCount

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val itemView = holder.itemView
        (itemView.layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(pageMargin.left, pageMargin.top, pageMargin.right, pageMargin.bottom)
        // Bitmap width in pixels: a screen width of 1080 with 16px side margins and quality 2
        // gives (1080-32)*2 = 2096.
        val width = (itemView.resources.displayMetrics.widthPixels - pageMargin.left - pageMargin.right) * quality
        // Cancelling the job left from this holder's previous page keeps that bitmap out of the
        // recycled row. A cancelled job also never runs its main-thread part.
        holder.job?.cancel()
        holder.pageView.setImageBitmap(null)
        // The placeholder is 297/210 of the unscaled width, in integer math: 2096*297/210/2 =
        // 1482.
        holder.pageView.minimumHeight = width * 297 / 210 / quality
        holder.loading.visibility = if (enableLoadingForPages) View.VISIBLE else View.GONE
        holder.job = scope.launch {
            val bitmap = withContext(Dispatchers.IO) { renderPage(position, width) }
            holder.loading.visibility = View.GONE
            holder.pageView.minimumHeight = 0
            holder.pageView.setImageBitmap(bitmap)
        }
    }

    /**
     * PdfRenderer allows one open page at a time, so IO threads take turns on this lock.
     * closePdfRender takes the same lock while closing.
     */
    private fun renderPage(position: Int, width: Int): Bitmap? = synchronized(renderer) {
        try {
            // The height keeps the page's aspect ratio: a 612x792 page at width 2096 gives
            // 2096*792/612 = 2712 pixels. use closes the page, so the next openPage can succeed.
            renderer.openPage(position).use { page ->
                Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                    // A new bitmap is transparent, so this gives the page a white background where
                    // the PDF draws nothing.
                    it.eraseColor(Color.WHITE)
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        } catch (e: IllegalStateException) {
            null // the renderer was closed
        }
    }

    fun cancel() = scope.cancel()
}
