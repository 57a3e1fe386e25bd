package com.bravalia.hindicalender.dailyshare.ui;

/**
 * Shared intent-extra keys and share types, exposed read-only through Companion.
 */
final public class ExtrasHolder {
    static private String paramCategory = "param_category";
    static private String paramTag = "param_tag";
    /**
     * Share types for post shares: 100 for Facebook and 200 for WhatsApp.
     */
    static private int facebookShareType = 100;
    static private int whatsappShareType = 200;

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

        public final int getFacebookShareType() {
            return facebookShareType;
        }

        public final int getWhatsappShareType() {
            return whatsappShareType;
        }

    }
}
