package app.model;

/**
 * A keyed app setting from the backend; summary "1" asks the main screen to offer the home-screen
 * widget.
 */
public class AppConfig2 {
    private String summary;

    public String getSummary() {
        return summary;
    }
}
