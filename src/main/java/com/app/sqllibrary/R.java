package com.app.sqllibrary;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060035;

    public static final int purple_200 = 0x7f060326;

    public static final int purple_500 = 0x7f060327;

    public static final int purple_700 = 0x7f060328;

    public static final int teal_200 = 0x7f06033d;

    public static final int teal_700 = 0x7f06033e;

    public static final int white = 0x7f060380;

    private color() {}
  }

  public static final class string {
    public static final int app_name = 0x7f120037;

    private string() {}
  }

  public static final class style {
    public static final int Theme_RainbowAndroid = 0x7f130280;

    private style() {}
  }
}
