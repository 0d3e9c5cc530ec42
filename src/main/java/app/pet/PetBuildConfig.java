/*
 * Release build constants for the pet module; changing a value here needs callers recompiled,
 * since these compile-time constants are inlined.
 */
package app.pet;

public final class PetBuildConfig {
  public static final boolean isLibrary = false;
  public static final boolean debug = false;
  public static final String applicationId = "com.zaltavia.module_pet";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1014;
  public static final String versionName = "1.0.1.4";
}
