package app.concurrent;

public interface IncompleteState {
    boolean isActive();

    HandlerList getList();
}
