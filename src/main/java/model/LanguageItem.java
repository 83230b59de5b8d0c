/*
 * A language choice: the label to show and the Locale it applies.
 */
package model;

import java.util.Locale;

public class LanguageItem {
    public String label;
    public Locale locale;

    public LanguageItem(String label, Locale locale) {
        this.label = label;
        this.locale = locale;
    }
}
