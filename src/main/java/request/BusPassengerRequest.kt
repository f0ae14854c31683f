package request

import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.dornenex.model.entity.bus.search.RalnoNexSeatRequestInfo
import com.google.gson.annotations.SerializedName

/**
 * One passenger of the bus booking request (BookingRequestDto.passengers), built from a RalnoNex in
 * BusReservationViewModel.buildPassengerRequests; also named passenger.PassengerDto.
 * Written from its callers: the keys of the fields RalnoNex sends keep RalnoNex's keys (id, gender,
 * detail, first_name, citizen_no, passport_no), last_name is what the bus service reads; the
 * others follow the tree's other bus payloads.
 */
data class BusPassengerRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name") val firstname: String,
    @SerializedName("last_name") val lastname: String,
    @SerializedName("citizen_no") val citizenNumber: String? = null,
    @SerializedName("gender") val gender: String,
    @SerializedName("seats") val ralnoNexSeatRequestInfo: List<RalnoNexSeatRequestInfo>,
    @SerializedName("detail") val details: List<BusSeatInfo>? = null,
    @SerializedName("passport_no") val passportNo: String? = null,
    @SerializedName("pnr") val pnr: String? = null,
    @SerializedName("add_to_user_bundle") val isAddToUserBundle: Boolean = true,
    @SerializedName("passengerId") val passengerId: String,
    @SerializedName("hesCode") val hesCode: String = "",
    @SerializedName("dropOffService") val dropOffService: String? = null,
    @SerializedName("drop_off_shuttle") val dropOffShuttleCode: String? = null
)
