/*
 * Returns the activity's own view-model store on each call, so view models obtained through it
 * live there.
 */
package com.velratix.belleviesociety.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
