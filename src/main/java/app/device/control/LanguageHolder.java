/*
 * Wraps the language activity as a LanguageCallback. RestartAppCallback accepts it in its
 * constructor but does not keep it.
 */
package app.device.control;

import com.lightcontrol.ui.activity.LanguageActivity;
import app.adapter.LanguageCallback;

public class LanguageHolder implements LanguageCallback {
    public final LanguageActivity activity;

    public LanguageHolder(LanguageActivity activity) {
        this.activity = activity;
    }
}
