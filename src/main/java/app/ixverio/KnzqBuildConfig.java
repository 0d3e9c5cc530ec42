/*
 * Compile-time constants for this release build: its application id, build type, empty flavor,
 * version code and version name.
 */
package app.ixverio;

public final class KnzqBuildConfig {
  public static final boolean isLibrary = false;
  public static final boolean debug = false;
  public static final String applicationId = "com.zsd.knzq";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1014;
  public static final String versionName = "1.0.1.4";
}
