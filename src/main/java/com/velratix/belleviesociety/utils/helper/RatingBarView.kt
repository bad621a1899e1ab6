/*
 * Custom view that draws a horizontal gradient bar with a pointer drawable, the formatted value
 * under the pointer, and labels 0 to 5 below the bar. Drawing reads animatedRating, not rating.
 * animateRatingTo moves animatedRating toward a clamped target, redrawing on each frame, and sets
 * rating only when the animation ends. Setting rating directly clamps it and invalidates, but the
 * pointer does not move.
 */
package com.velratix.belleviesociety.utils.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.utils.extensions.dpToPx

class RatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var rating: Float = 0f
        set(value) {
            field = value.coerceIn(0f, ratingMax.toFloat())
            invalidate()
        }

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textSize = 12f.dpToPx(context)
        textAlign = Paint.Align.CENTER
    }

    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textSize = 14f.dpToPx(context)
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    private val ratingMax = 5
    private val pointerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_pointer)
    /**
     * Value the pointer is drawn at; it starts at 0 and is the start value of each new animation.
     */
    private var animatedRating: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // Bar Top Y position
        val barTopY = height * 0.2f
        // Bar geometry uses raw pixel values, while the text sizes are converted from dp with
        // dpToPx.
        val barHeight = 40f  // Thin strip
        val barBottomY = barTopY + barHeight

        val barRect = RectF(
            40f,                  // left padding
            barTopY,              // top
            width - 40f,          // right padding
            barBottomY            // bottom
        )

        // Gradient
        gradientPaint.shader = LinearGradient(
            barRect.left, barRect.top,
            barRect.right, barRect.top,
            intArrayOf(
                Color.parseColor("#B36764"), // Red-orange
                Color.parseColor("#F6DA85"), // Yellow
                Color.parseColor("#C0D5B0"),
                Color.parseColor("#7FA462") // Green
            ),
            floatArrayOf(0.0f, 0.36f, 0.64f, 1.0f),
            Shader.TileMode.CLAMP
        )

        // Draw the thin gradient bar
        canvas.drawRoundRect(barRect, 12f, 12f, gradientPaint)

        // Draw pointer and rating text
        pointerDrawable?.let {
            // Example: on a 1000 px wide view the bar spans 40 to 960, which is 920 px; an
            // animatedRating of 2.5 puts ptrX at 40 + 0.5 × 920 = 500.
            val ptrX = barRect.left + (animatedRating / ratingMax) * barRect.width()
            // barHeight 40 minus 45 puts the pointer's top edge 5 px above the bar's top.
            val pointerY = barTopY + barHeight - 45f // space above strip for pointer arrow
            val pointerWidth = it.intrinsicWidth
            val pointerHeight = it.intrinsicHeight

            // Bounds centre the drawable horizontally on ptrX at its intrinsic size.
            it.setBounds(
                (ptrX - pointerWidth / 2).toInt(),
                pointerY.toInt(),
                (ptrX - pointerWidth / 2).toInt() + pointerWidth,
                pointerY.toInt() + pointerHeight
            )
            it.draw(canvas)

            // Text below strip
            val text = String.format("%.1f", animatedRating)
            // The value's baseline sits 40 px below the pointer's bottom edge; String.format uses
            // the default locale, so the decimal separator can be a comma.
            canvas.drawText(text, ptrX, pointerY + pointerHeight + 40f, valuePaint)
        }

        // Draw 0-5 labels
        val labelY = barBottomY + 50f
        // The inclusive range draws six labels, 0 through 5, evenly spaced so that 0 sits at the
        // bar's left edge and 5 at its right edge.
        for (i in 0..ratingMax) {
            val x = barRect.left + (barRect.width() / ratingMax) * i
            canvas.drawText("$i", x, labelY, labelPaint)
        }
    }

    fun animateRatingTo(targetRating: Float, duration: Long = 800) {
        val clampedTarget = targetRating.coerceIn(0f, ratingMax.toFloat())
        // The animation starts from animatedRating, so a call made mid-animation begins from the
        // value currently shown rather than from rating.
        val animator = ValueAnimator.ofFloat(animatedRating, clampedTarget).apply {
            interpolator = DecelerateInterpolator()
            this.duration = duration
            addUpdateListener {
                animatedRating = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // rating is synced only here at the end, which keeps it equal to the final
                    // pointer value.
                    rating = clampedTarget
                }

                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.start()
    }

}
