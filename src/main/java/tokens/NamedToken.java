package tokens;

/**
 * A marker object that carries its name.
 */
public final class NamedToken {
    public final String name;
    public final int kind;

    public NamedToken(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
