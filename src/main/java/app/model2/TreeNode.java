package app.model2;

/**
 * One ad request of the app: the placement (its id and key), the device info (settings), the
 * request's parent data, the subtype (content), whether the cache is skipped (enabled), the number
 * of ads wanted, and the source type and priority of the units it loads.
 */
public class TreeNode extends ModelBase {
    private ItemDetails parentNode;
    private int limit;
    private int pendingIndex;
    private int selectedIndex = -1;

    public String getId() {
        return getStr();
    }

    public String getKey() {
        return getStr();
    }

    public void setSettings(Object settings) {
        setZ(settings);
    }

    public ItemDetails getParentNode() {
        return parentNode;
    }

    public void setParentNode(ItemDetails parentNode) {
        this.parentNode = parentNode;
    }

    public void setSubtype(String subtype) {
        setContent(subtype);
    }

    public void setEnabled(boolean enabled) {
        setVerified(enabled);
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPendingIndex() {
        return pendingIndex;
    }

    public void setPendingIndex(int pendingIndex) {
        this.pendingIndex = pendingIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
