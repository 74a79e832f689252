/*
 * Declares an abstract one-argument function whose subclasses implement handleCancel for a
 * Throwable.
 */
package app.concurrent;

import kotlin.jvm.functions.Function1;

public abstract class CancellationHandler implements PendingMarker, Function1 {
    public abstract void handleCancel(Throwable th);
}
