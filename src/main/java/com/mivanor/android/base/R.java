package com.mivanor.android.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_bottom = 2130772017;
        public static final int slide_in_left = 2130772018;
        public static final int slide_in_right = 2130772019;
        public static final int slide_in_top = 2130772020;
        public static final int slide_out_bottom = 2130772021;
        public static final int slide_out_left = 2130772022;
        public static final int slide_out_right = 2130772023;
        public static final int slide_out_top = 2130772024;

        private anim() {
        }
    }

    public static final class color {
        public static final int black_alpha_10 = 2131099703;
        public static final int black_alpha_50 = 2131099705;
        public static final int black_alpha_90 = 2131099706;
        public static final int mine_shaft_dialog_title = 2131100362;
        public static final int persian_green = 2131100432;
        public static final int white = 2131100544;

        private color() {
        }
    }

    public static final class drawable {
        public static final int shape_kind_tips_bg = 2131231339;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tv_left = 2131297668;
        public static final int tv_message = 2131297675;
        public static final int tv_right = 2131297728;
        public static final int tv_title = 2131297779;
        public static final int v_horizontal_line = 2131297842;
        public static final int v_vertical_line = 2131297872;

        private id() {
        }
    }

    public static final class integer {
        public static final int transition_time = 2131361857;

        private integer() {
        }
    }

    public static final class layout {
        public static final int dialog_rainbow_before_applying_for_permission = 2131492990;

        private layout() {
        }
    }

    public static final class style {
        public static final int BaseDialog = 2131951899;
        public static final int BaseDialog_keyboard = 2131951900;
        public static final int BottomSheetDialogCircle = 2131951901;
        public static final int LoadingOverlay = 2131951915;
        public static final int LoadingOverlay_Text = 2131951916;
        public static final int bottomSheetStyleWrapper = 2131952741;

        private style() {
        }
    }
}
