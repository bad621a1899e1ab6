/*
 * Shows a PDF's pages in the view's RecyclerView. The constructor reads margins, divider and
 * quality from XML. initWithFile opens the file with PdfRenderer and hands the renderer to a
 * PdfViewAdapter. Scrolling shows a page counter that hides itself three seconds after the last
 * scroll. The renderer, its descriptor and the adapter are released together by closePdfRender,
 * either on the next open or by the owner.
 */
package com.velratix.belleviesociety.pdfviewer

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.PdfRendererviewBinding
import java.io.File

/**
 * Renders the pages of a PDF file with PdfRenderer into a zoomable list and shows the number of
 * the page in view. Attributes: pdfView_page_margin(Left/Top/Right/Bottom), pdfView_showDivider,
 * pdfView_divider, pdfView_enableLoadingForPages, pdfView_quality (bitmap scale, 1 = view width).
 */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = PdfRendererviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val pageMargin = Rect()
    private var showDivider = true
    private var divider: Drawable? = null
    private var enableLoadingForPages = false
    private var quality = 1
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    private var adapter: PdfViewAdapter? = null
    /**
     * Posted with a delay by showPageNumber. Removing it there first restarts the timer on every
     * scroll.
     */
    private val hidePageNumber = Runnable { binding.pageNumber.root.visibility = View.GONE }

    val totalPageCount: Int get() = pdfRenderer?.pageCount ?: 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PdfRendererView, defStyleAttr, 0)
        val margin = a.getDimensionPixelSize(R.styleable.PdfRendererView_pdfView_page_margin, 0)
        // Each side falls back to the shared margin: a margin of 8px with only marginTop 16px
        // gives left 8, top 16, right 8, bottom 8.
        pageMargin.set(
            a.getDimensionPixelSize(R.styleable.PdfRendererView_pdfView_page_marginLeft, margin),
            a.getDimensionPixelSize(R.styleable.PdfRendererView_pdfView_page_marginTop, margin),
            a.getDimensionPixelSize(R.styleable.PdfRendererView_pdfView_page_marginRight, margin),
            a.getDimensionPixelSize(R.styleable.PdfRendererView_pdfView_page_marginBottom, margin)
        )
        showDivider = a.getBoolean(R.styleable.PdfRendererView_pdfView_showDivider, true)
        divider = a.getDrawable(R.styleable.PdfRendererView_pdfView_divider)
        enableLoadingForPages = a.getBoolean(R.styleable.PdfRendererView_pdfView_enableLoadingForPages, false)
        // Values below 1 become 1, so the page width is never multiplied by zero or a negative
        // number.
        quality = a.getInt(R.styleable.PdfRendererView_pdfView_quality, 1).coerceAtLeast(1)
        a.recycle()
        binding.pageNumber.root.visibility = View.GONE
        binding.webView.visibility = View.GONE
    }

    /** Opens the file and lists its pages; false when it is no readable PDF. */
    fun initWithFile(file: File): Boolean {
        // Releases any earlier document first, so calling this again swaps files without leaving a
        // renderer or descriptor open.
        closePdfRender()
        val renderer = try {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            PdfRenderer(fileDescriptor!!)
        } catch (e: Exception) {
            // Either open or PdfRenderer can throw, for a missing file or one that is not a PDF.
            // This closes a descriptor that was already opened.
            closePdfRender()
            return false
        }
        pdfRenderer = renderer
        adapter = PdfViewAdapter(renderer, pageMargin, enableLoadingForPages, quality)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside with, the bare name adapter means the RecyclerView's own
            // property.
            adapter = this@PdfRendererView.adapter
            // The count check keeps repeated opens from stacking a second divider.
            if (showDivider && itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    divider?.let { setDrawable(it) }
                })
            }
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) showPageNumber(position)
                }
            })
        }
        showPageNumber(0)
        return true
    }

    private fun showPageNumber(position: Int) {
        val pageNo = binding.pageNumber.pageNo
        // position is zero-based, so the first row of a 12-page file passes 1 and 12 to the format
        // string.
        pageNo.text = context.getString(R.string.pdfView_page_no, position + 1, totalPageCount)
        pageNo.visibility = View.VISIBLE
        binding.pageNumber.root.visibility = View.VISIBLE
        removeCallbacks(hidePageNumber)
        postDelayed(hidePageNumber, 3000)
    }

    /** Stops the page rendering and closes the file. */
    fun closePdfRender() {
        adapter?.cancel()
        adapter = null
        // Locks on the renderer just as renderPage does, so close waits for a page being drawn on
        // an IO thread. Later render attempts then find a closed renderer and yield null.
        pdfRenderer?.let { synchronized(it) { it.close() } }
        pdfRenderer = null
        // Closed after the renderer, which reads through this descriptor.
        fileDescriptor?.close()
        fileDescriptor = null
    }
}
