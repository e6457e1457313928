package model;

import java.util.List;

/**
 * A group of recently added files of one kind in one folder on one day: kind (a ReverseTier
 * type), folder name, day, folder path, size text and the files' paths.
 */
public final class AdBeanHolder {
    public final int type;
    public final String title;
    public final String subtitle;
    public final String path;
    public final String size;
    public final List<String> paths;

    public AdBeanHolder(int type, String title, String subtitle, String path, String size, List<String> paths) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.path = path;
        this.size = size;
        this.paths = paths;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public List<String> getPaths() {
        return paths;
    }
}
