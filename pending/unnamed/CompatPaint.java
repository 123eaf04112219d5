/*
 * Paint subclass whose mode field picks the behaviour. In mode 0, which the Xfermode and
 * no-argument constructors always set, alpha is clamped and text locales are ignored; any other
 * mode defers to Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public final int mode;

    private void applyLocales(LocaleList localeList) {
    }

    /**
     * Uses Paint flags 1 and mode 0, and installs the given PorterDuff mode as the transfer mode.
     */
    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, int variant) {
        super(flags);
        this.mode = variant;
    }

    public CompatPaint() {
        super();
        this.mode = 0;
    }

    @Override
    public void setAlpha(int i) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF pointF = KeyPathUtils.point;
                    // Below API 30, alpha is written into the top byte of the color and RGB is
                    // kept: i=300 clamps to 255, so 0x80FF0000 becomes 0xFFFF0000.
                    setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
                    return;
                }
                PointF pointF2 = KeyPathUtils.point;
                super.setAlpha(Math.max(0, Math.min(255, i)));
                return;
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }
}
