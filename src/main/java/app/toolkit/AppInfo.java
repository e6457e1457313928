package app.toolkit;

import android.graphics.drawable.Drawable;

/**
 * One installed app as AppListUtils reads it from the package manager, plus the row state the app
 * lists keep on it: selected (ticked; also read as "checked") and visible (shown, true unless
 * cleared).
 */
public class AppInfo {
    private String packageName;
    private String name;
    private Drawable icon;
    private String packagePath;
    private String versionName;
    private int versionCode;
    private boolean isSystem;
    private boolean selected;
    private boolean visible = true;

    public AppInfo(String packageName, String name, Drawable icon, String packagePath,
                   String versionName, int versionCode, boolean isSystem) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.packagePath = packagePath;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.isSystem = isSystem;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getAppName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getVersion() {
        return versionName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
