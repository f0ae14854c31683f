package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

/**
 * Paint subclass whose setAlpha passes the value through MathUtils.clamp with limits 0 and 255, and which
 * ignores text locale changes.
 */
public class ClampedPaint extends Paint {

    public ClampedPaint() {
    }

    public ClampedPaint(int flags) {
        super(flags);
    }

    /**
     * The mode is wrapped in a new PorterDuffXfermode for each instance, after the default Paint
     * setup.
     */
    public ClampedPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are ignored on purpose.
    @Override
    public void setTextLocales(LocaleList localeList) {
    }

    @Override
    public void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API 30 the clamped alpha is written into the color's top byte.
            int color = getColor();
            // 16777215 is 0x00FFFFFF, so red, green and blue are kept. For example, color
            // 0xFF123456 with 0x40 from MathUtils.clamp gives 0x40123456.
            setColor(MathUtils.clamp(alpha, 0, 255) << 24 | (color & 16777215));
            return;
        }
        super.setAlpha(MathUtils.clamp(alpha, 0, 255));
    }
}
