/*
 * Sets up the login screen: it binds the layout, clears stored data, shows an optional
 * "sessionExpired" message, and finds the nav controller. It also drives five gradient images
 * around closed paths in endless 15-second loops. A broadcast receiver built in onCreate is
 * registered in onResume and moves the navigation graph to the no-internet screen. Fragments can
 * call goToMainScreen, hideheader and showheader to reach the main screen or toggle the shared
 * header.
 */
package com.velratix.belleviesociety.ui.authorization.login

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Path
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ActivityLoginBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.safelyNavigate

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Assigned first thing in onCreate; every other method reads it, so none of them may run
     * before that assignment.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * Filled by initViews; null until then.
     */
    var navController: NavController? = null
    /**
     * Hilt fills this during super.onCreate, which is why it is first used after that call.
     */
    @Inject
    lateinit var localData: LocalData
    /**
     * The receiver and the filter are both built by initNetWorkReceiver in onCreate, which runs
     * before onResume reads them.
     */
    var noNetworkReceiver: BroadcastReceiver? = null
    var noNetworkIntentFilter: IntentFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, because the fragment container being looked up exists only
        // once this layout is inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // The activity does not wait for this coroutine, so the rest of onCreate continues before
        // clearData finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            localData.clearData()
        }
        // The window shrinks when the keyboard opens, so input fields stay above it.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The receiver is built here so onResume has a non-null receiver and filter to register.
        initNetWorkReceiver()
        startBackgroundAnimation()
        initViews()
        getData()
        initListeners()
    }

    private fun initViews() {
        // Throws ClassCastException if the container holds anything other than a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
    }

    fun goToMainScreen() {
        val intent = Intent(this, MainActivity2::class.java)
        startActivity(intent)
        // Closes this activity and those below it in the task, so Back from MainActivity2 does not
        // return to login.
        finishAffinity()
    }

    fun hideheader(){
        // GONE also removes the header's layout space, unlike INVISIBLE.
        binding.header.root.visibility=View.GONE
    }

    fun showheader(){
        binding.header.root.visibility=View.VISIBLE
    }

    private fun initListeners() {
        with(binding.header) {
            imgBack.advancedClickListener {
                // Pops the login graph's back stack by one destination.
                findNavController(R.id.fragmentContainerView).navigateUp()
            }
        }
    }

    private fun getData() {
        intent?.apply {
            // A toast appears only when the launching intent carries this extra, and its text is
            // that extra's string.
            if (hasExtra("sessionExpired")) {
                val message = getStringExtra("sessionExpired")
                Toast.makeText(this@LoginActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
        startBackgroundAnimation()
    }

    private fun startBackgroundAnimation() {
        // Width and height are in pixels and become the bounds that every animation path below is
        // computed against.
        val display: Display = windowManager.defaultDisplay

        val width = display.width.toFloat()
        val height = display.height.toFloat()

        // Each image gets its own path but the same timing from objAnimator, so all five move
        // together.
        animateRed(width, height)
        animateBlueFirst(width, height)
        animateBlueSecond(width, height)
        animateYellowFirst(width, height)
        animateYellowSecond(width, height)
    }

    /**
     * Coordinates are the image's top-left X/Y. With r=100, width 1080, height 1920 and inner diff
     * d, it goes from (-d, 860) to (1030, 810), then to (1030, 910), and back.
     */
    private fun animateRed(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0.0f - resources.getDimension(R.dimen.gradient_inner_screen_diff),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.close()
        // Drives View.X and View.Y together from the path's x and y, so the image follows the
        // outline.
        val animator = ObjectAnimator.ofFloat(binding.imgRed, View.X, View.Y, path)
        objAnimator(animator)
    }

    /**
     * With r=100, width 1080, height 1920 the path visits (-100,-100), (980,835), (980,1820) and
     * (-150,810), then closes back to the start.
     */
    private fun animateBlueFirst(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius),
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2 / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            0.0f - (resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.close()
        val animator = ObjectAnimator.ofFloat(binding.imgBlueFirst, View.X, View.Y, path)
        objAnimator(animator)
    }

    private fun animateBlueSecond(width: Float, height: Float) {
        // Simplifies to height/2 - r/4. With height 1920 and r=100 that is 935, just under the
        // starting y of 960.
        val height1 = height / 2
        val yPos1 = height1 - resources.getDimension(R.dimen.gradient_circle_radius) +
                (resources.getDimension(R.dimen.gradient_circle_radius) / 2) +
                (resources.getDimension(R.dimen.gradient_circle_radius) / 2) / 2
        val path = Path()
        path.moveTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2
        )
        path.lineTo(
            width / 2 / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            height - resources.getDimension(R.dimen.gradient_inner_screen_diff)
        )
        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            yPos1
        )
        path.close()
        val animator = ObjectAnimator.ofFloat(binding.imgBlueSecond, View.X, View.Y, path)
        objAnimator(animator)
    }

    /**
     * With r=100, width 1080, height 1920 the path visits (1030,910), (-150,860), (170,274),
     * (375,-50) and (980,380), then closes.
     */
    private fun animateYellowFirst(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )

        path.lineTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )

        path.lineTo(
            width / 4 - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 7
        )

        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 4,
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) / 2
        )

        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 4 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.close()
        val animator = ObjectAnimator.ofFloat(binding.imgYellowFirst, View.X, View.Y, path)
        objAnimator(animator)

    }

    /**
     * With r=100, width 1080, height 1920 the path visits (-150,835), (-100,274), (440,-50) and
     * (830,860), then closes.
     */
    private fun animateYellowSecond(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 4
        )

        path.lineTo(
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 7
        )

        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            0.0f - resources.getDimension(R.dimen.gradient_circle_radius) / 2
        )

        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.close()
        val animator = ObjectAnimator.ofFloat(binding.imgYellowSecond, View.X, View.Y, path)
        objAnimator(animator)
    }

    private fun objAnimator(obj: ObjectAnimator) {
        // One full pass around a path takes 15 seconds.
        obj.duration = 15000
        // A linear interpolator gives constant speed, so there is no easing at the corners.
        obj.interpolator = LinearInterpolator()
        // Each loop restarts at the path's first point. Because every path is closed, its last
        // point is its first, so the restart causes no jump.
        obj.repeatCount = ObjectAnimator.INFINITE
        obj.start()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume with the receiver and filter built in onCreate.
        registerReceiverBase(noNetworkReceiver, noNetworkIntentFilter)
    }

    // Sends the user to the no-internet screen when a "NO_NETWORK" broadcast arrives
    private fun initNetWorkReceiver() {
        noNetworkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                try {
                    intent?.let {
                        intent.extras?.let {
                            // The broadcast only matters when its extras contain the "Message"
                            // key; the key's value is never read.
                            if (it.containsKey("Message")) {

                                lifecycleScope.launch(Dispatchers.Main) {
                                    delay(500)
                                }

                                // Destination labels pick the navigation action to use.
                                val currentFragment =
                                    findNavController(R.id.fragmentContainerView).currentDestination
                                // Nothing happens when the no-internet screen is already showing,
                                // so repeated broadcasts do not stack copies of it.
                                if (currentFragment?.label.toString() != "NoInternetFragment") {
                                    // The label is lowercased and matched against string
                                    // resources, so each screen uses an action that exists on it.
                                    if (currentFragment?.label?.toString()
                                            ?.lowercase() == resources.getString(R.string.fragment_login_main)
                                    ) {
                                        findNavController(R.id.fragmentContainerView).safelyNavigate(
                                            R.id.action_loginMainFragment_to_noInternetFragment2
                                        )
                                    } else if (currentFragment?.label?.toString()
                                            ?.lowercase() == resources.getString(R.string.fragment_otp)
                                    ) {
                                        findNavController(R.id.fragmentContainerView).safelyNavigate(
                                            R.id.action_otpFragment_to_noInternetFragment2
                                        )
                                    } else {
                                        // Any other destination navigates straight to the
                                        // no-internet destination id instead of through an action.
                                        findNavController(R.id.fragmentContainerView).safelyNavigate(
                                            R.id.noInternetFragment2
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Only broadcasts with the action "NO_NETWORK" reach the receiver.
        noNetworkIntentFilter = IntentFilter("NO_NETWORK")
    }

}
