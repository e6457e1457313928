/*
 * Hands out a per-key range of whole numbers from a counter kept in PrefsStore. computeRange first
 * decides whether the current cycle must restart or reset; then the first call for each of five
 * keys moves the stored counter forward through pickRange, while later calls only report it. State
 * shared through PrefsStore includes the base value (unbreech), the running value (agree), one
 * used flag per key, the cycle start time (elegist) and the gam and spyfault flags. Each result is
 * a Triple of old value, new value and the step between them, with a step of 0 when nothing moved.
 */
package app2;

import app.toolkit.DateUtils;
import app.toolkit.PrefsStore;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.Triple;

public final class ValueRangeSelector {
    public static final ValueRangeSelector instance = new ValueRangeSelector();

    /**
     * Moves the running value forward by a share of seedValue that shrinks as the base nears 90,
     * stores it and returns old value, new value and step. Example: base 40 and seed 25 give 0.5 ×
     * 25 = 12.5, floored to 12, so a running value of 40 becomes 52. A base above 90 makes the
     * step negative.
     */
    public final Triple<Integer, Integer, Integer> pickRange(int seedValue) {
        long i = identityLong1(9646L);
        long j = identityLong3(2108L);
        String str = appendSuffixA("mortalty");
        int r1 = PrefsStore.getInt("unbreech");
        int center = 90;
        double variance = (center - r1) / 100.0;
        int width = (int) Math.floor(variance * seedValue);
        int r2 = PrefsStore.getInt("agree");
        int r3 = r2 + width;
        PrefsStore.putInt("agree", r3);
        long p = identityLong7(6877L);
        long m = identityLong2(30L);
        // Only when all five key flags are set, a new value at or below 90 is lifted to 91–95, or
        // to 96–100 when gam is set, and the step is recomputed from the stored start. Because
        // computeRange sets each flag before calling here, this holds on the first call for the
        // fifth key of a cycle.
        if (PrefsStore.getBoolean("salients")) {
            if (PrefsStore.getBoolean("edema")) {
                if (PrefsStore.getBoolean("gjw")) {
                    if (PrefsStore.getBoolean("acmite")) {
                        if (PrefsStore.getBoolean("picks")) {
                            if (r3 <= 90) {
                                boolean highBase = PrefsStore.getBoolean("gam");
                                int maxBase = highBase ? 95 : center;
                                int addend = RangesKt.random(new IntRange(1, 5), Random.Default);
                                r3 = maxBase + addend;
                                width = r3 - r2;
                                PrefsStore.putInt("agree", r3);
                            }
                        }
                    }
                }
            }
        }
        long k = identityLong5(9374L);
        return new Triple<>(Integer.valueOf(r2), Integer.valueOf(r3), Integer.valueOf(width));
    }

