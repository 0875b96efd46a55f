/**
 * Build values of the app, in the form Gradle generates them; read by reflection through
 * BuildConfigUtil.getAllValues. The URLs point at the stand-in server.
 */
package com.pritania.community.owner;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.pritania.community.owner";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  private static final String SERVER = "http://127.0.0.1:18080/";
  public static final String API_URL = SERVER;
  public static final String COMMON_URL = SERVER;
  public static final String UPLOAD_URL = SERVER;
  public static final String BASE_URL = SERVER;
}
