/*
 * Packs and unpacks an int of support flags. The static l ORs five values together, w and o call
 * it with some values fixed, and the other static methods each keep one bit range with a mask.
 */
package com.google.android.exoplayer2;

import android.annotation.SuppressLint;

@Deprecated
public interface b2_2 {

  @SuppressLint("WrongConstant")
  static int F(int supportFlags) {
    return supportFlags & 7;
  }

  @SuppressLint("WrongConstant")
  static int j(int supportFlags) {
    return supportFlags & 0x180;
  }

  // Packs the individual support values into one flags value.
  @SuppressLint("WrongConstant")
  static int l(
      int formatSupport,
      int adaptiveSupport,
      int tunnelingSupport,
      int hardwareAccelerationSupport,
      int decoderSupport) {
    // A plain OR, so the five values must use disjoint bits; overlapping values merge and cannot
    // be split apart again.
    return formatSupport
        | adaptiveSupport
        | tunnelingSupport
        | hardwareAccelerationSupport
        | decoderSupport;
  }

  @SuppressLint("WrongConstant")
  static int m(int supportFlags) {
    return supportFlags & 0x20;
  }

  @SuppressLint("WrongConstant")
  static int n(int supportFlags) {
    return supportFlags & 0x18;
  }

  /**
   * Worked example: o(4) = w(4, 0, 0) = 4 | 128 = 132. Then F(132) = 4, j(132) = 128, and m, n and
   * t all give 0.
   */
  static int o(int formatSupport) {
    return w(formatSupport, 0, 0);
  }

  @SuppressLint("WrongConstant")
  static int t(int supportFlags) {
    return supportFlags & 0x40;
  }

  static int w(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
    return l(
        formatSupport,
        adaptiveSupport,
        tunnelingSupport,
        0,
        128);
  }

  default void E(a_2 listener) {}

  default void g() {}

  int a(u0_2 format) throws ExoPlaybackException;

  int f();

  String getName();

  int z() throws ExoPlaybackException;

  interface a_2 {
    void a(a2_2 renderer);
  }
}
