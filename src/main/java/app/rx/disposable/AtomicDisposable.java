/*
 * Holds a non-null resource in an AtomicReference and releases it at most once. dispose swaps the
 * value for null atomically, so only the caller that takes it runs onRelease. A null reference
 * means disposed.
 */
package app.rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {
  private static final long serialVersionUID = 6537757548749041217L;

  AtomicDisposable(T value) {
    super(io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, "value is null"));
  }

  @Override
  public final void dispose() {
    if (get() != null) {
      T value = getAndSet(null);
      if (value != null) {
        onRelease(value);
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    return get() == null;
  }

  protected abstract void onRelease(T value);
}
