package com.velratix.belleviesociety;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velratix.belleviesociety";
  public static final String BUILD_TYPE = "release";

  // Field from product flavor: Production
  public static final String BASE_URL_AMENITIES = "https://api.example/mapi/societyadmin/amenities/";
  public static final String BASE_URL_AUTH = "https://api.example/mapi/societyadmin/auth/";
  public static final String BASE_URL_BILLS = "https://api.example/mapi/societyadmin/bills/";
  public static final String BASE_URL_CORE = "https://api.example/mapi/societyadmin/appVersion/";
  public static final String BASE_URL_DISCOVERY = "https://api.example/mapi/societyadmin/discovery/";
  public static final String BASE_URL_EVENT = "https://api.example/mapi/societyadmin/events/";
  public static final String BASE_URL_FEDERATION = "https://api.example/mapi/societyadmin/federation/";
  public static final String BASE_URL_HOME = "https://api.example/mapi/societyadmin/home/";
  public static final String BASE_URL_MARKETPLACE = "https://api.example/mapi/societyadmin/marketplace/";
  public static final String BASE_URL_NOTICE = "https://api.example/mapi/societyadmin/notices/";
  public static final String BASE_URL_QUESTION = "https://api.example/mapi/societyadmin/util/";
  public static final String BASE_URL_RESIDENT = "https://api.example/mapi/societyadmin/resident/";
  public static final String BASE_URL_SOCIETY = "https://api.example/mapi/societyadmin/society/";
  public static final String BASE_URL_STATICDATA = "https://api.example/mapi/societyadmin/staticData/";
  public static final String BASE_URL_TICKETS = "https://api.example/mapi/societyadmin/tickets/";
  public static final String BASE_URL_VMS = "https://api.example/mapi/societyadmin/vms/";
  public static final String BASE_URL_COMMON = "https://api.example/mapi/societyadmin/common/";
  public static final String BASE_URL_S3 = "https://a.cdn.example/";
  public static final boolean InitializeCleverTap = true;
  public static final String BASE_URL_OF_DISCOVERY_IMG = "https://d.cdn.example/";
  public static final String FRESHDESK_APPID = "YOUR_FRESHDESK_APP_ID";
  public static final String FRESHDESK_APPKEY = "YOUR_FRESHDESK_APP_KEY";
  public static final String FLAVOR = "Production";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "1.3.1";
}
