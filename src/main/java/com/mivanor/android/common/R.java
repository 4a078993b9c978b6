package com.mivanor.android.common;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int civ_border_color = 0x7f0400f6;

    public static final int civ_border_overlay = 0x7f0400f7;

    public static final int civ_border_width = 0x7f0400f8;

    public static final int civ_circle_background_color = 0x7f0400f9;

    public static final int cpv_innerBackgroundColor = 0x7f040184;

    public static final int cpv_innerPadding = 0x7f040185;

    public static final int cpv_innerProgressColor = 0x7f040186;

    public static final int cpv_outerColor = 0x7f040187;

    public static final int cpv_outerSize = 0x7f040188;

    public static final int cpv_progressNormalColor = 0x7f040189;

    public static final int cpv_progressNormalSize = 0x7f04018a;

    public static final int cpv_progressReachColor = 0x7f04018b;

    public static final int cpv_progressReachSize = 0x7f04018c;

    public static final int cpv_progressStartArc = 0x7f04018d;

    public static final int cpv_progressStyle = 0x7f04018e;

    public static final int cpv_progressTextColor = 0x7f04018f;

    public static final int cpv_progressTextOffset = 0x7f040190;

    public static final int cpv_progressTextPrefix = 0x7f040191;

    public static final int cpv_progressTextSize = 0x7f040192;

    public static final int cpv_progressTextSkewX = 0x7f040193;

    public static final int cpv_progressTextSuffix = 0x7f040194;

    public static final int cpv_progressTextVisible = 0x7f040195;

    public static final int cpv_radius = 0x7f040196;

    public static final int cpv_reachCapRound = 0x7f040197;
  }

  public static final class color {
    private color() {}

    public static final int white = 0x7f060380;
  }

  public static final class id {
    private id() {}

    public static final int FillInner = 0x7f09000c;

    public static final int FillInnerArc = 0x7f09000d;

    public static final int Normal = 0x7f090015;
  }

  public static final class integer {
    private integer() {}

    public static final int bottom_navigation_show_hide_duration = 0x7f0a0003;

    public static final int content_alpha_transition_time = 0x7f0a0008;

    public static final int shimmer_duration = 0x7f0a003d;

    public static final int status_bar_animation_duration = 0x7f0a003f;

    public static final int transition_time = 0x7f0a0041;

    public static final int volume_steps = 0x7f0a0046;
  }

  public static final class string {
    private string() {}

    public static final int month = 0x7f1201eb;

    public static final int year = 0x7f120337;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CircleImageView = {
      0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9
    };

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int[] CircleProgressView = {
      0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174,
      0x7f040175, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017a, 0x7f04017b, 0x7f04017c,
      0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181, 0x7f040182, 0x7f040183, 0x7f040184,
      0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c,
      0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194,
      0x7f040195, 0x7f040196, 0x7f040197
    };

    public static final int CircleProgressView_cpvBlockAngle = 0;

    public static final int CircleProgressView_cpvCapRound = 1;

    public static final int CircleProgressView_cpvCirclePadding = 2;

    public static final int CircleProgressView_cpvDuration = 3;

    public static final int CircleProgressView_cpvLabelPaddingBottom = 4;

    public static final int CircleProgressView_cpvLabelPaddingLeft = 5;

    public static final int CircleProgressView_cpvLabelPaddingRight = 6;

    public static final int CircleProgressView_cpvLabelPaddingTop = 7;

    public static final int CircleProgressView_cpvLabelText = 8;

    public static final int CircleProgressView_cpvLabelTextColor = 9;

    public static final int CircleProgressView_cpvLabelTextSize = 10;

    public static final int CircleProgressView_cpvMax = 11;

    public static final int CircleProgressView_cpvNormalColor = 12;

    public static final int CircleProgressView_cpvProgress = 13;

    public static final int CircleProgressView_cpvProgressColor = 14;

    public static final int CircleProgressView_cpvShowLabel = 15;

    public static final int CircleProgressView_cpvShowTick = 16;

    public static final int CircleProgressView_cpvStartAngle = 17;

    public static final int CircleProgressView_cpvStrokeWidth = 18;

    public static final int CircleProgressView_cpvSweepAngle = 19;

    public static final int CircleProgressView_cpvTickOffsetAngle = 20;

    public static final int CircleProgressView_cpvTickSplitAngle = 21;

    public static final int CircleProgressView_cpvTurn = 22;

    public static final int CircleProgressView_cpv_innerBackgroundColor = 23;

    public static final int CircleProgressView_cpv_innerPadding = 24;

    public static final int CircleProgressView_cpv_innerProgressColor = 25;

    public static final int CircleProgressView_cpv_outerColor = 26;

    public static final int CircleProgressView_cpv_outerSize = 27;

    public static final int CircleProgressView_cpv_progressNormalColor = 28;

    public static final int CircleProgressView_cpv_progressNormalSize = 29;

    public static final int CircleProgressView_cpv_progressReachColor = 30;

    public static final int CircleProgressView_cpv_progressReachSize = 31;

    public static final int CircleProgressView_cpv_progressStartArc = 32;

    public static final int CircleProgressView_cpv_progressStyle = 33;

    public static final int CircleProgressView_cpv_progressTextColor = 34;

    public static final int CircleProgressView_cpv_progressTextOffset = 35;

    public static final int CircleProgressView_cpv_progressTextPrefix = 36;

    public static final int CircleProgressView_cpv_progressTextSize = 37;

    public static final int CircleProgressView_cpv_progressTextSkewX = 38;

    public static final int CircleProgressView_cpv_progressTextSuffix = 39;

    public static final int CircleProgressView_cpv_progressTextVisible = 40;

    public static final int CircleProgressView_cpv_radius = 41;

    public static final int CircleProgressView_cpv_reachCapRound = 42;
  }
}
