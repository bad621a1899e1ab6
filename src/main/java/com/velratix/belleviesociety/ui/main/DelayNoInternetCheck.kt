/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.velratix.belleviesociety.ui.main

import kotlinx.coroutines.delay

suspend fun delayNoInternetCheck() {
    delay(500)
}
