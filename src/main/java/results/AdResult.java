package results;

/**
 * One result of an ad request; {@link EMPTY#VALUE} stands for a request that gave none.
 */
public class AdResult {
    public static final class EMPTY {
        public static final AdResult VALUE = new AdResult();
    }
}
