/*
 * Static helpers: string storage in the app's private "recruit" preferences, opening screens whose
 * class names come from string resources, the channel id resource, and dp-to-pixel conversion.
 */
package com.quavalio.recruit.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.quavalio.recruit.R;

public class Utils {
    public static final int PageSize = 5;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("recruit", Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when there is none. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, while the new value can be read at once.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getChannelId(Context context) {
        return context.getString(R.string.channel_id);
    }

    public static void jumpActivity(Context context, int activityName) {
        Intent intent = buildIntent(context, activityName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /** An intent for the class named by the string resource, or null when that class is not in the build. */
    public static Intent buildIntent(Context context, int activityName) {
        try {
            // The resource must hold a fully qualified class name; the class is looked up at
            // runtime, so a missing class returns null instead of crashing.
            return new Intent(context, Class.forName(context.getString(activityName)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
