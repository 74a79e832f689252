package app.concurrent;

import java.util.ArrayList;

/**
 * The cancellation handlers of a state.
 */
public final class HandlerList extends ArrayList<CancellationHandler> {
    /**
     * The state's name followed by its handlers.
     */
    public String describe(String state) {
        return state + super.toString();
    }
}
