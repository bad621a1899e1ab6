/*
 * Loads the user's profile, logs the user out, and uploads a profile picture. Each network call
 * runs in viewModelScope and writes every Resource the repository flow emits into a LiveData or
 * SingleLiveEvent that the screen observes. The picture upload has three steps: request upload
 * URLs, send the JPEG file to one of those URLs, then submit a JSON body with the result. None of
 * these methods calls the next one, so the observing UI has to read each result and make the next
 * call in that order.
 */
package com.velratix.belleviesociety.ui.main.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.model.questionaire.UploadDocumentsResponseModel
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class ProfileViewModel @Inject constructor(private val dataRepository: DataRepository,private  val localData: LocalData):BaseViewModel(){

    val profileLiveData = MutableLiveData<Resource<ProfileModel>>()

    val logOutLiveData = SingleLiveEvent<Resource<SuccessModel>>()
    fun getLogOutDataObserver(): SingleLiveEvent<Resource<SuccessModel>> {
        return logOutLiveData
    }

    /**
     * Posts Loading first, then each value the getprofile flow emits replaces the previous one, so
     * observers end on the last state the repository sends.
     */
    fun getProfileApiCall(){
        viewModelScope.launch {
            profileLiveData.value = Resource.Loading()
            val headerList = hashMapOf<String, String?>()
            headerList["isAdmin"] = null
            headerList["userType"] = null

            dataRepository.getprofile().collect{
                profileLiveData.value = it
            }
        }
    }
    /**
     * If no FCM token is stored, an empty string is sent in its place. Calling toString on a null
     * jwtToken gives the text "null", not null.
     */
    fun getLogOutApiCall(){
        viewModelScope.launch {
            logOutLiveData.value = Resource.Loading()
            val fcmToken = localData.fcmToken

            if (fcmToken != null) {
                dataRepository.logoutApi(localData.jwtToken.toString(),fcmToken).collect{
                    logOutLiveData.value = it
                }
            }else{
                dataRepository.logoutApi(localData.jwtToken.toString(),"").collect{
                    logOutLiveData.value = it
                }
            }

        }
    }


    var updateProfileList : ProfileModel.CustomerDetails? = null

    /**
     * clearData runs inside a coroutine, so this returns before the clearing has finished. Callers
     * should not assume the local data is already gone when the call returns.
     */
    fun clearLocalData(){
        viewModelScope.launch {
            localData.clearData()
        }
    }


    // Profile picture upload
    val urlsProfileUploadLiveData = SingleLiveEvent<Resource<UploadUrlModel>>()
    private val imageUploadprofileresponse = SingleLiveEvent<Resource<Boolean>>()
    private val uploadProfileObserver = SingleLiveEvent<Resource<UploadDocumentsResponseModel>>()

    fun getUrlsprofileUploadLiveDataObserver(): SingleLiveEvent<Resource<UploadUrlModel>> {
        return urlsProfileUploadLiveData
    }


    fun imageUploadProfileresponseObserver(): SingleLiveEvent<Resource<Boolean>> {
        return imageUploadprofileresponse
    }

    fun uploadProfileObserver(): SingleLiveEvent<Resource<UploadDocumentsResponseModel>> {
        return uploadProfileObserver
    }


    /**
     * Builds the body {"type": AppConstants.profilePic, "fileNames": ["profile.jpeg"]} on the
     * calling thread, so the request always asks for exactly one file name. The isFederation and
     * society type headers are passed through HeadersMap together with localData.
     */
    fun getuploadUrlsforprofile(){
        val fileNamesArray = JSONArray()
        fileNamesArray.put("profile.jpeg")
        val headerList = hashMapOf<String, String?>()
        headerList["isFederation"] = localData.isFederation.toString()
        headerList["type"] = localData.societyType
        val dataObj = JSONObject()
        dataObj.put("type", AppConstants.profilePic)
        dataObj.put("fileNames", fileNamesArray)
        val body = dataObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
        viewModelScope.launch {
            urlsProfileUploadLiveData.value = Resource.Loading()
            dataRepository.getuploadurls(body,HeadersMap(localData,headerList).getHeaders()).collect{
                urlsProfileUploadLiveData.value = it
            }
        }
    }

    /**
     * No Loading state is posted here, so observers see only what uploadImage emits. asRequestBody
     * reads the file when the request is written, which means the file at path must still exist at
     * that point.
     */
    fun uploadImageProfile(url : String, path : String){
        val fileto = File(path)
        val pathrequestBody =  fileto.asRequestBody("image/jpeg".toMediaType())
        viewModelScope.launch {
            dataRepository.uploadImage(url,pathrequestBody).collect{
                imageUploadprofileresponse.value = it
            }
        }
    }

    /**
     * Sends a JSON object with a single pair. For example, uploadprofileFinal("a", "b") sends
     * {"a":"b"}.
     */
    fun uploadprofileFinal(key : String,value : String){
        val dataObj = JSONObject()
        dataObj.put(key,value)
        val body = dataObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
        viewModelScope.launch {
            dataRepository.uploadDocuments(body).collect{
                uploadProfileObserver.value = it
            }
        }
    }

}
