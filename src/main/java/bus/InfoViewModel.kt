package bus

/**
 * Model of an info row bound by the abstract_info layouts (AbstractInfoBinding: title, divider,
 * footer). The bus sister-journeys list binds its "or" separator row (app.bus.ui.OrItem) through it.
 */
open class InfoViewModel
