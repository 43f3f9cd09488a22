package app.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission helpers of the screens.
 */
public final class PermissionUtils {
    /** The permissions of the list that the app does not hold yet, in their order. */
    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        // An empty list means everything is granted. checkSelfPermission on Context exists from
        // API 23 on.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
