/*
 * Release build constants for the share module, with debug off.
 */
package app.share;

public final class ShareBuildConfig {
  public static final boolean isLibrary = false;
  public static final boolean debug = false;
  public static final String applicationId = "com.zaltavia.module_share";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1014;
  public static final String versionName = "1.0.1.4";
  /**
   * Unlike the news, pet and part-time constants, this adds an isTest flag, set false.
   */
  public static final boolean isTest = false;
}
