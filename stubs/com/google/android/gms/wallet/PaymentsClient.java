// Stand-in for Google Play services' PaymentsClient (play-services-wallet, not served by any registry here).
// There is no Google Pay on this machine: the client is never ready to pay and pays nothing,
// unless a test itself says otherwise through setReadyToPay.
package com.google.android.gms.wallet;

public class PaymentsClient {
  private final int environment;
  private boolean readyToPay;

  PaymentsClient(int environment) {
    this.environment = environment;
  }

  public int getEnvironment() {
    return environment;
  }

  /** Готов ли Google Pay принять запрос (JSON запроса готовности). */
  public boolean isReadyToPay(String isReadyToPayRequestJson) {
    return readyToPay;
  }

  /** Оплата по запросу: без Google Pay ничего не оплачено. */
  public PaymentData loadPaymentData(PaymentDataRequest request) {
    return null;
  }

  /** Только для тестов: задать готовность. */
  public void setReadyToPay(boolean ready) {
    this.readyToPay = ready;
  }
}
