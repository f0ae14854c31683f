/*
 * Declares an empty class with no members or behavior.
 */
package com.dornenex.model.entity.flights

class FlightsPlaceholder
