package app.util;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class AppUtils {

    /**
     * Looks the id up below each direct child of root, so root itself never matches; null when
     * root is no ViewGroup or nothing has the id.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * The locale the app's resources are shown in.
     */
    public static Locale getLocale() {
        return Utils.getApp().getResources().getConfiguration().locale;
    }
}
