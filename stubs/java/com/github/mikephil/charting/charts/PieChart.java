// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), which no registry here serves.
// Draws the data set's slices (a ring when the hole is on) from the rotation angle, clockwise, and reports the
// slice a tap lands on to the OnChartValueSelectedListener. Only the members the project calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartTouchListener touchListener = new ChartTouchListener(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] indicesToHighlight;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float rotationAngle = 270f;
    private float entryLabelTextSize = 13f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean touchEnabled = true;
    private float phaseY = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartTouchListener getOnTouchListener() {
        return touchListener;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        indicesToHighlight = null;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** Percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    /** Sets the highlighted slices without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs;
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, this stub never updates the touch listener's last highlight. After a
     * programmatic highlight, a tap on that slice selects it again instead of clearing it.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (high == null || set == null || high.getX() < 0 || high.getX() >= set.getEntryCount()) {
            indicesToHighlight = null;
            if (callListener && selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            indicesToHighlight = new Highlight[]{high};
            if (callListener && selectionListener != null) {
                selectionListener.onValueSelected(set.getEntryForIndex((int) high.getX()), high);
            }
        }
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    private float radius() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w, h) / 2f;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float innerRadius() {
        return drawHole ? radius() * holeRadius / 100f : 0f;
    }

    /** The slice under a point inside the ring, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || data.getYValueSum() <= 0f) {
            return null;
        }
        float dx = x - centerX();
        float dy = y - centerY();
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        if (dist > radius() || dist < innerRadius()) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((angle - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (relative >= start && relative < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    /**
     * Only a finger lifting is handled. Unlike MPAndroidChart, dragging never rotates the chart
     * here, even while rotation is enabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (highlightPerTapEnabled) {
                touchListener.onTap(event.getX(), event.getY());
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Unlike MPAndroidChart, only the slices and the hole are drawn: no entry labels, value texts,
     * description, legend or enlarged highlighted slice. Entry label size and the highlight change
     * nothing on screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getYValueSum() <= 0f) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float r = radius();
        float inner = innerRadius();
        float ring = r - inner;
        float cx = centerX();
        float cy = centerY();
        float drawRadius = inner > 0f ? inner + ring / 2f : r;
        oval.set(cx - drawRadius, cy - drawRadius, cx + drawRadius, cy + drawRadius);
        paint.setStyle(inner > 0f ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(ring);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, inner <= 0f, paint);
            angle += sweep;
        }
        if (drawHole && Color.alpha(holeColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
    }
}
