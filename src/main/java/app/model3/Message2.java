/*
 * Models a two-state value in which each subclass fixes an integer type, 0 for Idle and 1 for
 * Active, and exposes a shared singleton instance.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Message2 {
    public final int type;

    public Message2(int type) {
        this.type = type;
    }

    /**
     * The marker argument is ignored and only passed through, so subclasses call this with null.
     */
    public Message2(int type, DefaultConstructorMarker marker) {
        this(type);
    }

    public final int getType() {
        return this.type;
    }

    public static final class Idle extends Message2 {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(0, null);
        }
    }

    public static final class Active extends Message2 {
        public static final Active INSTANCE = new Active();

        public Active() {
            super(1, null);
        }
    }
}
