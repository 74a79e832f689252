/*
 * Defines two shared NamedToken constants, REMOVED_TASK and CLOSED_EMPTY, each built with 1.
 */
package app.concurrent;

import tokens.NamedToken;

public final class Markers {
    public static final NamedToken REMOVED_TASK = new NamedToken("REMOVED_TASK", 1);
    public static final NamedToken CLOSED_EMPTY = new NamedToken("CLOSED_EMPTY", 1);
}
