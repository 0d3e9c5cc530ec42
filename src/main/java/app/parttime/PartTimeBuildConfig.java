/*
 * Release build constants for the part-time module, with debug off and versionCode 1014 alongside
 * versionName 1.0.1.4.
 */
package app.parttime;

public final class PartTimeBuildConfig {
  public static final boolean isLibrary = false;
  public static final boolean debug = false;
  public static final String applicationId = "com.zaltavia.module_part_time";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1014;
  public static final String versionName = "1.0.1.4";
}
