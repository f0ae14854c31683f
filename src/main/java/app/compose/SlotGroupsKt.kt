/*
 * Reads and writes group records packed into an IntArray, five ints per group, as writeGroup lays
 * them out. Offset 0 holds the key, 1 the flag bits, 2 the node count, 3 an auxiliary value and 4
 * the data anchor. It also binary-searches SlotAnchor lists sorted by resolved location, where a
 * negative location counts back from size. The inline extensions forward to private functions and,
 * apart from getDataIndex, expect indices inside the array.
 */
package app.compose

import java.util.ArrayList
import java.util.ConcurrentModificationException

private val EmptyLongArray = LongArray(0)

internal inline fun IntArray.getDataIndex(index: Int): Int = computeDataIndex(this, index)

internal inline fun ArrayList<SlotAnchor>.getAnchorAt(index: Int, size: Int): SlotAnchor? = findAnchorAt(this, index, size)

private fun computeDataIndex(
    slots: IntArray,
    index: Int
): Int {
    // An index past the last record returns slots.size: with 3 groups (15 ints), index 3 gives 15.
    val base = index * 5
    if (base >= slots.size) {
        return slots.size
    }
    val dataAnchor = slots[base + 4]
    val flags = slots[base + 1]
    // The arithmetic shift keeps bit 29 and above, and bitCount adds one per set bit: flags
    // 0x60000000 become 3, so the result is anchor + 2.
    val nodes = flags shr 29
    return dataAnchor + Integer.bitCount(nodes)
}

private fun findAnchorAt(
    anchors: ArrayList<SlotAnchor>,
    index: Int,
    size: Int
): SlotAnchor? {
    val anchorIndex = binarySearchAnchor(anchors, index, size)
    // A negative search result means no anchor at that location.
    return if (anchorIndex >= 0) anchors[anchorIndex] else null
}

internal inline fun IntArray.getAuxiliary(index: Int): Int = computeAuxiliary(this, index)

private fun computeAuxiliary(
    slots: IntArray,
    index: Int
): Int {
    // There is no bounds check, so an out-of-range index throws ArrayIndexOutOfBoundsException.
    val auxData = slots[index * 5 + 3]
    return auxData
}

internal inline fun ArrayList<SlotAnchor>.indexOfAnchor(index: Int, size: Int): Int = binarySearchAnchor(this, index, size)

internal inline fun ArrayList<SlotAnchor>.findAnchorInsertIndex(index: Int, size: Int): Int = searchInsertIndex(this, index, size)

internal inline fun IntArray.getGroupSize(index: Int): Int = computeGroupSize(this, index)

internal inline fun IntArray.getGroupSlots(index: Int): Int = computeGroupSlots(this, index)

private fun writeGroup(
    slots: IntArray,
    index: Int,
    key: Int,
    isNode: Boolean,
    hasData: Boolean,
    hasMark: Boolean,
    nodes: Int,
    dataAnchor: Int
) {
    val base = index * 5
    slots[base] = key
    val mask30 = 0x40000000
    val mask29 = 0x20000000
    val mask28 = 0x10000000
    // isNode sets bit 30, hasData bit 29 and hasMark bit 28, and all other flag bits are cleared:
    // a node with data gives 0x60000000. The auxiliary slot is reset to 0.
    val flags = (if (isNode) mask30 else 0) or (if (hasData) mask29 else 0) or (if (hasMark) mask28 else 0)
    slots[base + 1] = flags
    slots[base + 2] = nodes
    slots[base + 3] = 0
    slots[base + 4] = dataAnchor
}

// Returns the index of the anchor if found, otherwise the position where it would be inserted
private fun searchInsertIndex(
    anchors: ArrayList<SlotAnchor>,
    index: Int,
    size: Int
): Int {
    val foundIndex = binarySearchAnchor(anchors, index, size)
    // Decodes a miss back to its insertion point: -3 becomes 2.
    return if (foundIndex >= 0) foundIndex else (-(foundIndex + 1))
}

private fun computeGroupSize(
    slots: IntArray,
    index: Int
): Int {
    val base = index * 5
    val dataAnchor = slots[base + 4]
    // Only bits 30 and 31 remain, so a set node flag adds 1 to the anchor.
    val auxShift = slots[base + 1] shr 30
    return dataAnchor + Integer.bitCount(auxShift)
}

private fun binarySearchAnchor(
    anchors: ArrayList<SlotAnchor>,
    index: Int,
    size: Int
): Int {
    var low = 0
    // The list must be sorted ascending by resolved location: with size 10, location -2 resolves
    // to 8.
    var high = anchors.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val anchorIndex = anchors[mid].location
        // Negative locations are counted from the end
        val actual = if (anchorIndex >= 0) anchorIndex else anchorIndex + size
        val cmp = actual.compareTo(index)
        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid
        }
    }
    // A miss returns -(insertion point + 1), which is always negative, so a miss before index 0
    // gives -1.
    return -(low + 1)
}

private fun computeGroupSlots(
    slots: IntArray,
    index: Int
): Int {
    val base = index * 5
    // Counts bit 28 and above: node, data and mark flags (0x70000000) give 7, so the result is
    // anchor + 3.
    return slots[base + 4] + Integer.bitCount(slots[base + 1] shr 28)
}

internal fun throwConcurrentModification() {
    // Always throws and never returns normally.
    throw ConcurrentModificationException()
}

internal inline fun IntArray.setGroupData(
    index: Int,
    key: Int,
    isNode: Boolean,
    hasData: Boolean,
    hasMark: Boolean,
    nodes: Int,
    dataAnchor: Int
) = writeGroup(this, index, key, isNode, hasData, hasMark, nodes, dataAnchor)

internal inline fun IntArray.setFlag26(index: Int, value: Boolean) = writeFlag26(this, index, value)

private fun writeFlag26(
    slots: IntArray,
    index: Int,
    value: Boolean
) {
    val base = index * 5 + 1
    val mask = (if (value) 0x04000000 else 0)
    // Clears bit 26 and sets it from value, leaving every other flag bit as it was.
    slots[base] = (slots[base] and 0xfbffffff.toInt()) or mask
}

internal inline fun IntArray.setAuxiliary(index: Int, value: Int) = writeAuxiliary(this, index, value)

private fun writeAuxiliary(
    slots: IntArray,
    index: Int,
    value: Int
) {
    slots[index * 5 + 3] = value
}

internal inline fun IntArray.setFlag27(index: Int, value: Boolean) = writeFlag27(this, index, value)

private fun writeFlag27(
    slots: IntArray,
    index: Int,
    value: Boolean
) {
    val base = index * 5 + 1
    val mask = (if (value) 0x08000000 else 0)
    // Same as writeFlag26 but for bit 27.
    slots[base] = (slots[base] and 0xf7ffffff.toInt()) or mask
}

internal inline fun IntArray.setGroupKey(index: Int, key: Int) = writeGroupKey(this, index, key)

private fun writeGroupKey(
    slots: IntArray,
    index: Int,
    key: Int
) {
    val base = index * 5 + 1
    // Keeps bits 26 to 31 of the word at offset 1 and ORs key over it, discarding the old lower 26
    // bits.
    slots[base] = (slots[base] and 0xfc000000.toInt()) or key
}
