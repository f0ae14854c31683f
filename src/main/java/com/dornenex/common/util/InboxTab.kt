/*
 * Inbox tabs, each tied to a lowercase string identifier.
 */
package com.dornenex.common.util

enum class InboxTab(val value: String) {
    Notice("notice"),
    Search("search")
}
