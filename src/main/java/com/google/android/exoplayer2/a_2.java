package com.google.android.exoplayer2;

import android.util.Pair;

import yh.s_2;

@Deprecated
public abstract class a_2 extends g2_2 {

  /**
   * This is the number of children, read from the shuffle order once. The index arithmetic below
   * assumes it does not change.
   */
  private final int f;
  private final s_2 g;
  /**
   * When set, shuffle is ignored and repeat mode 1 is treated as 2 by j and q.
   */
  private final boolean h;

  // Second element of a compound uid.
  public static Object A(Object compoundUid) {
    return ((Pair<?, ?>) compoundUid).second;
  }

  // First element of a compound uid.
  public static Object B(Object compoundUid) {
    return ((Pair<?, ?>) compoundUid).first;
  }

  // Builds a compound uid from a child uid and a uid inside that child.
  public static Object D(Object childUid, Object periodUid) {
    return Pair.create(childUid, periodUid);
  }

  public a_2(boolean isAtomic, s_2 shuffleOrder) {
    this.h = isAtomic;
    this.g = shuffleOrder;
    this.f = shuffleOrder.getLength();
  }

  // Child index containing the given period index.
  protected abstract int y(int periodIndex);

  // Child index containing the given window index.
  protected abstract int z(int windowIndex);

  // Child index for the given child uid, or -1.
  protected abstract int x(Object childUid);

  // Timeline of the given child.
  protected abstract g2_2 I(int childIndex);

  // First period index of the given child.
  protected abstract int E(int childIndex);

  // First window index of the given child.
  protected abstract int F(int childIndex);

  // Uid of the given child.
  protected abstract Object C(int childIndex);

  @Override
  public int f(boolean shuffleModeEnabled) {
    // With no children there is no window to return.
    if (f == 0) {
      return -1;
    }
    if (h) {
      shuffleModeEnabled = false;
    }
    // Shuffled order starts at the child given by g.f(); otherwise it starts at child 0.
    int childIndex = shuffleModeEnabled ? g.f() : 0;
    do {
      g2_2 childTimeline = I(childIndex);
      // Children for which v() holds are skipped, and the search moves on to the next child in the
      // current order.
      if (!childTimeline.v()) {
        // The global index is the child's first window plus the inner index: F = 5 and an inner
        // index of 2 give 7.
        return F(childIndex) + childTimeline.f(shuffleModeEnabled);
      }
      childIndex = G(childIndex, shuffleModeEnabled);
    } while (childIndex != -1);
    return -1;
  }

  @Override
  public final int g(Object uid) {
    // Only Pair uids built by D can belong to this timeline; anything else is reported as -1.
    if (!(uid instanceof Pair)) {
      return -1;
    }
    Object childUid = B(uid);
    Object periodUid = A(uid);
    int childIndex = x(childUid);
    if (childIndex == -1) {
      return -1;
    }
    int periodIndexInChild = I(childIndex).g(periodUid);
    if (periodIndexInChild == -1) {
      return -1;
    }
    // For example, a child whose periods start at 10, with the uid at inner index 3, gives period
    // 13.
    return E(childIndex) + periodIndexInChild;
  }

  @Override
  public int h(boolean shuffleModeEnabled) {
    if (f == 0) {
      return -1;
    }
    if (h) {
      shuffleModeEnabled = false;
    }
    // The backward search starts at g.d() when shuffled, and at the last child otherwise.
    int childIndex = shuffleModeEnabled ? g.d() : f - 1;
    do {
      g2_2 childTimeline = I(childIndex);
      if (!childTimeline.v()) {
        return F(childIndex) + childTimeline.h(shuffleModeEnabled);
      }
      childIndex = H(childIndex, shuffleModeEnabled);
    } while (childIndex != -1);
    return -1;
  }

