/*
 * Draws a ring-shaped progress indicator: a full background circle with a foreground arc that
 * starts at the top and sweeps clockwise by progress times 360 degrees. Changing progress,
 * thickness or either color updates the matching paint and calls invalidate, so the next onDraw
 * shows it; onMeasure makes the view square so the ring stays round.
 */
package com.velratix.belleviesociety.utils.graphs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircularProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var thickness: Float = 10f
        set(value) {
            field = value
            // Both paints get the same width so the arc lies exactly over the background ring.
            progressPaint.strokeWidth = value
            backgroundPaint.strokeWidth = value
            invalidate()
        }
    private var progressPaint = Paint()
    private var backgroundPaint = Paint()

    init {
        initPaints()
    }

    private fun initPaints() {
        progressPaint.color = Color.BLUE
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = thickness
        progressPaint.isAntiAlias = true
        progressPaint.strokeCap = Paint.Cap.ROUND
        backgroundPaint.color = Color.GRAY
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = thickness
        backgroundPaint.isAntiAlias = true
        backgroundPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // progress is a fraction and is not clamped; 0.25 gives a 90 degree sweep.
        val sweepAngle = 360f * progress
        // Insetting by half the stroke keeps the stroke inside the view bounds.
        val halfStrokeWidth = thickness / 2f
        val radius = (width / 2) - halfStrokeWidth
        val left = halfStrokeWidth + paddingLeft
        val top = halfStrokeWidth + paddingTop
        val right = width - halfStrokeWidth - paddingRight
        val bottom = height - halfStrokeWidth - paddingBottom
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, backgroundPaint)
        // A partial arc is drawn 6 degrees shorter, so 0.5 sweeps 174 degrees; at exactly 0, at 1
        // or outside that range the full computed sweep is used.
        if (progress < 1.0 && progress > 0.0) {
            canvas.drawArc(
                left,
                top,
                right,
                bottom,
                -90f,
                sweepAngle - 6f,
                false,
                progressPaint
            )
        } else {
            canvas.drawArc(left, top, right, bottom, -90f, sweepAngle, false, progressPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the smaller measured side for both dimensions.
        val minSize = min(measuredWidth, measuredHeight)
        setMeasuredDimension(minSize, minSize)
    }

    fun setForegroundProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setBackgroundProgressColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }
}
