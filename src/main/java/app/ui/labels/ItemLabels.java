/*
 * Holds an item's text labels, a container View and an enabled flag in public mutable fields, each
 * with a setter. The string getters turn a null field into an empty string, so only direct field
 * reads can see null. title can be set but has no getter.
 */
package app.ui.labels;

import android.view.View;

public class ItemLabels {
    public String heading;
    public String caption;
    public boolean enabled;
    public String body;
    public View container;
    public String title;
    public String footer;
    public String hint;

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getHeading() {
        // Fields start as null, so a new instance returns "" here until setHeading receives a
        // non-null value.
        return heading != null ? heading : "";
    }

    public String getCaption() {
        return caption != null ? caption : "";
    }

    public String getHint() {
        return hint != null ? hint : "";
    }

    public String getFooter() {
        return footer != null ? footer : "";
    }

    public String getBody() {
        return body != null ? body : "";
    }

    public View getContainer() {
        // Returned as stored, with no null substitution, unlike the string getters.
        return container;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHeading(final String heading) {
        this.heading = heading;
    }

    public void setFooter(final String footer) {
        this.footer = footer;
    }

    public void setContainer(final View container) {
        this.container = container;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setHint(final String hint) {
        this.hint = hint;
    }

    public void setBody(final String body) {
        this.body = body;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
