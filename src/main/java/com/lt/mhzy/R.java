package com.lt.mhzy;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131034145;

    public static int black_100 = 2131034146;

    public static int common_text_content_color = 2131034191;

    public static int common_text_content_second_color = 2131034192;

    public static int common_text_hint_color = 2131034193;

    public static int common_yellow_color = 2131034194;

    public static int purple_200 = 2131034227;

    public static int purple_500 = 2131034228;

    public static int purple_700 = 2131034229;

    public static int teal_200 = 2131034242;

    public static int teal_700 = 2131034243;

    public static int transparent = 2131034275;

    public static int white = 2131034276;

    private color() {
    }
  }

  public static final class drawable {
    public static int dialog_button_shape = 2131165302;

    public static int dialog_shape = 2131165303;

    public static int dialog_user_agreement_shape = 2131165304;

    public static int icon_back = 2131165317;

    public static int icon_close = 2131165318;

    public static int notification_192 = 2131165413;

    public static int notification_48 = 2131165414;

    public static int unity_static_splash = 2131165432;

    private drawable() {
    }
  }

  public static final class id {
    public static int backward = 2131230788;

    public static int backward_img = 2131230789;

    public static int close = 2131230811;

    public static int close_img = 2131230812;

    public static int dialog_btn1 = 2131230823;

    public static int dialog_btn2 = 2131230824;

    public static int dialog_msg_txt = 2131230826;

    public static int dialog_title_txt = 2131230834;

    public static int linearLayout3 = 2131230883;

    public static int title_bar_rel = 2131231026;

    public static int title_layout = 2131231027;

    public static int title_name_txt = 2131231028;

    public static int unitySurfaceView = 2131231039;

    public static int web_view = 2131231048;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_base_title = 2131427356;

    public static int activity_webview = 2131427357;

    public static int dialog_user_agreement = 2131427359;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int app_icon = 2131492864;

    public static int ic_launcher = 2131492865;

    public static int ic_launcher_background = 2131492866;

    public static int ic_launcher_foreground = 2131492867;

    private mipmap() {
    }
  }

  public static final class string {
    public static int FreeformWindowOrientation_landscape = 2131558400;

    public static int FreeformWindowOrientation_portrait = 2131558401;

    public static int FreeformWindowSize_maximize = 2131558402;

    public static int FreeformWindowSize_phone = 2131558403;

    public static int FreeformWindowSize_tablet = 2131558404;

    public static int agree = 2131558432;

    public static int app_name = 2131558450;

    public static int dialog_tips_user_agreement = 2131558477;

    public static int dialog_title_user_agreement = 2131558478;

    public static int disagree = 2131558479;

    public static int privacy_policy = 2131558501;

    public static int user_agreement = 2131558508;

    public static int wechatAppId = 2131558511;

    public static int wechatAppSecret = 2131558512;

    private string() {
    }
  }

  public static final class style {
    public static int BaseUnityTheme = 2131624098;

    public static int UnityThemeSelector = 2131624218;

    public static int UnityThemeSelector_Translucent = 2131624219;

    private style() {
    }
  }
}
