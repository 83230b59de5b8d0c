package app.adapter;

/**
 * Type of LanguageAdapter's click listener; LanguageClickListener casts it to LanguageHolder.
 */
public interface LanguageCallback {
}
