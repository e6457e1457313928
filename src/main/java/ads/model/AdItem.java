/*
 * Mutable holder for an ad's key, amount, priority and label; the fields are public and the key
 * has no getter, so it is read directly.
 */
package ads.model;

public class AdItem {
    public String key;
    public double amount;
    public int priority;
    public String label;

    public AdItem(String key, double amount, int priority, String label) {
        this.key = key;
        this.amount = amount;
        this.priority = priority;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getPriority() {
        return priority;
    }

    public double getAmount() {
        return amount;
    }
}
