package app.password

/** The three inputs of the change-password form (each with its own show/hide toggle). */
enum class PasswordField { CURRENT, NEW, CONFIRM }
