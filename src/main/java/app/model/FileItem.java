package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of a folder listing: name, icon, path, last change (ms), type (a ReverseTier type),
 * whether it is selected and whether the list is in selection mode.
 */
public final class FileItem {
    private String name;
    private final int iconRes;
    private String path;
    private long lastModified;
    private final int type;
    private boolean selected;
    private boolean selectMode;

    public FileItem(String name, int iconRes, String path, long lastModified, int type, boolean selected, boolean selectMode) {
        this.name = name;
        this.iconRes = iconRes;
        this.path = path;
        this.lastModified = lastModified;
        this.type = type;
        this.selected = selected;
        this.selectMode = selectMode;
    }

    // Each set bit in mask gives the matching argument its default: 0x20 selected, 0x40 selectMode.
    public FileItem(String name, int iconRes, String path, long lastModified, int type, boolean selected, boolean selectMode, int mask, DefaultConstructorMarker marker) {
        this(name, iconRes, path, lastModified, type, (mask & 0x20) == 0 && selected, (mask & 0x40) == 0 && selectMode);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Photos and videos show the file itself as their picture. */
    public String getThumbnail() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
