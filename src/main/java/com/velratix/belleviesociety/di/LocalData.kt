/*
 * Keeps the app's per-user session values in a single Preferences DataStore and exposes them as
 * typed getters and setters. Private helpers turn each key name into a string, boolean or int
 * DataStore key and either run one edit transaction or take the current snapshot of the data flow.
 * Writers are suspend functions, while most readers wrap the read in runBlocking so plain code and
 * Java callers can get a value directly. Lists and society objects are stored as Gson JSON
 * strings. The class can also start the login or home screen, and logout clears the whole store.
 */
package com.velratix.belleviesociety.di

import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.getCapitalizeStr
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit

/**
 * The injected application context backs the DataStore and is also used to launch activities from
 * outside any activity.
 */
class LocalData @Inject constructor(@ApplicationContext var context: Context) {

    /**
     * Created once for each instance, and every read and write below goes through it.
     */
    private val dataStore: DataStore<Preferences> = getDataStore(context)

    //Keys

    private val Onboarded = "isonboarded"
    private val IS_FEDERATION = "isFederation"
    private val Questionaire_Complete = "questionaire_complete"
    private val JWT_TOKEN = "jwt_token"
    private val USER_FIRST_NAME = "user_first_name"
    private val RESTORE_ID = "restore_id"
    private val USER_LAST_NAME = "user_last_name"
    private val USER_Mobile = "user_mobile"
    private val USER_EMAIL = "user_email"
    private val USER_CustomerID = "cust_id"
    private val USER_PROPERTY_ID = "user_property_id"
    private val FEDERATION_ID = "federation_id"
    private val USER_SOCIETY_ID = "user_society_id"
    private val USER_CONFIG_DEEP_LINK = "user_config_deep_link"
    private val TYPE = "type"
    private val USER_TYPE = "user_type"


    private val FCM_TOKEN = "fcm_token"
    private val SOCIETYNAME = "societyName"
    private val WING = "wing"
    private val WING_ID = "wing_id"
    private val FLATNO = "flatno"
    private val MEMBERSHIPDATA = "membershipData"
    private val PROFILE_PIC = "profilePic"
    private val IS_ADMIN = "is_admin"
    private val CITYNAME = "cityName"
    private val PROPERTYDATA = "propertyData"
    private val LOCATIONDATA = "locationData"
    private val PROPERTYLIST = "propertyList"
    private val PROPERTYLISTALL = "propertyListAll"
    private val TICKET_RESTRICTION_LIST = "ticketRestrictionsList"
    private val SOCIETY_LIST = "society_list"
    private val DEFAULT_SOCIETY_OBJ = "default_society_obj"
    private val DEVICE_DATA_OBJ = "device_data_obj"
    private val CART = "cart"
    private val CART_ID = "cart_id"
    private val INITIATED_FROM = "initiatedFrom"
    private val SOCIETY_TYPE = "society_type"
    private val IS_TOKEN_UPDATED = "isTokenUpdated"
    private val APP_VERSION = "appVersion"
    private val OS_Version = "osVersion"
    private val IS_USER_LOGGED_IN = "isUserLoggedIn"
    private val USER_SELECTED_UNIT_TYPE = "user_selected_unit_type"

    /**
     * Each call runs its own edit transaction and suspends until the change is persisted. Writing
     * a key that already exists overwrites its value.
     */
    private suspend fun saveData(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        dataStore.edit {
            it[dataStoreKey] = value
        }
    }

    private suspend fun saveDataBoolean(key: String, value: Boolean) {
        val dataStoreKey = booleanPreferencesKey(key)
        dataStore.edit {
            it[dataStoreKey] = value
        }
    }

    /**
     * Int overload of saveData, picked from the argument type. The property, federation, society
     * and wing ids and the selected unit type go through it.
     */
    private suspend fun saveData(key: String, value: Int) {
        val dataStoreKey = intPreferencesKey(key)
        dataStore.edit {
            it[dataStoreKey] = value
        }
    }

