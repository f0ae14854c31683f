package hotel.cluster

/**
 * The renderer picks each marker's background and text style from this state.
 */
enum class MarkerClickState {
    NEVER_CLICKED, // means marker was initially rendered in the map but user never interacted with it
    CURRENTLY_SELECTED, // marker is currently selected by the user
    PREVIOUSLY_CLICKED // marker is not selected by user any longer but user clicked on it before. Lets render another icon.
}
