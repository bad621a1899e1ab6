package com.velratix.belleviesociety.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.velratix.belleviesociety.AppTest

/** The id of the destination the activity's navigation host shows. */
fun FragmentActivity.destination(host: Int): Int? = findNavController(host).currentDestination?.id

/** The first view under [root] whose texts contain [text] and that answers clicks (itself or a parent row). */
fun AppTest.clickText(root: View, text: String) {
    fun find(v: View): View? {
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return if (v.hasOnClickListeners() && texts(v).contains(text)) v else null
    }
    (find(root) ?: throw AssertionError("no clickable view shows \"$text\" in:\n${texts(root)}")).performClick()
}
