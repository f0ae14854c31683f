package shared

/**
 * The deep-link / search state HomeActivity fills from its intent and the home tabs
 * (SearchContainerFragment, its search fragments) read: one object, [app.application.DeepLinkState].
 */
typealias SharedViewModel = app.application.DeepLinkState
