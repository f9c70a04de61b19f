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
  // Firebase project (what google-services would write); the API key is malformed on purpose, so nothing talks to Google
  public static final String FIREBASE_APPLICATION_ID = "1:1234567890:android:0123456789abcdef";
  public static final String FIREBASE_API_KEY = "not-a-real-key";
  public static final String FIREBASE_PROJECT_ID = "mindfulness-local";
  public static final String FIREBASE_SENDER_ID = "1234567890";
}
