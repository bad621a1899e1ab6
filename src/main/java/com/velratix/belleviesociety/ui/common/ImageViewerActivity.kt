/*
 * Shows images passed in as a JSON list, picks a gallery or single-image screen inside the
 * navigation host, loops five gradient circles behind it, and downloads and shares the first
 * image. onCreate first reads the intent extras into fields (gallery flag, notice flag, image
 * list, source label, position) and then uses position to pick where to go: -1 opens the gallery
 * fragment and any other value opens the detail view. The back button checks the same position
 * field to decide between going back a screen and closing the activity. Download and share both
 * use arrayList[0] only: the file is looked up in the public Downloads folder first and is fetched
 * only if it is not there.
 */
package com.velratix.belleviesociety.ui.common

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Path
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ActivityImageViewerBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.downloadAndOpenPdf
import com.velratix.belleviesociety.utils.extensions.equalsIgnoreCase
import com.velratix.belleviesociety.utils.extensions.getDocName
import com.velratix.belleviesociety.utils.extensions.getImageUrl
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.helper.CustomProgressBar
import com.velratix.belleviesociety.utils.helper.CustomProgressBarNonCancellable
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import javax.inject.Inject

/**
 * Hilt injects localData into this activity during super.onCreate, so it must not be read before
 * that call.
 */
@AndroidEntryPoint
class ImageViewerActivity : Hilt_ImageViewerActivity(),View.OnClickListener {
     /**
      * Assigned in onCreate before initclicks and the animations run, since both read views
      * through it.
      */
     lateinit var binding: ActivityImageViewerBinding
    /**
     * When true, the end of onCreate clears the title, overriding whatever the "from" extra set.
     */
    var isFromNotice =false
    /**
     * Replaced by a copy of the decoded "imageList" extra; if that extra is absent it stays empty,
     * so no screen is opened and downloadImage does nothing.
     */
    var arrayList = mutableListOf<ImageUrl>()
    /**
     * Passed on only in the gallery branch, when position is -1.
     */
    private var isGalleryRequired = false
    @Inject
    lateinit   var localData: LocalData
    /**
     * Compared case-insensitively with "Photos"; an empty or null "from" extra falls back to the
     * app name, and if the extra is missing it stays null and is passed on as null.
     */
    private var isFrom:String?=null
    /**
     * -1 means no image was chosen; it selects gallery or detail mode and also drives the
     * back-button logic.
     */
    var position = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar makes the status bar icons dark, for contrast on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_image_viewer
        )
        // Must follow setContentView, because it reads binding.header.
        initclicks()
        startBackgrondAnimation()
        customProgressBar = CustomProgressBar.getInstance(this)
        nonCancellableProgressBar = CustomProgressBarNonCancellable()

        if (intent!=null){
            if (intent.extras != null) {
                // Only overwritten when present, so the field keeps its false default otherwise.
                if (intent.extras!!.containsKey("IS_GALLERY_REQUIRED")) {
                    isGalleryRequired =
                        intent.getBooleanExtra("IS_GALLERY_REQUIRED", false)
                }
            }
            if (intent.hasExtra("IS_FROM_NOTICE")) {
                isFromNotice =
                    intent.getBooleanExtra("IS_FROM_NOTICE", false)
            }

            if (intent.hasExtra("imageList")) {
                // The extra is a JSON array of ImageUrl objects; Gson fills an array, asList wraps
                // it, and toMutableList below copies it into a list this activity owns.
                val myList = Gson().fromJson(
                    intent.getStringExtra("imageList").toString(),
                    Array<ImageUrl>::class.java
                ).asList()
                AppConstants.logi("DigiRealtyAdminLogs", "onViewCreated: $myList")
                AppConstants.logi("DigiRealtyAdminLogs", "onViewCreated: ${myList.size}")
                arrayList = myList.toMutableList()
            }
            if (intent.hasExtra("from")) {
                if (intent.getStringExtra("from") != null) {
                    if (intent.getStringExtra("from")!!.length > 0) {
                        isFrom = (intent.getStringExtra("from"))
                        // With "from" = "photos" and three images the title is the gallery string;
                        // with one image it is empty; with "Floor Plan" the title shows "Floor
                        // Plan" as given.
                        if (isFrom.equalsIgnoreCase("Photos")) {
                            binding.header.tvTitle.text =
                                if (arrayList.size > 1) getString(R.string.photo_gallery) else ""
                        } else {
                            binding.header.tvTitle.text = intent.getStringExtra("from")
                        }
                    } else {
                        // An empty "from" extra is handled the same way as a null one below.
                        isFrom = getString(R.string.app_name)  // for image without name
                        binding.header.tvTitle.text = getString(R.string.app_name)
                    }

                } else {
                    isFrom = getString(R.string.app_name)  // for image without name.
                    binding.header.tvTitle.text = getString(R.string.app_name)
                }

            }

            // The -1 default keeps gallery mode when the extra is present but is not an int.
            if (intent.hasExtra("position")) {
                position = intent.getIntExtra("position", -1)
            }


        }

        // Navigation happens only if at least one image was decoded; otherwise the host keeps its
        // default screen.
        if (arrayList.size > 0) {
            if (position == -1) {
                val bundle = Bundle()
                // The list is turned back into a JSON String, which is Serializable, so the
                // fragment gets the same shape this activity received.
                bundle.putSerializable(
                    "List",
                    Gson().toJson(arrayList) as Serializable
                )
                bundle.putBoolean("IS_GALLERY_REQUIRED", isGalleryRequired)
                bundle.putString("IS_FROM_IMAGEVIEWER", isFrom)
                bundle.putBoolean("directView", true)

                // popUpTo(imageViewerFragment, inclusive = true) removes any existing gallery
                // entry before the new screen is pushed, so repeated launches do not stack copies.
                val navOption = NavOptions.Builder()
                    .setPopUpTo(
                        R.id.imageViewerFragment,
                        true, false
                    )
                    .build()
                // navigateUp pops the current screen first; the new destination is then pushed in
                // its place.
                findNavController(R.id.fragmentContainerViewMain).navigateUp()
                findNavController(R.id.fragmentContainerViewMain).safelyNavigate(
                    R.id.imageViewerFragment,
                    bundle,
                    navOption
                )

            } else {

                // For example, position 2 with five images sends index 2 together with the whole
                // list, so the detail screen gets both the chosen image and its neighbours.
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putSerializable(
                    "List",
                    Gson().toJson(arrayList) as Serializable
                )
                bundle.putString("IS_FROM_IMAGEVIEWER", isFrom)

                val navOption = NavOptions.Builder()
                    .setPopUpTo(
                        R.id.imageViewerFragment,
                        true, false
                    )
                    .build()
                findNavController(R.id.fragmentContainerViewMain).navigateUp()
                findNavController(R.id.fragmentContainerViewMain).safelyNavigate(
                    R.id.imageDetailView,
                    bundle,
                    navOption
                )
            }

        }
        // Runs last on purpose, so it overrides any title set from "from".
        if (isFromNotice){  // notices show no title
            binding.header.tvTitle.text = ""
        }


    }

    fun initclicks(){
        // All three header buttons go to onClick, which dispatches by view id.
        binding.header.imgBack.advancedClickListener {
            onClick(it)
        }
        binding.header.img1.advancedClickListener {
            onClick(it)
        }
        binding.header.img2.advancedClickListener {
            onClick(it)
        }
        binding.header.img2.visibility = View.VISIBLE // download: the shared header starts it hidden
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.header.imgBack.id -> {
                // On the detail screen with position -1 the user came from the gallery, so back
                // returns there; with a given position the detail screen was the first screen, so
                // the activity closes. On any other screen the activity closes too.
                if (findNavController(R.id.fragmentContainerViewMain).currentDestination?.label!!.toString()=="ImageDetailView"){
                    if (position ==-1){
                        onBackPressed()
                    }else{
                        finish()
                    }

                }else{
                    finish()
                }
            }

            binding.header.img1.id -> {

            }

            binding.header.img2.id -> {
                // Downloads and shares the first image in the list.
                downloadImage()
            }

        }
    }

