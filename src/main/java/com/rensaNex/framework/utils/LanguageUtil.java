package com.rensanex.framework.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * <p>切换界面语言</p>
 */
public class LanguageUtil {

    /**
     * Switches the given context's resources to the language in place (the way before Android N).
     */
    @SuppressWarnings("deprecation")
    public static void changeAppLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(language);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Returns a context whose resources use the language; BaseActivity wraps its base context
     * with it so every screen shows the stored language.
     */
    public static Context attachLanguage(Context context, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            return context.createConfigurationContext(configuration);
        }
        changeAppLanguage(context, language);
        return context;
    }
}
