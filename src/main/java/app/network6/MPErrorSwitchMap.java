/*
 * Builds a lookup table from MPError constants to case numbers 1 to 26, so a switch over an
 * MPError can branch on fixed ints rather than on ordinals, which shift when the enum is
 * reordered. The table is filled once, during class initialization, and then shared.
 */
package app.network6;

import com.mirovia.turkiye.enums.MPError;

public abstract class MPErrorSwitchMap {
    /**
     * Indexed by MPError ordinal. A constant not listed below keeps the default 0, which matches
     * no case number and so falls to a switch's default branch.
     */
    public static final int[] $SwitchMap$com$masterpass$turkiye$enums$MPError;

    static {
        // Sized from the enum at run time, so every ordinal of the loaded MPError fits, including
        // constants not listed here.
        int[] iArr = new int[MPError.values().length];
        // Each assignment is guarded separately, so a constant missing from the loaded MPError
        // throws NoSuchFieldError only for its own entry; the rest of the table is still filled
        // and class initialization still succeeds.
        try {
            iArr[MPError.FireEventTypeMismatch.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MPError.FireEventNotRegistered.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MPError.HttpStatusNotSuccess.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MPError.ParameterNull.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MPError.Validation3dError.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[MPError.CardNoWrong.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[MPError.CardNoEmpty.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[MPError.WrongOtpFormat.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[MPError.TokenIsEmpty.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[MPError.NotMPTextField.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[MPError.CvvInvalid.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[MPError.WrongExpiryDate.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[MPError.WrongEditTextType.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[MPError.CheckboxNotSelected.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[MPError.ResponseDecodeFailure.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr[MPError.WrongMimeType.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr[MPError.DigitalLoanUrlIsEmpty.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr[MPError.DigitalLoanIFrameSignatureIsEmpty.ordinal()] = 18;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr[MPError.DigitalLoanReturnUrlIsEmpty.ordinal()] = 19;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            iArr[MPError.ValidationLoanError.ordinal()] = 20;
        } catch (NoSuchFieldError unused20) {
        }
        try {
            iArr[MPError.RestrictedMethod.ordinal()] = 21;
        } catch (NoSuchFieldError unused21) {
        }
        // Case numbers follow the listing order, not the enum order: ACCOUNT_NOT_FOUND gets 22
        // whatever its ordinal is.
        try {
            iArr[MPError.ACCOUNT_NOT_FOUND.ordinal()] = 22;
        } catch (NoSuchFieldError unused22) {
        }
        try {
            iArr[MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT.ordinal()] = 23;
        } catch (NoSuchFieldError unused23) {
        }
        try {
            iArr[MPError.ThreeDUrlIsEmpty.ordinal()] = 24;
        } catch (NoSuchFieldError unused24) {
        }
        try {
            iArr[MPError.InSecureTextField.ordinal()] = 25;
        } catch (NoSuchFieldError unused25) {
        }
        try {
            iArr[MPError.ResponseTypeMismatch.ordinal()] = 26;
        } catch (NoSuchFieldError unused26) {
        }
        // The field is assigned only after every entry is written, so it never exposes a partly
        // filled array.
        $SwitchMap$com$masterpass$turkiye$enums$MPError = iArr;
    }
}
