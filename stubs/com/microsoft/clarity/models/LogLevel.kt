// Stand-in for Microsoft Clarity (com.microsoft.clarity), not the real library: written from this app's call sites only.
package com.microsoft.clarity.models

enum class LogLevel {
    None,
}
