package com.pelrilio.android.dornenex.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;
import com.pelrilio.android.dornenex.util.ResourceUtils;

/**
 * Draws its tag string as a bold prefix before the typed text. The tag must be a String.
 */
public class PrefixEditText extends FixedTextInputEditText {
    float prefixWidth = -1;
    Paint prefixPaint;

    public PrefixEditText(Context context, AttributeSet attrs){
        super(context,attrs);
        prefixPaint = new Paint(getPaint());
        if (getTag() != null) {
            setTag(getTag());
        }

    }

    private void applyPrefixPadding(){
        // A value of -1 means the padding has not been applied yet. It is applied only once, so a
        // later, longer tag is not re-measured.
        if (prefixWidth == -1) {
            final String prefix = (String) getTag();
            float[] widths = new float[prefix.length()];
            prefixPaint.getTextWidths(prefix, widths);
            // Measured with the bold prefixPaint it is drawn with. E.g. widths 10, 12, 12
            // give 44; with a left padding of 16 the text starts at 60.
            float prefixWidthTemp = 10; //some extra padding
            for (float w : widths) {
                prefixWidthTemp += w;
            }
            // the prefix is drawn at the original left padding; the text is shifted past it
            prefixWidth = this.getCompoundPaddingLeft();
            setPadding((int) (prefixWidthTemp + prefixWidth), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected  void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // Until a tag is set, prefixWidth is still -1 and nothing is drawn.
        if (getTag() == null) {
            return;
        }
        canvas.drawText(((String)getTag()),prefixWidth,getLineBounds(0,null),prefixPaint);
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        prefixPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        prefixPaint.setColor(ResourceUtils.Companion.getColor(R.color.color_2E7485));
        applyPrefixPadding();
    }


}
