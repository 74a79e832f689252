/*
 * Combines TaskDispatcher with Closeable and adds no members; subclasses must supply close.
 */
package app.concurrent;

import java.io.Closeable;

public abstract class ManagedResource extends TaskDispatcher implements Closeable {
}
