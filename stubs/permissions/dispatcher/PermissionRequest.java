// Stand-in for PermissionsDispatcher 3.x (not served): a pending permission request shown with a
// rationale, which the user goes on with or drops.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
