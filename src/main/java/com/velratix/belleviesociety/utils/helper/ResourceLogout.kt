/*
 * Models an operation's state as success or loading with optional data, or an error carrying
 * either an integer code or a message string.
 */
package com.velratix.belleviesociety.utils.helper

sealed class ResourceLogout<out T>(
    val data: T? = null,
    val errorCode: Int? = null,
    val errorStr: String? = null
) {
    class Success<out T>(data: T?) : ResourceLogout<T>(data)
    class Loading<out T>(data: T? = null) : ResourceLogout<T>(data)
    class DataError<out T>(errorCode: Int) : ResourceLogout<T>(errorCode = errorCode)
    class DataErrorStr<out T>(errorStr: String?) : ResourceLogout<T>(errorStr = errorStr)
    /**
     * The when must cover all four subclasses, so adding a subclass needs a new branch here.
     */
    override fun toString(): String {
        return when (this) {
            is Success ->
                "Success[data=$data]"

            is DataError ->
                "Error[exception=$errorCode]"

            is Loading -> "Loading"

            is DataErrorStr -> "Error[exception=$errorStr]"
        }
    }

}
