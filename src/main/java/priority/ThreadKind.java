/*
 * Four singleton thread kinds mapped to integers: Idle 0, Normal 1, High 2, Critical 3. Values are
 * read through getType. Identity comparison only works when callers use the shared INSTANCE
 * objects.
 */
package priority;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ThreadKind {
    /**
     * Fixed at construction. The base constructor accepts any int without checking it.
     */
    public final int type;

    public static final class Critical extends ThreadKind {
        public static final Critical INSTANCE = new Critical();

        public Critical() {
            super(3, null);
        }
    }

    public static final class High extends ThreadKind {
        public static final High INSTANCE = new High();

        public High() {
            super(2, null);
        }
    }

    public static final class Idle extends ThreadKind {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(0, null);
        }
    }

    public static final class Normal extends ThreadKind {
        public static final Normal INSTANCE = new Normal();

        public Normal() {
            super(1, null);
        }
    }

    public ThreadKind(int type2) {
        type = type2;
    }

    public final int getType() {
        return type;
    }

    // The marker argument is ignored.
    public ThreadKind(int i, DefaultConstructorMarker constructorMarker) {
        this(i);
    }
}
