package app.rx.disposable;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, io.reactivex.internal.disposables.DisposableContainer {
  /**
   * Created lazily on the first add and dropped to null on clear or dispose; guarded by this
   * object's lock.
   */
  OpenHashSet<Disposable> disposables;
  /**
   * Volatile so unlocked fast-path reads see a disposal made under the lock; once true, it never
   * turns false.
   */
  volatile boolean disposed;

  /**
   * Removes (but does not dispose) the given disposable if it is part of this container.
   */
  @Override
  public boolean a(Disposable disposable) {
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(disposable, "disposables is null");
    if (disposed) {
      return false;
    }
    synchronized (this) {
      // Rechecked under the lock because dispose may have run after the unlocked read.
      if (!disposed) {
        OpenHashSet<Disposable> set = disposables;
        if (set != null && set.e(disposable)) {
          return true;
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Removes and disposes the given disposable if it is part of this container.
   */
  @Override
  public boolean b(Disposable disposable) {
    if (a(disposable)) {
      disposable.dispose();
      return true;
    }
    return false;
  }

  /**
   * Adds a disposable to this container or disposes it if the container has been disposed.
   */
  @Override
  public boolean c(Disposable disposable) {
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(disposable, "disposable is null");
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          OpenHashSet<Disposable> set = disposables;
          if (set == null) {
            set = new OpenHashSet<>();
            disposables = set;
          }
          set.a(disposable);
          return true;
        }
      }
    }
    // Reached only when the container is already disposed; the incoming disposable is disposed at
    // once rather than held.
    disposable.dispose();
    return false;
  }

  /**
   * Disposes the held disposables and empties the container without marking it disposed.
   */
  public void clear() {
    if (disposed) {
      return;
    }
    OpenHashSet<Disposable> set;
    synchronized (this) {
      if (disposed) {
        return;
      }
      set = disposables;
      // The set is detached under the lock and disposed outside it, so dispose callbacks never run
      // while this lock is held.
      disposables = null;
    }
    disposeAll(set);
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    OpenHashSet<Disposable> set;
    synchronized (this) {
      if (disposed) {
        return;
      }
      disposed = true;
      set = disposables;
      disposables = null;
    }
    disposeAll(set);
  }

  /**
   * Every element is disposed even if earlier ones throw; a single failure is rethrown alone,
   * several as a CompositeException.
   */
  void disposeAll(OpenHashSet<Disposable> set) {
    if (set != null) {
      // Iterates a snapshot array and skips entries that are not Disposable.
      Object[] array = set.b();
      List<Throwable> list = null;
      for (Object o : array) {
        if (o instanceof Disposable) {
          try {
            ((Disposable) o).dispose();
          } catch (Throwable ex) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
            if (list == null) {
              list = new ArrayList<>();
            }
            list.add(ex);
          }
        }
      }
      if (list != null) {
        if (list.size() == 1) {
          throw ExceptionHelper.wrapOrThrow(list.get(0));
        }
        throw new CompositeException(list);
      }
    }
  }

  /**
   * Returns the number of currently held disposables.
   */
  public int size() {
    boolean isDisposed = this.disposed;
    int count = 0;
    if (isDisposed) {
      return 0;
    }
    synchronized (this) {
      if (!this.disposed) {
        OpenHashSet<Disposable> set = disposables;
        if (set != null) {
          count = set.g();
        }
        return count;
      }
    }
    return 0;
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }
}
