/*
 * Holds a group of disposables that are disposed together, either one at a time through remove or
 * all at once through dispose. The list is created on the first add and is guarded by the object's
 * monitor. The volatile disposed flag is checked before the lock and again inside it, so calls
 * after disposal skip locking. Once disposed, the container stays disposed: later adds dispose
 * their argument at once, and deletes return false.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Null until the first add and again after dispose. It is a LinkedList, so the same disposable
     * can be added twice, and delete removes one occurrence of it.
     */
    List<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean remove(Disposable d) {
        // delete succeeds only when the item was present and the container was not yet disposed.
        // Only in that case is the item disposed here.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable d) {
        Objects.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed, so the new item is disposed rather than
        // kept, and false is returned.
        d.dispose();
        return false;
    }

    // Removes the item without disposing it.
    @Override
    public boolean delete(Disposable d) {
        Objects.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    void disposeAll(List<Disposable> list) {
        if (list == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Disposable o : list) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                // Fatal errors propagate at once. Other errors are collected, so every remaining
                // item is still disposed.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            // A single error is rethrown through ExceptionHelper.wrapOrThrow, which wraps checked
            // exceptions. Two or more errors are combined in a CompositeException.
            if (errors.size() == 1) {
                Throwable ex = errors.get(0);
                throw ExceptionHelper.wrapOrThrow(ex);
            }
            throw new CompositeException(errors);
        }
    }


    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The list is detached under the lock and disposed outside it. Item callbacks
            // therefore never run while this monitor is held, and a second dispose call returns
            // early.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
