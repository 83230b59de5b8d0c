package permission;

import java.util.List;

/**
 * Answers a runtime permission request: onGranted when every permission is granted, onDenied with
 * the refused ones otherwise (never is true when the user asked not to be asked again).
 */
public interface PermissionResultCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
