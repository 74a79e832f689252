package app.ui.lists;

import core.VoidResult;
import functions.TernaryFunction;
import lambdas.ArityLambda;

// Takes an int and two flags and does nothing with them.
public final class ThreeArgAction extends ArityLambda implements TernaryFunction {
    public static final ThreeArgAction INSTANCE = new ThreeArgAction();

    public ThreeArgAction() {
        super(3);
    }

    /**
     * The arguments are only cast, so wrong types throw ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public Object invoke(Object index, Object firstFlag, Object secondFlag) {
        ((Number) index).intValue();
        ((Boolean) firstFlag).booleanValue();
        ((Boolean) secondFlag).booleanValue();
        return VoidResult.INSTANCE;
    }
}
