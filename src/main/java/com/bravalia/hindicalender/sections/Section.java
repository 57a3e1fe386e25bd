package com.bravalia.hindicalender.sections;

/**
 * This enum is to define sections of the app
 */
public enum Section {
    /**
     * Each constant carries a numeric key and a display label, which the constructor does not
     * keep.
     */
    HOME(1, "HOME"), TOPUP(2, "TOPUP"), OFFERS(3, "OFFERS"), DATA(4,
            "DATA"), ADS_CONFIG(5, "ADS CONFIG"), MOREAPPS(6, "MOREAPPS");

    Section(int key, String value) {
    }
}
