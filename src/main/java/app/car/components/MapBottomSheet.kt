/*
 * Shows a fixed bottom sheet holding a bold heading and a map centred on one marker. showMapSheet
 * lays out the heading, a 10 dp gap and showMapView in a padded column, and passes the caller's
 * dismiss callback straight to the sheet. showMapView keeps the camera position and map settings
 * in remembered state, so they outlive recomposition.
 */
package app.car.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppFixedBottomSheet
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun showMapSheet(
    markerPosition: LatLng,
    markerTitle: String,
    onDismiss: () -> Unit = {}
) {
    AppFixedBottomSheet(
        modifier = Modifier,
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading always comes from a string resource; markerTitle only labels the marker.
            Text(
                text = stringResource(R.string.select_pickup_search_title),
                fontSize = dimensionResource(R.dimen.car_text_size_19).value.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(10.dp))
            showMapView(
                markerPosition = markerPosition,
                title = markerTitle,
            )
        }
    }

}

@Composable
fun showMapView(markerPosition: LatLng, title: String) {
    // The initialiser runs only on first composition, so a later markerPosition moves the marker
    // but leaves the camera where it was.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(markerPosition, 13f)
    }

    // Held in remembered state with zoom buttons on; assigning a new value would recompose the map
    // with it.
    var uiSettings = remember {
        mutableStateOf(
            MapUiSettings(
                zoomControlsEnabled = true
            )
        )
    }

    GoogleMap(
        modifier = Modifier.clip(RoundedCornerShape(8.dp)),
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings.value
    ) {
        // MarkerState is rebuilt on each recomposition, so the marker follows the current
        // markerPosition.
        Marker(
            state = MarkerState(position = markerPosition),
            title = title
        )
    }
}
