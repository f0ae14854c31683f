package converter

/** Maps a list of one model to a list of another, item by item. */
interface Converter<I, O> {
    fun convert(items: List<I>): List<O>
}
