/*
 * An AppCompatSpinner with the overloaded constructors that layout inflation calls; with no style
 * given it uses the theme's spinnerStyle.
 */
package com.velratix.belleviesociety.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr)
