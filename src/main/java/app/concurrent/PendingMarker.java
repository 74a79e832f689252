package app.concurrent;

/**
 * Marks the objects that stand for a pending state.
 */
public interface PendingMarker {
}
