// Stand-in for Google Play services' WalletConstants (play-services-wallet, not served by any registry here).
package com.google.android.gms.wallet;

public final class WalletConstants {
  public static final int ENVIRONMENT_PRODUCTION = 1;
  public static final int ENVIRONMENT_TEST = 3;

  private WalletConstants() {
  }
}
