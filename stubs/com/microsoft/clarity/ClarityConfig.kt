// Stand-in for Microsoft Clarity (com.microsoft.clarity), not the real library: written from this app's call sites only.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(
    val projectId: String,
    val logLevel: LogLevel = LogLevel.None,
)
