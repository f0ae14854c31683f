/*
 * Contract for supplying a height as an Int; DialogHeightProvider returns a quarter of the screen
 * height.
 */
package app.favorite

interface HeightProvider {
    fun getHeight(): Int
}
