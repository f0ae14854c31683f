/*
 * Assigns a MasterPassViewModel directly to an OtpDialog's masterPassViewModel field.
 */
package injection3;

public final class OtpDialogInjector {
    public static void injectMasterPassViewModel(OtpDialog otpDialog, MasterPassViewModel masterPassViewModel) {
        otpDialog.masterPassViewModel = masterPassViewModel;
    }
}
