package ru.gardetra.sbis.verification_decl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.verification_decl";
  public static final String BUILD_TYPE = "release";
  public static final String ACCOUNT_TYPE = "SABY.SushitaymAccount";
  public static final String CONTENT_AUTHORITY = "ru.evlaria.clients.brand.sushitaym.provider";
}
