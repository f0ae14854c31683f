package location

/** The screens' location helper is [CardRegistrationHandler] (same constructor: context, request updates). */
typealias LocationHelper = CardRegistrationHandler
