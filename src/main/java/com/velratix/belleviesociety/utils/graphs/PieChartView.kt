/*
 * Draws a ring chart with one proportional arc per value and a text label near the middle of each
 * arc, revealed clockwise as an animated fraction of the full circle. Values, colors and labels
 * are matched by index. onDraw walks the values from startAngle. The touch handler walks them
 * again through findClickedIndex with the same proportions to map a touch angle to a slice.
 * animateToProgress drives animatedProgress through the reflective setter, and each change forces
 * a redraw, while onMeasure keeps the view square, which label placement relies on.
 */
package com.velratix.belleviesociety.utils.graphs

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {
    private val paint: Paint = Paint()
    private var values: List<Int> = emptyList()
    private var colors: List<Int> = emptyList()
    private var labels: List<String> = emptyList()
    /**
     * Fraction of the full circle that is drawn: 0 shows nothing and 1 shows the whole ring.
     */
    private var animatedProgress = 0f
    private val labelPaint: Paint = Paint().apply {
        color = 0xFF000000.toInt()
        isAntiAlias = true
        textAlign = Paint.Align.CENTER // Default to center alignment
    }
    /**
     * Degrees where the first slice begins, measured clockwise from 3 o'clock as Canvas arcs are,
     * so -90 starts at 12 o'clock.
     */
    var startAngle = -90f
    var thickness: Float = 10f
        set(value) {
            field = value
            paint.strokeWidth = value
            invalidate()
        }
    var animationDuration = 1000L // Duration of the filling animation
    private var clickListener: (() -> Unit)? = null


    /**
     * No redraw is requested here, so new labels appear at the next invalidate, such as one from
     * setValues or the animation.
     */
    fun setLabels(labels: List<String>) {
        this.labels = labels
    }

    fun setLabelColor(color: Int) {
        labelPaint.color = color
        invalidate()
    }

    fun setLabelSize(size: Float) {
        labelPaint.textSize = size
        invalidate()
    }

    /**
     * If creating the typeface throws, the previous typeface stays and no redraw happens.
     */
    fun setLabelFontFromAssets(fontPath: String) {
        try {
            labelPaint.typeface = Typeface.createFromAsset(context.assets, fontPath)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lays the slices end to end from startAngle and returns the one whose half-open range holds
     * angle. With startAngle -90 and values [1, 3], slice 0 covers [-90, 0) and slice 1 covers [0,
     * 270), so an angle of 45 gives 1.
     */
    private fun findClickedIndex(angle: Double): Int? {
        val total = values.sum()
        var currentAngle = startAngle.toDouble()

        for (i in values.indices) {
            val sweepAngle = 360 * (values[i].toDouble() / total)

            if (angle >= currentAngle && angle < (currentAngle + sweepAngle)) {
                return i  // Valid clicked index within the donut ring
            }

            currentAngle += sweepAngle
        }

        return null  // No slice matched the angle
    }

    init {
        // Initialize paint
        paint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val centerX = width / 2
                    val centerY = height / 2
                    val dx = event.x - centerX
                    val dy = event.y - centerY
                    val distanceFromCenter = dx * dx + dy * dy

                    // Check if the touch is within the donut ring's outer radius
                    val outerRadius = width / 2
                    if (distanceFromCenter <= outerRadius * outerRadius) {
                        // atan2 gives -180..180 with y growing downward, so adding 360 and taking
                        // the remainder yields 0..360 measured clockwise, like the arc angles.
                        val clickedIndex = findClickedIndex(
                            (Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())) + 360) % 360
                        )
                        // The listener fires for any touch inside the circle, whichever slice
                        // matched; the returned flag only decides whether the down event is
                        // consumed.
                        clickListener?.invoke()
                        clickedIndex != null
                    } else {
                        false
                    }
                }

                else -> {
                    false
                }
            }
        }

    }

    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setLabelFontTypeface(typeface: Typeface) {
        labelPaint.typeface = typeface
        invalidate()
    }

    @SuppressLint("AnimatorKeep")
    @Keep
    private fun setAnimatedProgress(progress: Float) {
        animatedProgress = progress
        invalidate()  // Trigger onDraw
    }

    fun animateToProgress(finalProgress: Float) {
        // Reset animatedProgress to zero before starting the animation
        setAnimatedProgress(0f)

        // After the reset above animatedProgress is 0, so the animation always runs from an empty
        // ring to finalProgress.
        val animator =
            ObjectAnimator.ofFloat(this, "animatedProgress", animatedProgress, finalProgress).apply {
                duration = animationDuration
            }
        animator.start()
    }

    fun setValues(values: List<Int>) {
        this.values = values
        invalidate()
    }

    fun setColors(colors: List<Int>) {
        this.colors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val total = values.sum()
        var currentAngle = startAngle
        val halfThickness = thickness / 2

        // A stroke is centered on its path, so the bounds are inset by half the thickness to keep
        // the outer edge inside the view.
        val left = halfThickness
        val top = halfThickness
        val right = width - halfThickness
        val bottom = height - halfThickness

        // Degrees still to draw. With values [1, 3] and progress 0.5 this starts at 180: slice 0
        // draws its full 90, leaving 90, then slice 1 is cut from 270 to 90 and the loop stops.
        var remainingAngle = 360 * animatedProgress

        val centerX = width / 2

        for (i in values.indices) {
            val sweepAngle = 360 * (values[i].toFloat() / total)

            val adjustedSweepAngle = min(sweepAngle, remainingAngle)
            if (adjustedSweepAngle <= 0) continue

            // Slices without a matching color are drawn grey.
            paint.color = colors.getOrElse(i) { 0xFF888888.toInt() }
            canvas.drawArc(
                left, top, right, bottom,
                currentAngle, adjustedSweepAngle, false, paint
            )

            // Calculate the position for the text label
            val labelAngle = Math.toRadians((currentAngle + adjustedSweepAngle / 2).toDouble())
            // centerX serves both axes below, which holds because onMeasure makes the view square.
            val labelRadius = centerX * 0.8 // Adjust this to place the label where you want
            val labelX = (centerX + labelRadius * cos(labelAngle)).toFloat()
            val labelY = (centerX + labelRadius * sin(labelAngle)).toFloat()

            // Draw the label text
            val label = labels.getOrElse(i) { "" }
            canvas.drawText(label, labelX, labelY, labelPaint)

            currentAngle += sweepAngle
            remainingAngle -= sweepAngle

            if (remainingAngle <= 0) break
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = measuredHeight
        // Both sides take the smaller measurement, so 300 by 200 becomes 200 by 200.
        val size = width.coerceAtMost(height)
        setMeasuredDimension(size, size)  // Make the view square
    }
}
