package app.core.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

/**
 * Headless fragment, added under the tag "XPermission", that receives the answer to the screens'
 * permission request 66 and hands it to the listener.
 */
public class PermissionFragment extends Fragment {
    public static final int REQUEST_CODE = 66;

    public Activity activity;
    public PermissionListener listener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers to other request codes are ignored.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result, which the system sends when the request is cancelled, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }
}
