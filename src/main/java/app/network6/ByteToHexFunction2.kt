/*
 * Converts a byte to signed, unpadded base-16 text: -1 gives "-1", 10 gives "a".
 */
package app.network6

object ByteToHexFunction2 : (Byte) -> String {
    override fun invoke(byte: Byte): String {
        return byte.toString(16)
    }
}
