/*
 * Defines a two-method logging interface with a factory that returns the platform's logger when
 * platform support is available, and otherwise a new stdout printer.
 */
package app.events;

import java.util.logging.Level;

import app.platform.PlatformSupport;

/**
 * Minimal logging abstraction.
 */
public interface Logger {

    void log(Level level, String msg);

    void logWithThrowable(Level level, String msg, Throwable thrown);

    /** Factory for loggers. */
    class LoggerFactory {
        /**
         * Returns the default logger implementation.
         */
        public static Logger getDefault() {
            // A new PrintLogger is built on each call when no platform is present; it holds no
            // state, so the instances are interchangeable.
            if (PlatformSupport.isAvailable()) {
                return PlatformSupport.get().logger;
            }
            return new PrintLogger();
        }
    }

    /** {@link System#out} based logger. */
    class PrintLogger implements Logger {
        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void logWithThrowable(Level level, String msg, Throwable thrown) {
            System.out.println("[" + level + "] " + msg);
            thrown.printStackTrace(System.out);
        }
    }
}
