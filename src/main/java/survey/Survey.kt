package survey

import app.analytics.EventTracker

/** What a survey is shown about: the route, its departure date and whether the flight is international. */
data class SurveyData(
    val route: String,
    val departureDate: String,
    val isInternational: Boolean
)

/** Asks for the survey with the given id about [SurveyData], through the "survey_trigger" event. */
object SurveyTrigger {
    fun show(surveyId: String, data: SurveyData) {
        EventTracker.sendEvent(
            "survey_trigger",
            hashMapOf(
                "survey_id" to surveyId,
                "route" to data.route,
                "departure_date" to data.departureDate,
                "is_international" to data.isInternational.toString()
            )
        )
    }
}
