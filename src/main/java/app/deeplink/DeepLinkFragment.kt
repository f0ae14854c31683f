package app.deeplink

/** The html bottom sheet's variable (SimpleListBinding's item); its bindings only hold it. */
class DeepLinkFragment
