/*
 * Property delegate that binds the fragment's current view on first read through the binding
 * class's static bind(View) method and caches the result. It drops the binding when that view's
 * lifecycle is destroyed, so the next view gets a fresh binding.
 */
package com.velratix.belleviesociety.utils.helper

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle owner gets its own destroy observer; the fragment owns
                // this observation, so it lasts as long as the fragment.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (binding == null) {
            val method = bindingClass.getMethod("bind", View::class.java)
            // requireView throws when the fragment has no view, so reads belong between view
            // creation and view destruction.
            binding = method.invoke(null, thisRef.requireView()) as T
        }
        return binding!!
    }
}
