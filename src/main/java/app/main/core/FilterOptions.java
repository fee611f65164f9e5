package app.main.core;

/**
 * Rating thresholds offered by the filter screen; "0" means no threshold.
 */
public final class FilterOptions {
    /**
     * These are strings because filter_r is stored as text and parsed with Float.parseFloat.
     */
    public static final String[] ratings = {"0", "5", "6", "7", "7.5", "8"};
}
