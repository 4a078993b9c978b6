package com.fenvonix.facerecognition;

// Aapt-generated file: do not edit
public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}

        public static final int baseline_check_circle_outline_16 = 0x7f08008c;
        public static final int check_radio_gray = 0x7f0800b5;
        public static final int check_radio_green = 0x7f0800b6;
        public static final int checkbox_select = 0x7f0800b7;
        public static final int face_verify_tips = 0x7f0800d7;
        public static final int ic_resource_return = 0x7f080151;
        public static final int icon_black_back = 0x7f080170;
    }
    public static final class dimen {
        private dimen() {}

        public static final int button_elevation_active = 0x7f070054;
    }
    public static final class color {
        private color() {}

        public static final int silver = 0x7f060333;
        public static final int white = 0x7f060380;
    }
    public static final class style {
        private style() {}

        public static final int Button = 0x7f13011e;
        public static final int ButtonDisabled = 0x7f130120;
    }
    public static final class string {
        private string() {}

        public static final int face_verify_next_topic = 0x7f1200b1;
        public static final int safety_tips = 0x7f1202b0;
    }
    public static final class id {
        private id() {}

        public static final int action_safetyTipsFragment_to_faceVerifyFragment = 0x7f09006a;
        public static final int check = 0x7f0900bf;
        public static final int faceVerifyFragment = 0x7f09016d;
        public static final int imageBack = 0x7f0901dc;
        public static final int imageClose = 0x7f0901e2;
        public static final int imageFaceTips = 0x7f0901e8;
        public static final int llAgreement = 0x7f09026d;
        public static final int nav_verify = 0x7f090315;
        public static final int next = 0x7f090324;
        public static final int proWeb = 0x7f09035a;
        public static final int safetyTipsFragment = 0x7f0903a5;
        public static final int status_view = 0x7f090437;
        public static final int tvSafetyTips = 0x7f0904d7;
        public static final int tvTips = 0x7f090503;
        public static final int verifyFragment = 0x7f090654;
    }
    public static final class navigation {
        private navigation() {}

        public static final int nav_verify = 0x7f0f0001;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_protocal = 0x7f0c0048;
        public static final int activity_verify_identity = 0x7f0c005d;
        public static final int fragment_face_verify = 0x7f0c0090;
        public static final int fragment_safety_tips = 0x7f0c00b0;
    }
}
