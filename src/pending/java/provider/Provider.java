package provider;

import reactive.ContentfulObservable;

/**
 * {@code Provider<T>} provides access to an observable stream of values
 * of type {@code T}.
 */
public interface Provider<T> {
    /**
     * Returns the stream of values this provider exposes.
     */
    ContentfulObservable<T> get();
}
