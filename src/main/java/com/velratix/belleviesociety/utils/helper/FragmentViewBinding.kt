/*
 * Gives fragments a reified viewBinding() shortcut that passes the binding class and the fragment
 * itself to FragmentViewBindingDelegate.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.velratix.belleviesociety.utils.helper

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBinding(): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(T::class.java, this)
}
