/*
 * Maps the app's error codes to user-facing text from string resources, which are resolved through
 * the injected application context. The map is rebuilt on every read of errorsMap, so each access
 * looks up all six strings again from the resources current at that moment.
 */
package com.task.data.error.mapper

import android.content.Context
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.utils.helper.CHECK_YOUR_FIELDS
import com.velratix.belleviesociety.utils.helper.DEFAULT_ERROR
import com.velratix.belleviesociety.utils.helper.NETWORK_ERROR
import com.velratix.belleviesociety.utils.helper.PASS_WORD_ERROR
import com.velratix.belleviesociety.utils.helper.SEARCH_ERROR
import com.velratix.belleviesociety.utils.helper.USER_NAME_ERROR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

// The codes of utils/helper/ErrorKt.kt and the strings named after them.
class ErrorMapper @Inject constructor(@ApplicationContext val context: Context) : ErrorMapperSource {

    /**
     * Resolves a string resource id; an id with no string behind it throws
     * Resources.NotFoundException.
     */
    override fun getErrorString(errorId: Int): String = context.getString(errorId)

    /**
     * If two of the code constants shared a value, mapOf would keep only the later pair.
     */
    override val errorsMap: Map<Int, String>
        get() = mapOf(
            NETWORK_ERROR to getErrorString(R.string.network_error),
            DEFAULT_ERROR to getErrorString(R.string.something_went_wrong),
            PASS_WORD_ERROR to getErrorString(R.string.invalid_password),
            USER_NAME_ERROR to getErrorString(R.string.invalid_username),
            CHECK_YOUR_FIELDS to getErrorString(R.string.invalid_username_and_password),
            SEARCH_ERROR to getErrorString(R.string.search_error),
        )
}
