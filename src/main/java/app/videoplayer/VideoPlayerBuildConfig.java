/*
 * Release build constants for the video player module, whose application id lies outside the
 * com.zaltavia namespace.
 */
package app.videoplayer;

public final class VideoPlayerBuildConfig {
  public static final boolean isLibrary = false;
  public static final boolean debug = false;
  public static final String applicationId = "com.leo.android.videoplayer";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1014;
  public static final String versionName = "1.0.1.4";
  /**
   * A test flag set to false, matching the isTest constant in the share module.
   */
  public static final boolean isTest = false;
}
