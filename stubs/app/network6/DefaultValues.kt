// Stand-in for an internal part of the Masterpass SDK (relocated to app.network6), not the real library: only the members the project calls.
package app.network6

/**
 * Flow state shared by the SDK calls: written from each 202/200 reply (VerifyResultStore) and the
 * 3-D page, read by the next call and by MPWebView. The 3-D and loan names MPWebView reads are the
 * same values as the url3d* and urlIFrame* fields.
 */
object DefaultValues {
    var endpoint: String = ""
    var token: String = ""
    var url3d: String = ""
    var url3dSuccess: String = ""
    var url3dFail: String = ""
    var urlIFrame: String = ""
    var urlIFrameSuccess: String = ""
    var urlIFrameFail: String = ""

    val tokenHolderValue: String get() = token
    val threeDUrl: String get() = url3d
    val threeDSuccessUrl: String get() = url3dSuccess
    val threeDFailUrl: String get() = url3dFail
    val loanUrl: String get() = urlIFrame
    val loanSuccessUrl: String get() = urlIFrameSuccess
    val loanFailUrl: String get() = urlIFrameFail
}
