package app.concurrent;

/**
 * Base of the dispatchers that run tasks.
 */
public abstract class TaskDispatcher {
}
