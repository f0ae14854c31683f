/*
 * Immutable set of microsecond positions and flags for a period identified by an o_2.b_2 value.
 * The constructor passes three flag combinations to vi.a_2.a before storing anything. The two copy
 * methods reuse this instance when the value is unchanged, and equals and hashCode cover all nine
 * fields.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.o_2;

@Deprecated
final class a1_2 {

  public final o_2.b_2 a;

  public final long b;

  public final long c;
  public final long d;

  public final long e;
  public final boolean f;
  public final boolean g;
  public final boolean h;
  public final boolean i;

  a1_2(
      o_2.b_2 periodId,
      long startPositionUs,
      long requestedPositionUs,
      long endPositionUs,
      long durationUs,
      boolean isLastPeriod,
      boolean isLastWindow,
      boolean isFinal,
      boolean isDynamic) {
    // Each expression is false for one kind of flag mix. Here it is a dynamic period outside the
    // last window; next, a final one outside it; last, a last period that is also last window,
    // final or dynamic.
    vi.a_2.a(!isDynamic || isLastWindow);
    vi.a_2.a(!isFinal || isLastWindow);
    vi.a_2.a(!isLastPeriod || (!isLastWindow && !isFinal && !isDynamic));
    this.a = periodId;
    this.b = startPositionUs;
    this.c = requestedPositionUs;
    this.d = endPositionUs;
    this.e = durationUs;
    this.f = isLastPeriod;
    this.g = isLastWindow;
    this.h = isFinal;
    this.i = isDynamic;
  }

  // Copy with a different requested position, or this instance if unchanged.
  public a1_2 a(long requestedPositionUs) {
    // A new instance reruns the constructor's flag checks; the flags are copied unchanged, so the
    // checks give the same results.
    return requestedPositionUs == this.c
        ? this
        : new a1_2(
            a,
            b,
            requestedPositionUs,
            d,
            e,
            f,
            g,
            h,
            i);
  }

  // Copy with a different start position, or this instance if unchanged.
  public a1_2 b(long startPositionUs) {
    return startPositionUs == this.b
        ? this
        : new a1_2(
            a,
            startPositionUs,
            c,
            d,
            e,
            f,
            g,
            h,
            i);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    a1_2 that = (a1_2) o;

    // Primitive fields are compared first, so the vi.v0_2.c call on the period ids runs only when
    // all eight match.
    if (b != that.b) {
      return false;
    }
    if (c != that.c) {
      return false;
    }
    if (d != that.d) {
      return false;
    }
    if (e != that.e) {
      return false;
    }
    if (f != that.f) {
      return false;
    }
    if (g != that.g) {
      return false;
    }
    if (h != that.h) {
      return false;
    }
    if (i != that.i) {
      return false;
    }
    return vi.v0_2.c(a, that.a);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + a.hashCode();
    result = 31 * result + (int) b;
    result = 31 * result + (int) c;
    result = 31 * result + (int) d;
    result = 31 * result + (int) e;
    result = 31 * result + (f ? 1 : 0);
    result = 31 * result + (g ? 1 : 0);
    result = 31 * result + (h ? 1 : 0);
    result = 31 * result + (i ? 1 : 0);
    return result;
  }
}
