package com.bravalia.hindicalender.dailyshare.ui;

/**
 * Shared intent-extra keys and page size limits, exposed read-only through Companion.
 */
final public class ExtrasHolder {
    static private String paramCategory = "param_category";
    static private String paramTag = "param_tag";
    /**
     * Page sizes for post requests: 100 for small lists and 200 for large ones.
     */
    static private int limitSmall = 100;
    static private int limitLarge = 200;

    static public final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final String getParamCategory() {
            return paramCategory;
        }

        public final String getParamTag() {
            return paramTag;
        }

        public final int getLimitSmall() {
            return limitSmall;
        }

        public final int getLimitLarge() {
            return limitLarge;
        }

    }
}
