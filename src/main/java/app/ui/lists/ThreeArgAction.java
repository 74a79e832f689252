/*
 * Supplies one shared three-argument callback that returns Unit, and UrlPagerAdapter passes it to
 * every PhotoItemFragment. Its arguments are still unboxed, so a null or wrongly typed argument
 * throws.
 */
package app.ui.lists;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Takes an int and two flags and does nothing with them.
public final class ThreeArgAction extends Lambda implements Function3 {
    public static final ThreeArgAction INSTANCE = new ThreeArgAction();

    public ThreeArgAction() {
        super(3);
    }

    @Override
    public Object invoke(Object index, Object firstFlag, Object secondFlag) {
        ((Number) index).intValue();
        ((Boolean) firstFlag).booleanValue();
        ((Boolean) secondFlag).booleanValue();
        return Unit.INSTANCE;
    }
}
