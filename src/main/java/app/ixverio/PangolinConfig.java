/*
 * Exposes one permission name string, which is prefixed with the com.zsd.knzq application id.
 */
package app.ixverio;

public final class PangolinConfig {
  public static final class Permissions {
    public static final java.lang.String pangolinPermission = "com.zsd.knzq.openadsdk.permission.TT_PANGOLIN";
  }
}
