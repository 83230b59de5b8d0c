package app.adapter;

/**
 * Type of ColorAdapter's click listener; ColorClickListener casts it to FragmentRefHolder.
 */
public interface ColorCallback {
}
