/*
 * Wraps a given Thread as a PlatformEventLoop and returns that same thread from getThread.
 */
package app.concurrent;

public final class ThreadHolder extends PlatformEventLoop {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}
