/*
 * Draws a horizontal bar as a rounded background rectangle with a second rounded rectangle over it
 * whose width is the progress share of the view width. Progress changes are animated: each public
 * setProgress call starts a ValueAnimator from the current value that updates progress and redraws
 * on every frame.
 */
package com.velratix.belleviesociety.utils.graphs

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RoundedProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress: Int = 0
    private var maxProgress: Int = 100
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DEFAULT_BACKGROUND_COLOR
    }
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DEFAULT_PROGRESS_COLOR
    }
    private var cornerRadius: Float = 0f
    /**
     * One rectangle is reused for both shapes so onDraw allocates nothing.
     */
    private val roundedRect = RectF()
    private var animationDuration: Long = 500 // Default duration in milliseconds
    private var progressBarHeight: Int = 10

    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setProgressBarHeight(height: Int) {
        progressBarHeight = height
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the background rounded rectangle
        roundedRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(roundedRect, cornerRadius, cornerRadius, backgroundPaint)

        // Draw the progress rounded rectangle
        val progressWidth = width.toFloat() * progress / maxProgress
        roundedRect.set(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(roundedRect, cornerRadius, cornerRadius, progressPaint)
    }

    private fun setProgress(progress: Int) {
        // Start animation
        ValueAnimator.ofInt(this.progress, progress).apply {
            duration = animationDuration
            addUpdateListener { animation ->
                this@RoundedProgressBar.progress = animation.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    fun setProgress(currentValue: Int, totalValue: Int) {
        // Scales the ratio to maxProgress units and truncates; results above 0 and up to 5 are
        // raised to 5 so a small nonzero share stays visible. With maxProgress 100, 1 of 50 gives
        // 2 and is shown as 5, 7 of 100 stays 7, and 0 stays 0.
        val calculatedProgress = (currentValue / totalValue.toFloat()) * maxProgress
        val truncatedProgress = calculatedProgress.toInt()

        if (calculatedProgress <= 5 && calculatedProgress > 0) {
            setProgress(5)
        } else {
            setProgress(truncatedProgress)
        }
    }


    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
        invalidate()
    }

    companion object {
        private const val DEFAULT_BACKGROUND_COLOR = 0xFFCCCCCC.toInt()
        private const val DEFAULT_PROGRESS_COLOR = 0xFF0000FF.toInt()
    }
}
