/*
 * Closed family of singleton tiers mapping to the integers 0, 1, 10, and 20 through 100 in steps
 * of ten, twelve values in all. Each subclass passes its value through the marker-taking
 * constructor and exposes a shared INSTANCE. Callers read the number through getType.
 */
package priority;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No equals, hashCode or compareTo is defined, so tiers compare by identity. To order them,
 * compare getType values, e.g. Tier20.INSTANCE.getType() is 20 and Tier30.INSTANCE.getType() is
 * 30, so 20 < 30 puts Tier20 first.
 */
public abstract class Tier {
    /**
     * Set once at construction and never changed.
     */
    public final int type;

    public static final class Tier0 extends Tier {
        /**
         * Constructors are public, so another Tier0 object has type 0 but is not INSTANCE.
         */
        public static final Tier0 INSTANCE = new Tier0();

        public Tier0() {
            super(0, null);
        }
    }

    public static final class Tier1 extends Tier {
        /**
         * Tier0 and Tier1 are the only values below ten, and Tier10 fills the gap before twenty.
         */
        public static final Tier1 INSTANCE = new Tier1();

        public Tier1() {
            super(1, null);
        }
    }

    public static final class Tier10 extends Tier {
        public static final Tier10 INSTANCE = new Tier10();

        public Tier10() {
            super(10, null);
        }
    }

    public static final class Tier100 extends Tier {
        public static final Tier100 INSTANCE = new Tier100();

        public Tier100() {
            super(100, null);
        }
    }

    public static final class Tier20 extends Tier {
        public static final Tier20 INSTANCE = new Tier20();

        public Tier20() {
            super(20, null);
        }
    }

    public static final class Tier30 extends Tier {
        public static final Tier30 INSTANCE = new Tier30();

        public Tier30() {
            super(30, null);
        }
    }

    public static final class Tier40 extends Tier {
        public static final Tier40 INSTANCE = new Tier40();

        public Tier40() {
            super(40, null);
        }
    }

    public static final class Tier50 extends Tier {
        public static final Tier50 INSTANCE = new Tier50();

        public Tier50() {
            super(50, null);
        }
    }

    public static final class Tier60 extends Tier {
        public static final Tier60 INSTANCE = new Tier60();

        public Tier60() {
            super(60, null);
        }
    }

    public static final class Tier70 extends Tier {
        public static final Tier70 INSTANCE = new Tier70();

        public Tier70() {
            super(70, null);
        }
    }

    public static final class Tier80 extends Tier {
        public static final Tier80 INSTANCE = new Tier80();

        public Tier80() {
            super(80, null);
        }
    }

    public static final class Tier90 extends Tier {
        public static final Tier90 INSTANCE = new Tier90();

        public Tier90() {
            super(90, null);
        }
    }

    /**
     * Stores the value without any range check.
     */
    public Tier(int type2) {
        type = type2;
    }

    public final int getType() {
        return type;
    }

    // The marker argument is ignored.
    public Tier(int i, DefaultConstructorMarker constructorMarker) {
        // Delegates so that both constructors set type the same way.
        this(i);
    }
}
