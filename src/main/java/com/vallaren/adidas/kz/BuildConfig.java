package com.vallaren.adidas.kz;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.vallaren.adidas.kz";

  public static final String VERSION_NAME = "1.5.0";

  public static final int VERSION_CODE = 16;

  public static final String LIVE_CHAT_LICENSE_ID = "LIVE_CHAT_LICENSE_ID_PLACEHOLDER";

  public static final String MEDIA_BASE_URL = "https://media.shop.example/images";

  public static final String LIVE_CHAT_GROUP_ID = "7";

  public static final String POLICY_RU_URL = "https://www.shop.example/loyalty-privacy-ru";

  public static final String POLICY_KZ_URL = "https://www.shop.example/loyalty-privacy-kz";

  public static final String ADIDAS_UNIVERSE_RU = "https://www.shop.example/loyalty-rules-ru";

  public static final String ADIDAS_UNIVERSE_KZ = "https://shop.example/loyalty-rules-kz";

  public static final String PRIVACY_DATA_KZ_URL = "https://shop.example/loyalty-privacy-kz";

  public static final String PRIVACY_DATA_RU_URL = "https://shop.example/loyalty-privacy-ru";

  public static final String ADIDAS_UNIVERSE_KZ_URL = "https://www.shop.example/loyalty-rules-kz";

  public static final String ADIDAS_UNIVERSE_RU_URL = "https://www.shop.example/loyalty-rules-ru";

  public static final String PURCHASE_СONTRACT_RU_URL = "https://www.shop.example/publichnyj-dogovor-kupli-prodazhi";

  public static final String PURCHASE_СONTRACT_KZ_URL = "https://www.shop.example/satyp-alu-satudy-zhariya-sharty";

  public static final String ABOUT_US_KZ_URL = "https://www.shop.example/help?faqid=9";

  public static final String ABOUT_US_RU_URL = "https://www.shop.example/ru/help?faqid=9";

  public static final String SIZE_GUIDE_RU_URL = "https://www.shop.example/ru/size-guide/";

  public static final String SIZE_GUIDE_KZ_URL = "https://www.shop.example/size-guide/";

  public static final String DEEP_LINK_URL_1 = "https://www.shop.example";

  public static final String DEEP_LINK_URL_2 = "https://shop.example";

  public static final String DEEP_LINK_URL_3 = "https://links.shop.example";

  public static final Boolean USE_BASIC_AUTH = false;
}
