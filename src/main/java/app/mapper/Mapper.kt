package app.mapper

/** Maps one API model to its UI model; mapList maps a whole list in order. */
interface Mapper<I, O> {
    fun map(input: I): O

    fun mapList(input: List<I>): List<O> = input.map { map(it) }
}
