/*
 * Final class with no fields, methods or explicit constructors.
 */
package com.dornenex.common.util;

public final class UnusedMarkerFive { }
