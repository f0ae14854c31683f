/*
 * Passenger kinds with string labels; baby's label is infant, and the others match their names.
 */
package com.dornenex.common.util

enum class PassengerType(val label: String) {
    adult("adult"),
    senior("senior"),
    student("student"),
    child("child"),
    baby("infant")
}
