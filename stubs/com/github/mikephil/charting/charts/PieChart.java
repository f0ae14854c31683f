// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written from this app's call sites only.
// A View that draws the data set's slices as a ring (start angle rotationAngle, span maxAngle),
// an optional hole with centre text, and reports the tapped slice to the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

public class PieChart extends View {
    private static final int[] FALLBACK_COLORS = {
        Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
        Color.rgb(191, 134, 134), Color.rgb(179, 48, 80)
    };

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The description and the legend only hold settings in this stub and are never drawn, while
     * MPAndroidChart draws both when they are enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();

    private PieData data;
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHoleEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    /**
     * Stored only: this stub never turns the pie on a drag, while MPAndroidChart rotates it under
     * the finger when rotation is enabled.
     */
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float extraBottomOffset;
    private boolean drawEntryLabels = true;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.WHITE);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAlpha(105);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(sp(12f));
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(sp(10f));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextSize(float sizeSp) {
        centerTextPaint.setTextSize(sp(sizeSp));
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
    }

    public void setTransparentCircleColor(int color) {
        int alpha = circlePaint.getAlpha();
        circlePaint.setColor(color);
        circlePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        circlePaint.setAlpha(alpha);
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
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

    public float getMaxAngle() {
        return maxAngle;
    }

    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(360f, angle));
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    public void setEntryLabelColor(int color) {
        labelPaint.setColor(color);
    }

    public void setEntryLabelTextSize(float sizeSp) {
        labelPaint.setTextSize(sp(sizeSp));
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private float centerOffsetX;
    private float centerOffsetY;
    private float phaseY = 1f;

    /** Moves the centre text by x, y dp. */
    public void setCenterTextOffset(float x, float y) {
        float density = getResources().getDisplayMetrics().density;
        centerOffsetX = x * density;
        centerOffsetY = y * density;
    }

    /** Grows the slices from nothing to their full sweep over durationMillis, along the easing curve. */
    public void animateY(int durationMillis, com.github.mikephil.charting.animation.Easing.EasingFunction easing) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private List<PieEntry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getEntries();
    }

    private float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry e : entries) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    private int colorAt(int index) {
        List<Integer> colors = data.getDataSet().getColors();
        if (colors != null && !colors.isEmpty()) {
            return colors.get(index % colors.size());
        }
        return FALLBACK_COLORS[index % FALLBACK_COLORS.length];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottomOffset = extraBottomOffset * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - Math.max(0f, bottomOffset);
        float radius = Math.max(0f, Math.min(width, height) / 2f);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        List<PieEntry> entries = entries();
        if (entries != null && !entries.isEmpty()) {
            float sum = total(entries);
            float start = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = phaseY * (sum == 0f ? maxAngle / entries.size() : maxAngle * Math.abs(entries.get(i).getValue()) / sum);
                slicePaint.setColor(colorAt(i));
                canvas.drawArc(oval, start, sweep, true, slicePaint);
                if (drawEntryLabels && labelPaint.getTextSize() > 0f) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float labelRadius = radius * (drawHoleEnabled ? (1f + holeRadius / 100f) / 2f : 0.6f);
                    String text = entries.get(i).getLabel();
                    // With percent values on, this stub draws the rounded share in place of the
                    // entry's label. For example, an entry of 25 in a total of 100 shows as "25
                    // %". MPAndroidChart keeps the label and applies percent to the value text
                    // only.
                    if (usePercentValues && sum != 0f) {
                        text = Math.round(100f * Math.abs(entries.get(i).getValue()) / sum) + " %";
                    }
                    if (text != null) {
                        canvas.drawText(text, cx + (float) Math.cos(mid) * labelRadius,
                                cy + (float) Math.sin(mid) * labelRadius, labelPaint);
                    }
                }
                if (data.getValueTextSize() > 0f && data.getValueFormatter() != null) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float valueRadius = radius * (drawHoleEnabled ? (1f + holeRadius / 100f) / 2f : 0.6f);
                    float value = Math.abs(entries.get(i).getValue());
                    valuePaint.setColor(data.getValueTextColor());
                    valuePaint.setTextSize(sp(data.getValueTextSize()));
                    canvas.drawText(data.getValueFormatter().getFormattedValue(usePercentValues && sum != 0f ? 100f * value / sum : value),
                            cx + (float) Math.cos(mid) * valueRadius, cy + (float) Math.sin(mid) * valueRadius + valuePaint.getTextSize(), valuePaint);
                }
                start += sweep;
            }
        }
        if (drawHoleEnabled) {
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, circlePaint);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, holePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            float lineHeight = centerTextPaint.getFontSpacing();
            // Lines break only at newline characters here, while MPAndroidChart also wraps the
            // centre text to fit inside the hole.
            String[] lines = centerText.toString().split("\n");
            float y = cy - lineHeight * (lines.length - 1) / 2f - (centerTextPaint.ascent() + centerTextPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx + centerOffsetX, y + centerOffsetY, centerTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || listener == null) {
            return super.onTouchEvent(event);
        }
        // A tap only calls the listener. Unlike MPAndroidChart, this stub neither draws the tapped
        // slice as highlighted nor clears the selection when the same slice is tapped again.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        List<PieEntry> entries = entries();
        float dx = event.getX() - oval.centerX();
        float dy = event.getY() - oval.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = oval.width() / 2f;
        boolean inRing = distance <= radius && (!drawHoleEnabled || distance >= radius * holeRadius / 100f);
        if (entries == null || entries.isEmpty() || !inRing) {
            listener.onNothingSelected();
            return true;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((angle - rotationAngle) % 360f + 360f) % 360f;
        if (relative > maxAngle) {
            listener.onNothingSelected();
            return true;
        }
        float sum = total(entries);
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sum == 0f ? maxAngle / entries.size() : maxAngle * Math.abs(entries.get(i).getValue()) / sum;
            if (relative <= start + sweep) {
                PieEntry entry = entries.get(i);
                listener.onValueSelected(entry, new Highlight(i, entry.getValue()));
                performClick();
                return true;
            }
            start += sweep;
        }
        listener.onNothingSelected();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
