package app.button

/** The view model of the button layouts (ButtonBaseBinding2's variable); their bindings only hold it. */
class ButtonViewModel
