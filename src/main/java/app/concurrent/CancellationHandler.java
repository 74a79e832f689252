package app.concurrent;

import functions.UnaryFunction;

/**
 * Subclasses define handleCancel, which receives the Throwable given on cancellation.
 */
public abstract class CancellationHandler implements PendingMarker, UnaryFunction {
    public abstract void handleCancel(Throwable th);
}
