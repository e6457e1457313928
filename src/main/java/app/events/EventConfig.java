/*
 * Holds event bus settings as public fields that callers set directly. Two getters fall back to
 * platform defaults when their field is left null. The logger getter checks the local field, then
 * the platform support, and ends at a stdout logger. The resolver getter follows the same order
 * but ends at null.
 */
package app.events;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.platform.PlatformSupport;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Mutable event bus configuration.
 */
public class EventConfig {

    /** Default executor shared by all configurations. */
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public Logger logger;
    /**
     * Every instance starts with the one shared cached pool, so shutting that pool down through
     * one config affects every other config still using the default.
     */
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    public List<SubscriberInfoIndex> subscriberIndexes;

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification;
    public SubscriberResolver subscriberResolver;

    /** Returns the configured logger or {@link Logger.LoggerFactory#getDefault()}. */
    public Logger getLogger() {
        return logger != null ? logger : Logger.LoggerFactory.getDefault();
    }

    /** Returns the configured or platform-provided resolver, or null if neither exists. */
    public SubscriberResolver getSubscriberResolver() {
        if (subscriberResolver != null) {
            return subscriberResolver;
        }
        if (PlatformSupport.isAvailable()) {
            return PlatformSupport.get().subscriberResolver;
        }
        return null;
    }
}