    /**
     * first() takes the current snapshot of the data flow and stops collecting. A key that was
     * never written gives null.
     */
    private suspend fun readData(key: String): String? {
        val dataStoreKey = stringPreferencesKey(key)
        val preferences = dataStore.data.first()
        return preferences[dataStoreKey]
    }

    /**
     * A missing key reads as false, so a flag that was never set looks the same as one saved as
     * false.
     */
    private suspend fun readDataBoolean(key: String): Boolean {
        val dataStoreKey = booleanPreferencesKey(key)
        val preferences = dataStore.data.first()
        return preferences[dataStoreKey] ?: false
    }

    /**
     * Returns null when the key is absent, so callers must handle an unset id.
     */
    private suspend fun readDataInt(key: String): Int? {
        val dataStoreKey = intPreferencesKey(key)
        val preferences = dataStore.data.first()
        return preferences[dataStoreKey]
    }

    /**
     * Does the same lookup as readData, and only getSocietyName uses it.
     */
    private suspend fun readDataString(key: String): String? {
        val dataStoreKey = stringPreferencesKey(key)
        val preferences = dataStore.data.first()
        return preferences[dataStoreKey]
    }

    /**
     * Removes every stored key, tokens included, in one transaction.
     */
    suspend fun clearData() {
        dataStore.edit {
            it.clear()
        }
    }

    // Send the user to the login screen with the given message and clear stored data
    suspend fun logoutRemote(message: String) {
        // The login screen is started before the data is cleared. If startActivity throws, the
        // catch block handles it and clearData is never reached.
        try {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK is required because the application context is not an Activity, and
            // starting an activity from it without this flag throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The message travels to LoginActivity as the extra named sessionExpired.
            intent.putExtra("sessionExpired", message)
            context.startActivity(intent)
            clearData()
        } catch (ex: Exception) {
            AppConstants.loge("LocalData", "logoutRemote: " + ex.message)
        }
    }

