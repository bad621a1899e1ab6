package com.velratix.belleviesociety

import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.main.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {
    @Test
    fun signsInAndTheLauncherGoesHomeAfterwards() {
        val home = signIn()
        val local = LocalData(app)
        assertTrue(local.getIsUserLoggedIn() == true)
        assertTrue(!local.getJwtToken().isNullOrEmpty())
        assertEquals(R.id.statisticsFragment, home.currentFragment(R.id.fragmentContainerViewMain)?.let {
            androidx.navigation.fragment.NavHostFragment.findNavController(it).currentDestination?.id })
        launch(MainActivity2::class.java)
    }
}
