/*
 * Closed family of singleton tiers, each subclass fixing one integer: 0, and 30 through 100 in
 * steps of ten, nine values in all. Every subclass passes its value through the marker-taking
 * constructor and exposes a shared INSTANCE. Callers read the number through getType.
 */
package priority;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No equals, hashCode or compareTo is defined, so two objects with the same value are unequal
 * unless they are the same instance. Compare getType values instead, e.g. 30 < 40 for
 * ReverseTier30 against ReverseTier40.
 */
public abstract class ReverseTier {
    /**
     * Set once at construction and never changed.
     */
    public final int type;

    public static final class ReverseTier0 extends ReverseTier {
        /**
         * Constructors are public, so a separately built ReverseTier0 carries the same type but is
         * a different object from INSTANCE.
         */
        public static final ReverseTier0 INSTANCE = new ReverseTier0();

        public ReverseTier0() {
            super(0, null);
        }
    }

    public static final class ReverseTier100 extends ReverseTier {
        public static final ReverseTier100 INSTANCE = new ReverseTier100();

        public ReverseTier100() {
            super(100, null);
        }
    }

    public static final class ReverseTier30 extends ReverseTier {
        public static final ReverseTier30 INSTANCE = new ReverseTier30();

        public ReverseTier30() {
            super(30, null);
        }
    }

    public static final class ReverseTier40 extends ReverseTier {
        public static final ReverseTier40 INSTANCE = new ReverseTier40();

        public ReverseTier40() {
            super(40, null);
        }
    }

    public static final class ReverseTier50 extends ReverseTier {
        public static final ReverseTier50 INSTANCE = new ReverseTier50();

        public ReverseTier50() {
            super(50, null);
        }
    }

    public static final class ReverseTier60 extends ReverseTier {
        public static final ReverseTier60 INSTANCE = new ReverseTier60();

        public ReverseTier60() {
            super(60, null);
        }
    }

    public static final class ReverseTier70 extends ReverseTier {
        public static final ReverseTier70 INSTANCE = new ReverseTier70();

        public ReverseTier70() {
            super(70, null);
        }
    }

    public static final class ReverseTier80 extends ReverseTier {
        public static final ReverseTier80 INSTANCE = new ReverseTier80();

        public ReverseTier80() {
            super(80, null);
        }
    }

    public static final class ReverseTier90 extends ReverseTier {
        public static final ReverseTier90 INSTANCE = new ReverseTier90();

        public ReverseTier90() {
            super(90, null);
        }
    }

    /**
     * Stores the value without any range check, so subclasses may pass any int.
     */
    public ReverseTier(int type2) {
        type = type2;
    }

    public final int getType() {
        return type;
    }

    // The marker argument is ignored.
    public ReverseTier(int i, DefaultConstructorMarker constructorMarker) {
        // Delegates so that both constructors set type the same way.
        this(i);
    }
}
