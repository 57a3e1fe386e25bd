/*
 * Holds one selectable language: the key reported when it is tapped and the title shown on its
 * card.
 */
package com.bravalia.hindicalender.language_selection;

public class LanguageItem {
    String key;
    String title;

    public LanguageItem() {
    }

    public void setName(String name) {

    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