    /**
     * Marked suspend but does no suspending work. It opens MainActivity2 in a new task and passes
     * any launch exception's message to AppConstants.loge.
     */
    suspend fun redirectToHome() {
        try {
            val intent = Intent(context, MainActivity2::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (ex: Exception) {
            AppConstants.loge("LocalData", "redirectHome: " + ex.message)
        }
    }


    //Functions

    //Save user's first name
    suspend fun saveFirstName(value: String) {
        saveData(USER_FIRST_NAME, value)
    }

    // Get user's first name
    suspend fun getFirstName(): String {
        // The stored value goes through getCapitalizeStr, and a missing name becomes an empty
        // string rather than null.
        return readData(USER_FIRST_NAME)?.getCapitalizeStr() ?: ""
    }

    // Save user's last name
    suspend fun saveLastName(value: String) {
        saveData(USER_LAST_NAME, value)
    }

    // Get user's last name
    suspend fun getLastName(): String {
        return readData(USER_LAST_NAME)?.getCapitalizeStr() ?: ""
    }

    suspend fun saveUserMobileNO(value: String) {
        saveData(USER_Mobile, value)
    }

    suspend fun getUserMobileNo(): String {
        // An absent number gives an empty string, so callers cannot tell an unset value from one
        // saved as empty.
        return readData(USER_Mobile) ?: ""
    }

    suspend fun saveUserEmail(value: String) {
        saveData(USER_EMAIL, value)
    }

    suspend fun getUserEmail(): String {
        return readData(USER_EMAIL) ?: ""
    }

    suspend fun saveCustomerID(value: String) {
        saveData(USER_CustomerID, value)
    }

    suspend fun getCustomerID(): String {
        return readData(USER_CustomerID) ?: ""
    }

    suspend fun saveJwtToken(value: String) {
        saveData(JWT_TOKEN, value)
    }


    @get:JvmName("jwtToken") val jwtToken: String? get() = getJwtToken()
    fun getJwtToken(): String? {
        // runBlocking makes the calling thread wait until the DataStore read finishes, even when
        // that thread is the main thread.
        return runBlocking {
            readData(JWT_TOKEN)
        }
    }

    suspend fun saveSocietiesData(data: List<VerifyOtpModel.SocietyDetails>) {
        // Gson writes the list as a JSON array string under one key.
        saveData(SOCIETY_LIST, Gson().toJson(data))
    }

    suspend fun getSocietiesList(): ArrayList<VerifyOtpModel.SocietyDetails>? {
        val data = runBlocking { readData(SOCIETY_LIST) }
        // A null or empty stored string gives null. Otherwise the JSON is parsed as an array and
        // copied into an ArrayList, so a stored "[]" gives an empty list, not null. Invalid JSON
        // makes Gson throw, and nothing here catches it.
        return if (data.isNullOrEmpty()) {
            null
        } else
            ArrayList(Gson().fromJson(data, Array<VerifyOtpModel.SocietyDetails>::class.java).toList())
    }

    suspend fun saveDefaultSociety(data: VerifyOtpModel.SocietyDetails) {
        saveData(DEFAULT_SOCIETY_OBJ, Gson().toJson(data))
    }
    /**
     * Stored as one JSON object. An absent or empty value gives null.
     */
    suspend fun getDefaultSociety(): VerifyOtpModel.SocietyDetails? {
        val data = runBlocking { readData(DEFAULT_SOCIETY_OBJ) }
        return if (data.isNullOrEmpty()) {
            null
        } else
            Gson().fromJson(data, VerifyOtpModel.SocietyDetails::class.java)
    }

    suspend fun saveTicketRestrictionsArray(data: List<VerifyOtpModel.TicketRestrictions>) {
        saveData(TICKET_RESTRICTION_LIST, Gson().toJson(data))
    }

    @Throws(InterruptedException::class)
    fun getTicketRestrictionsList(): ArrayList<VerifyOtpModel.TicketRestrictions>? {
        val data = runBlocking { readData(TICKET_RESTRICTION_LIST) }
        return if (data.isNullOrEmpty()) {
            null
        } else
            ArrayList(Gson().fromJson(data, Array<VerifyOtpModel.TicketRestrictions>::class.java).toList())
    }

    suspend fun saveIsFederation(value: Boolean) {
        saveDataBoolean(IS_FEDERATION, value)
    }

    suspend fun saveSocietyType(value: String) {
        saveData(SOCIETY_TYPE, value)
    }

    /**
     * No JvmName is needed here because the class has no explicit getSocietyType method to clash
     * with.
     */
    val societyType: String? get() {
        return runBlocking {
            readData(SOCIETY_TYPE)
        }
    }

    /**
     * A Kotlin property named isX compiles to a getter named isFederation(), so it does not clash
     * with getIsFederation(). Both return false when the flag was never saved.
     */
    val isFederation: Boolean get() = getIsFederation()
    fun getIsFederation(): Boolean {
        return runBlocking {
            readDataBoolean(IS_FEDERATION)
        }
    }

    suspend fun removeIsFederation() {
        val datStoreKey = stringPreferencesKey(IS_FEDERATION)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    /**
     * Stored as an int key, so propertyId reads it back through readDataInt.
     */
    suspend fun savePropertyId(value: Int) {
        saveData(USER_PROPERTY_ID, value)
    }

    suspend fun removePropertyId() {
        val datStoreKey = stringPreferencesKey(USER_PROPERTY_ID)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    /**
     * Null until savePropertyId has been called.
     */
    val propertyId: Int? get() {
        return runBlocking {
            readDataInt(USER_PROPERTY_ID)
        }
    }

    suspend fun saveFederationId(value: Int) {
        saveData(FEDERATION_ID, value)
    }

    suspend fun removeFederationId() {
        val datStoreKey = stringPreferencesKey(FEDERATION_ID)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    val federationId: Int? get() {
        return runBlocking {
            readDataInt(FEDERATION_ID)
        }
    }

    suspend fun saveSocietyId(value: Int) {
        saveData(USER_SOCIETY_ID, value)
    }

    /**
     * Renamed for the same reason as jwtToken, since the property getter would otherwise collide
     * with getSocietyId().
     */
    @get:JvmName("societyId") val societyId: Int? get() = getSocietyId()
    fun getSocietyId(): Int? {
        return runBlocking {
            readDataInt(USER_SOCIETY_ID)
        }
    }

    suspend fun removeSocietyId() {
        val datStoreKey = stringPreferencesKey(USER_SOCIETY_ID)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun saveConfigDeepLink(value: String) {
        saveData(USER_CONFIG_DEEP_LINK, value)
    }

    /**
     * Blocking read that returns null when no deep link has been saved.
     */
    @Throws(InterruptedException::class)
    fun getConfigDeepLink(): String? {
        return runBlocking {
            readData(USER_CONFIG_DEEP_LINK)
        }
    }

    suspend fun saveUserType(value: String) {
        saveData(USER_TYPE, value)
    }

    /**
     * JvmName avoids a clash with the explicit getUserType() method.
     */
    @get:JvmName("userType") val userType: String? get() = getUserType()
    fun getUserType(): String? {
        return runBlocking {
            readData(USER_TYPE)
        }
    }

    suspend fun removeUserType() {
        val datStoreKey = stringPreferencesKey(USER_TYPE)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun saveIsAdmin(value: Boolean) {
        saveDataBoolean(IS_ADMIN, value)
    }

    /**
     * As with isFederation, the is-prefixed getter name avoids a clash, and the value defaults to
     * false.
     */
    val isAdmin: Boolean get() = getIsAdmin()
    fun getIsAdmin(): Boolean {
        return runBlocking {
            readDataBoolean(IS_ADMIN)
        }
    }

    suspend fun removeIsAdmin() {
        val datStoreKey = stringPreferencesKey(IS_ADMIN)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun saveFCMToken(token: String) {
        saveData(FCM_TOKEN, token)
    }

    /**
     * JvmName avoids a clash with getFcmToken(). Null means no token has been saved.
     */
    @get:JvmName("fcmToken") val fcmToken: String? get() = getFcmToken()
    fun getFcmToken(): String? {
        return runBlocking {
            readData(FCM_TOKEN)
        }
    }

    // Remove user's society name
    suspend fun removesocietyName() {
        val datStoreKey = stringPreferencesKey(SOCIETYNAME)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun saveWingName(wing: String) {
        saveData(WING, wing)
    }

    suspend fun removeWingName() {
        val datStoreKey = stringPreferencesKey(WING)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    /**
     * Despite the parameter name, the value is stored under the flat number key.
     */
    suspend fun saveFlatNo(wing: String) {
        saveData(FLATNO, wing)
    }

    /**
     * This blocking getter is the only one that catches exceptions from the read, returning null
     * instead of propagating them.
     */
    fun getFlatNo(): String? {
        return try {
            runBlocking {
                readData(FLATNO)
            }
        } catch (ex: Exception) {
            null
        }
    }

    suspend fun removeFlatNo() {
        val datStoreKey = stringPreferencesKey(FLATNO)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun saveWingId(wingId: Int) {
        saveData(WING_ID, wingId)
    }

    /**
     * Null when no wing id has been stored.
     */
    val wingId: Int? get() {
        return runBlocking {
            readDataInt(WING_ID)
        }
    }


    suspend fun removeWingId() {
        val datStoreKey = stringPreferencesKey(WING_ID)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    // Save Profile Pic
    suspend fun saveProfilePic(value: String) {
        saveData(PROFILE_PIC, value)
    }

    /**
     * An absent picture value gives an empty string.
     */
    suspend fun getProfilePic(): String {
        return readData(PROFILE_PIC) ?: ""
    }

    // Save City Name
    suspend fun saveCityName(name: String) {
        saveData(CITYNAME, name)
    }

    // Save Society Name
    suspend fun saveSocietyName(name: String) {
        saveData(SOCIETYNAME, name)
    }

    /**
     * JvmName avoids a clash with getSocietyName(), which reads through readDataString.
     */
    @get:JvmName("societyName") val societyName: String? get() = getSocietyName()
    fun getSocietyName(): String? {
        return runBlocking {
            readDataString(SOCIETYNAME)
        }
    }

    suspend fun removeUserPropertyData() {
        val datStoreKey = stringPreferencesKey(PROPERTYDATA)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun removeLocation() {
        val datStoreKey = stringPreferencesKey(LOCATIONDATA)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun removePropertyList() {
        val datStoreKey = stringPreferencesKey(PROPERTYLIST)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun removePropertyListAll() {
        val datStoreKey = stringPreferencesKey(PROPERTYLISTALL)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    /**
     * The cart and the cart id are removed in two separate transactions, cart first. If the
     * coroutine is cancelled between them, only the cart entry is gone.
     */
    suspend fun removeCartData() {
        val datStoreKey = stringPreferencesKey(CART)
        dataStore.edit {
            it.remove(datStoreKey)
        }
        removeCartId()
    }

    /**
     * Writes the cart id that getCartId reads back.
     */
    suspend fun saveCardId(value: String) {
        saveData(CART_ID, value)
    }

    @Throws(InterruptedException::class)
    fun getCartId(): String? {
        return runBlocking {
            readData(CART_ID)
        }
    }

    suspend fun removeCartId() {
        val datStoreKey = stringPreferencesKey(CART_ID)
        dataStore.edit {
            it.remove(datStoreKey)
        }
    }

    suspend fun saveFreshChatRestoreId(value: String) {
        saveData(RESTORE_ID, value)
    }

    /**
     * Null when no restore id has been saved.
     */
    suspend fun getFreshChatRestoreId(): String? {
        return readData(RESTORE_ID)
    }

    /**
     * Stored as an int, so getUserSelectedUnitType reads it with readDataInt.
     */
    suspend fun setUserSelectedUnitType(value: Int) {
        saveData(USER_SELECTED_UNIT_TYPE, value)
    }

    @Throws(InterruptedException::class)
    fun getUserSelectedUnitType(): Int? {
        return runBlocking {
            readDataInt(USER_SELECTED_UNIT_TYPE)
        }
    }

    suspend fun setIsUserLoggedIn(value: Boolean) {
        saveDataBoolean(IS_USER_LOGGED_IN, value)
    }

    /**
     * The return type allows null, but readDataBoolean defaults to false, so this never returns
     * null.
     */
    fun getIsUserLoggedIn(): Boolean? {
        return runBlocking {
            readDataBoolean(IS_USER_LOGGED_IN)
        }
    }

    /**
     * Despite the name, this writes the token-updated flag rather than reading it.
     * getIsFCMTokenUpdated returns false until it is set.
     */
    suspend fun isFCMTokenUpdated(value: Boolean) {
        saveDataBoolean(IS_TOKEN_UPDATED, value)
    }

    fun getIsFCMTokenUpdated(): Boolean? {
        return runBlocking {
            readDataBoolean(IS_TOKEN_UPDATED)
        }
    }

    /**
     * The version is kept as a string and read back with a blocking call.
     */
    suspend fun saveAppVersion(value: String) {
        saveData(APP_VERSION, value)
    }

    fun getAppVersion(): String? {
        return runBlocking {
            readData(APP_VERSION)
        }
    }

    /**
     * Same pattern as the app version: a string written by a suspend function and read with
     * runBlocking.
     */
    suspend fun saveOSVersion(value: String) {
        saveData(OS_Version, value)
    }

    fun getOSVersion(): String? {
        return runBlocking {
            readData(OS_Version)
        }
    }


}
