package app.concurrent;

/**
 * An event loop that runs on one thread.
 */
public abstract class PlatformEventLoop extends TaskDispatcher {
    public abstract Thread getThread();
}
