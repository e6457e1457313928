/*
 * Holds a display name with a list of loaded ads; getName returns an empty string when the name is
 * null.
 */
package app.group;

import java.util.List;

import ads.model2.AdLoadResponse;

public class Group {
    public String name;
    public List<AdLoadResponse.LoadedAd> items;

    public Group(String name, List<AdLoadResponse.LoadedAd> items) {
        this.name = name;
        this.items = items;
    }

    public List<AdLoadResponse.LoadedAd> getItems() {
        // Unlike getName, this gives no default, so it may return null.
        return items;
    }

    public String getName() {
        return name != null ? name : "";
    }
}
