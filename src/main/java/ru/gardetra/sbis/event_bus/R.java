package ru.gardetra.sbis.event_bus;

public final class R {
  private R() {}

  public static final class string {
    public static int settings_open_action = 2131955657;

    private string() {}
  }
}
