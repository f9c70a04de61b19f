package nl.talrero.mindfulness.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "nl.talrero.mindfulness.data";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "2.3.0";
  public static final String CONTENTFUL_ENVIRONMENT = "master";
  public static final String CONTENTFUL_SPACE_ACCESS_TOKEN = "YOUR_CONTENTFUL_ACCESS_TOKEN";
  public static final String CONTENTFUL_SPACE_ID = "YOUR_CONTENTFUL_SPACE_ID";
  public static final String CONTENTFUL_SPACE_LANGUAGE = "nl-NL";
  public static final int CONTENTFUL_VAULT_VERSION = 3;
  public static final boolean USE_TEST_FIREBASE_TOPICS = false;
  public static final String CUSTOMER_API_URL = "https://YOUR_CUSTOMER_API_HOST/";
}
