package ads;

/**
 * Where the ad SDK's views and web clients pass through when they are built; it hands each one
 * back as it is.
 */
public final class ViewFactory {
    private static final ViewFactory INSTANCE = new ViewFactory();

    private ViewFactory() {
    }

    public static ViewFactory getInstance() {
        return INSTANCE;
    }

    public <T> T get(T built) {
        return built;
    }
}
