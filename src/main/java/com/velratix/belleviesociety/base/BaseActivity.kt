/*
 * Base activity that shows and hides a non-cancellable progress overlay, picks runtime permission
 * lists by SDK level, and registers broadcast receivers with the flag that newer SDKs require. It
 * also picks a contact in two steps. getContactFromPhoneBook stores the caller's callback and
 * launches the system picker under a private request code. onActivityResult matches that code,
 * queries the returned URI, and passes the name and number to the stored callback.
 * nonCancellableProgressBar must be assigned before showProgress or dismissProgress runs, or the
 * lateinit access throws.
 */
package com.velratix.belleviesociety.base

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import com.velratix.belleviesociety.utils.constants.AnalyticsConstants
import com.velratix.belleviesociety.utils.helper.CustomProgressBar
import com.velratix.belleviesociety.utils.helper.CustomProgressBarNonCancellable

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the callback between getContactFromPhoneBook and onActivityResult. A later call
     * replaces it, so only the most recent caller receives the picked contact.
     */
    private var baseGetContactInterface: BaseGetContactInterface? = null
    /**
     * Only results carrying this code are treated as contact picks. Every other code goes only to
     * super.
     */
    private val REQUEST_CODE_CONTACT_INTENT = 1255
    lateinit var customProgressBar: CustomProgressBar
    lateinit var nonCancellableProgressBar: CustomProgressBarNonCancellable

    /**
     * SDK_INT > 32 means API 33 or newer, where image access uses READ_MEDIA_IMAGES instead of the
     * storage read and write permissions.
     */
    val permissions = if (Build.VERSION.SDK_INT > 32) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Empty on API 32 and lower, so requesting this array there asks for nothing.
     */
    val notificationPermissions: Array<String> = if (Build.VERSION.SDK_INT > 32) {
        arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
    } else {
        arrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, and passes
        // the application context rather than the activity.
        AnalyticsConstants(applicationContext)
    }

    private fun displayNonCancellableProgressBar() {
        nonCancellableProgressBar.display(this)
    }

    private fun dismissNonCancellableProgressBar() {
        nonCancellableProgressBar.dismiss()
    }

    fun showProgress() {
        displayNonCancellableProgressBar()
    }

    fun dismissProgress() {
        dismissNonCancellableProgressBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_CONTACT_INTENT) {
            // Only handle a successful pick that returned data
            if (data != null && resultCode == -1) {
                // Save a reference to the returned URI
                val contactUri: Uri? = data.data
                // Run a query on the contact Uri to retrieve all columns of the contact
                val cursor: Cursor? = contentResolver.query(contactUri!!, null, null, null, null)
                // If the cursor has no rows, the callback still fires with both values as empty
                // strings.
                var number = ""
                var name = ""
                // Go through all rows of the possible multiple matches
                while (cursor!!.moveToNext()) {
                    // Retrieve the name and phone number.
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    // Each row overwrites the previous values, so with two matching rows the
                    // callback gets the second row's name and number.
                    number = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    )
                }
                // The cursor is closed before the callback runs, so the callback only ever sees
                // the copied strings.
                cursor.close()

                // Send the Number and Name retrieved in the callback function
                baseGetContactInterface?.getContact(number, name)
            }
        }
    }

    fun getContactFromPhoneBook(paramInterface: BaseGetContactInterface) {
        baseGetContactInterface = paramInterface
        // Start an activity that shows all your contacts and asks the user to pick one
        val pickContactIntent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                // Show user only contacts w/ phone numbers
                type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            }
        // The result comes back through onActivityResult above, matched by
        // REQUEST_CODE_CONTACT_INTENT.
        startActivityForResult(pickContactIntent, REQUEST_CODE_CONTACT_INTENT)
    }

    fun registerReceiverBase(receiver: BroadcastReceiver?, filter: IntentFilter?) {
        // From API 33, a dynamically registered receiver needs an explicit export flag. Here it is
        // registered as exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

}
