/*
 * Wraps a value for one-time delivery. The first read of the getter sets hasBeenHandled, so later
 * reads, such as a re-subscribed observer's, get null instead of the value again.
 */
package com.velratix.belleviesociety.utils

// A value that LiveData observers take once: contentIfNotHandled is null after the first read.
class SingleEvent<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
}
