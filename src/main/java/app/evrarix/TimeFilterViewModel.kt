/*
 * Holds the state of a start and arrival time filter as two parallel lists of four hour slots,
 * each slot carrying an inactive icon, an active icon, a label and a mutable selected flag.
 * Callers address slots by one number, where 1-4 map to startSlots and 5-8 map to endSlots.
 * isSelected turns that number into a list position and compares it with the index of the first
 * selected slot, and getIconRes relies on isSelected. The index getters rescan the lists on every
 * read, so they reflect flag changes made anywhere on the shared items.
 */
package app.evrarix

import javax.inject.Inject

import app.bus.dto.TimeFilterItem
import app.dialog.BaseViewModel
import app.support.ResourceProvider

class TimeFilterViewModel @Inject constructor(
    private val resources: ResourceProvider
) : BaseViewModel() {

    /** Başlangıç / varış saati seçiminden hangisinin açık olduğu. */
    var isStartSelected = false
    /**
     * These two flags are separate from the slots' selected values, and nothing in this class
     * writes them.
     */
    var isEndSelected   = false

    // ── Başlangıç saatleri için slot listesi ─────────────────────────────────
    var startSlots: List<TimeFilterItem> = listOf(
        TimeFilterItem(R.drawable.ic_time_midnight_inactive, R.drawable.ic_time_midnight_active, resources.getString(R.string.time_filter_midnight), false, 0, 6),
        TimeFilterItem(R.drawable.ic_time_morning_inactive, R.drawable.ic_time_morning_active, resources.getString(R.string.time_filter_morning), false, 5, 11),
        TimeFilterItem(R.drawable.ic_time_noon_inactive, R.drawable.ic_time_noon_active, resources.getString(R.string.time_filter_noon), false, 10, 17),
        TimeFilterItem(R.drawable.ic_time_from_night_inactive, R.drawable.ic_time_from_night_active, resources.getString(R.string.time_filter_from_night), false, 16, 24),
    )

    // ── Varış saatleri için aynı slot listesi ────────────────────────────────
    var endSlots: List<TimeFilterItem> = listOf(
        TimeFilterItem(R.drawable.ic_time_midnight_inactive, R.drawable.ic_time_midnight_active, resources.getString(R.string.time_filter_midnight), false, 0, 6),
        TimeFilterItem(R.drawable.ic_time_morning_inactive, R.drawable.ic_time_morning_active, resources.getString(R.string.time_filter_morning), false, 5, 11),
        TimeFilterItem(R.drawable.ic_time_noon_inactive, R.drawable.ic_time_noon_active, resources.getString(R.string.time_filter_noon), false, 10, 17),
        TimeFilterItem(R.drawable.ic_time_from_night_inactive, R.drawable.ic_time_from_night_active, resources.getString(R.string.time_filter_from_night), false, 16, 24),
    )

    // ── Seçim state ──────────────────────────────────────────────────────────

    val selectedStartIndex: Int get() = startSlots.indexOfFirst { it.selected }
    /**
     * Both index getters return -1 when nothing is selected, and only the first selected item
     * counts if several flags are set.
     */
    val selectedEndIndex: Int   get() = endSlots.indexOfFirst { it.selected }

    /** Tüm seçimleri temizle */
    fun clearSelections() {
        // Mutates the existing items rather than replacing the lists, so any holder of the same
        // list sees the cleared flags.
        startSlots.forEach { it.selected = false }
        endSlots.forEach   { it.selected = false }
    }

    /** Seçili başlangıç slot'unun etiketini döndür */
    val selectedStartLabel: String
        get() = startSlots.firstOrNull { it.selected }?.content ?: ""

    /**
     * Slot numarasına (1-4 başlangıç, 5-8 varış) ve seçim durumuna göre
     * ic_time_*_active veya ic_time_*_inactive ikonunu döndürür.
     */
    fun getIconRes(slotIndex : Int): Int? {
        // Slots 1-4 and 5-8 share the same four icon pairs and differ only in which list
        // isSelected checks; any number outside 1-8 yields null.
        return when (slotIndex) {
            1 -> if(isSelected(slotIndex)) R.drawable.ic_time_midnight_active else R.drawable.ic_time_midnight_inactive
            2 -> if(isSelected(slotIndex)) R.drawable.ic_time_morning_active else R.drawable.ic_time_morning_inactive
            3 -> if(isSelected(slotIndex)) R.drawable.ic_time_noon_active else R.drawable.ic_time_noon_inactive
            4 -> if(isSelected(slotIndex)) R.drawable.ic_time_from_night_active else R.drawable.ic_time_from_night_inactive
            5 -> if(isSelected(slotIndex)) R.drawable.ic_time_midnight_active else R.drawable.ic_time_midnight_inactive
            6 -> if(isSelected(slotIndex)) R.drawable.ic_time_morning_active else R.drawable.ic_time_morning_inactive
            7 -> if(isSelected(slotIndex)) R.drawable.ic_time_noon_active else R.drawable.ic_time_noon_inactive
            8 -> if(isSelected(slotIndex)) R.drawable.ic_time_from_night_active else R.drawable.ic_time_from_night_inactive

            else -> null
        }
    }

    /**
     * Slot numarasına (1-4 başlangıç, 5-8 varış) göre
     * etiket değerini döndürür
     */
     fun getLabel(slotIndex : Int): String? {
        // Labels are fetched from the resource provider on each call rather than read from the
        // slot items; numbers outside 1-8 return null.
        return when (slotIndex) {
            1 -> resources.getString(R.string.time_filter_midnight)
            2 -> resources.getString(R.string.time_filter_morning)
            3 -> resources.getString(R.string.time_filter_noon)
            4 -> resources.getString(R.string.time_filter_from_night)
            5 -> resources.getString(R.string.time_filter_midnight)
            6 -> resources.getString(R.string.time_filter_morning)
            7 -> resources.getString(R.string.time_filter_noon)
            8 -> resources.getString(R.string.time_filter_from_night)

            else -> null
        }
    }


    /** Saat formatını oluştur: 9 → "09:00", 24 → "23:59" */
     fun formatHour(hour: Int): String {
        // Only hours below 10 get a leading zero, so 9 becomes "09" while 17 stays "17".
        val hourText = if (hour < 10) "0$hour" else "$hour"
        val display = "$hourText:00"
        // Only hour 24 is remapped, to 23:59; any other value keeps its ":00" form, so 25 gives
        // "25:00".
        return if (display == "24:00") "23:59" else display
    }

    /** 1-4 başlangıç, 5-8 varış slotlarının seçili olup olmadığı */
    fun isSelected(index: Int): Boolean {
        // Example: index 3 gives 3 - 1 = 2 and is true if startSlots[2] is the first selected
        // slot, while index 6 gives 6 - 5 = 1, checked against endSlots. An index of 0 falls into
        // the start branch and compares -1 with selectedStartIndex, so it returns true when no
        // start slot is selected.
        return when {
            index < 5 -> index - 1 == selectedStartIndex
            else -> index - 5 == selectedEndIndex
        }
    }

}
