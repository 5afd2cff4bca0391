package ppm.ctr.cctv.ctr;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ppm.ctr.cctv.ctr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "2.0.6";
  public static final String SECRET_KEY = "YOUR_SECRET_KEY";
}
