/*
 * Wraps a HandlerList as a state that always reports itself inactive; toString asks the list to
 * describe itself under the label "New".
 */
package app.concurrent;

public final class NewState implements IncompleteState {
    public final HandlerList list;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public HandlerList getList() {
        return this.list;
    }

    @Override
    public String toString() {
        return this.list.describe("New");
    }

    public NewState(HandlerList list) {
        this.list = list;
    }
}
