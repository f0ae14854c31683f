/*
 * Each filter row kind is named by the key matched against a row's name, and its ordinal serves as
 * the RecyclerView view type.
 */
package app.hotel2

enum class HotelFilterType(val key: String) {
  PRICE("price"),
  REGION("region"),
  CONCEPT("concept"),
  SCORE("score"),
  RESERVATION("reservation_policy"),
  SUITABILITY("suitability"),
  FACILITY("facility"),
  CENTER_POINT_DISTANCE("center_point_distance"),
  STAY_SAFE("stay_safe"),
  DEFAULT("default");
}
