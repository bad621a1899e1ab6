/*
 * Draws the splash layout, waits 1500 ms on the main looper, then chooses the next screen from the
 * sign-in state stored in LocalData. It closes itself after starting that screen. The launching
 * intent's extras are passed on unchanged, so the next screen receives them.
 */
package com.velratix.belleviesociety.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.velratix.belleviesociety.databinding.ActivitySplashBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.ui.main.MainActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher (SplashTheme): shows the logo, then opens the home shell when a sign-in is stored,
 * else the login screen, handing on the launch extras (notification keys).
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var localData: LocalData

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Posted to the main looper rather than blocking, so the layout is shown during the wait.
        // In a test, advancing the looper by at least 1500 ms runs openNext.
        Handler(Looper.getMainLooper()).postDelayed({ openNext() }, 1500)
    }

    private fun openNext() {
        // Both checks must pass. A true flag with a null or empty token, or a token with the flag
        // false or null, opens the login screen.
        val signedIn = localData.getIsUserLoggedIn() == true && !localData.getJwtToken().isNullOrEmpty()
        val next = Intent(this, if (signedIn) MainActivity2::class.java else LoginActivity::class.java)
        // Extras are copied only when the launching intent has any; a plain launcher start passes
        // none.
        intent?.extras?.let { next.putExtras(it) }
        startActivity(next)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
