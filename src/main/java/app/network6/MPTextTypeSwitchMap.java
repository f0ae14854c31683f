/*
 * Maps each MPTextType ordinal to a fixed case number, from 1 for CARDNUMBER to 6 for RTA, for
 * switch dispatch. Unlisted constants stay 0, and a constant absent at run time is skipped through
 * the caught NoSuchFieldError.
 */
package app.network6;

import com.mirovia.turkiye.view.MPTextType;

public abstract class MPTextTypeSwitchMap {
    public static final int[] $SwitchMap$com$masterpass$turkiye$view$MPTextType;

    static {
        int[] iArr = new int[MPTextType.values().length];
        try {
            iArr[MPTextType.CARDNUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MPTextType.OTP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MPTextType.CVV.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MPTextType.CVC.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MPTextType.MPIN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[MPTextType.RTA.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        // Assigned only once the array is complete.
        $SwitchMap$com$masterpass$turkiye$view$MPTextType = iArr;
    }
}
