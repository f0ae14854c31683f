/*
 * Final class with no members and no explicit constructor.
 */
package com.dornenex.common.util;

public final class UnusedMarkerThree { }
