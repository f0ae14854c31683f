/*
 * Formats a byte as two lowercase hex digits, read unsigned: 10 gives "0a", -1 gives "ff".
 */
package app.network6

internal object ByteToHexFunction : (Byte) -> String {
    override operator fun invoke(byte: Byte): String {
        return "%02x".format(byte)
    }
}
