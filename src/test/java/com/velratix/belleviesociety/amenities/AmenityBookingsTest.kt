package com.velratix.belleviesociety.amenities

import android.content.Intent
import android.view.View
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.amenities.AmenityBookingFragment
import com.velratix.belleviesociety.ui.main.MainActivity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class AmenityBookingsTest : AppTest() {
    companion object {
        /** Robolectric binds no Firebase sessions service; without a default handler Crashlytics ends the JVM on that. */
        @JvmStatic @BeforeClass fun keepJvm() = Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught on ${t.name}: $e") }
    }

    /** Signs in, then opens /amenityBookings through the launcher as a notification for this admin and society. */
    private fun openBookings(): MainActivity2 {
        signIn()
        val local = LocalData(app)
        val extras = Intent().putExtra("deepLink", "/amenityBookings").putExtra("adminId", runBlocking { local.getCustomerID() })
            .putExtra("societyId", local.getSocietyId().toString())
        val home = launch(MainActivity2::class.java, extras)
        waitFor("booking list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? AmenityBookingFragment)?.let { it.amenityBookingAdapter.itemCount > 0 } == true }
        return home
    }

    @Test
    fun listsBookings() {
        val home = openBookings()
        val f = home.currentFragment(R.id.fragmentContainerViewMain) as AmenityBookingFragment
        val rv = f.binding.rvAmenities
        println("items: " + f.amenityBookingAdapter.itemCount)
        for (i in 0 until rv.childCount) println("ROW $i: " + texts(rv.getChildAt(i)).replace("\n", " | "))
    }
}
