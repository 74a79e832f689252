/*
 * Provides a single shared PendingMarker instance whose string form is "Active".
 */
package app.concurrent;

public final class ActiveState implements PendingMarker {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
