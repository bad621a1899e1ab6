/*
 * Shows a three-column grid of entries passed in as a JSON array of ImageUrl, and sends taps to
 * either a PDF viewer or the image detail screen. onCreate must read the gallery flag first,
 * because onViewCreated uses it after it parses the list and builds the adapter, to open one entry
 * once without a tap. onPicClicked picks the route. If any URL mentions "pdf", one item is opened
 * on its own. Otherwise the m3u8 video entries are dropped and the tapped index is mapped into the
 * image-only list.
 */
package com.velratix.belleviesociety.ui.common

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentImageViewerBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImageViewerFragment : Hilt_ImageViewerFragment(),
    View.OnClickListener, ImageViewPicClickListener {
    lateinit var binding: FragmentImageViewerBinding
    var isFrom: String? = null
    /**
     * Read from "IS_GALLERY_REQUIRED" in onCreate; when true, onViewCreated opens an entry at once
     * instead of waiting for a tap.
     */
    private var isGalleryRequired = false

    @Inject
    lateinit var localData: LocalData


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Without the key the flag keeps its default of false.
            if (it.containsKey("IS_GALLERY_REQUIRED")) {
                isGalleryRequired = it.getBoolean("IS_GALLERY_REQUIRED")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = FragmentImageViewerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (it.containsKey("List")) {
                // The "List" argument carries a JSON string, the same form onPicClicked writes, so
                // toString() yields the text that Gson parses as an ImageUrl array.
                val list =
                    Gson().fromJson(it.getSerializable("List").toString(), Array<ImageUrl>::class.java).asList()
                AppConstants.logi("AdminLogs", "onViewCreated: $list")
                AppConstants.logi("AdminLogs", "onViewCreated: ${list.size}")

                // The adapter and onPicClicked both index into this copy by position.
                arrayList = list.toMutableList()
                setImageListAdapter()

                // onViewCreated runs again when the view is recreated, for example on return from
                // the back stack; firstTime stays false on this instance, so the auto-open happens
                // once.
                if (isGalleryRequired && firstTime) {
                    firstTime = false
                    // The type check reads the field position, but the picture path is always
                    // called with index 0.
                    if (arrayList[position].imageUrl.contains(AppConstants.file_extension_m3u8, true)) {
                        onVideoClicked(arrayList[position].imageUrl, 0)
                    } else {
                        onPicClicked("", "", 0)
                    }
                }
            }
            if (it.containsKey("from")) {
                fromFragment = it.getString("from").toString()
            }
            if (it.containsKey("IS_FROM_IMAGEVIEWER")) {
                isFrom = it.getString("IS_FROM_IMAGEVIEWER")
            }
        }
        setClickListeners()
        getImageList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    private fun getImageList() {
    }



    /**
     * Index the auto-open in onViewCreated checks; the default 0 means the first entry.
     */
    var position = 0
    private var firstTime = true
    /**
     * Holds every parsed entry, whether image, PDF or m3u8 video; it is replaced on each
     * onViewCreated.
     */
    var arrayList: MutableList<ImageUrl> = mutableListOf()

    lateinit var adapter: ImageListAdapter

    fun setImageListAdapter() {
        val displayMetrics = DisplayMetrics()
        this.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height =
            displayMetrics.heightPixels
        val width =
            displayMetrics.widthPixels
        AppConstants.logi("AdminLogs", "Widht is $width")
        // For example, a 1080 px wide screen gives 360 px per cell, which matches the span count
        // of 3 below.
        val columnWidth = width / 3
        binding.rvImageViewer.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = ImageListAdapter(arrayList, columnWidth, this)
        binding.rvImageViewer.adapter = adapter
    }

    var fromFragment = ""
    override fun onPicClicked(
        pictureFolderPath: String,
        folderName: String,
        position: Int
    ) {
        // A set of URLs used only for type checks, so duplicates collapse.
        val file_urls = arrayList.map {
            it.imageUrl
        }.toSet()

        // Filter out video URLs
        val filteredImageUrls = arrayList.filter { !it.imageUrl.contains(AppConstants.file_extension_m3u8, true) }.toMutableList()

        // A single URL containing "pdf" puts the whole list in document mode, where each tap opens
        // one item alone. An empty list matches neither branch, so the tap does nothing.
        if (file_urls.any { it.contains("pdf") }) {
            // Only URLs containing ".pdf" open in PdfViewerActivity, at the value from
            // AppConstants.host followed by the stored URL. Other entries go to the detail view as
            // a one-item list.
            if (arrayList[position].imageUrl.contains(".pdf")){
                startActivity(
                    PdfViewerActivity.launchPdfFromUrl(
                        requireActivity(),
                        AppConstants.host("https://cdn.example/")+arrayList[position].imageUrl,
                        "Document",
                        "",
                        false,
                        ""
                    ))
            }else {
                val singleImageUrlList = arrayListOf<ImageUrl>()
                singleImageUrlList.add(arrayList[position])
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putSerializable("List", Gson().toJson(singleImageUrlList))
                findNavController().safelyNavigate(
                    R.id.action_imageViewerFragment_to_imageDetailView,
                    bundle
                )
            }
        }else if (file_urls.any()) {
            // Pass both the selected image and the filtered list to the ImageDetailView
            val newPosition =
                filteredImageUrls.indexOfFirst { it.imageUrl == arrayList.get(position).imageUrl } // Find the position in the filtered list

            AppConstants.loge("TEMP", "itemAtOriginalPosition ${arrayList.get(position).imageUrl}")
            AppConstants.loge("TEMP", "newPosition $newPosition")

            // For example, with [v.m3u8, a.jpg, b.jpg], a tap on index 2 gives the filtered list
            // [a.jpg, b.jpg] and newPosition 1. Matching by URL maps duplicates to their first
            // occurrence, and a tapped m3u8 entry finds no match, giving -1.
            val bundle = Bundle()
            bundle.putInt("position", newPosition) // Pass the new position in the filtered list
            bundle.putSerializable("List", Gson().toJson(filteredImageUrls)) // Pass the filtered list
            findNavController().safelyNavigate(
                R.id.action_imageViewerFragment_to_imageDetailView,
                bundle
            )
        }
    }

    fun setClickListeners() {
    }



    override fun onVideoClicked(url: String, position: Int) {
    }

}
