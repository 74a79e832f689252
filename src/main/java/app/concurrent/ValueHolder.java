package app.concurrent;

import async.Resumable;

/**
 * Declares no members of its own; it only narrows Resumable.
 */
public interface ValueHolder<T> extends Resumable<T> {
}
