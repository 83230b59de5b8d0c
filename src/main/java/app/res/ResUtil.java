/*
 * Looks a string resource up by id through the context's Resources.
 */
package app.res;

import android.content.Context;

public class ResUtil {

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