fun updateHomeFragment(){
    if (findNavController(R.id.fragmentContainerViewMain).currentDestination?.label!!.toString()=="HomeFragment"){
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain)?.childFragmentManager?.fragments?.get(0)

    }
}

    /**
     * Reads the screen size in pixels and starts five independent animations, each moving one
     * circle view along its own closed polygon.
     */
    private fun startBackgrondAnimation() {

        val width: Float
        val height: Float
        val display = windowManager.defaultDisplay
        width = display.width.toFloat()
        height = display.height.toFloat()
        animateRed(width, height)
        animateBlueFirst(width, height)
        animateBlueSecond(width, height)
        animateYellowFirst(width, height)
        animateYellowSecond(width, height)

    }

    /**
     * The red circle moves around a thin triangle. With width 1080, height 1920 and radius r = 100
     * it runs from (-d, 860) to (1030, 810) to (1030, 910), then back to the start.
     */
    private fun animateRed(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0.0f - resources.getDimension(R.dimen.gradient_inner_screen_diff),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.close()
        // The X and Y properties are set from each point along the path, so the coordinates are
        // the view's absolute left/top position.
        val obj = ObjectAnimator.ofFloat(binding.imgRed, View.X, View.Y, path)
        objAnimator(obj)
    }

    /**
     * A four-point loop: from off-screen top-left, to the right side near mid-height, to
     * bottom-right, to off-screen left near mid-height.
     */
    private fun animateBlueFirst(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius),
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - (resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            0.0f - (resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.close()
        val obj = ObjectAnimator.ofFloat(binding.imgBlueFirst, View.X, View.Y, path)
        objAnimator(obj)
    }

    private fun animateBlueSecond(width: Float, height: Float) {
        // Works out to height/2 - r/4; with height 1920 and r = 100 that is 935, just below the
        // start point's height/2 = 960.
        val translationYEnd = height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) +
                resources.getDimension(R.dimen.gradient_circle_radius) / 2 + (resources.getDimension(
            R.dimen.gradient_circle_radius
        ) / 2) / 2
        val path = Path()
        path.moveTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2
        )
        path.lineTo(
            width / 2 / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            height - resources.getDimension(R.dimen.gradient_inner_screen_diff)
        )
        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            translationYEnd
        )
        path.close()
        val obj = ObjectAnimator.ofFloat(binding.imgBlueSecond, View.X, View.Y, path)
        objAnimator(obj)
    }

    /**
     * A five-point loop from the right middle across to off-screen left, up through the upper-left
     * area to just above the top edge, and back to the upper right.
     */
    private fun animateYellowFirst(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width / 4 - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 7
        )
        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 4,
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 4 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.close()
        val obj = ObjectAnimator.ofFloat(binding.imgYellowFirst, View.X, View.Y, path)
        objAnimator(obj)
    }

    /**
     * A four-point loop that starts off-screen left, rises to just above the top centre, and ends
     * near the right side at mid-height.
     */
    private fun animateYellowSecond(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 4
        )
        path.lineTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 7
        )
        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.close()
        val obj = ObjectAnimator.ofFloat(binding.imgYellowSecond, View.X, View.Y, path)
        objAnimator(obj)
    }

    /**
     * Each loop takes 15 seconds at constant speed and repeats forever; because every path is
     * closed, a loop ends where it started and the restart does not jump.
     */
    private fun objAnimator(obj: ObjectAnimator) {
        obj.duration = 15000
        obj.interpolator = LinearInterpolator()
        obj.repeatCount = ObjectAnimator.INFINITE
        obj.start()
    }


    /**
     * Only the first image is used, and it needs a non-empty title because the file name comes
     * from it. An existing file is shared at once; otherwise it is downloaded and shared on
     * success.
     */
    private fun downloadImage() {
        if (!arrayList.isEmpty()) {
            if (arrayList[0].title.length > 0) {
                // Built the same way as in downloadAndShare, so this check looks at the exact file
                // a download would write.
                val  docName = arrayList[0].title.getDocName(".jpeg")
                val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator+ docName
                if (File(downloadPath).exists()) { // checking file exists in the device
                    shareFile(downloadPath)
                } else {
                    //start download

                    downloadAndShare(
                        arrayList[0].imageUrl.getImageUrl(),
                        arrayList[0].title
                    )
                }
            }
        }
    }


