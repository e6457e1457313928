package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.settings.FetchConfig;

/**
 * Keeps the app list the backend sends (loadAppList) and the last ad click the ad adapters record
 * (setSelectedApp / recordAdClick: clicked today, time, day and ad network of the click).
 */
public final class AppLauncherManager {
    public static final AppLauncherManager instance = new AppLauncherManager();

    private FetchConfig selectedApp;
    private List<Object> appList = new ArrayList<>();

    public FetchConfig getSelectedApp() {
        return selectedApp;
    }

    public void setSelectedApp(FetchConfig selectedApp) {
        this.selectedApp = selectedApp;
    }

    public void recordAdClick(FetchConfig click) {
        setSelectedApp(click);
    }

    /** Replaces the list with the JSON array given; text that is not a JSON array leaves it empty. */
    public void loadAppList(String json) {
        List<Object> list = GsonHelper.getInstance().fromJsonType(json, new TypeToken<List<Object>>() {
        }.getType());
        appList = list == null ? new ArrayList<>() : list;
    }
}
