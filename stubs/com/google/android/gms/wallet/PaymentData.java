// Stand-in for Google Play services' wallet PaymentData (play-services-wallet, not served by any registry here).
package com.google.android.gms.wallet;

/**
 * Результат оплаты: JSON, который вернул Google Pay.
 */
public final class PaymentData {
  private final String json;

  private PaymentData(String json) {
    this.json = json;
  }

  public static PaymentData fromJson(String json) {
    return new PaymentData(json);
  }

  public String toJson() {
    return json;
  }
}
