/*
 * Names two score ordering directions, each printing as its upper-case label.
 */
package mrz.parsing

internal enum class ScoreOrder(private val label: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString(): String = label
}
