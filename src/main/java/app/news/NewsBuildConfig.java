/*
 * Release build constants for the news module; as static final primitives and strings, they are
 * inlined into callers at compile time.
 */
package app.news;

public final class NewsBuildConfig {
  public static final boolean isLibrary = false;
  public static final boolean debug = false;
  public static final String applicationId = "com.zaltavia.module_news";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1014;
  public static final String versionName = "1.0.1.4";
}
