package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Stand-in for the TextDrawable library (not served by any registry): a solid shape with centred text,
 * only the builder members the app calls.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Shape shape, String text, int color) {
        super(shape);
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (text == null) return;
        android.graphics.Rect r = getBounds();
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    public interface IConfigBuilder {
        IShapeBuilder endConfig();
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();
        IBuilder rect();
        IBuilder round();
        IBuilder roundRect(int radius);
    }

    private static final class Builder implements IShapeBuilder, IConfigBuilder, IBuilder {
        private Shape shape = new RectShape();

        /**
         * The config stage has no options in this stub and text is always white, while the
         * library's config builder also sets text colour, font, font size, border, bold and upper
         * case.
         */
        public IConfigBuilder beginConfig() { return this; }
        public IShapeBuilder endConfig() { return this; }
        public IBuilder rect() { shape = new RectShape(); return this; }
        public IBuilder round() { shape = new OvalShape(); return this; }
        public IBuilder roundRect(int radius) {
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            shape = new RoundRectShape(radii, null, null);
            return this;
        }
        public TextDrawable build(String text, int color) { return new TextDrawable(shape, text, color); }
    }
}