  @Override
  public int j(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (h) {
      // Adjust repeat modes for individual media items.
      repeatMode = repeatMode == 1 ? 2 : repeatMode;
      shuffleModeEnabled = false;
    }
    int childIndex = z(windowIndex);
    int firstWindowIndexInChild = F(childIndex);
    // Mode 2 is passed to the child as 0, so the wrap-around happens across all children below
    // rather than inside this one.
    int nextIndexInChild =
        I(childIndex)
            .j(
                windowIndex - firstWindowIndexInChild,
                repeatMode == 2 ? 0 : repeatMode,
                shuffleModeEnabled);
    if (nextIndexInChild != -1) {
      return firstWindowIndexInChild + nextIndexInChild;
    }
    // When the current child has no next window, the search moves to later children, skipping
    // those for which v() holds.
    int nextChildIndex = G(childIndex, shuffleModeEnabled);
    while (nextChildIndex != -1 && I(nextChildIndex).v()) {
      nextChildIndex = G(nextChildIndex, shuffleModeEnabled);
    }
    if (nextChildIndex != -1) {
      return F(nextChildIndex) + I(nextChildIndex).f(shuffleModeEnabled);
    }
    // Only mode 2 wraps back to the start of the whole timeline; any other mode ends with -1.
    if (repeatMode == 2) {
      // We don't need to check that there is a non-empty child because we know there is already a
      // non-empty current child and the first non-empty child can't be after that.
      return f(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public int q(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (h) {
      // Adjust repeat modes for individual media items.
      repeatMode = repeatMode == 1 ? 2 : repeatMode;
      shuffleModeEnabled = false;
    }
    int childIndex = z(windowIndex);
    int firstWindowIndexInChild = F(childIndex);
    int previousIndexInChild =
        I(childIndex)
            .q(
                windowIndex - firstWindowIndexInChild,
                repeatMode == 2 ? 0 : repeatMode,
                shuffleModeEnabled);
    if (previousIndexInChild != -1) {
      return firstWindowIndexInChild + previousIndexInChild;
    }
    // This mirrors j: the search steps back through earlier children for which v() is false.
    int previousChildIndex = H(childIndex, shuffleModeEnabled);
    while (previousChildIndex != -1
        && I(previousChildIndex).v()) {
      previousChildIndex = H(previousChildIndex, shuffleModeEnabled);
    }
    if (previousChildIndex != -1) {
      return F(previousChildIndex)
          + I(previousChildIndex).h(shuffleModeEnabled);
    }
    if (repeatMode == 2) {
      // We don't need to check that there is a non-empty child because we know there is already a
      // non-empty current child and the last non-empty child can't be after that.
      return h(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public final g2_2.d_2 t(
      int windowIndex, g2_2.d_2 window, long defaultPositionProjectionUs) {
    int childIndex = z(windowIndex);
    int firstWindowIndexInChild = F(childIndex);
    int firstPeriodIndexInChild = E(childIndex);
    I(childIndex)
        .t(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
    Object newUid = C(childIndex);
    // The child's uid is paired with the window uid. When that uid equals g2_2.d_2.r, the child
    // uid is used on its own.
    if (!g2_2.d_2.r.equals(window.a)) {
      newUid = D(newUid, window.a);
    }
    window.a = newUid;
    // o and p are shifted by the child's first period index, so they count in this timeline's
    // period numbering.
    window.o += firstPeriodIndexInChild;
    window.p += firstPeriodIndexInChild;
    return window;
  }

  @Override
  public final g2_2.b_2 l(
      int periodIndex, g2_2.b_2 period, boolean setIds) {
    int childIndex = y(periodIndex);
    int firstWindowIndexInChild = F(childIndex);
    int firstPeriodIndexInChild = E(childIndex);
    I(childIndex).l(periodIndex - firstPeriodIndexInChild, period, setIds);
    // c is moved from the child's window numbering to this timeline's.
    period.c += firstWindowIndexInChild;
    if (setIds) {
      // The uid is built the same way as in r(int), so g(Object) can find this period again.
      period.b = D(C(childIndex), vi.a_2.e(period.b));
    }
    return period;
  }

  @Override
  public final g2_2.b_2 m(Object uid, g2_2.b_2 period) {
    // uid must be a Pair built by D; any other object fails the cast in B.
    Object childUid = B(uid);
    Object periodUid = A(uid);
    int childIndex = x(childUid);
    int firstWindowIndexInChild = F(childIndex);
    I(childIndex).m(periodUid, period);
    period.c += firstWindowIndexInChild;
    // The caller's compound uid is stored, not the inner uid the child wrote.
    period.b = uid;
    return period;
  }

  @Override
  public final Object r(int periodIndex) {
    int childIndex = y(periodIndex);
    int firstPeriodIndexInChild = E(childIndex);
    Object periodUidInChild =
        I(childIndex)
            .r(periodIndex - firstPeriodIndexInChild);
    // Pairs the child's uid with the child's own period uid, so uids stay distinct across
    // children.
    return D(C(childIndex), periodUidInChild);
  }

  // Internal methods.

  private int G(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      return g.c(childIndex);
    }
    // Without shuffle, children advance in order and the last has no successor: with f = 3, child
    // 2 gives -1.
    return childIndex < f - 1 ? childIndex + 1 : -1;
  }

  private int H(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      return g.b(childIndex);
    }
    // Without shuffle, the search steps back one child, and child 0 has no predecessor.
    return childIndex > 0 ? childIndex - 1 : -1;
  }
}
