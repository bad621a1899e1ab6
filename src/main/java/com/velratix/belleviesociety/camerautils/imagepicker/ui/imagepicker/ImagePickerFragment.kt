/*
 * Loads images on the IO dispatcher once its view exists, then shows either a folder grid or an
 * image grid from the result. Its arguments decide the page: no arguments means the root page, and
 * a bucket id means one folder. It reads config and selectedImages from the hosting
 * ImagePickerActivity and sends taps back to it, so it works only inside that activity.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ImagepickerFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page of the picker: the folders (folder mode, no bucket given) or the images of a bucket
 * (all images when no bucket is given).
 */
class ImagePickerFragment : Fragment() {
    private var _binding: ImagepickerFragmentBinding? = null
    private val binding get() = _binding!!
    private val picker get() = requireActivity() as ImagePickerActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ImagepickerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // containsKey is needed because getLong returns 0 for a missing key, which would look like
        // a real bucket.
        val bucketId = arguments?.takeIf { it.containsKey(ARG_BUCKET_ID) }?.getLong(ARG_BUCKET_ID)
        val showFolders = picker.config.isFolderMode && bucketId == null
        // The IO work holds only the application context, not this fragment.
        val context = requireContext().applicationContext
        binding.recyclerView.layoutManager = GridLayoutManager(context, if (showFolders) 2 else 3)
        // The view lifecycle scope cancels the load when the view is destroyed, so the result
        // never reaches a binding that has been nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            val (images, folders) = withContext(Dispatchers.IO) { ImageFileLoader.load(context, bucketId) }
            binding.progressIndicator.visibility = View.GONE
            // The empty text follows the image count even on the folder page, since no images also
            // means no folders.
            binding.emptyText.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.adapter = if (showFolders) {
                FolderPickerAdapter(folders) { picker.openFolder(it) }
            } else {
                ImagePickerAdapter(images, picker.config, picker.selectedImages) { picker.onImageClick(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        picker.binding.toolbar.setTitle(
            arguments?.getString(ARG_TITLE) ?: getString(
                if (picker.config.isFolderMode) R.string.imagepicker_title_folder else R.string.imagepicker_title_image
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_BUCKET_ID = "bucketId"
        private const val ARG_TITLE = "title"

        fun newInstance(bucketId: Long?, title: String?) = ImagePickerFragment().apply {
            // The title is stored only together with a bucket id; the root page takes its title
            // from config in onResume.
            arguments = if (bucketId == null) null else bundleOf(ARG_BUCKET_ID to bucketId, ARG_TITLE to title)
        }
    }
}