    /**
     * Returns the range for folles, oneism, chiliast, enfranch or incites; any other key gets (0,
     * 99, 0). A null key throws NullPointerException at the first switch.
     */
    public final Triple<Integer, Integer, Integer> computeRange(String key) {
        int z = identityInt2(9672);
        long n = identityLong6(9275L);
        long nowTime = DateUtils.currentTimeMillis();
        // Stored times are keyed with the string from DateUtils.formatDay, so entries saved under
        // a different day string are not read here.
        String day = DateUtils.formatDay();

        // stored times that are not from today fall back to now
        long oneismTime = PrefsStore.getLong("botulins_" + day, nowTime);
        if (!DateUtils.isToday(oneismTime)) {
            oneismTime = nowTime;
        }
        long follesTime = PrefsStore.getLong("accueil_" + day, nowTime);
        if (!DateUtils.isToday(follesTime)) {
            follesTime = nowTime;
        }
        appendSuffixD("unguiled");
        identityInt4(9263);
        appendSuffixF("eroded");
        long chiliastTime = PrefsStore.getLong("worse_" + day, nowTime);
        if (!DateUtils.isToday(chiliastTime)) {
            chiliastTime = nowTime;
        }
        long enfranchTime = PrefsStore.getLong("wifeship_" + day, nowTime);
        if (!DateUtils.isToday(enfranchTime)) {
            enfranchTime = nowTime;
        }
        identityInt1(6651);
        long compareTime = nowTime;
        // Unlike the other four, the incites time is only taken when it is from today. Otherwise
        // compareTime stays at now, and that is the value the incites case below keeps.
        long incitesTime = PrefsStore.getLong("asamblea_" + day, nowTime);
        if (DateUtils.isToday(incitesTime)) {
            compareTime = incitesTime;
        }

        // earliest of the stored times
        Iterable iterable = CollectionsKt.listOf(new Long[]{
                Long.valueOf(oneismTime),
                Long.valueOf(follesTime),
                Long.valueOf(chiliastTime),
                Long.valueOf(enfranchTime),
                Long.valueOf(compareTime)
        });
        Iterator it = iterable.iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        // With times of 09:00, 11:00 and three at now, 09:00 is chosen.
        long selectedLastFolles = ((Number) it.next()).longValue();
        while (it.hasNext()) {
            long candidate = ((Number) it.next()).longValue();
            if (selectedLastFolles > candidate) selectedLastFolles = candidate;
        }

        // Picks the key's stored time to test against the cycle start. An unknown key gets 0,
        // which can never pass the six-hour test below when the cycle start is from today.
        switch (key) {
            case "folles":
                compareTime = follesTime;
                break;
            case "oneism":
                compareTime = oneismTime;
                break;
            case "chiliast":
                compareTime = chiliastTime;
                break;
            case "enfranch":
                compareTime = enfranchTime;
                break;
            case "incites":
                break;
            default:
                compareTime = 0L;
                break;
        }

        long x1 = identityLong4(5661L);
        appendSuffixB("siroc");

        // elegist holds the cycle start. Zero means none yet, so the earliest time found above
        // becomes the start without resetting anything.
        if (PrefsStore.getLong("elegist", 0L) != 0L) {
            long lastStored = PrefsStore.getLong("elegist", 0L);
            boolean isTodayValid = DateUtils.isToday(lastStored);
            if (isTodayValid) {
                // six hours after the stored time
                long extraCheck = lastStored + 21600000L;
                // Example: a cycle started at 08:00 has its threshold at 14:00, so a key time of
                // 15:00 sets gam, while 13:00 clears it.
                if (extraCheck < compareTime) {
                    PrefsStore.putBoolean("gam", true);
                    // spyfault defaults to true, so this reset runs once per cycle after the
                    // six-hour mark. It stores a fresh random base of 30 to 50 as both base and
                    // running value and clears all five key flags, letting each key advance again.
                    boolean flagLevel = PrefsStore.getBooleanOrDefault("spyfault", true);
                    if (flagLevel) {
                        PrefsStore.putBoolean("spyfault", false);
                        int rand = RangesKt.random(new IntRange(30, 50), Random.Default);
                        PrefsStore.putInt("unbreech", rand);
                        PrefsStore.putInt("agree", rand);
                        PrefsStore.putBoolean("salients", false);
                        PrefsStore.putBoolean("edema", false);
                        PrefsStore.putBoolean("picks", false);
                        PrefsStore.putBoolean("acmite", false);
                        PrefsStore.putBoolean("gjw", false);
                    }
                    appendSuffixE("dawen");
                    long x3 = identityInt5(1617);
                    appendSuffixG("gegenion");
                } else {
                    PrefsStore.putBoolean("gam", false);
                }
            } else {
                // A cycle start from another day begins a new cycle at the earliest time found
                // above. gam is cleared, spyfault is armed for the six-hour reset, and the same
                // fresh base and cleared flags are stored.
                PrefsStore.putBoolean("gam", false);
                PrefsStore.putBoolean("spyfault", true);
                PrefsStore.putLong("elegist", selectedLastFolles);
                int rand = RangesKt.random(new IntRange(30, 50), Random.Default);
                PrefsStore.putInt("unbreech", rand);
                PrefsStore.putInt("agree", rand);
                PrefsStore.putBoolean("salients", false);
                PrefsStore.putBoolean("edema", false);
                PrefsStore.putBoolean("picks", false);
                PrefsStore.putBoolean("acmite", false);
                PrefsStore.putBoolean("gjw", false);
                long x2 = identityLong8(7883L);
                appendSuffixC("dismast");
            }
        } else {
            PrefsStore.putLong("elegist", selectedLastFolles);
        }

        // Read after the cycle checks, so a reset above shows in the returned start.
        int src = PrefsStore.getInt("unbreech");

        switch (key) {
            case "folles": {
                // A key already used in this cycle reports the stored base and running value with
                // a step of 0. Its first use sets the flag before calling pickRange, so pickRange
                // counts this key among those set.
                if (PrefsStore.getBoolean("edema")) {
                    return new Triple<>(
                            Integer.valueOf(src),
                            Integer.valueOf(PrefsStore.getInt("agree")),
                            Integer.valueOf(0)
                    );
                } else {
                    PrefsStore.putBoolean("edema", true);
                    // Seeds differ per key: 25 here, 30 for chiliast, and 15 for the other three.
                    return pickRange(25);
                }
            }
            case "oneism": {
                if (PrefsStore.getBoolean("acmite")) {
                    return new Triple<>(
                            Integer.valueOf(src),
                            Integer.valueOf(PrefsStore.getInt("agree")),
                            Integer.valueOf(0)
                    );
                } else {
                    PrefsStore.putBoolean("acmite", true);
                    return pickRange(15);
                }
            }
            case "chiliast": {
                if (PrefsStore.getBoolean("salients")) {
                    return new Triple<>(
                            Integer.valueOf(src),
                            Integer.valueOf(PrefsStore.getInt("agree")),
                            Integer.valueOf(0)
                    );
                } else {
                    PrefsStore.putBoolean("salients", true);
                    return pickRange(30);
                }
            }
            case "enfranch": {
                if (PrefsStore.getBoolean("gjw")) {
                    return new Triple<>(
                            Integer.valueOf(src),
                            Integer.valueOf(PrefsStore.getInt("agree")),
                            Integer.valueOf(0)
                    );
                } else {
                    PrefsStore.putBoolean("gjw", true);
                    return pickRange(15);
                }
            }
            case "incites": {
                if (PrefsStore.getBoolean("picks")) {
                    return new Triple<>(
                            Integer.valueOf(src),
                            Integer.valueOf(PrefsStore.getInt("agree")),
                            Integer.valueOf(0)
                    );
                } else {
                    PrefsStore.putBoolean("picks", true);
                    return pickRange(15);
                }
            }
            // Unknown keys still went through the cycle bookkeeping above, which can clear gam or
            // restart the cycle, yet they get a fixed range.
            default: {
                int k6 = identityInt3(9688);
                String k5 = appendSuffixH("numbats");
                return new Triple<>(
                        Integer.valueOf(0),
                        Integer.valueOf(99),
                        Integer.valueOf(0)
                );
            }
        }
    }

