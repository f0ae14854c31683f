/*
 * Final class declaring no fields, methods or explicit constructors.
 */
package com.dornenex.common.util;

public final class UnusedMarkerFour { }
