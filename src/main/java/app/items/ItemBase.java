/*
 * Base for list items; viewType always mirrors the constructor's type.
 */
package app.items;

public class ItemBase {
    public final int type;
    public final int viewType;

    public ItemBase(int type) {
        this.type = type;
        this.viewType = type;
    }
}
