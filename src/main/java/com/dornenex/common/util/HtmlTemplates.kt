package com.dornenex.common.util

/**
 * Page templates the web views load. The tree holds no hotel landing template, so there is none to
 * load (null leaves the web view as it is).
 */
object HtmlTemplates {
    fun hotelLanding(): String? = null
}
