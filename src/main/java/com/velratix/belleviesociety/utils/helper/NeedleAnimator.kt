/*
 * Rotates a needle view from 0 degrees to an angle scaled from a 0 to 100 value, using a new
 * linear ValueAnimator on each call.
 */
package com.velratix.belleviesociety.utils.helper

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.velratix.belleviesociety.utils.graphs.GaugeView

class NeedleAnimator(private val needleView: View, private val gaugeView: GaugeView) {

    private val needleAnimator = ValueAnimator()
    private val gaugeAnimator = ValueAnimator()

    private var animationDuration: Long = 1000

    fun animateNeedle(angleValue : Float){
        // Every call starts at 0 degrees, not at the needle's current rotation; angleValue is
        // clamped to 0–100 and scaled linearly, so 50 gives 90 degrees and 150 gives 180.
        val startAngle = 0.0f
        //Convert value to angle (0 and 180 in our case)
        val endAngle = (angleValue.coerceIn(0f, 100f) / 100f) * (180f - 0) + 0

        val animator = ValueAnimator.ofFloat(startAngle, endAngle)
        animator.duration = animationDuration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val currentAngle = animation.animatedValue as Float
            // Rotation is in degrees around the view's pivot point.
            needleView.rotation = currentAngle
        }
        animator.start()
    }
    fun animateNeedleAndGauge(targetValue: Float){
    }

}
