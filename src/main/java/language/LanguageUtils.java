package language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtils {

    /**
     * Puts the locale into the configuration of the app's resources and of the context's own (an
     * activity's, as it attaches) and makes it the default, so activities started afterwards load
     * their strings in that language.
     */
    public static void setAppLanguage(Context context, Locale locale) {
        for (Resources resources : new Resources[]{context.getApplicationContext().getResources(), context.getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        Locale.setDefault(locale);
    }
}
