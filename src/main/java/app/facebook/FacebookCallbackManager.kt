package app.facebook

import app.social.FacebookLoginHelper

/** The login screens' names for the Facebook sign-in helper. */
typealias FacebookCallbackManager = FacebookLoginHelper
typealias FacebookCallbackHandler = FacebookLoginHelper
