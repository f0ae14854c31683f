package dialog

/** The app's alert dialogs under the name MainActivity and others import. */
typealias DialogController = app.alert.DialogController
