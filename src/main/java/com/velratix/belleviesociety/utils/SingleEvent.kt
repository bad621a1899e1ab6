package com.velratix.belleviesociety.utils

// A value that LiveData observers take once: contentIfNotHandled is null after the first read.
class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
