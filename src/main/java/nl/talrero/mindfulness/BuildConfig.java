package nl.talrero.mindfulness;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "nl.talrero.mindfulness";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "2.3.0";
  public static final boolean BUILD_INFO_ENABLED = false;
  public static final String BUILD_COMMIT_HASH = "2d8630f0";
  public static final String USABILLA_APP_ID = "YOUR_USABILLA_APP_ID";
  public static final String USABILLA_FEEDBACK_FORM = "YOUR_USABILLA_FEEDBACK_FORM_ID";
}
