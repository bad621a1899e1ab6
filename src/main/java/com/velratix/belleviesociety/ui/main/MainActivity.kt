/*
 * Hosts the main screen: as a Hilt entry point the activity can receive injected dependencies, and
 * onCreate sets activity_main as the content view through data binding, keeping the binding for
 * later use.
 */
package com.velratix.belleviesociety.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
}
