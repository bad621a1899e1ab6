package com.velratix.belleviesociety.utils.graphs

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.utils.extensions.dpToPx
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class GaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 18.dpToPx()
        strokeCap = Paint.Cap.ROUND
    }

    private val outerArcColor = resources.getColor(R.color.digi_text_20)

    private val outerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 5.dpToPx() // Stroke width for the outer arc
        color = outerArcColor
        strokeCap = Paint.Cap.ROUND
    }

    private var gaugeColor = resources.getColor(R.color.ticket_pending_color)
    private var maxValue: Int = 0
    private val needleColor = Color.RED
    private var radius = 0f
    private var outerRadius = 0f
    private var sweepAngle = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var targetSweepAngle = 0f
    private val animationDuration = 2000L // Duration of the animation in milliseconds
    private val rect = RectF()
    private val outerRect = RectF()
    /**
     * Android measures angles clockwise from 3 o'clock. So 180 starts at the left end and a
     * 180-degree sweep passes the top, which gives the upper semicircle.
     */
    val startAngle = 180f // Start angle of the arc
    val maxSweepAngle = 180f // Maximum sweep angle for a 180-degree arc
    private var needleLengthRatio = 0.8f
    private val labelPaint = Paint()
    private var labels = mutableListOf("0", "25", "50", "75", "100")
    private val needleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_needle_square)

    init {
        labelPaint.apply {
            color = resources.getColor(R.color.digi_text_70) // Label text color
            textSize = 9.dpToPx() // Set the text size as needed
            typeface = ResourcesCompat.getFont(context, R.font.nunitosansregular)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER // Center-align the text by default
        }
    }

    private fun hasMoreThanTwoDigits(number: Int): Boolean {
        return abs(number) >= 100
    }

    /**
     * Radii and centre are only recomputed here. Label text size or stroke changes made after
     * layout take effect on the next size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Define the padding between the circle and the arc for labels
        val labelPadding = 14.dpToPx()

        // Calculate additional spacing for the labels
        val labelHeight = labelPaint.descent() - labelPaint.ascent()
        val labelSpacing = labelHeight + outerPaint.strokeWidth

        // Calculate the radius for the concentric circles
        outerRadius = (w / 2f) - labelSpacing * 2
        // For example, at density 1 with w 300, label height 12 and outer stroke 5, labelSpacing
        // is 17. outerRadius is then 150 - 34 = 116, and radius is 116 - 5 - 14 = 97.
        radius = outerRadius - outerPaint.strokeWidth - labelPadding

        // Calculate the center coordinates of the concentric circles
        centerX = w / 2f
        // The centre sits near the bottom edge, so only the upper half of each circle lands inside
        // the view.
        centerY = h - labelSpacing

        // Update the drawing rectangles based on the calculated radius and center coordinates
        rect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        outerRect.set(
            centerX - outerRadius,
            centerY - outerRadius,
            centerX + outerRadius,
            centerY + outerRadius
        )
    }

    /**
     * Later draws paint over earlier ones. The gauge arc covers the outer arc, and the labels go
     * on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the outer arc
        drawOuterArc(canvas)
        // Draw the gauge arc
        drawGauge(canvas)
        // Draw labels
        drawLabels(canvas)
    }


    /**
     * The full semicircle is drawn in gaugeColor first. The ticket_resolved arc is then drawn over
     * it from the same start, up to sweepAngle.
     */
    private fun drawGauge(canvas: Canvas) {
        paint.color = gaugeColor
        canvas.drawArc(rect, startAngle, maxSweepAngle, false, paint)
        paint.color = resources.getColor(R.color.ticket_resolved)
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint)
    }

    private fun drawNeedle(canvas: Canvas) {
        val needleAngle = startAngle + sweepAngle + 60
        val dm = context.applicationContext.resources.displayMetrics
        val displayWidth = dm.widthPixels

        if (needleDrawable != null) {
            val needleWidth = needleDrawable.intrinsicWidth
            val needleHeight = needleDrawable.intrinsicHeight

            val adjustment = 0.25f * needleHeight
            val needleLeft = centerX - (needleWidth / 2)
            val needleTop = (centerY - needleHeight + adjustment).toInt()
            val needleRight = centerX + (needleWidth / 2)
            val needleBottom = centerY + adjustment

            needleDrawable.setBounds(
                needleLeft.toInt(),
                needleTop + 30,
                needleRight.toInt(),
                needleBottom.toInt() + 30
            )

            val rotationCenterX = centerX
            val rotationCenterY = centerY
            canvas.save()
            canvas.rotate(needleAngle, rotationCenterX, rotationCenterY)
            needleDrawable.draw(canvas)
            canvas.restore()
        }
    }

    private fun setPercentage(percentage: Float) {
        // Calculate the target sweep angle based on the range
        val targetSweepAngle = (maxSweepAngle * (percentage / 100))

        // Use ValueAnimator for smooth transitions
        val animator = ValueAnimator.ofFloat(0f, targetSweepAngle).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Float
                invalidate()
            }
        }

        animator.start()
    }

    /**
     * The height subtracts vertical padding, one label height and 14dp from the given size. The
     * incoming spec mode is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure the width based on the given measure spec
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Calculate additional spacing between the arc and circle
        val labelPadding = 14.dpToPx()
        val labelHeight = labelPaint.descent() - labelPaint.ascent()
        val labelSpacing = labelHeight

        // Calculate the desired height based on the available space
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom -
                labelSpacing.toInt() - labelPadding.toInt()

        // Set the dimensions of the view
        val width = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY)
        setMeasuredDimension(desiredWidth, desiredHeight)
        // View.onMeasure sets the measured size again. Passing EXACTLY specs with the same numbers
        // keeps the size set just above.
        super.onMeasure(width, height)
    }

    private fun drawOuterArc(canvas: Canvas) {
        canvas.drawArc(outerRect, this.startAngle, maxSweepAngle, false, outerPaint)
    }

    /**
     * The drawn labels are built from maxValue, not from the labels list.
     */
    private fun drawLabels(canvas: Canvas) {
        val labelGap = 8.dpToPx() // 8dp gap
        val labelRadius = outerRadius + labelPaint.textSize + 2.dpToPx() + labelGap

        // Build the five label values from maxValue
        val gradientColors = ArrayList<String>()

        for (i in 0..4) {
            // The labels are 0, 1/4, 1/2, 3/4 and all of maxValue, truncated toward zero. For
            // example, maxValue 10 gives 0, 2, 5, 7, 10. With the default maxValue 0, only the
            // first "0" is drawn.
            val curLabel =
                if (i == 0) "0" else if (i == 4) maxValue.toString() else if (i == 1) "${(maxValue / 4.0).toInt()}" else if (i == 2) "${(maxValue / 2.0).toInt()}" else if (i == 3) "${(maxValue / 4.0 * 3).toInt()}" else ""

            gradientColors.add(curLabel)
        }
        // Duplicate values after the first label are drawn as empty text
        val restructuredLabels = ArrayList<String>();
        for ((index, label) in gradientColors.withIndex()) {
            val val_count = gradientColors.count {
                it == label
            }
            // Every copy of a repeated value except index 0 is blanked, including its first
            // occurrence. For example, maxValue 2 gives 0, 0, 1, 1, 2, and only "0" and "2" are
            // drawn.
            if (val_count > 1 && index != 0) {
                restructuredLabels.add("")
            } else {
                restructuredLabels.add(label)
            }
            // With five labels the angles are 180, 225, 270, 315 and 360 degrees. Screen y grows
            // downward, so 270 is the top.
            val angle =
                Math.toRadians(startAngle + (index * (maxSweepAngle / (gradientColors.size - 1))).toDouble()).toFloat()

            // Calculate labelX and labelY based on the label index
            var labelX = centerX + labelRadius * cos(angle)
            // Subtracting descent lifts the baseline so the glyphs sit above the computed point.
            var labelY = centerY + labelRadius * sin(angle) - labelPaint.descent()

            // labelPaint is shared between labels, so each index sets its own alignment rather
            // than inheriting the previous one.
            when (index) {
                0 -> labelPaint.textAlign = Paint.Align.CENTER // Center-align the first label
                1 -> labelPaint.textAlign = Paint.Align.CENTER // Center-align the second label
                2 -> {
                    labelPaint.textAlign = Paint.Align.CENTER // Center-align the third label
                    labelY += 5.dpToPx() // Adjust labelY to move it down by 5dp padding
                }

                3 -> {
                    labelPaint.textAlign = Paint.Align.RIGHT // Right-align the fourth label
                    labelX += 8.dpToPx() // Add 8dp padding for space
                }

                4 -> {
                    labelPaint.textAlign = Paint.Align.RIGHT // Right-align the fifth label
                    labelX += 15.dpToPx() // Add 15dp padding for space
                }
            }

            canvas.drawText(
                restructuredLabels[index],
                labelX,
                labelY,
                labelPaint
            )
        }
    }

    fun setTargetValue(value: Float) {
        // Find the two closest label points based on the target value
        val labelValues = labels.map { it.toFloat() }.sorted()
        val clampedValue = value.coerceIn(labelValues.first(), labelValues.last())

        var startLabel = labelValues.first()
        var endLabel = labelValues.last()

        for (i in 1 until labelValues.size) {
            if (labelValues[i] >= clampedValue) {
                startLabel = labelValues[i - 1]
                endLabel = labelValues[i]
                break
            }
        }

    }

    fun animateGauge(value: Float) {
        // The value is a percentage clamped to 0..100, so 50 gives a 90-degree sweep. Each call
        // animates from 0, not from the current sweep.
        val targetSweep = (min(max(value, 0f), 100f) / 100) * maxSweepAngle
        val animator = ValueAnimator.ofFloat(0f, targetSweep).apply {
            duration = 1000 // Duration of the animation in milliseconds
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Float
                invalidate()
            }
        }
        animator.start()
    }

    // Function to set the sweep angle directly
    fun setSweepAngle(value: Float) {
        // Takes degrees directly, with no clamping to 0..180.
        sweepAngle = value
        invalidate() // Trigger a redraw
    }

    // Function to update the labels
    fun updateLabels(newLabels: List<String>) {
        labels.clear()
        labels.addAll(newLabels)
        invalidate() // Trigger a redraw
    }

    // Function to set label font
    fun setLabelFont(fontResId: Int) {
        labelPaint.typeface = ResourcesCompat.getFont(context, fontResId)
        invalidate() // Trigger a redraw
    }

    // Function to set label color
    fun setLabelColor(color: Int) {
        labelPaint.color = color
        invalidate() // Trigger a redraw
    }

    // Function to set label size
    fun setLabelSize(size: Float) {
        // The size is in pixels.
        labelPaint.textSize = size
        invalidate() // Trigger a redraw
    }

    // Function to set label weight
    fun setLabelWeight(weight: Int) {
        // weight is passed to Typeface.create as a style constant such as Typeface.BOLD, not as a
        // numeric weight.
        labelPaint.typeface = Typeface.create(labelPaint.typeface, weight)
        invalidate() // Trigger a redraw
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        invalidate() // Trigger a redraw
    }

    fun setGaugeBackgroundColor(updatedGaugeColor: Int) {
        gaugeColor = updatedGaugeColor
        invalidate() // Trigger a redraw
    }
}
