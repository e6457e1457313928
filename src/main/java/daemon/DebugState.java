/*
 * Global flag, off by default, exposed through a static getter.
 */
package daemon;

public class DebugState {
    public static boolean enabled = false;

    public static boolean getEnabled() {
        return enabled;
    }
}
