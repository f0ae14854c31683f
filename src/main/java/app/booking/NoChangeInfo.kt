package app.booking

/**
 * Marks an offer that allows no changes; its row shows fixed text, so it carries no data.
 */
class NoChangeInfo
