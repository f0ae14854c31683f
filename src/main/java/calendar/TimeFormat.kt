package calendar

import org.joda.time.LocalTime

fun formatTime(progress: Int): String {
    return toLocalTime(progress).toString("HH:mm")
}

// Each progress step is half an hour.
fun toLocalTime(progress: Int): LocalTime {
    // Progress 3 gives 01:30; progress 48 gives hour 24, which LocalTime rejects.
    val hour = progress / 2
    val minute = if (progress % 2 == 0) 0 else 30

    return LocalTime(hour, minute)
}