/**
 * Hands the transfer to downloadAndOpenPdf with an empty header map. Its callbacks show or hide
 * progress while the download runs, share the file on success, and on error hide progress and only
 * log.
 */
fun downloadAndShare(imageUrl: String,fileName:String){
    val header = HashMap<String, String>()
    val docName = fileName.getDocName(".jpeg")
    // Ends with a separator, so "$downloadPath$docName" equals the path checked in downloadImage.
    val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator
    downloadAndOpenPdf(
        this,
        permissions,
        imageUrl,
        docName,
        downloadPath,
        this,
        header,
        { processing ->
            if (processing) {
                showProgress()
            } else {
                dismissProgress()
            }
        },
        {
            AppConstants.loge(
                "DigiRealtyAdminLogs",
                "onSuccess $downloadPath$docName"
            )
            dismissProgress()
            shareFile("$downloadPath$docName")
        },
        { anError ->
            dismissProgress()
            AppConstants.loge(
                "DigiRealtyAdminLogs",
                "onError " + anError?.message
            )
        })

}
    /**
     * Shares the file through a content URI rather than a file path. The
     * "$packageName.fileprovider" authority must match a FileProvider declared for this app, or
     * getUriForFile throws.
     */
    fun shareFile(filepath:String){
        val file = File(filepath)

        if (file.exists()) {
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Gives the receiving app temporary read access to the URI; without it the target
            // cannot open the stream.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // A chooser is shown every time, even if the user has set a default share target.
            startActivity(Intent.createChooser(shareIntent, "Share Image using"))
        } else {
            // A missing file is only logged; the user gets no feedback.
            AppConstants.logi("DigiRealtyAdminLogs", "File does not exist")
        }
    }
}
