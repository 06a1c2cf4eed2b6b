package ru.gardetra.sbis.application_tools;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean DEBUG_RX = BuildConfig.DEBUG;

  public static final boolean PUBLIC_BUILD = true;

  public static final String APPLICATION_ID = "ru.evlaria.clients.brand.sushitaym";

  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.application_tools";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "24.5225";

  public static final int VERSION_CODE = 226;

  public static final boolean CI_BUILD = true;
}
