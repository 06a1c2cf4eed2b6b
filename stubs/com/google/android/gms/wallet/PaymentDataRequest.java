// Stand-in for Google Play services' wallet PaymentDataRequest (play-services-wallet, not served by any registry here).
package com.google.android.gms.wallet;

/**
 * Запрос на оплату в виде JSON, как его собрало приложение.
 */
public final class PaymentDataRequest {
  private final String json;

  private PaymentDataRequest(String json) {
    this.json = json;
  }

  public static PaymentDataRequest fromJson(String json) {
    return new PaymentDataRequest(json);
  }

  public String toJson() {
    return json;
  }
}
