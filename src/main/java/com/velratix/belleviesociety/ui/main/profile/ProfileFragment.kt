/*
 * Shows the signed-in user's profile header and a menu list, and lets the user replace the profile
 * photo. Header text comes first from LocalData, then from the profile cached on the hosting
 * activity, or else from a ViewModel request whose result the observers in initObservers apply. A
 * picked photo is checked with ML Kit face detection, and only a single-face photo starts a chain
 * of three ViewModel calls: fetch an upload URL, upload the compressed file to it, then save the
 * uploaded file name, each started by the previous step's success observer. profilePicChanged
 * carries the picked file's path through these asynchronous steps and is the file deleteImage
 * removes. Menu taps are routed by their deep link string to the activity or the navigation graph.
 */
package com.velratix.belleviesociety.ui.main.profile

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.base.BaseActivity
import com.velratix.belleviesociety.base.BaseFragment
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.registerImagePicker
import com.velratix.belleviesociety.databinding.FragmentProfileBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.URIPathHelper
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.compressAndSaveImage
import com.velratix.belleviesociety.utils.extensions.deleteImagesInBackground
import com.velratix.belleviesociety.utils.extensions.dpToPx
import com.velratix.belleviesociety.utils.extensions.loadImageCircleCrop
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.gson.Gson
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as its own click listener for the header images and as the ProfileClickListener the menu
 * adapter calls back through onItemClicked.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), View.OnClickListener, ProfileClickListener {

    /**
     * Assigned in onCreateView; any view access before that throws because the property is
     * lateinit.
     */
    lateinit var binding: FragmentProfileBinding

    /**
     * Injected by Hilt; read for the header text and written after a successful profile fetch.
     */
    @Inject
    lateinit var localData: LocalData

    /**
     * This field and the next two are rebuilt on every picked image, so they hold only the latest
     * detection run.
     */
    lateinit var imagecamera: InputImage
    lateinit var highAccuracyOpts: FaceDetectorOptions
    lateinit var detector: FaceDetector
    /**
     * Replaced each time PropjectDetailsListAdapter runs rather than updated in place.
     */
    lateinit var profileMenuListAdapter: ProfileMenuMainListAdapter
    /**
     * Absolute path of the picked image, null until the first pick; the upload observer compresses
     * this file and deleteImage deletes it.
     */
    var profilePicChanged:String? = null
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Set in onViewCreated; checkPermissionAndOpenCamera reads it, so the picker can only be
     * opened after the view is created.
     */
    lateinit var config: ImagePickerConfig
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts; the
     * callback gets the picked images.
     */
    private val launcher = registerImagePicker { imageList ->
        val uriPathHelper = URIPathHelper()
        // An empty result is ignored; only the first image is used, matching the single-selection
        // config.
        if (imageList.isNotEmpty()) {
            // Stored in the field so the upload observers, which run later, reach the same file.
            profilePicChanged = uriPathHelper.getPath(requireActivity(), imageList[0].uri)
            // If the resolved path does not point to an existing file, nothing further happens.
            if (File(profilePicChanged).exists()) {
                // decodeFile returns null for a file it cannot decode, which leads to the toast in
                // the run branch below.
                val photo = BitmapFactory.decodeFile(profilePicChanged)
                // Accurate mode with all landmarks and classifications; only the number of faces
                // found is read below.
                highAccuracyOpts =
                    FaceDetectorOptions.Builder().setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                        .build()

                // A new detector client is created for each pick.
                detector = FaceDetection.getClient(highAccuracyOpts)

                photo?.let {
                    // Rotation 0 passes the bitmap as is, with no rotation applied.
                    imagecamera = InputImage.fromBitmap(it, 0)
                    // The success and failure listeners run asynchronously after processing
                    // finishes.
                    detector.process(imagecamera).addOnSuccessListener { faces ->

                        // Only a photo with exactly one face is uploaded
                        if (faces.size > 0) {
                            // For example, 1 face starts the upload, while 2 faces show a dialog
                            // whose OK does nothing.
                            if (faces.size == 1) {
                                // The bar stays visible until one of the upload observers hides
                                // it.
                                binding.progressBar.visibility = View.VISIBLE
                                // First step of the upload chain; its result arrives in the
                                // getUrlsprofileUploadLiveDataObserver observer.
                                viewModel.getuploadUrlsforprofile()
                                AppConstants.loge("Path ",": ${uriPathHelper.getPath( requireActivity(), imageList[0].uri  )}")
                            } else {
                                binding.root.showDialogOk(
                                    "",
                                    "More than 1 faces are detected",
                                    "Okay", 2,
                                    object : GenericDialogCallBack {
                                        override fun onOkClicked() {
                                        }
                                    })
                            }

                        } else {
                            // With zero faces, pressing OK deletes the picked file through
                            // deleteImage.
                            binding.root.showDialogOk(
                                "",
                                "Face is not detected",
                                "Okay", 2,
                                object : GenericDialogCallBack {
                                    override fun onOkClicked() {
                                        deleteImage()
                                    }
                                })
                        }

                    }.addOnFailureListener { e ->
                        binding.root.showDialogOk(
                            "",
                            "Face is not detected.  ",
                            "Okay", 2,
                            object : GenericDialogCallBack {
                                // A detection failure is handled like finding no face: the picked
                                // file is deleted on OK.
                                override fun onOkClicked() {
                                    deleteImage()
                                }
                            })
                    }
                } ?: kotlin.run {
                    // Reached when the bitmap could not be decoded.
                    binding.root.showToastStr("Something went wrong! Please try again")
                }


            }
        }
    }

    /**
     * Inflates the binding and returns its root as this fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Click listeners and LocalData text are set first, and observers are registered before
     * getDataFromService can fire, so the response reaches a live observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()
        initProfileData()
        initObservers()
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.VISIBLE
        binding.tvAppVersion.text = "v1.3.1"
        // Uses the profile already cached on the activity; the request is only made when that
        // cache has no profileMenu.
        val data = (activity as MainActivity2).getProfileData()?.data
        data?.customerDetails?.let { setData(it) }
        data?.profileMenu?.let { PropjectDetailsListAdapter(it) } ?: kotlin.run {
            getDataFromService()

        }
        // Single selection, folder view, with a camera option in the picker.
        config = ImagePickerConfig(
            isLightStatusBar = false,
            isMultipleMode = false,
            isFolderMode = true,
            isShowCamera = true
        )
        // The swipe spinner is stopped at once; loading feedback comes from the observer's Loading
        // state instead.
        binding.srlProfile.setOnRefreshListener {
            binding.srlProfile.isRefreshing = false
            viewModel.getProfileApiCall()
        }
        // Another destination can set a "refresh" flag on this back stack entry; it triggers a
        // refetch and is reset to false so each set flag refetches once.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "refresh"
        )?.observe(
            viewLifecycleOwner
        ) { refresh ->
            if (refresh) {
                getDataFromService()
                findNavController().currentBackStackEntry?.savedStateHandle?.set("refresh", false)
            }

        }

    }

    /**
     * Hides the activity's back button, undoing what onResume shows.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as MainActivity2
        activity.binding.imgBack.visibility = View.GONE
    }
    /**
     * Fills the header from LocalData on the main dispatcher; names are trimmed, so " Ann " and
     * "Lee" give "Ann Lee".
     */
    fun initProfileData() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvname.text = "${localData.getFirstName()?.trim()} ${localData.getLastName().trim()}"
            binding.tvMobileNo.text = localData.getUserMobileNo()
            binding.tvUseremail.text = localData.getUserEmail()
            // The society type gets its first character capitalized; setData later overwrites this
            // with a role label.
            binding.tvUserdesgn.text =localData.societyType?.let { it.capitalizeFirstCharacter() }
        }
    }

    /**
     * Registers five LiveData observers bound to the view lifecycle, so they stop delivering once
     * the view is destroyed.
     */
    private fun initObservers() {
        // Handles the profile fetch result.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading ->
                    showProgress()

                is Resource.Success -> {
                    dismissProgress()
                    // A response with data persists the customer fields and builds the menu; one
                    // with no data falls back to a logout-only menu.
                    it.data?.let { model ->
                        model.data?.let { profileModel ->
                            binding.clMain.visibility = View.VISIBLE
                            // Null fields are skipped, so LocalData keeps its previous value for
                            // them; the id is always saved as a string.
                            profileModel.customerDetails?.let {
                                lifecycleScope.launch {
                                    it.firstName?.let { fname -> localData.saveFirstName(fname) }
                                    it.lastName?.let { lname -> localData.saveLastName(lname) }
                                    it.email?.let { email -> localData.saveUserEmail(email) }
                                    it.mobileNo?.let { mobile -> localData.saveUserMobileNO(mobile) }
                                    localData.saveCustomerID(it.id.toString())
                                    it.profilePic?.let { pic -> localData.saveProfilePic(pic) }
                                }
                                setData(it)
                            }
                            profileModel.profileMenu?.let {
                                PropjectDetailsListAdapter(it)
                            }
                        } ?: kotlin.run {
                            setData(null)
                            // The fallback section carries the "/logOut" deep link, which
                            // onItemClicked forwards through its else branch.
                            val listItem = arrayListOf<ProfileModel.ProfileMenuListObject>()
                            listItem.add(
                                ProfileModel.ProfileMenuListObject(
                                    "Logout",
                                    arrayListOf(
                                        ProfileModel.ProfileMenu(
                                            "/logOut",
                                            "appImages/profile/LogOut.png",
                                            "Log Out"
                                        )
                                    )
                                )
                            )
                            PropjectDetailsListAdapter(listItem)
                        }
                    }
                }

                is Resource.DataError -> {
                    dismissProgress()
                    // On a coded error only the edit icon is shown; the menu is left as it was.
                    binding.imgEditProfile.visibility = View.VISIBLE
                    it.errorCode?.let { code ->
                        when (code) {

                        }
                    }
                }

                is Resource.DataErrorStr -> {
                    // A string error applies the same logout-only fallback as an empty response,
                    // plus a toast.
                    dismissProgress()
                    setData(null)
                    val listItem = arrayListOf<ProfileModel.ProfileMenuListObject>()
                    listItem.add(
                        ProfileModel.ProfileMenuListObject(
                            "Logout",
                            arrayListOf(
                                ProfileModel.ProfileMenu(
                                    "/logOut",
                                    "appImages/profile/LogOut.png",
                                    "Log Out"
                                )
                            )
                        )
                    )
                    PropjectDetailsListAdapter(listItem)
                    showToast(binding.root, it.errorStr)
                }
            }
        }

        // Second step: receives the upload URL list requested after face detection.
        viewModel.getUrlsprofileUploadLiveDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading ->
                    showProgress()

                is Resource.Success -> {
                    // Compression runs in a coroutine; a null result ends the chain and hides the
                    // progress.
                    if (it.data?.data != null) {
                        lifecycleScope.launch {
                            val uploadImage: String? =
                                profilePicChanged?.let { it1 ->
                                    compressAndSaveImage(
                                        requireActivity(), it1
                                    )
                                }

                            // Only the first URL entry is used, and the non-null assertion throws
                            // if its uploadUrl is null.
                            uploadImage?.let { file ->
                                viewModel.uploadImageProfile(
                                    it.data?.data?.get(0)?.uploadUrl!!,
                                    file
                                )
                            }
                            // No compressed file means no upload, so progress is cleared here to
                            // end the chain.
                            if (uploadImage == null) {
                                dismissProgress()
                                binding.progressBar.visibility = View.GONE
                            }
                        }
                    } else {
                        dismissProgress()
                        binding.progressBar.visibility = View.GONE
                    }
                }

                is Resource.DataError -> {
                    dismissProgress()
                    binding.progressBar.visibility = View.GONE
                    it.errorCode?.let { code ->
                        when (code) {

                        }
                    }
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    binding.progressBar.visibility = View.GONE
                    showToast(binding.root, it.errorStr)
                }
            }
        }

        // Third step: receives the result of the file upload, whose payload is read as a Boolean.
        viewModel.imageUploadProfileresponseObserver().observe(viewLifecycleOwner) {

            when (it as Resource<*>) {
                is Resource.Loading ->
                    showProgress()

                is Resource.Success -> {

                    it.data?.let { success ->
                        if (success as Boolean) {
                            // Reads the current value of the URL LiveData, so it must still hold
                            // the step-two success; its first entry's file name is saved under
                            // AppConstants.profilePic after the picked file is deleted.
                            viewModel.urlsProfileUploadLiveData.value?.let {
                                it.data?.data?.let { data ->
                                    deleteImage()
                                    viewModel.uploadprofileFinal(AppConstants.profilePic, data[0].fileName)
                                }
                            }
                        } else {
                            dismissProgress()
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                    // Logs every success result, whatever its Boolean value.
                    AppConstants.loge("ExampleAdminLogs", " Updateresponse: $it")
                }

                is Resource.DataError -> {
                    dismissProgress()
                    binding.progressBar.visibility = View.GONE
                    it.errorCode?.let { code ->
                        when (code) {

                        }
                    }
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    binding.progressBar.visibility = View.GONE
                    showToast(binding.root, it.errorStr)
                }
            }
        }

        // Final step: the saved profile returns the stored picture, which updates the header.
        viewModel.uploadProfileObserver().observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading ->
                    showProgress()

                is Resource.Success -> {

                    it.data?.let {
                        dismissProgress()
                        // The returned picture is saved to LocalData; non-empty loads it
                        // circle-cropped with 9dp padding, while empty or null shows the hollow
                        // placeholder without padding.
                        val profilePic = it.data?.profilePic

                        lifecycleScope.launch {
                            profilePic?.let { pic -> localData.saveProfilePic(pic) }
                        }
                        profilePic?.let {
                            if (it.isNotEmpty()) {
                                binding.imgProfileBack.visibility = View.VISIBLE
                                binding.imgProfile.visibility = View.VISIBLE
                                binding.imgProfile.setPadding(
                                    binding.root.dpToPx(9),
                                    binding.root.dpToPx(9),
                                    binding.root.dpToPx(9),
                                    binding.root.dpToPx(9)
                                )
                                it.let { it1 -> binding.imgProfile.loadImageCircleCrop(it1, null, null) }
                            } else {
                                binding.imgProfile.setImageResource(R.drawable.ic_profile_hollow)
                                binding.imgProfile.setPadding(
                                    0,
                                    0,
                                    0,
                                    0
                                )
                                binding.imgProfileBack.visibility = View.INVISIBLE
                                binding.imgProfile.visibility = View.VISIBLE
                            }
                        } ?: kotlin.run {
                            binding.imgProfile.setImageResource(R.drawable.ic_profile_hollow)
                            binding.imgProfile.setPadding(
                                0,
                                0,
                                0,
                                0
                            )
                            binding.imgProfileBack.visibility = View.INVISIBLE
                            binding.imgProfile.visibility = View.VISIBLE
                        }
                        // Hiding the bar here ends the progress started when a single face was
                        // found.
                        binding.progressBar.visibility = View.GONE

                    } ?: kotlin.run {
                        // A success without data only dismisses the progress dialog.
                        dismissProgress()
                    }

                }

                is Resource.DataError -> {
                    dismissProgress()
                    it.errorCode?.let { code ->
                        when (code) {

                        }
                    }
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    showToast(binding.root, it.errorStr)
                }
            }
        }

        // Handles the logout request.
        viewModel.getLogOutDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading ->
                    showProgress()

                is Resource.Success -> {
                    dismissProgress()
                    // Only a status of true clears local data and moves to login; false or null
                    // keeps the user on this screen.
                    it.data?.data?.status?.let { status ->
                        if (status) {
                            viewModel.clearLocalData()
                            (activity as MainActivity2).navigateToLogin()
                        }
                    }

                }

                is Resource.DataError -> {
                    dismissProgress()
                    it.errorCode?.let { code ->
                        when (code) {

                        }
                    }
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    // The non-null assertion requires errorStr to be set on this branch.
                    binding.root.showToastStr(it.errorStr!!)

                }
            }
        }
    }
    /**
     * Single entry point for the profile request, used on first load and when the refresh flag is
     * set.
     */
    fun getDataFromService() {
        viewModel.getProfileApiCall()
    }
    /**
     * Stores the model on the ViewModel for the edit click; null is allowed and shows the
     * placeholder picture.
     */
    private fun setData(customerDetailsModel: ProfileModel.CustomerDetails?) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.updateProfileList = customerDetailsModel
            binding.clMain.visibility = View.VISIBLE
            binding.imgCam.visibility = View.VISIBLE
            binding.imgEditProfile.visibility = View.GONE
            binding.imgProfileBack.visibility = View.VISIBLE
            binding.tvname.text = "${localData.getFirstName()?.trim()} ${localData.getLastName().trim()}"
            // Role label precedence: admin first, then an empty or null user type gives "Staff",
            // otherwise "Member"; for example isAdmin false with user type "" shows "Staff".
            if (localData.isAdmin) {
                binding.tvUserdesgn.visibility = View.VISIBLE
                binding.tvUserdesgn.text = "Admin"

            } else if (localData.getUserType().isNullOrEmpty()) {
                binding.tvUserdesgn.visibility = View.VISIBLE
                binding.tvUserdesgn.text = "Staff"
            } else {
                binding.tvUserdesgn.visibility = View.VISIBLE
                binding.tvUserdesgn.text = "Member"
            }
            // Mobile and email come from LocalData rather than from the model passed in.
            binding.tvMobileNo.text = localData.getUserMobileNo()
            binding.tvUseremail.text = localData.getUserEmail()

            // Only the picture is taken from the model: non-empty gets the padded circle crop,
            // while empty or null gets the unpadded placeholder and an invisible back image.
            customerDetailsModel?.profilePic?.let {
                if (it.isNotEmpty()) {
                    binding.imgProfileBack.visibility = View.VISIBLE
                    binding.imgProfile.visibility = View.VISIBLE
                    binding.imgProfile.setPadding(
                        binding.root.dpToPx(9),
                        binding.root.dpToPx(9),
                        binding.root.dpToPx(9),
                        binding.root.dpToPx(9)
                    )
                    binding.imgProfile.loadImageCircleCrop(it, null, null)
                } else {
                    binding.imgProfile.setImageResource(R.drawable.ic_profile_hollow)
                    binding.imgProfile.setPadding(0, 0, 0, 0)
                    binding.imgProfileBack.visibility = View.INVISIBLE
                    binding.imgProfile.visibility = View.VISIBLE
                }

            } ?: kotlin.run {
                binding.imgProfile.setImageResource(R.drawable.ic_profile_hollow)
                binding.imgProfile.setPadding(0, 0, 0, 0)
                binding.imgProfileBack.visibility = View.INVISIBLE
                binding.imgProfile.visibility = View.VISIBLE
            }

        }

    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(view: View?) {
        val id: Int? = view?.id
        // Any of the three header images opens the permission check and then the picker.
        if (id == binding.imgProfile.id || id == binding.imgCam.id || id == binding.imgProfileBack.id) {
            checkPermissionAndOpenCamera()
        } else if (id == binding.imgEditProfile.id) {
            // Only when a model is stored, it is serialized to JSON and put into a bundle under
            // "customerDetailsModel".
            viewModel.updateProfileList?.let {
                val bundle = Bundle()
                val gson = Gson()
                val customerDetailsModel = gson.toJson(viewModel.updateProfileList)
                bundle.putSerializable("customerDetailsModel", customerDetailsModel as Serializable?)
            }
        }
    }

    /**
     * Must run after binding is set, since it registers this fragment on four header views.
     */
    private fun initClickListeners() {
        binding.imgProfile.setOnClickListener(this)
        binding.imgCam.setOnClickListener(this)
        binding.imgProfileBack.setOnClickListener(this)
        binding.imgEditProfile.setOnClickListener(this)

    }

    /**
     * Runs every time the fragment becomes visible, hiding the header icons and showing the app
     * bar and back button.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity2).hideHeaderIcons()
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.imgBack.visibility = View.VISIBLE

    }


    /**
     * Builds a new adapter for the sections and attaches a vertical LinearLayoutManager each call.
     */
    private fun PropjectDetailsListAdapter(data: List<ProfileModel.ProfileMenuListObject>) {
        binding.clMain.visibility = View.VISIBLE
        profileMenuListAdapter = ProfileMenuMainListAdapter(
            data,
            this
        )
        binding.rvProfile.adapter = profileMenuListAdapter
        binding.rvProfile.layoutManager = LinearLayoutManager(requireActivity() as Context)
    }

    /**
     * Routes a tapped menu item by its deep link; "/referalServices" taps are ignored.
     */
    override fun onItemClicked(model: ProfileModel.ProfileMenu, position: Int) {
        when (model.deepLink) {
            "/ticket", "/currentResidents", "/rejectedResidents", "/deletedResidents", "/pendingApprovals", "/deleteAccount" -> {
                // These six links go to deeplinkFunction with the item name as title and "Profile"
                // as the source.
                val bundle = Bundle()
                bundle.putString("title", model.name)
                (activity as MainActivity2).deeplinkFunction(
                    model.deepLink, bundle, "Profile"
                )

            }
            "/referalServices" -> {
            }
            "/dashboard" -> {
                // The dashboard link uses a navigation action instead of the activity's deep link
                // handler.
                findNavController().safelyNavigate(
                    R.id.action_profileFragment_to_statisticsFragment,
                )

            }
            else -> {
                val bundle = Bundle()
                bundle.putString("title", model.name)
                // Any other non-null link, including "/logOut", goes to the activity; a null link
                // is ignored.
                model.deepLink?.let {
                    (activity as MainActivity2).deeplinkFunction(
                        it,
                        bundle,
                        "Profile"
                    )
                }
            }
        }
    }

    /**
     * Wraps the picked path in an ImageListModel with empty second and third fields; does nothing
     * if no image was picked.
     */
    private fun deleteImage() {
        profilePicChanged?.let {
            val uploadUrls = arrayListOf<ImageListModel>()
            uploadUrls.add(ImageListModel(it, "", ""))
            deleteImagesInBackground(uploadUrls)
        }
    }

    /**
     * Asks for the permissions listed on the BaseActivity host; on grant it opens the picker with
     * config, and denial does nothing.
     */
    fun checkPermissionAndOpenCamera() {
        Permissions.check(context, (activity as BaseActivity).permissions, null, null, object :
            PermissionHandler() {
            override fun onGranted() {
                launcher.launch(config)
            }

            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
            }
        })
    }

}
