/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package com.dornenex.common.util;

public final class UnusedMarkerTwo { }
