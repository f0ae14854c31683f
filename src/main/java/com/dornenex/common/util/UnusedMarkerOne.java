/*
 * Empty final class: no fields, methods or explicit constructors.
 */
package com.dornenex.common.util;

public final class UnusedMarkerOne { }
