/*
 * Interface extending x1_2.b_2, whose methods take arrays of u0_2 formats, an r_2 stream, and
 * microsecond positions and offsets. release and y have empty default bodies, so implementers
 * override them only to act on them; every other method must be implemented.
 */
package com.google.android.exoplayer2;

import ah.s3_2;

import java.io.IOException;

import vi.w_2;

import yh.r_2;

import zg.s0;

@Deprecated
public interface a2_2 extends x1_2.b_2 {

  default void release() {}

  /**
   * Receives the current and target playback speeds; the default ignores both and never throws.
   */
  default void y(float currentPlaybackSpeed, float targetPlaybackSpeed)
      throws ExoPlaybackException {}

  void A(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

  long B();

  void C(long positionUs) throws ExoPlaybackException;

  w_2 D();

  boolean c();

  void e();

  int f();

  String getName();

  int getState();

  r_2 getStream();

  void h(
      u0_2[] formats,
      r_2 stream,
      long startPositionUs,
      long offsetUs)
      throws ExoPlaybackException;

  boolean i();

  boolean isReady();

  void k();

  void q() throws IOException;

  boolean r();

  void reset();

  void s(
      s0 configuration,
      u0_2[] formats,
      r_2 stream,
      long positionUs,
      boolean joining,
      boolean mayRenderStartOfStream,
      long startPositionUs,
      long offsetUs)
      throws ExoPlaybackException;

  void start() throws ExoPlaybackException;

  void stop();

  void u(int index, s3_2 playerId);

  b2_2 v();

  interface a_2 {
    void a();

    void b();
  }
}
