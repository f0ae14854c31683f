package app.config

/** The developer-tools switch under the name the shared client builder imports. */
typealias DevToolsFlags = app.devtools.DevToolsFlags
