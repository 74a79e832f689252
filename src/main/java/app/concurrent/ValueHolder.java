package app.concurrent;

import kotlin.coroutines.Continuation;

/**
 * Declares no members of its own; it only narrows Continuation.
 */
public interface ValueHolder<T> extends Continuation<T> {
}
