package lists;

import java.util.ArrayList;

/**
 * The list of results kept after filtering, in the order they were added.
 */
public class ResultList<T> extends ArrayList<T> {
}