    /**
     * Returns its argument unchanged; the other identity helpers do the same, and each append
     * helper adds a fixed word to its input.
     */
    public final long identityLong1(long v) {
        return v;
    }

    public final String appendSuffixA(String v) {
        return v + "attritus";
    }

    public final long identityLong2(long v) {
        return v;
    }

    public final String appendSuffixB(String v) {
        return v + "werefox";
    }

    public final int identityInt1(int v) {
        return v;
    }

    public final String appendSuffixC(String v) {
        return v + "idose";
    }

    public final int identityInt2(int v) {
        return v;
    }

    public final long identityLong3(long v) {
        return v;
    }

    public final String appendSuffixD(String v) {
        return v + "cowards";
    }

    public final String appendSuffixE(String v) {
        return v + "ornithic";
    }

    public final long identityLong4(long v) {
        return v;
    }

    public final long identityLong5(long v) {
        return v;
    }

    public final String appendSuffixF(String v) {
        return v + "afacing";
    }

    public final String appendSuffixG(String v) {
        return v + "updo";
    }

    public final String appendSuffixH(String v) {
        return v + "estral";
    }

    public final int identityInt3(int v) {
        return v;
    }

    public final int identityInt4(int v) {
        return v;
    }

    public final long identityLong6(long v) {
        return v;
    }

    public final long identityLong7(long v) {
        return v;
    }

    public final int identityInt5(int v) {
        return v;
    }

    public final long identityLong8(long v) {
        return v;
    }
}
