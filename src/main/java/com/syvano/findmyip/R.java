package com.syvano.findmyip;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034114;

    public static int purple_200 = 2131034119;

    public static int purple_500 = 2131034120;

    public static int purple_700 = 2131034121;

    public static int teal_200 = 2131034122;

    public static int teal_700 = 2131034123;

    public static int white = 2131034126;

    private color() {}
  }

  public static final class drawable {
    public static int ic_history_24 = 2131165191;

    public static int ic_launcher_background = 2131165192;

    public static int ic_launcher_foreground = 2131165193;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131427328;

    public static int ic_launcher_background = 2131427329;

    public static int ic_launcher_foreground = 2131427330;

    public static int ic_launcher_monochrome = 2131427331;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131492865;

    public static int appearance = 2131492868;

    public static int are_you_sure = 2131492866;

    public static int back = 2131492867;

    public static int cancel = 2131492875;

    public static int check_every_n_minutes = 2131492876;

    public static int clear = 2131492877;

    public static int doze_link = 2131492882;

    public static int empty = 2131492884;

    public static int enable = 2131492885;

    public static int experimental_warning = 2131492869;

    public static int failed_to_fetch_your_ip_address = 2131492886;

    public static int fetching_your_ip_address = 2131492887;

    public static int history = 2131492888;

    public static int history_background_service_description = 2131492889;

    public static int history_background_service_title = 2131492890;

    public static int history_clear = 2131492891;

    public static int history_clear_description = 2131492892;

    public static int history_clear_dialog_description = 2131492893;

    public static int history_description = 2131492894;

    public static int history_disabled_card_description = 2131492895;

    public static int history_disabled_description = 2131492896;

    public static int history_network_type = 2131492897;

    public static int history_network_type_description = 2131492898;

    public static int history_no_permission_description = 2131492899;

    public static int history_no_permission_dialog_description = 2131492900;

    public static int history_save = 2131492901;

    public static int history_save_description = 2131492902;

    public static int home = 2131492903;

    public static int internet_protocol = 2131492906;

    public static int internet_protocol_description = 2131492907;

    public static int ipv4 = 2131492908;

    public static int ipv6 = 2131492909;

    public static int learn_about_doze = 2131492910;

    public static int mobile = 2131492968;

    public static int off = 2131492971;

    public static int ok = 2131492972;

    public static int on = 2131492973;

    public static int refreshing = 2131492976;

    public static int settings = 2131492978;

    public static int tap_to_enable = 2131492985;

    public static int tap_to_refresh = 2131492986;

    public static int unavailable = 2131492990;

    public static int vpn = 2131492991;

    public static int wi_fi = 2131492992;

    public static int your_ip_address_is = 2131492993;

    private string() {}
  }

  public static final class style {
    public static int Theme_RememberIP = 2131558410;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131689472;

    public static int data_extraction_rules = 2131689473;

    private xml() {}
  }
}
