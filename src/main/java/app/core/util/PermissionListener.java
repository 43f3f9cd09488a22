package app.core.util;

/**
 * Answer to a permission request made through PermissionFragment.
 */
public interface PermissionListener {
    /**
     * Called only when every asked permission was granted; otherwise onDenied.
     */
    void onGranted();

    void onDenied();
}
