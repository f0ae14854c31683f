package app.booking

/** Marker row at the end of a paged hotel result list: more results can be loaded. */
class LoadMoreItem
