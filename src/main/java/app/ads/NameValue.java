/*
 * Immutable holder pairing a name with a string value and an integer kind, exposed both as public
 * final fields and through getters.
 */
package app.ads;

public class NameValue {

    public final String name;
    public final String value;
    public final int kind;

    public NameValue(String name, String value, int kind) {

        this.name = name;
        this.value = value;
        this.kind = kind;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public int getKind() {
        return this.kind;
    }
}
