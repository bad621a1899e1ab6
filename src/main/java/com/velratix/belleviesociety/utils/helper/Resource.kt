/*
 * Represents a result state: success with data, an error given by numeric code or by message, or
 * loading with optional data. All four share the nullable fields of the base class.
 */
package com.velratix.belleviesociety.utils.helper

sealed class Resource<out T>(
    val data: T? = null,
    val errorCode: Int? = null,
    val errorStr: String? = null
) {
    class Success<out T>(data: T) : Resource<T>(data = data)
    class DataError<out T>(errorCode: Int) : Resource<T>(errorCode = errorCode)
    class DataErrorStr<out T>(errorStr: String?) : Resource<T>(errorStr = errorStr)
    class Loading<out T>(data: T? = null) : Resource<T>(data = data)

    /**
     * No else branch is needed because the when covers all four sealed subclasses; Loading prints
     * no data even when it holds some.
     */
    override fun toString(): String {
      return when (this) {
            is Success<*> -> """Success[data=$data]"""
          is DataError<*> -> "Error[exception=$errorCode]"
          is DataErrorStr<*> -> "Error[exception=$errorStr]"
          is Loading<*> -> "Loading"
      }
    }


}
