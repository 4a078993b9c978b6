package com.mivanor.android.rainbow;

public final class R {
    private R() {}

    public static final class array {
        public static final int guide_content=0x7f030000;
        public static final int guide_title=0x7f030001;
        public static final int menu_health_portrait_body=0x7f030002;
        public static final int menu_health_portrait_body_draw=0x7f030003;
        public static final int menu_health_tab=0x7f030004;
        public static final int menu_health_tab_body=0x7f030005;
        public static final int menu_sport=0x7f030006;
        public static final int sport_type=0x7f030007;
        public static final int sport_type_1=0x7f030008;
        public static final int sport_type_2=0x7f030009;
        public static final int sport_type_3=0x7f03000a;
        public static final int sport_type_4=0x7f03000b;
        public static final int sport_type_5=0x7f03000c;
        public static final int sport_type_6=0x7f03000d;
        public static final int sport_type_7=0x7f03000e;
        private array() {}
    }

    public static final class attr {
        public static final int LayLayout_bar_underscore_color=0x7f040000;
        public static final int LayLayout_icon=0x7f040001;
        public static final int LayLayout_is_show_bar_underscore_color=0x7f040002;
        public static final int LayLayout_title=0x7f040003;
        public static final int LayLayout_title_color=0x7f040004;
        public static final int LayLayout_title_size=0x7f040005;
        public static final int LineColor=0x7f040006;
        public static final int LineWidth=0x7f040007;
        public static final int Point_progress=0x7f040008;
        public static final int SemiCircle_angle=0x7f040009;
        public static final int SemiCircle_padding_L_R=0x7f04000a;
        public static final int SemiCircle_progress=0x7f04000b;
        public static final int SemiCircle_ring_width=0x7f04000c;
        public static final int SemiCircle_showProgressText=0x7f04000d;
        public static final int SemiCircle_strokeWidth=0x7f04000e;
        public static final int anchor_bg_color=0x7f040043;
        public static final int anchor_bg_radius=0x7f040044;
        public static final int anchor_color=0x7f040045;
        public static final int anchor_radius=0x7f040046;
        public static final int arcBgColor=0x7f04004e;
        public static final int arcDistance=0x7f04004f;
        public static final int arcForeEndColor=0x7f040050;
        public static final int arcForeStartColor=0x7f040051;
        public static final int arcUseGradient=0x7f040053;
        public static final int backgroundColor=0x7f040063;
        public static final int ballColor=0x7f040073;
        public static final int bar_bg_color=0x7f040075;
        public static final int bar_left_icon=0x7f040076;
        public static final int bar_right_icon=0x7f040077;
        public static final int bar_right_text=0x7f040078;
        public static final int bar_right_textColor=0x7f040079;
        public static final int bar_right_textSize=0x7f04007a;
        public static final int bar_underscore_color=0x7f04007b;
        public static final int bar_width=0x7f04007c;
        public static final int bgColor1=0x7f04008c;
        public static final int bgColor2=0x7f04008d;
        public static final int bg_color=0x7f04008e;
        public static final int circle_height=0x7f0400ee;
        public static final int circle_width=0x7f0400ef;
        public static final int dashGap=0x7f0401a5;
        public static final int dashLength=0x7f0401a6;
        public static final int dashThickness=0x7f0401a7;
        public static final int date_select_bar_left_icon=0x7f0401aa;
        public static final int date_select_bar_right_icon=0x7f0401ab;
        public static final int date_select_title=0x7f0401ac;
        public static final int date_select_titleColor=0x7f0401ad;
        public static final int date_select_titleSize=0x7f0401ae;
        public static final int disableIcon=0x7f0401c2;
        public static final int divider_line_color=0x7f0401cc;
        public static final int divider_orientation=0x7f0401cd;
        public static final int dottedDefaultColor=0x7f0401ce;
        public static final int dottedLineCount=0x7f0401cf;
        public static final int dottedLineHeight=0x7f0401d0;
        public static final int dottedLineWidth=0x7f0401d1;
        public static final int dottedRunColor=0x7f0401d2;
        public static final int enableIcon=0x7f0401f0;
        public static final int foregroundColor=0x7f04025c;
        public static final int insideForegroundColor=0x7f0402b4;
        public static final int insideSweepAngle=0x7f0402b5;
        public static final int isClickableAndFocusable=0x7f0402b6;
        public static final int isShowBarUnderscoreColor=0x7f0402bf;
        public static final int isShowDayWheelView=0x7f0402c0;
        public static final int isShowMonthWheelView=0x7f0402c1;
        public static final int isShowMore=0x7f0402c2;
        public static final int isShowText=0x7f0402c4;
        public static final int isShowTitleSideView=0x7f0402c5;
        public static final int isShowYearWheelView=0x7f0402c6;
        public static final int is_show_left_icon=0x7f0402c8;
        public static final int is_show_right_icon=0x7f0402c9;
        public static final int lineDistance=0x7f04034b;
        public static final int lineHeight=0x7f04034c;
        public static final int maxHeight=0x7f040399;
        public static final int mode=0x7f0403b2;
        public static final int numOfIndicators=0x7f0403ee;
        public static final int outRadius=0x7f0403f8;
        public static final int outsideForegroundColor=0x7f0403f9;
        public static final int outsideSweepAngle=0x7f0403fa;
        public static final int paddingRing2Bg=0x7f040402;
        public static final int progress=0x7f04042c;
        public static final int progressDesc=0x7f04042f;
        public static final int progressMax=0x7f040430;
        public static final int progressTextRunColor=0x7f040431;
        public static final int progressTextSize=0x7f040432;
        public static final int progress_color1=0x7f040433;
        public static final int progress_color2=0x7f040434;
        public static final int progress_color3=0x7f040435;
        public static final int progress_color4=0x7f040436;
        public static final int progress_max=0x7f040437;
        public static final int ringColor1=0x7f040451;
        public static final int ringColor2=0x7f040452;
        public static final int ringStrokeWidth=0x7f040455;
        public static final int rulerColor=0x7f04045c;
        public static final int rulerDivideByFiveHeight=0x7f04045d;
        public static final int rulerDivideByFiveWidth=0x7f04045e;
        public static final int rulerDivideByTenHeight=0x7f04045f;
        public static final int rulerDivideByTenWidth=0x7f040460;
        public static final int rulerHighlightColor=0x7f040461;
        public static final int rulerIntervalDistance=0x7f040462;
        public static final int rulerIntervalValue=0x7f040463;
        public static final int rulerIsDivideByFive=0x7f040464;
        public static final int rulerIsDivideByTen=0x7f040465;
        public static final int rulerLineHeight=0x7f040466;
        public static final int rulerLineWidth=0x7f040467;
        public static final int rulerMaxValue=0x7f040468;
        public static final int rulerMinValue=0x7f040469;
        public static final int rulerOrientation=0x7f04046a;
        public static final int rulerRetainLength=0x7f04046b;
        public static final int rulerTextBaseLineDistance=0x7f04046c;
        public static final int rulerTextColor=0x7f04046d;
        public static final int rulerTextSize=0x7f04046e;
        public static final int show_left_icon=0x7f0404d4;
        public static final int show_right_icon=0x7f0404d5;
        public static final int stateInfo=0x7f040547;
        public static final int stateInfoColor=0x7f040548;
        public static final int stateInfoSize=0x7f040549;
        public static final int stateInfoTextIsBold=0x7f04054a;
        public static final int subTitle=0x7f04055a;
        public static final int subTitleColor=0x7f04055b;
        public static final int subTitleSize=0x7f04055c;
        public static final int sweepAngle=0x7f04056b;
        public static final int title=0x7f0405ed;
        public static final int titleColor=0x7f0405f0;
        public static final int titleIcon=0x7f0405f2;
        public static final int titleIcon_isShow=0x7f0405f3;
        public static final int titleIsBold=0x7f0405f4;
        public static final int titleSize=0x7f0405fc;
        public static final int wv2_autoFitTextSize=0x7f04065b;
        public static final int wv2_curved=0x7f04065c;
        public static final int wv2_curvedArcDirection=0x7f04065d;
        public static final int wv2_curvedArcDirectionFactor=0x7f04065e;
        public static final int wv2_curvedRefractRatio=0x7f04065f;
        public static final int wv2_cyclic=0x7f040660;
        public static final int wv2_dividerColor=0x7f040661;
        public static final int wv2_dividerHeight=0x7f040662;
        public static final int wv2_dividerOffset=0x7f040663;
        public static final int wv2_dividerPaddingForWrap=0x7f040664;
        public static final int wv2_dividerType=0x7f040665;
        public static final int wv2_drawSelectedRect=0x7f040666;
        public static final int wv2_integerFormat=0x7f040667;
        public static final int wv2_integerNeedFormat=0x7f040668;
        public static final int wv2_lineSpacing=0x7f040669;
        public static final int wv2_normalItemTextColor=0x7f04066a;
        public static final int wv2_refractRatio=0x7f04066b;
        public static final int wv2_selectedItemPosition=0x7f04066c;
        public static final int wv2_selectedItemTextColor=0x7f04066d;
        public static final int wv2_selectedRectColor=0x7f04066e;
        public static final int wv2_showDivider=0x7f04066f;
        public static final int wv2_textAlign=0x7f040670;
        public static final int wv2_textBoundaryMargin=0x7f040671;
        public static final int wv2_textSize=0x7f040672;
        public static final int wv2_visibleItems=0x7f040673;
        public static final int wv_autoFitTextSize=0x7f040674;
        public static final int wv_curved=0x7f040675;
        public static final int wv_curvedArcDirection=0x7f040676;
        public static final int wv_curvedArcDirectionFactor=0x7f040677;
        public static final int wv_curvedRefractRatio=0x7f040678;
        public static final int wv_cyclic=0x7f040679;
        public static final int wv_dividerColor=0x7f04067a;
        public static final int wv_dividerHeight=0x7f04067b;
        public static final int wv_dividerOffset=0x7f04067c;
        public static final int wv_dividerPaddingForWrap=0x7f04067d;
        public static final int wv_dividerType=0x7f04067e;
        public static final int wv_drawSelectedRect=0x7f04067f;
        public static final int wv_integerFormat=0x7f040680;
        public static final int wv_integerNeedFormat=0x7f040681;
        public static final int wv_lineSpacing=0x7f040682;
        public static final int wv_normalItemTextColor=0x7f040683;
        public static final int wv_refractRatio=0x7f040684;
        public static final int wv_selectedItemPosition=0x7f040685;
        public static final int wv_selectedItemTextColor=0x7f040686;
        public static final int wv_selectedRectColor=0x7f040687;
        public static final int wv_showDivider=0x7f040688;
        public static final int wv_textAlign=0x7f040689;
        public static final int wv_textBoundaryMargin=0x7f04068a;
        public static final int wv_textSize=0x7f04068b;
        public static final int wv_visibleItems=0x7f04068c;
        private attr() {}
    }

    public static final class color {
        public static final int alabaster=0x7f060022;
        public static final int alabaster_meal_type_bg=0x7f060023;
        public static final int alizarin_crimson=0x7f060024;
        public static final int alizarin_crimson_delete=0x7f060025;
        public static final int alto=0x7f060026;
        public static final int alto_alpha_10=0x7f060027;
        public static final int alto_alpha_20=0x7f060028;
        public static final int alto_seek=0x7f060029;
        public static final int athens_gray=0x7f06002c;
        public static final int base_bg_color=0x7f060032;
        public static final int big_stone=0x7f060033;
        public static final int bittersweet=0x7f060034;
        public static final int black=0x7f060035;
        public static final int black_alpha_10=0x7f060037;
        public static final int black_alpha_30=0x7f060038;
        public static final int black_alpha_50=0x7f060039;
        public static final int black_alpha_90=0x7f06003a;
        public static final int black_transparent_15=0x7f06003b;
        public static final int blaze_orange=0x7f06003c;
        public static final int boulder=0x7f060040;
        public static final int c333=0x7f060049;
        public static final int c666=0x7f06004a;
        public static final int c777=0x7f06004b;
        public static final int c999=0x7f06004c;
        public static final int carnation=0x7f060053;
        public static final int chablis=0x7f060054;
        public static final int color_00A4D6=0x7f060058;
        public static final int color_00BF91=0x7f060059;
        public static final int color_01AEA8=0x7f06005a;
        public static final int color_07051E=0x7f06005b;
        public static final int color_20=0x7f06005c;
        public static final int color_3374C1=0x7f06005d;
        public static final int color_343C49=0x7f06005e;
        public static final int color_3d3d3d=0x7f06005f;
        public static final int color_80343C49=0x7f060061;
        public static final int color_8FDAD7=0x7f060062;
        public static final int color_90939A=0x7f060063;
        public static final int color_979797=0x7f060064;
        public static final int color_9E9E9E=0x7f060065;
        public static final int color_C2C4C8=0x7f060066;
        public static final int color_CAEEE6=0x7f060067;
        public static final int color_E2F9F3=0x7f060068;
        public static final int color_ECEEF3=0x7f060069;
        public static final int color_F3F5F8=0x7f06006a;
        public static final int color_F4F6F9=0x7f06006b;
        public static final int color_F5F7FA=0x7f06006c;
        public static final int color_F7F7FA=0x7f06006d;
        public static final int color_F9FBFE=0x7f06006e;
        public static final int color_FBFBFB=0x7f06006f;
        public static final int color_FF6363=0x7f060070;
        public static final int color_FF835C=0x7f060071;
        public static final int color_FFD5B8=0x7f060072;
        public static final int color_c0c5cf=0x7f060073;
        public static final int color_c5e3ec=0x7f060074;
        public static final int color_common_bg=0x7f060075;
        public static final int color_ecf7f7=0x7f060076;
        public static final int color_f4f4f4=0x7f060077;
        public static final int color_f6f6f6=0x7f060078;
        public static final int color_ff6010=0x7f060079;
        public static final int color_ff7515=0x7f06007a;
        public static final int color_fff9ed=0x7f06007b;
        public static final int color_white_30=0x7f06007c;
        public static final int conifer=0x7f06007d;
        public static final int conifer_alpha_20=0x7f06007e;
        public static final int dove_gray=0x7f0600ac;
        public static final int dove_gray_alpha_50=0x7f0600ad;
        public static final int downy=0x7f0600ae;
        public static final int downy_alpha_30=0x7f0600af;
        public static final int downy_chat=0x7f0600b0;
        public static final int downy_chat_0=0x7f0600b1;
        public static final int downy_chat_alpha_25=0x7f0600b2;
        public static final int downy_chat_alpha_30=0x7f0600b3;
        public static final int dusty_gray=0x7f0600b4;
        public static final int dusty_gray_alpha_10=0x7f0600b5;
        public static final int dusty_gray_alpha_30=0x7f0600b6;
        public static final int dusty_gray_alpha_70=0x7f0600b7;
        public static final int dusty_gray_line=0x7f0600b8;
        public static final int dusty_gray_line_alpha_30=0x7f0600b9;
        public static final int dusty_gray_line_alpha_50=0x7f0600ba;
        public static final int ea=0x7f0600bb;
        public static final int f6=0x7f0600be;
        public static final int fire_bush=0x7f0600bf;
        public static final int fire_bush_alpha_10=0x7f0600c0;
        public static final int gallery=0x7f0600c3;
        public static final int gallery_line=0x7f0600c4;
        public static final int gallery_line_chart_x_axis=0x7f0600c5;
        public static final int galliano=0x7f0600c6;
        public static final int galliano_alpha_10=0x7f0600c7;
        public static final int gray=0x7f0600c8;
        public static final int hippie_blue=0x7f0600e0;
        public static final int ic_launcher_background=0x7f0600e4;
        public static final int inch_worm=0x7f0600e6;
        public static final int indigo_900=0x7f0600e7;
        public static final int indigo_900_alpha_60=0x7f0600e8;
        public static final int iron=0x7f0600e9;
        public static final int jaffa=0x7f0600ea;
        public static final int jaffa_alpha_50=0x7f0600eb;
        public static final int jumbo=0x7f0600ec;
        public static final int lilac_bush=0x7f0600ed;
        public static final int lilac_bush_alpha_10=0x7f0600ee;
        public static final int malachite=0x7f06023e;
        public static final int malachite_alpha_30=0x7f06023f;
        public static final int melrose=0x7f0602c2;
        public static final int mercury=0x7f0602c3;
        public static final int mine_shaft=0x7f0602c4;
        public static final int mine_shaft_alpha_40=0x7f0602c5;
        public static final int mine_shaft_alpha_50=0x7f0602c6;
        public static final int mine_shaft_alpha_60=0x7f0602c7;
        public static final int mine_shaft_alpha_70=0x7f0602c8;
        public static final int mine_shaft_alpha_80=0x7f0602c9;
        public static final int mine_shaft_dialog_title=0x7f0602ca;
        public static final int mint_green=0x7f0602cb;
        public static final int ocean_green=0x7f060305;
        public static final int ocean_green_28=0x7f060306;
        public static final int ottoman=0x7f06030b;
        public static final int persian_green=0x7f060310;
        public static final int persian_green_alpha_10=0x7f060311;
        public static final int persian_green_alpha_20=0x7f060312;
        public static final int persian_yellow_alpha_10=0x7f060313;
        public static final int portage=0x7f06031d;
        public static final int purple_200=0x7f060326;
        public static final int purple_500=0x7f060327;
        public static final int purple_700=0x7f060328;
        public static final int select_menu_color=0x7f060330;
        public static final int serenade=0x7f060331;
        public static final int sherpa_blue=0x7f060332;
        public static final int silver=0x7f060333;
        public static final int silver_chalice=0x7f060334;
        public static final int sport_main_color=0x7f060335;
        public static final int sport_red=0x7f060336;
        public static final int teal_200=0x7f06033d;
        public static final int teal_700=0x7f06033e;
        public static final int titan_white=0x7f06033f;
        public static final int turquoise=0x7f060349;
        public static final int vis_vis=0x7f06034a;
        public static final int waikawa_gray=0x7f06034b;
        public static final int whisper=0x7f06037f;
        public static final int white=0x7f060380;
        public static final int white_alpha_20=0x7f060381;
        public static final int white_alpha_30=0x7f060382;
        public static final int white_alpha_50=0x7f060383;
        public static final int white_lilac=0x7f060385;
        public static final int wild_sand=0x7f060386;
        public static final int yellow_orange=0x7f060387;
        public static final int zircon=0x7f060388;
        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070051;
        public static final int activity_vertical_margin=0x7f070052;
        public static final int button_elevation_active=0x7f070054;
        public static final int button_elevation_disabled=0x7f070055;
        public static final int dimen_10dp=0x7f070092;
        public static final int dimen_11dp=0x7f070093;
        public static final int dimen_120dp=0x7f070094;
        public static final int dimen_12dp=0x7f070095;
        public static final int dimen_130dp=0x7f070096;
        public static final int dimen_13dp=0x7f070097;
        public static final int dimen_14dp=0x7f070098;
        public static final int dimen_15dp=0x7f070099;
        public static final int dimen_16dp=0x7f07009a;
        public static final int dimen_18dp=0x7f07009b;
        public static final int dimen_19dp=0x7f07009c;
        public static final int dimen_1dp=0x7f07009d;
        public static final int dimen_20dp=0x7f07009e;
        public static final int dimen_22dp=0x7f07009f;
        public static final int dimen_23dp=0x7f0700a0;
        public static final int dimen_24dp=0x7f0700a1;
        public static final int dimen_25dp=0x7f0700a2;
        public static final int dimen_28dp=0x7f0700a3;
        public static final int dimen_2dp=0x7f0700a4;
        public static final int dimen_30dp=0x7f0700a5;
        public static final int dimen_33dp=0x7f0700a6;
        public static final int dimen_34dp=0x7f0700a7;
        public static final int dimen_35dp=0x7f0700a8;
        public static final int dimen_36dp=0x7f0700a9;
        public static final int dimen_3dp=0x7f0700aa;
        public static final int dimen_40dp=0x7f0700ab;
        public static final int dimen_44dp=0x7f0700ac;
        public static final int dimen_45dp=0x7f0700ad;
        public static final int dimen_46dp=0x7f0700ae;
        public static final int dimen_48dp=0x7f0700af;
        public static final int dimen_4dp=0x7f0700b0;
        public static final int dimen_50dp=0x7f0700b1;
        public static final int dimen_55dp=0x7f0700b2;
        public static final int dimen_56dp=0x7f0700b3;
        public static final int dimen_5dp=0x7f0700b4;
        public static final int dimen_60dp=0x7f0700b5;
        public static final int dimen_6dp=0x7f0700b6;
        public static final int dimen_70dp=0x7f0700b7;
        public static final int dimen_72dp=0x7f0700b8;
        public static final int dimen_74dp=0x7f0700b9;
        public static final int dimen_7dp=0x7f0700ba;
        public static final int dimen_80dp=0x7f0700bb;
        public static final int dimen_88dp=0x7f0700bc;
        public static final int dimen_8dp=0x7f0700bd;
        public static final int dimen_90dp=0x7f0700be;
        public static final int dimen_94dp=0x7f0700bf;
        public static final int dimen_9dp=0x7f0700c0;
        public static final int login_tab_text_size=0x7f0700d3;
        public static final int text_size_10sp=0x7f0702f7;
        public static final int text_size_11sp=0x7f0702f8;
        public static final int text_size_12sp=0x7f0702f9;
        public static final int text_size_13sp=0x7f0702fa;
        public static final int text_size_14sp=0x7f0702fb;
        public static final int text_size_16sp=0x7f0702fc;
        public static final int text_size_17sp=0x7f0702fd;
        public static final int text_size_18sp=0x7f0702fe;
        public static final int text_size_20sp=0x7f0702ff;
        public static final int text_size_24sp=0x7f070300;
        public static final int text_size_26sp=0x7f070301;
        public static final int text_size_28sp=0x7f070302;
        public static final int text_size_30sp=0x7f070303;
        public static final int text_size_40sp=0x7f070304;
        public static final int text_size_50sp=0x7f070305;
        private dimen() {}
    }

    public static final class drawable {
        public static final int add_plan=0x7f08007c;
        public static final int added=0x7f08007d;
        public static final int added_new=0x7f08007e;
        public static final int appointment=0x7f08007f;
        public static final int back1=0x7f080082;
        public static final int background_button_code=0x7f080083;
        public static final int background_button_code_wait=0x7f080084;
        public static final int background_button_register=0x7f080085;
        public static final int background_button_submenu=0x7f080086;
        public static final int background_imageview_service_icon=0x7f080087;
        public static final int background_question_progress=0x7f080088;
        public static final int background_score=0x7f080089;
        public static final int background_splash=0x7f08008a;
        public static final int background_view_pager_indicator=0x7f08008b;
        public static final int baseline_photo_camera_24=0x7f08008d;
        public static final int bg_assess_result=0x7f08008e;
        public static final int bg_expand_shadow=0x7f08008f;
        public static final int bg_health_back=0x7f080090;
        public static final int bg_health_management=0x7f080091;
        public static final int bg_health_portrait_body_monitoring=0x7f080092;
        public static final int bg_health_portrait_body_monitoring_2=0x7f080093;
        public static final int bg_medical_appointment_content=0x7f080094;
        public static final int bg_medical_appointment_header=0x7f080095;
        public static final int bg_pre_step_btn=0x7f080096;
        public static final int bg_question_content_et=0x7f080097;
        public static final int bg_question_scoring_range=0x7f080098;
        public static final int bg_questionnaire_banner=0x7f080099;
        public static final int bg_report_content_item=0x7f08009a;
        public static final int bg_report_history_look=0x7f08009b;
		public static final int bg_rv_expand_all = 0x7f08009c;
		public static final int bg_scoring_range = 0x7f08009d;
		public static final int bg_scroll_name = 0x7f08009e;
		public static final int bg_single_selected = 0x7f08009f;
		public static final int bg_single_un_select = 0x7f0800a0;
		public static final int bg_test_report_item_first = 0x7f0800a1;
		public static final int blood_glucose_management = 0x7f0800a2;
		public static final int blood_pressure_management = 0x7f0800a3;
		public static final int breakfast = 0x7f0800a4;
		public static final int breakfast1 = 0x7f0800a5;
		public static final int breakfast2 = 0x7f0800a6;
		public static final int breathing_system = 0x7f0800a7;
		public static final int calendar = 0x7f0800b0;
		public static final int calorie_statistics = 0x7f0800b1;
		public static final int campaign_record = 0x7f0800b2;
		public static final int check = 0x7f0800b3;
		public static final int check_default = 0x7f0800b4;
		public static final int close_entrance = 0x7f0800bb;
		public static final int cycle_system = 0x7f0800bc;
		public static final int delete_diet = 0x7f0800be;
		public static final int delete_diet_new = 0x7f0800bf;
		public static final int delete_input = 0x7f0800c0;
		public static final int delete_input_new = 0x7f0800c1;
		public static final int delete_water = 0x7f0800c2;
		public static final int diet = 0x7f0800c8;
		public static final int diet_class = 0x7f0800c9;
		public static final int diet_default = 0x7f0800ca;
		public static final int diet_records = 0x7f0800cb;
		public static final int digestion_system = 0x7f0800cc;
		public static final int dinner = 0x7f0800cd;
		public static final int dinner2 = 0x7f0800ce;
		public static final int dinner3 = 0x7f0800cf;
		public static final int drink = 0x7f0800d0;
		public static final int drink1 = 0x7f0800d1;
		public static final int drinking_water_record = 0x7f0800d2;
		public static final int drinking_water_record_item = 0x7f0800d3;
		public static final int endocrine_system = 0x7f0800d5;
		public static final int excellent = 0x7f0800d6;
		public static final int female_not_selected = 0x7f0800d8;
		public static final int female_selected = 0x7f0800d9;
		public static final int food_breakfast_new = 0x7f0800db;
		public static final int food_dinner_new = 0x7f0800dc;
		public static final int food_lunch_new = 0x7f0800dd;
		public static final int food_snacks_new = 0x7f0800de;
		public static final int foot = 0x7f0800df;
		public static final int foot1 = 0x7f0800e0;
		public static final int foot2 = 0x7f0800e1;
		public static final int foot3 = 0x7f0800e2;
		public static final int good = 0x7f0800e3;
		public static final int guide_1 = 0x7f0800e5;
		public static final int guide_2 = 0x7f0800e6;
		public static final int guide_3 = 0x7f0800e7;
		public static final int guide_4 = 0x7f0800e8;
		public static final int ic_above = 0x7f0800e9;
		public static final int ic_add_meal = 0x7f0800ea;
		public static final int ic_add_meal_new = 0x7f0800eb;
		public static final int ic_add_new = 0x7f0800ec;
		public static final int ic_add_plan = 0x7f0800ed;
		public static final int ic_android = 0x7f0800ee;
		public static final int ic_arrow_down = 0x7f0800f0;
		public static final int ic_arrow_gray = 0x7f0800f1;
		public static final int ic_arrow_up = 0x7f0800f2;
		public static final int ic_below = 0x7f0800f3;
		public static final int ic_blood = 0x7f0800f4;
		public static final int ic_body = 0x7f0800f5;
		public static final int ic_body_status = 0x7f0800f6;
		public static final int ic_brain = 0x7f0800f7;
		public static final int ic_breathing = 0x7f0800f8;
		public static final int ic_check = 0x7f0800f9;
		public static final int ic_check_default = 0x7f0800fa;
		public static final int ic_checked = 0x7f0800fb;
		public static final int ic_circle = 0x7f0800fc;
		public static final int ic_close_white = 0x7f0800ff;
		public static final int ic_dashboard_black_24dp = 0x7f080100;
		public static final int ic_day_after = 0x7f080101;
		public static final int ic_day_before = 0x7f080102;
		public static final int ic_delete = 0x7f080103;
		public static final int ic_delete_search_history = 0x7f080104;
		public static final int ic_diabetes = 0x7f080105;
		public static final int ic_display_password = 0x7f080106;
		public static final int ic_edit = 0x7f080107;
		public static final int ic_edit_new = 0x7f080108;
		public static final int ic_empty_job = 0x7f080109;
		public static final int ic_enter = 0x7f08010a;
		public static final int ic_enter_gary = 0x7f08010b;
		public static final int ic_finish = 0x7f08010c;
		public static final int ic_finish2 = 0x7f08010d;
		public static final int ic_guide_first = 0x7f08010e;
		public static final int ic_guide_second = 0x7f08010f;
		public static final int ic_half_star = 0x7f080110;
		public static final int ic_health_arrow = 0x7f080111;
		public static final int ic_healthmanagement = 0x7f080112;
		public static final int ic_healthmanagement_defaule = 0x7f080113;
		public static final int ic_healthportrait = 0x7f080114;
		public static final int ic_healthportrait_default = 0x7f080115;
		public static final int ic_heartdisease = 0x7f080116;
		public static final int ic_help = 0x7f080117;
		public static final int ic_help_and_customer_service = 0x7f080118;
		public static final int ic_help_and_customer_service_new = 0x7f080119;
		public static final int ic_help_new = 0x7f08011a;
		public static final int ic_hide_password = 0x7f08011b;
		public static final int ic_hint = 0x7f08011c;
		public static final int ic_home_black_24dp = 0x7f08011d;
		public static final int ic_horn = 0x7f08011e;
		public static final int ic_hospital = 0x7f08011f;
		public static final int ic_hypertension = 0x7f080120;
		public static final int ic_icons_arrow_down = 0x7f080121;
		public static final int ic_icons_arrow_down_b2 = 0x7f080122;
		public static final int ic_icons_arrow_down_red = 0x7f080123;
		public static final int ic_infection = 0x7f080124;
		public static final int ic_launcher_background = 0x7f080126;
		public static final int ic_launcher_foreground = 0x7f080127;
		public static final int ic_line = 0x7f080128;
		public static final int ic_logo_icon_splash = 0x7f080129;
		public static final int ic_maternal = 0x7f08012d;
		public static final int ic_mine = 0x7f08012e;
		public static final int ic_mine_default = 0x7f08012f;
		public static final int ic_monitoring_1 = 0x7f080130;
		public static final int ic_monitoring_2 = 0x7f080131;
		public static final int ic_monitoring_3 = 0x7f080132;
		public static final int ic_monitoring_4 = 0x7f080133;
		public static final int ic_monitoring_5 = 0x7f080134;
		public static final int ic_monitoring_6 = 0x7f080135;
		public static final int ic_monitoring_7 = 0x7f080136;
		public static final int ic_monitoring_8 = 0x7f080137;
		public static final int ic_more_white = 0x7f080138;
		public static final int ic_my_dietary_device = 0x7f08013d;
		public static final int ic_my_health_data = 0x7f08013e;
		public static final int ic_my_health_plan = 0x7f08013f;
		public static final int ic_my_medical_report = 0x7f080140;
		public static final int ic_nerve = 0x7f080141;
		public static final int ic_notice = 0x7f080142;
		public static final int ic_notifications_black_24dp = 0x7f080143;
		public static final int ic_pause_white = 0x7f080144;
		public static final int ic_permission_settings = 0x7f080145;
		public static final int ic_permission_settings_new = 0x7f080146;
		public static final int ic_personal_information = 0x7f080147;
		public static final int ic_personal_information_new = 0x7f080148;
		public static final int ic_pointer = 0x7f080149;
		public static final int ic_question_pointer = 0x7f08014a;
		public static final int ic_radio = 0x7f08014b;
		public static final int ic_radio_default = 0x7f08014c;
		public static final int ic_reappraise = 0x7f08014d;
		public static final int ic_report_item = 0x7f08014e;
		public static final int ic_resource_next_light_new = 0x7f08014f;
		public static final int ic_resource_next_new = 0x7f080150;
		public static final int ic_resource_return = 0x7f080151;
		public static final int ic_resource_return_new = 0x7f080152;
		public static final int ic_revise = 0x7f080153;
		public static final int ic_run_gray = 0x7f080154;
		public static final int ic_run_white = 0x7f080155;
		public static final int ic_search = 0x7f080156;
		public static final int ic_service = 0x7f080158;
		public static final int ic_setup = 0x7f080159;
		public static final int ic_setup_new = 0x7f08015a;
		public static final int ic_spirit = 0x7f08015b;
		public static final int ic_sport_aim = 0x7f08015c;
		public static final int ic_sport_location = 0x7f08015d;
		public static final int ic_sport_map = 0x7f08015e;
		public static final int ic_star_chosed = 0x7f08015f;
		public static final int ic_star_no_chose = 0x7f080160;
		public static final int ic_start_white = 0x7f080161;
		public static final int ic_stop = 0x7f080162;
		public static final int ic_submit_finish = 0x7f080163;
		public static final int ic_test_result = 0x7f080164;
		public static final int ic_time_circle = 0x7f080165;
		public static final int ic_transparent_right = 0x7f080166;
		public static final int ic_tumor = 0x7f080167;
		public static final int ic_un_write = 0x7f080168;
		public static final int ic_unchecked = 0x7f080169;
		public static final int ic_wait_start = 0x7f08016a;
		public static final int ic_walk_gray = 0x7f08016b;
		public static final int ic_walk_white = 0x7f08016c;
		public static final int ic_white_return = 0x7f08016d;
		public static final int icon_add = 0x7f08016e;
		public static final int icon_add_image = 0x7f08016f;
		public static final int icon_black_back = 0x7f080170;
		public static final int icon_cancel_new = 0x7f080171;
		public static final int icon_center_pointer = 0x7f080172;
		public static final int icon_edit_delete = 0x7f080173;
		public static final int icon_enter_down = 0x7f080174;
		public static final int icon_enter_down_gary = 0x7f080175;
		public static final int icon_fix_success = 0x7f080176;
		public static final int icon_huawei_health = 0x7f080177;
		public static final int icon_huawei_health_300 = 0x7f080178;
		public static final int icon_ios_health_off = 0x7f080179;
		public static final int icon_linker = 0x7f08017a;
		public static final int icon_logo = 0x7f08017b;
		public static final int icon_logo_512 = 0x7f08017c;
		public static final int icon_logo_rj_huawei = 0x7f08017d;
		public static final int icon_mine_help = 0x7f08017e;
		public static final int icon_mine_info = 0x7f08017f;
		public static final int icon_mine_permission = 0x7f080180;
		public static final int icon_mine_set = 0x7f080181;
		public static final int icon_no_data = 0x7f080182;
		public static final int icon_original_ingredients = 0x7f080183;
		public static final int icon_photo_camera = 0x7f080184;
		public static final int icon_question_bg = 0x7f080186;
		public static final int icon_resource_return_new = 0x7f080187;
		public static final int icon_right = 0x7f080188;
		public static final int icon_run = 0x7f080189;
		public static final int icon_sport_default = 0x7f08018a;
		public static final int icon_sport_record = 0x7f08018b;
		public static final int icon_sport_record_no = 0x7f08018c;
		public static final int icon_sport_record_statistics = 0x7f08018d;
		public static final int icon_sport_record_statistics_no = 0x7f08018e;
		public static final int icon_upgrade_app = 0x7f08018f;
		public static final int icon_walk = 0x7f080190;
		public static final int icon_yey_look = 0x7f080191;
		public static final int icon_yey_no_look = 0x7f080192;
		public static final int icon_zhushi = 0x7f080193;
		public static final int key = 0x7f080194;
		public static final int layer_tab_indicator = 0x7f080195;
		public static final int line_horizontal = 0x7f080196;
		public static final int line_vertical = 0x7f080197;
		public static final int loss_weight = 0x7f080198;
		public static final int lunch = 0x7f080199;
		public static final int lunch1 = 0x7f08019a;
		public static final int lunch2 = 0x7f08019b;
		public static final int lunch3 = 0x7f08019c;
		public static final int main_health_lable = 0x7f0801a8;
		public static final int main_health_lable_select = 0x7f0801a9;
		public static final int main_home_lable = 0x7f0801aa;
		public static final int main_home_lable_select = 0x7f0801ab;
		public static final int main_mine_lable = 0x7f0801ac;
		public static final int main_mine_lable_select = 0x7f0801ad;
		public static final int male_not_selected = 0x7f0801ae;
		public static final int male_selected = 0x7f0801af;
		public static final int man = 0x7f0801b0;
		public static final int medical = 0x7f0801bb;
		public static final int mine_bg_2x = 0x7f0801bc;
		public static final int mine_head_bg = 0x7f0801bd;
		public static final int muscle_building_background_image = 0x7f0801e3;
		public static final int my_health_data_body_temperature = 0x7f0801e4;
		public static final int my_health_data_electrocardiogram = 0x7f0801e5;
		public static final int my_health_data_heart_rate = 0x7f0801e6;
		public static final int my_health_data_physiological_cycle = 0x7f0801e7;
		public static final int my_health_data_pressure = 0x7f0801e8;
		public static final int my_health_data_sleep = 0x7f0801e9;
		public static final int nerve_system = 0x7f0801eb;
		public static final int person_default = 0x7f0801fd;
		public static final int placeholder = 0x7f0801fe;
		public static final int planning_tips = 0x7f0801ff;
		public static final int popup_cancel = 0x7f080200;
		public static final int progress_health_project_creating = 0x7f080201;
		public static final int progress_sport_distance = 0x7f080202;
		public static final int question_list_bg = 0x7f080203;
		public static final int quick_addition = 0x7f080204;
		public static final int radio = 0x7f080205;
		public static final int radio_default = 0x7f080206;
		public static final int reproductive_system = 0x7f080207;
		public static final int required = 0x7f080208;
		public static final int run1 = 0x7f080209;
		public static final int run2 = 0x7f08020a;
		public static final int scanning_body = 0x7f08020b;
		public static final int search_placeholder = 0x7f08020c;
		public static final int select_health_menu = 0x7f08020d;
		public static final int select_home_menu = 0x7f08020e;
		public static final int select_mina_menu = 0x7f08020f;
		public static final int selector_nav_health_management_selected = 0x7f080210;
		public static final int selector_nav_health_portrait_selected = 0x7f080211;
		public static final int selector_nav_mine_selected = 0x7f080212;
		public static final int selector_navigation_bar_text_color = 0x7f080213;
		public static final int shape_00a_20_radius = 0x7f080214;
		public static final int shape_01a_10_radius_1_b = 0x7f080215;
		public static final int shape_01a_20_radius = 0x7f080216;
		public static final int shape_01a_4_radius = 0x7f080217;
		public static final int shape_01a_6dp_radius = 0x7f080218;
		public static final int shape_01a_ovl = 0x7f080219;
		public static final int shape_45a790_circle = 0x7f08021a;
		public static final int shape_9addbc_circle = 0x7f08021b;
		public static final int shape_add_diet_added_bg = 0x7f08021c;
		public static final int shape_add_diet_added_food_list_bg = 0x7f08021d;
		public static final int shape_add_diet_classification_title_bg = 0x7f08021e;
		public static final int shape_add_diet_search = 0x7f08021f;
		public static final int shape_add_diet_search_new = 0x7f080220;
		public static final int shape_add_food_cancel_bg = 0x7f080221;
		public static final int shape_body_system_type_bottom = 0x7f080222;
		public static final int shape_bottom_white_14_radius = 0x7f080223;
		public static final int shape_btn_bg = 0x7f080224;
		public static final int shape_btn_bg_persian_green = 0x7f080225;
		public static final int shape_c5e3ec_10dp = 0x7f080226;
		public static final int shape_calendar_back_today_bg = 0x7f080227;
		public static final int shape_calendar_back_today_yellow_bg = 0x7f080228;
		public static final int shape_calendar_day_bg = 0x7f080229;
		public static final int shape_calendar_day_blue_gary_bg = 0x7f08022a;
		public static final int shape_calendar_day_current_bg = 0x7f08022b;
		public static final int shape_calendar_day_current_blue_bg = 0x7f08022c;
		public static final int shape_calendar_day_edge_blue_gary_bg = 0x7f08022d;
		public static final int shape_calendar_day_edge_yellow_bg = 0x7f08022e;
		public static final int shape_calendar_day_edge_yellow_gary_bg = 0x7f08022f;
		public static final int shape_calendar_day_gary_yellow_bg = 0x7f080230;
		public static final int shape_calendar_day_yellow_bg = 0x7f080231;
		public static final int shape_center_pointer = 0x7f080232;
		public static final int shape_check_default = 0x7f080233;
		public static final int shape_choose_gender_stroke = 0x7f080234;
		public static final int shape_classification_child = 0x7f080235;
		public static final int shape_classification_sel = 0x7f080236;
		public static final int shape_dcf5ec_4dp = 0x7f080237;
		public static final int shape_disease_bg = 0x7f080238;
		public static final int shape_e2f_6_radius = 0x7f080239;
		public static final int shape_eat_type = 0x7f08023a;
		public static final int shape_ece_17_radius = 0x7f08023b;
		public static final int shape_ece_20_radius = 0x7f08023c;
		public static final int shape_ecf9ee_10dp = 0x7f08023d;
		public static final int shape_ecf_14_radius = 0x7f08023e;
		public static final int shape_ecf_20_radius = 0x7f08023f;
		public static final int shape_ecf_4_radius = 0x7f080240;
		public static final int shape_ecf_6_radius = 0x7f080241;
		public static final int shape_ecf_8_radius = 0x7f080242;
		public static final int shape_ecf_bottom_14_radius = 0x7f080243;
		public static final int shape_edit_cursor = 0x7f080244;
		public static final int shape_et_num = 0x7f080245;
		public static final int shape_f4f4f4_6_radius = 0x7f080246;
		public static final int shape_f4f_10_radius = 0x7f080247;
		public static final int shape_f4f_17_radius = 0x7f080248;
		public static final int shape_f5f7_14_radius = 0x7f080249;
		public static final int shape_f6f6_point = 0x7f08024a;
		public static final int shape_f7_6dp = 0x7f08024b;
		public static final int shape_f9f_10_radius = 0x7f08024c;
		public static final int shape_fa931c_10_5dp = 0x7f08024d;
		public static final int shape_fa_8dp = 0x7f08024e;
		public static final int shape_fbf_14_radius = 0x7f08024f;
		public static final int shape_fff4f4_6_radius = 0x7f080250;
		public static final int shape_fff7e9_10dp = 0x7f080251;
		public static final int shape_fff7f4_6_radius = 0x7f080252;
		public static final int shape_fff7f4_8_radius = 0x7f080253;
		public static final int shape_fill = 0x7f080254;
		public static final int shape_food_dividing_line = 0x7f080255;
		public static final int shape_food_record_edit_carbohydrate_bg = 0x7f080256;
		public static final int shape_food_record_edit_delete_bg = 0x7f080257;
		public static final int shape_food_record_edit_element_proportion_bg = 0x7f080258;
		public static final int shape_food_record_edit_fat_bg = 0x7f080259;
		public static final int shape_food_record_edit_fat_bg_progress = 0x7f08025a;
		public static final int shape_food_record_edit_protein_bg = 0x7f08025b;
		public static final int shape_food_record_edit_protein_bg_progress = 0x7f08025c;
		public static final int shape_food_record_meal_type_bg = 0x7f08025d;
		public static final int shape_food_search = 0x7f08025e;
		public static final int shape_food_search_clear_all_bg = 0x7f08025f;
		public static final int shape_green_30radius_bg = 0x7f080260;
		public static final int shape_green_circle = 0x7f080261;
		public static final int shape_green_edge_bg = 0x7f080262;
		public static final int shape_health_assessment_head_bg = 0x7f080263;
		public static final int shape_health_assessment_tail_bg = 0x7f080264;
		public static final int shape_health_plan_detail_current_status_bg = 0x7f080265;
		public static final int shape_health_plan_detail_target_status_bg = 0x7f080266;
		public static final int shape_health_portrait_body_item = 0x7f080267;
		public static final int shape_health_portrait_header = 0x7f080268;
		public static final int shape_health_portrait_submeu_bg = 0x7f080269;
		public static final int shape_health_portrait_system_bg = 0x7f08026a;
		public static final int shape_kind_tips_bg = 0x7f08026b;
		public static final int shape_login_input_bg = 0x7f08026c;
		public static final int shape_multiple_type_plan_bg = 0x7f08026d;
		public static final int shape_my_health_plan_plan_bg = 0x7f08026e;
		public static final int shape_nav_underline = 0x7f08026f;
		public static final int shape_oval_white_bg = 0x7f080270;
		public static final int shape_persian_green = 0x7f080271;
		public static final int shape_persian_green_circle = 0x7f080272;
		public static final int shape_question_and_suggestion_bg = 0x7f080273;
		public static final int shape_question_input_bg = 0x7f080274;
		public static final int shape_question_report_bg = 0x7f080275;
		public static final int shape_question_type_6_radius_fff7f4 = 0x7f080276;
		public static final int shape_radio_default = 0x7f080277;
		public static final int shape_record_bar_bg = 0x7f080278;
		public static final int shape_seek_drawable = 0x7f080279;
		public static final int shape_sport_close_circle = 0x7f08027a;
		public static final int shape_sport_main_circle = 0x7f08027b;
		public static final int shape_sport_red_circle = 0x7f08027c;
		public static final int shape_step_count_full_tab_indicator = 0x7f08027d;
		public static final int shape_step_record_seek_bar_thumb = 0x7f08027e;
		public static final int shape_step_record_step_detail_bg = 0x7f08027f;
		public static final int shape_step_record_tab_bg = 0x7f080280;
		public static final int shape_step_record_target_bg = 0x7f080281;
		public static final int shape_suspension_button_bg = 0x7f080282;
		public static final int shape_tab_headlth_managment_add_plan_background = 0x7f080283;
		public static final int shape_tab_headlth_managment_add_plan_foreground = 0x7f080284;
		public static final int shape_tab_headlth_managment_add_plan_stroke_bg = 0x7f080285;
		public static final int shape_tab_health_managemnt_submenu_bg = 0x7f080286;
		public static final int shape_todolist_bg = 0x7f080287;
		public static final int shape_top_white_14_radius = 0x7f080288;
		public static final int shape_upper_semicircle = 0x7f080289;
		public static final int shape_vague_bg = 0x7f08028a;
		public static final int shape_white_10_radius = 0x7f08028b;
		public static final int shape_white_12dp = 0x7f08028c;
		public static final int shape_white_14_radius = 0x7f08028d;
		public static final int shape_white_14_radius_1_border = 0x7f08028e;
		public static final int shape_white_14_radius_left_top = 0x7f08028f;
		public static final int shape_white_14_radius_top = 0x7f080290;
		public static final int shape_white_14dp = 0x7f080291;
		public static final int shape_white_20_6dp = 0x7f080292;
		public static final int shape_white_20_circle = 0x7f080293;
		public static final int shape_white_20_radius_1_border = 0x7f080294;
		public static final int shape_white_30_circle = 0x7f080295;
		public static final int shape_white_4dp = 0x7f080296;
		public static final int shape_white_8dp = 0x7f080297;
		public static final int shape_white_circle = 0x7f080298;
		public static final int shape_white_line_c_circle = 0x7f080299;
		public static final int shape_yellow_edge_bg = 0x7f08029a;
		public static final int slip = 0x7f08029b;
		public static final int slip_zone = 0x7f08029c;
		public static final int snacks = 0x7f08029d;
		public static final int snacks2 = 0x7f08029e;
		public static final int sport = 0x7f08029f;
		public static final int sport_record = 0x7f0802a0;
		public static final int sport_record_statistics = 0x7f0802a1;
		public static final int sport_system = 0x7f0802a2;
		public static final int step_count = 0x7f0802a3;
		public static final int style_question_progress = 0x7f0802a4;
		public static final int switch_ios_thumb = 0x7f0802a5;
		public static final int switch_ios_track_off = 0x7f0802a6;
		public static final int switch_ios_track_on = 0x7f0802a7;
		public static final int switch_ios_track_selector = 0x7f0802a8;
		public static final int take_calories = 0x7f0802a9;
		public static final int take_calories_new = 0x7f0802aa;
		public static final int target = 0x7f0802ab;
		public static final int task_list = 0x7f0802ac;
		public static final int urinary_system = 0x7f0802b0;
		public static final int vertical_ic_point = 0x7f0802b2;
        private drawable() {}
    }

    public static final class layout {
        public static final int activity_account_manager = 0x7f0c0030;
        public static final int activity_binding_mobile = 0x7f0c0031;
        public static final int activity_change_password = 0x7f0c0032;
        public static final int activity_change_password_verify_mobile = 0x7f0c0033;
        public static final int activity_first_permission_des = 0x7f0c0034;
        public static final int activity_forgot_password = 0x7f0c0035;
        public static final int activity_forgot_password_set = 0x7f0c0036;
        public static final int activity_guide = 0x7f0c0037;
        public static final int activity_h5_page = 0x7f0c0038;
        public static final int activity_health_question_cardiovascular = 0x7f0c0039;
        public static final int activity_health_questionnaire = 0x7f0c003a;
        public static final int activity_health_questionnaire_finish = 0x7f0c003b;
        public static final int activity_health_questionnaire_history = 0x7f0c003c;
        public static final int activity_health_questionnaire_list = 0x7f0c003d;
        public static final int activity_health_questionnaire_result = 0x7f0c003e;
        public static final int activity_huawei_authorized_explain = 0x7f0c003f;
        public static final int activity_identity_information_filling = 0x7f0c0040;
        public static final int activity_information_entry = 0x7f0c0041;
        public static final int activity_login = 0x7f0c0042;
        public static final int activity_main = 0x7f0c0043;
        public static final int activity_medical_records = 0x7f0c0044;
        public static final int activity_mine = 0x7f0c0045;
        public static final int activity_my_health_date = 0x7f0c0046;
        public static final int activity_my_health_sport_record = 0x7f0c0047;
        public static final int activity_question_and_suggest_detail = 0x7f0c0049;
        public static final int activity_question_and_suggesttions_list = 0x7f0c004a;
        public static final int activity_real_name_info = 0x7f0c004b;
        public static final int activity_recipe_list = 0x7f0c004c;
        public static final int activity_regiter_account = 0x7f0c004d;
        public static final int activity_remove_account = 0x7f0c004e;
        public static final int activity_remove_account_success = 0x7f0c004f;
        public static final int activity_reset_password = 0x7f0c0050;
        public static final int activity_set_new_password = 0x7f0c0051;
        public static final int activity_sport_aim = 0x7f0c0052;
        public static final int activity_sport_new = 0x7f0c0053;
        public static final int activity_sport_record = 0x7f0c0054;
        public static final int activity_sport_record_add = 0x7f0c0055;
        public static final int activity_sport_record_new_add = 0x7f0c0056;
        public static final int activity_sport_type = 0x7f0c0057;
        public static final int activity_sporting = 0x7f0c0058;
        public static final int activity_start_unbinding_mobile = 0x7f0c0059;
        public static final int activity_test = 0x7f0c005a;
        public static final int activity_time_period_calendar = 0x7f0c005b;
        public static final int activity_unbinding_mobile = 0x7f0c005c;
        public static final int activity_web_view = 0x7f0c005e;
        public static final int activity_x_r_ask = 0x7f0c005f;
        public static final int adapter_child = 0x7f0c0060;
        public static final int adapter_footer = 0x7f0c0061;
        public static final int adapter_header = 0x7f0c0062;
        public static final int custom_image_viewer_popup = 0x7f0c0066;
        public static final int custom_sport_notification = 0x7f0c0067;
        public static final int dialog_avatar_replacement_path = 0x7f0c0077;
        public static final int dialog_change_quantity = 0x7f0c0078;
        public static final int dialog_choose_date_of_birth = 0x7f0c0079;
        public static final int dialog_choose_gender = 0x7f0c007a;
        public static final int dialog_choose_scale = 0x7f0c007b;
        public static final int dialog_kind_tips = 0x7f0c007c;
        public static final int dialog_modify_step_goal = 0x7f0c007d;
        public static final int dialog_style_four = 0x7f0c007f;
        public static final int dialog_style_one = 0x7f0c0080;
        public static final int dialog_style_three = 0x7f0c0081;
        public static final int dialog_style_two = 0x7f0c0082;
        public static final int dialog_textinput = 0x7f0c0083;
        public static final int empty_tip_view_layout = 0x7f0c0084;
        public static final int fragment_about = 0x7f0c0085;
        public static final int fragment_add_diet = 0x7f0c0086;
        public static final int fragment_choose_date_of_birth = 0x7f0c0087;
        public static final int fragment_choose_gender = 0x7f0c0088;
        public static final int fragment_choose_height = 0x7f0c0089;
        public static final int fragment_choose_weight = 0x7f0c008a;
        public static final int fragment_drink_day = 0x7f0c008b;
        public static final int fragment_drink_month = 0x7f0c008c;
        public static final int fragment_drink_week = 0x7f0c008d;
        public static final int fragment_drink_year = 0x7f0c008e;
        public static final int fragment_drinking_water_record = 0x7f0c008f;
        public static final int fragment_first_login_assessment_questions = 0x7f0c0091;
        public static final int fragment_first_login_assessment_questions_v2 = 0x7f0c0092;
        public static final int fragment_food_record = 0x7f0c0093;
        public static final int fragment_food_record_edit_bottom_sheet = 0x7f0c0094;
        public static final int fragment_food_record_edit_bottom_sheet_new = 0x7f0c0095;
        public static final int fragment_food_search = 0x7f0c0096;
        public static final int fragment_guide_start_service = 0x7f0c0097;
        public static final int fragment_health_assessment = 0x7f0c0098;
        public static final int fragment_health_management = 0x7f0c0099;
        public static final int fragment_health_plan_details = 0x7f0c009a;
        public static final int fragment_health_portrait = 0x7f0c009b;
        public static final int fragment_health_portrait_act = 0x7f0c009c;
        public static final int fragment_health_portrait_body = 0x7f0c009d;
        public static final int fragment_health_portrait_body_monitoring = 0x7f0c009e;
        public static final int fragment_health_portrait_body_portrait = 0x7f0c009f;
        public static final int fragment_health_portrait_heart = 0x7f0c00a0;
        public static final int fragment_health_record_view = 0x7f0c00a1;
        public static final int fragment_help = 0x7f0c00a2;
        public static final int fragment_home = 0x7f0c00a3;
        public static final int fragment_huawei_authorized = 0x7f0c00a4;
        public static final int fragment_medical_appointment = 0x7f0c00a5;
        public static final int fragment_medical_record_details = 0x7f0c00a6;
        public static final int fragment_medical_records = 0x7f0c00a7;
        public static final int fragment_mine = 0x7f0c00a8;
        public static final int fragment_minutes_seconds = 0x7f0c00a9;
        public static final int fragment_my_dietary_device = 0x7f0c00aa;
        public static final int fragment_my_health_plan = 0x7f0c00ab;
        public static final int fragment_permission_settings = 0x7f0c00ac;
        public static final int fragment_prepare_generate_health_plan = 0x7f0c00ad;
        public static final int fragment_questions_and_suggestions = 0x7f0c00ae;
        public static final int fragment_record_drink_water_bottom_sheet = 0x7f0c00af;
        public static final int fragment_setup = 0x7f0c00b1;
        public static final int fragment_sport = 0x7f0c00b2;
        public static final int fragment_sport_record = 0x7f0c00b3;
        public static final int fragment_sport_record_list = 0x7f0c00b4;
        public static final int fragment_sport_record_new = 0x7f0c00b5;
        public static final int fragment_sport_record_statistics = 0x7f0c00b6;
        public static final int fragment_sport_sub = 0x7f0c00b7;
        public static final int fragment_step_record = 0x7f0c00b8;
        public static final int fragment_week_bottom_sheet = 0x7f0c00b9;
        public static final int fragment_weight_management = 0x7f0c00ba;
        public static final int fragment_weight_record_bottom_sheeet = 0x7f0c00bb;
        public static final int fragment_year_month = 0x7f0c00bc;
        public static final int fragment_year_month_day = 0x7f0c00bd;
        public static final int include_default_page = 0x7f0c00bf;
        public static final int item_add_diet_added_food = 0x7f0c00c0;
        public static final int item_add_diet_classification = 0x7f0c00c1;
        public static final int item_add_diet_classification_expand = 0x7f0c00c2;
        public static final int item_add_diet_food = 0x7f0c00c3;
        public static final int item_add_diet_secondary_classification = 0x7f0c00c4;
        public static final int item_assessment_horizontal_scale_option = 0x7f0c00c5;
        public static final int item_assessment_multiple_choice_question_edit_option = 0x7f0c00c6;
        public static final int item_assessment_multiple_choice_question_option = 0x7f0c00c7;
        public static final int item_assessment_multiple_choice_question_suboption = 0x7f0c00c8;
        public static final int item_assessment_portrait_scale_option = 0x7f0c00c9;
        public static final int item_assessment_question_title = 0x7f0c00ca;
        public static final int item_assessment_radio_question_option = 0x7f0c00cb;
        public static final int item_assessment_text = 0x7f0c00cc;
        public static final int item_body_system_type = 0x7f0c00cd;
        public static final int item_calendar_day = 0x7f0c00ce;
        public static final int item_day = 0x7f0c00cf;
        public static final int item_disease = 0x7f0c00d0;
        public static final int item_drink_water_record = 0x7f0c00d1;
        public static final int item_food_history_search = 0x7f0c00d2;
        public static final int item_food_record = 0x7f0c00d3;
        public static final int item_food_record_list = 0x7f0c00d4;
        public static final int item_food_search_history = 0x7f0c00d5;
        public static final int item_health_check_record = 0x7f0c00d6;
        public static final int item_health_managemnt_submenu = 0x7f0c00d7;
        public static final int item_health_plan_panel = 0x7f0c00d8;
        public static final int item_health_portrait_body = 0x7f0c00d9;
        public static final int item_health_portrait_body_monitoring_big = 0x7f0c00da;
        public static final int item_health_portrait_body_monitoring_small = 0x7f0c00db;
        public static final int item_health_portrait_body_question = 0x7f0c00dc;
        public static final int item_health_portrait_body_question_item = 0x7f0c00dd;
        public static final int item_health_portrait_body_question_item_simple = 0x7f0c00de;
        public static final int item_health_portrait_body_tips = 0x7f0c00df;
        public static final int item_health_questionnaire_history = 0x7f0c00e0;
        public static final int item_health_questionnaire_list = 0x7f0c00e1;
        public static final int item_health_questionnaire_progress = 0x7f0c00e2;
        public static final int item_health_weekly_chart_child_panel = 0x7f0c00e3;
        public static final int item_health_weekly_chart_panel = 0x7f0c00e4;
        public static final int item_meal_type = 0x7f0c00e5;
        public static final int item_media_record_details = 0x7f0c00e6;
        public static final int item_media_record_details_general = 0x7f0c00e7;
        public static final int item_media_record_details_general_child_child_item = 0x7f0c00e8;
        public static final int item_media_record_details_general_child_item = 0x7f0c00e9;
        public static final int item_media_record_details_item = 0x7f0c00ea;
        public static final int item_medical_records = 0x7f0c00eb;
        public static final int item_month = 0x7f0c00ec;
        public static final int item_multiple_type_plan = 0x7f0c00ed;
        public static final int item_my_health_plan = 0x7f0c00ee;
        public static final int item_question_and_suggest = 0x7f0c00ef;
        public static final int item_question_and_suggest_image = 0x7f0c00f0;
        public static final int item_question_child_check = 0x7f0c00f1;
        public static final int item_questionnaire_check = 0x7f0c00f2;
        public static final int item_questionnaire_progress = 0x7f0c00f3;
        public static final int item_questionnaire_report = 0x7f0c00f4;
        public static final int item_scale = 0x7f0c00f5;
        public static final int item_search_history = 0x7f0c00f6;
        public static final int item_sport_record = 0x7f0c00f7;
        public static final int item_sport_record_new = 0x7f0c00f8;
        public static final int item_sport_record_sub = 0x7f0c00f9;
        public static final int item_sport_type = 0x7f0c00fa;
        public static final int item_sport_type_child = 0x7f0c00fb;
        public static final int item_timeperiod_calendar = 0x7f0c00fc;
        public static final int item_today_complete_progress = 0x7f0c00fd;
        public static final int item_todolist = 0x7f0c00fe;
        public static final int item_user_selected_answer = 0x7f0c00ff;
        public static final int item_weight_management_panel = 0x7f0c0100;
        public static final int item_weight_record = 0x7f0c0101;
        public static final int lay_health_monitoring_circle_progress = 0x7f0c0102;
        public static final int lay_info_entry = 0x7f0c0103;
        public static final int lay_layout = 0x7f0c0104;
        public static final int layout_sport_statistics_week = 0x7f0c0105;
        public static final int layout_vertical_ruler = 0x7f0c0106;
        public static final int popup_choose_date_of_birth = 0x7f0c0142;
        public static final int popup_common = 0x7f0c0143;
        public static final int popup_custom_list_bottom_select = 0x7f0c0144;
        public static final int popup_distance_select = 0x7f0c0145;
        public static final int popup_face_verify_tips = 0x7f0c0146;
        public static final int popup_fix_user_password_result = 0x7f0c0147;
        public static final int popup_height_choose_scale = 0x7f0c0148;
        public static final int popup_huawei_auth_cancel = 0x7f0c0149;
        public static final int popup_login_has_agreement = 0x7f0c014a;
        public static final int popup_show_first_protocol = 0x7f0c014b;
        public static final int popup_step_tips = 0x7f0c014c;
        public static final int popup_submit_view = 0x7f0c014d;
        public static final int popup_success = 0x7f0c014e;
        public static final int popup_update_user_photo = 0x7f0c014f;
        public static final int popup_upgrade_app = 0x7f0c0150;
        public static final int popup_weight_choose_scale = 0x7f0c0151;
        public static final int popwindow_main_guide_layer = 0x7f0c0152;
        public static final int popwindow_suspension_button = 0x7f0c0153;
        public static final int recycler_guide_info = 0x7f0c0154;
        public static final int remove_account_activity = 0x7f0c0155;
        public static final int tab_big_small = 0x7f0c015c;
        public static final int tab_big_small_center = 0x7f0c015d;
        public static final int test = 0x7f0c015e;
        public static final int view_timeperiodcalendar = 0x7f0c0160;
        public static final int week_time_picker = 0x7f0c0167;
        public static final int widget_calendar = 0x7f0c0168;
        public static final int widget_data_time_picker = 0x7f0c0169;
        public static final int widget_data_time_picker_v2 = 0x7f0c016a;
        public static final int widget_numeric_keypad = 0x7f0c016b;
        public static final int widget_string_picker = 0x7f0c016c;
        public static final int widget_string_two_picker = 0x7f0c016d;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_enter_white = 0x7f0e0000;
        public static final int ic_launcher = 0x7f0e0001;
        public static final int ic_launcher_foreground = 0x7f0e0002;
        public static final int ic_launcher_round = 0x7f0e0003;
        public static final int iconface_verify_success = 0x7f0e0004;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_information_entry = 0x7f0f0000;

        private navigation() {}
    }

    public static final class string {
        public static final int about_about = 0x7f120021;
        public static final int account_manager_number = 0x7f120022;
        public static final int account_real_name_info = 0x7f120023;
        public static final int act = 0x7f120024;
        public static final int addDiet_addMeal = 0x7f120025;
        public static final int addDiet_finish = 0x7f120026;
        public static final int addDiet_pleaseEnterTheNameOfTheFood = 0x7f120027;
        public static final int addDiet_totalKcal = 0x7f120028;
        public static final int added = 0x7f120029;
        public static final int age = 0x7f12002a;
        public static final int age_unit = 0x7f12002b;
        public static final int aim = 0x7f12002c;
        public static final int aim_e_km = 0x7f12002d;
        public static final int aim_num_km = 0x7f12002e;
        public static final int aim_set = 0x7f12002f;
        public static final int all_sort = 0x7f120030;
        public static final int android = 0x7f120031;
        public static final int answering_progress = 0x7f120035;
        public static final int app_first_permission_des = 0x7f120036;
        public static final int app_name = 0x7f120037;
        public static final int appointment_start_time_e = 0x7f120039;
        public static final int asterisk = 0x7f12003a;
        public static final int avatar = 0x7f12003b;
        public static final int basal_metabolism = 0x7f12003c;
        public static final int birthday = 0x7f12003d;
        public static final int birthday_e_age_e = 0x7f12003e;
        public static final int bmi = 0x7f12003f;
        public static final int body = 0x7f120040;
        public static final int body_age = 0x7f120041;
        public static final int body_fat = 0x7f120042;
        public static final int body_fat_percentage = 0x7f120043;
        public static final int body_score = 0x7f120044;
        public static final int body_status = 0x7f120045;
        public static final int bone_salt_content = 0x7f120046;
        public static final int bound_phone_number_tip = 0x7f12004d;
        public static final int calendar_backToToday = 0x7f120052;
        public static final int changePassword_changeOldestPassword = 0x7f120053;
        public static final int changePassword_changePassword = 0x7f120054;
        public static final int changePassword_enterTheNewPasswordAgain = 0x7f120055;
        public static final int changePassword_pleaseEnterANewPassword = 0x7f120056;
        public static final int changePassword_pleaseEnterTheCurrentPassword = 0x7f120057;
        public static final int changePassword_pleaseKeepTheNewPasswordEnteredTwiceConsistent = 0x7f120058;
        public static final int changePassword_submit = 0x7f120059;
        public static final int change_password_success = 0x7f12005a;
        public static final int close_n = 0x7f12005f;
        public static final int cm = 0x7f120060;
        public static final int code_error_input_again = 0x7f120061;
        public static final int compared_to_yesterday = 0x7f120062;
        public static final int confirm = 0x7f120063;
        public static final int creating_project_for_u = 0x7f120064;
        public static final int date = 0x7f120065;
        public static final int day = 0x7f120066;
        public static final int default_noData = 0x7f120067;
        public static final int default_password = 0x7f120068;
        public static final int dialog_HuaweiHealthDataSharingAuthorizationApplication = 0x7f12006a;
        public static final int dialog_HuaweiHealthDataSharingAuthorizationApplicationMessage = 0x7f12006b;
        public static final int dialog_IAlreadyKnewIt = 0x7f12006c;
        public static final int dialog_agreeToAuthorize = 0x7f12006d;
        public static final int dialog_areYouSureToClearTheCache = 0x7f12006e;
        public static final int dialog_areYouSureYouWantToDeleteThePlan = 0x7f12006f;
        public static final int dialog_cameraPermissionIsRequiredForAvatarSettingService = 0x7f120070;
        public static final int dialog_cancel = 0x7f120071;
        public static final int dialog_changeQuantity = 0x7f120072;
        public static final int dialog_face_verify_message = 0x7f120073;
        public static final int dialog_forgotPasswordTips = 0x7f120074;
        public static final int dialog_iSee = 0x7f120075;
        public static final int dialog_ifYouHaveAnyQuestionsPleaseContactTheLifeCycleCenterOfMivanorHospitalAffiliatedToShanghaiJiaotongUniversitySchoolOfMedicineThankYou = 0x7f120076;
        public static final int dialog_kindTips = 0x7f120077;
        public static final int dialog_medicalExaminationDataAuthorizationApplication = 0x7f120078;
        public static final int dialog_medicalExaminationDataAuthorizationApplicationMessage = 0x7f120079;
        public static final int dialog_modifyTarget = 0x7f12007a;
        public static final int dialog_needToObtainStoragePermissionForAvatarSettingService = 0x7f12007b;
        public static final int dialog_nickName = 0x7f12007c;
        public static final int dialog_notOpenYet = 0x7f12007d;
        public static final int dialog_openPermission = 0x7f12007e;
        public static final int dialog_personalizedSignature = 0x7f12007f;
        public static final int dialog_photoAlbum = 0x7f120080;
        public static final int dialog_photograph = 0x7f120081;
        public static final int dialog_pleaseEnterANicknameWithin10Characters = 0x7f120082;
        public static final int dialog_pleaseEnterAameWithin6Characters = 0x7f120083;
        public static final int dialog_pleaseEnterYourIdCardWithin18Characters = 0x7f120084;
        public static final int dialog_pleaseEnterYourSignatureWithin18Characters = 0x7f120085;
        public static final int dialog_pleaseSelectAReplacementPath = 0x7f120086;
        public static final int dialog_reject = 0x7f120087;
        public static final int dialog_sure = 0x7f120088;
        public static final int dialog_underTheSameHealthPlanTypeYouAlreadyHaveAnOngoingPlanYouCanChooseYoCreateAnotherTypeOfHealthPlanOrEndTheCurrentOngoingPlanAndThenCreateThisPlan = 0x7f120089;
        public static final int disease_bloodSystemDisease = 0x7f12008a;
        public static final int disease_cerebrovascularDisease = 0x7f12008b;
        public static final int disease_diabetes = 0x7f12008c;
        public static final int disease_heartDisease = 0x7f12008d;
        public static final int disease_hypertension = 0x7f12008e;
        public static final int disease_infectiousDisease = 0x7f12008f;
        public static final int disease_limbInjury = 0x7f120090;
        public static final int disease_mentalDisorder = 0x7f120091;
        public static final int disease_nervousSystemDisease = 0x7f120092;
        public static final int disease_pregnancyOrPuerperium = 0x7f120093;
        public static final int disease_respiratoryDiseases = 0x7f120094;
        public static final int disease_tumor = 0x7f120095;
        public static final int distance = 0x7f120096;
        public static final int down_num_kcal = 0x7f120097;
        public static final int down_num_time = 0x7f120098;
        public static final int drinkingWater_completedProgress = 0x7f120099;
        public static final int drinkingWater_drinkWater = 0x7f12009a;
        public static final int drinkingWater_ingested = 0x7f12009b;
        public static final int drinkingWater_ml = 0x7f12009c;
        public static final int drinkingWater_recordDrinkingWater = 0x7f12009d;
        public static final int drinkingWater_remember = 0x7f12009e;
        public static final int drinkingWater_stillNeedIntake = 0x7f12009f;
        public static final int drinkingWater_targetMl = 0x7f1200a0;
        public static final int drinkingWater_todayDrinkingRecord = 0x7f1200a1;
        public static final int e_00_00 = 0x7f1200a2;
        public static final int e_00_00_00 = 0x7f1200a3;
        public static final int email = 0x7f1200a4;
        public static final int empty = 0x7f1200a5;
        public static final int empty_job_go_add_plan = 0x7f1200a6;
        public static final int et_nickname_hint_default = 0x7f1200a9;
        public static final int exception_summary_List = 0x7f1200aa;
        public static final int expand_n = 0x7f1200ab;
        public static final int extend_by_zero_minutes = 0x7f1200ad;
        public static final int face_verify_finish = 0x7f1200b0;
        public static final int foodRecommended_breakfast = 0x7f1200b2;
        public static final int foodRecommended_carbohydrate = 0x7f1200b3;
        public static final int foodRecommended_deleteThisRecord = 0x7f1200b4;
        public static final int foodRecommended_dinner = 0x7f1200b5;
        public static final int foodRecommended_edit = 0x7f1200b6;
        public static final int foodRecommended_extraMeal = 0x7f1200b7;
        public static final int foodRecommended_fat = 0x7f1200b8;
        public static final int foodRecommended_ingested = 0x7f1200b9;
        public static final int foodRecommended_ingestedKcal = 0x7f1200ba;
        public static final int foodRecommended_intakeOfCalories = 0x7f1200bb;
        public static final int foodRecommended_kcalIntake = 0x7f1200bc;
        public static final int foodRecommended_lunch = 0x7f1200bd;
        public static final int foodRecommended_protein = 0x7f1200be;
        public static final int foodRecommended_recommendedKcal = 0x7f1200bf;
        public static final int foodRecommended_save = 0x7f1200c0;
        public static final int foodSearch_clearAll = 0x7f1200c1;
        public static final int foodSearch_confirmAdd = 0x7f1200c2;
        public static final int foodSearch_historySearch = 0x7f1200c3;
        public static final int foodSearch_sorryNoRelevantContentWasFound = 0x7f1200c4;
        public static final int full_name = 0x7f1200c5;
        public static final int general_inspection_recommendation = 0x7f1200c6;
        public static final int get_code = 0x7f1200c7;
        public static final int get_code_fail = 0x7f1200c8;
        public static final int get_code_success = 0x7f1200c9;
        public static final int good = 0x7f1200ca;
        public static final int gps = 0x7f1200cb;
        public static final int guideLayer_iSee = 0x7f1200cc;
        public static final int guideLayer_swipeLeftAndRightToSeeMorePlans = 0x7f1200cd;
        public static final int guide_basedOnScienceAndHealthMethodsEffectivelyHelpYouAchieveYourHealthGoals = 0x7f1200ce;
        public static final int guide_content_first = 0x7f1200cf;
        public static final int guide_content_second = 0x7f1200d0;
        public static final int guide_experienceNow = 0x7f1200d1;
        public static final int guide_healthyAndEffective = 0x7f1200d2;
        public static final int guide_progress = 0x7f1200d3;
        public static final int guide_start_service = 0x7f1200d4;
        public static final int headlthManagment_addPlan = 0x7f1200d5;
        public static final int headlthManagment_currentWeight = 0x7f1200d6;
        public static final int headlthManagment_currentWeightDifference = 0x7f1200d7;
        public static final int headlthManagment_diseaseAssessment = 0x7f1200d8;

        public static final int sport_duration = 2131886804;

        public static final int sport_record = 2131886805;

        public static final int sport_record_statistics = 2131886806;

        public static final int sport_type = 2131886807;

        public static final int start = 2131886825;

        public static final int start_sport = 2131886826;

        public static final int start_time = 2131886827;

        public static final int stepRecord_approximatelyEqualToTheConsumptionOf = 2131886829;

        public static final int stepRecord_averageDailySteps = 2131886830;

        public static final int stepRecord_byMonth = 2131886831;

        public static final int stepRecord_byWeek = 2131886832;

        public static final int stepRecord_step = 2131886833;

        public static final int stepRecord_stepCount = 2131886834;

        public static final int stepRecord_stepCounting = 2131886835;

        public static final int stepRecord_target = 2131886836;

        public static final int stepRecord_today = 2131886837;

        public static final int stepRecord_todaySteps = 2131886838;

        public static final int stepRecord_totalSteps = 2131886839;

        public static final int step_first = 2131886840;

        public static final int step_second = 2131886841;

        public static final int step_tips = 2131886842;

        public static final int submit_questionnaire_content = 2131886843;

        public static final int submit_result = 2131886844;

        public static final int support_sms_verification_code_logn = 2131886845;

        public static final int system_error = 2131886846;

        public static final int system_tips = 2131886847;

        public static final int task = 2131886848;

        public static final int temp_no_open = 2131886849;

        public static final int test_report_title = 2131886850;

        public static final int text_no_data = 2131886851;

        public static final int text_suggested_drank_water = 2131886852;

        public static final int text_suggested_steps = 2131886853;

        public static final int time = 2131886854;

        public static final int time_long = 2131886855;

        public static final int tips = 2131886856;

        public static final int tips_health_management_1 = 2131886857;

        public static final int tips_health_management_2 = 2131886858;

        public static final int tips_health_management_3 = 2131886859;

        public static final int today_run_record = 2131886860;

        public static final int today_step_record = 2131886861;

        public static final int today_walk_record = 2131886862;

        public static final int todoList_toRecord = 2131886863;

        public static final int unbind_mobile_number = 2131886864;

        public static final int unbinding_mobile_hint = 2131886865;

        public static final int underline = 2131886866;

        public static final int up_num_kcal = 2131886867;

        public static final int up_num_time = 2131886868;

        public static final int upgrade_app_version = 2131886869;

        public static final int value = 2131886870;

        public static final int verification_code_login = 2131886871;

        public static final int verify = 2131886872;

        public static final int verify_success = 2131886873;

        public static final int visceral_fat_grade = 2131886874;

        public static final int walk_e_km = 2131886875;

        public static final int water_component = 2131886876;

        public static final int water_rate = 2131886877;

        public static final int week = 2131886881;

        public static final int week_data = 2131886882;

        public static final int week_friday = 2131886883;

        public static final int week_monday = 2131886884;

        public static final int week_no_data = 2131886885;

        public static final int week_saturday = 2131886886;

        public static final int week_sunday = 2131886887;

        public static final int week_thursday = 2131886888;

        public static final int week_tuesday = 2131886889;

        public static final int week_wednesday = 2131886890;

        public static final int weight = 2131886891;

        public static final int weightManagement_pleaseRecordYourCurrentWight = 2131886892;

        public static final int weightManagement_unitKg = 2131886893;

        public static final int weightManagement_weightRecord = 2131886894;

        public static final int weight_unit_g = 2131886895;

        public static final int welcome_use = 2131886896;

        public static final int you_finished_current_questionnaire = 2131886904;

        public static final int your_test_report = 2131886905;

        public static final int your_test_report_en = 2131886906;

        public static final int zero = 2131886907;

        public static final int zero_kcal = 2131886908;
        private string() {}
    }

    public static final class style {

        public static final int AppTheme = 2131951626;

        public static final int Button = 2131951902;

        public static final int ButtonCode = 2131951903;

        public static final int ButtonDisabled = 2131951904;

        public static final int ButtonPre = 2131951905;

        public static final int ButtonRegister = 2131951906;

        public static final int ChangePasswordEditText = 2131951910;

        public static final int DialogEditNumber = 2131951911;

        public static final int DialogEditText = 2131951912;

        public static final int HealthAssessmentTitle = 2131951913;

        public static final int HealthPlanDetailsButton = 2131951914;

        public static final int LoginEditText = 2131951917;

        public static final int MyTabLayout = 2131951938;

        public static final int MyTabLayout2 = 2131951939;

        public static final int PersianGaryButton = 2131951941;

        public static final int PersianGreenButton = 2131951942;

        public static final int QuestionsAndSuggestionsText = 2131951957;

        public static final int SearchEditText = 2131951975;

        public static final int SeekBarHorizontal = 2131951976;

        public static final int SplashTheme = 2131952031;

        public static final int TabLayoutTextStyle = 2131952032;

        public static final int TabLayoutTextStyleLogin = 2131952033;

        public static final int Theme_RainbowAndroid = 2131952256;
        private style() {}
    }

    public static final class xml {

        public static final int backup_rules = 2132082688;

        public static final int data_extraction_rules = 2132082689;

        public static final int file_cos_paths = 2132082690;

        public static final int file_paths = 2132082691;

        public static final int network_security_config = 2132082692;
        private xml() {}
    }

    public static final class styleable {

        public static final int[] AppBarView = {
                2130968693, 2130968694, 2130968695, 2130968696,
                2130968697, 2130968698, 2130968699,
                2130970093, 2130970096, 2130970108
        };

        public static final int AppBarView_bar_bg_color = 0;

        public static final int AppBarView_bar_left_icon = 1;

        public static final int AppBarView_bar_right_icon = 2;

        public static final int AppBarView_bar_right_text = 3;

        public static final int AppBarView_bar_right_textColor = 4;

        public static final int AppBarView_bar_right_textSize = 5;

        public static final int AppBarView_bar_underscore_color = 6;

        public static final int AppBarView_title = 7;

        public static final int AppBarView_titleColor = 8;

        public static final int AppBarView_titleSize = 9;

        public static final int[] ArcProgressBar = {
                2130968654, 2130968655, 2130968656, 2130968657,
                2130968659, 2130969038, 2130969039,
                2130969040, 2130969041, 2130969042, 2130969419,
                2130969647, 2130969648, 2130969649, 2130969650
        };

        public static final int ArcProgressBar_arcBgColor = 0;

        public static final int ArcProgressBar_arcDistance = 1;

        public static final int ArcProgressBar_arcForeEndColor = 2;

        public static final int ArcProgressBar_arcForeStartColor = 3;

        public static final int ArcProgressBar_arcUseGradient = 4;

        public static final int ArcProgressBar_dottedDefaultColor = 5;

        public static final int ArcProgressBar_dottedLineCount = 6;

        public static final int ArcProgressBar_dottedLineHeight = 7;

        public static final int ArcProgressBar_dottedLineWidth = 8;

        public static final int ArcProgressBar_dottedRunColor = 9;

        public static final int ArcProgressBar_lineDistance = 10;

        public static final int ArcProgressBar_progressDesc = 11;

        public static final int ArcProgressBar_progressMax = 12;

        public static final int ArcProgressBar_progressTextRunColor = 13;

        public static final int ArcProgressBar_progressTextSize = 14;

        public static final int[] CalendarView = {
                2130969288, 2130969289, 2130969522,
                2130969812, 2130969813
        };

        public static final int CalendarView_is_show_left_icon = 0;

        public static final int CalendarView_is_show_right_icon = 1;

        public static final int CalendarView_mode = 2;

        public static final int CalendarView_show_left_icon = 3;

        public static final int CalendarView_show_right_icon = 4;

        public static final int[] CalibrationView = {
                2130968582, 2130968583, 2130968584,
                2130969420, 2130969592
        };

        public static final int CalibrationView_LineColor = 0;

        public static final int CalibrationView_LineWidth = 1;

        public static final int CalibrationView_Point_progress = 2;

        public static final int CalibrationView_lineHeight = 3;

        public static final int CalibrationView_outRadius = 4;

        public static final int[] CircleBarView = {
                2130968643, 2130968644, 2130968645,
                2130968646, 2130968700, 2130968718, 2130968814,
                2130968815, 2130969651, 2130969652,
                2130969653, 2130969654, 2130969655
        };

        public static final int CircleBarView_anchor_bg_color = 0;

        public static final int CircleBarView_anchor_bg_radius = 1;

        public static final int CircleBarView_anchor_color = 2;

        public static final int CircleBarView_anchor_radius = 3;

        public static final int CircleBarView_bar_width = 4;

        public static final int CircleBarView_bg_color = 5;

        public static final int CircleBarView_circle_height = 6;

        public static final int CircleBarView_circle_width = 7;

        public static final int CircleBarView_progress_color1 = 8;

        public static final int CircleBarView_progress_color2 = 9;

        public static final int CircleBarView_progress_color3 = 10;

        public static final int CircleBarView_progress_color4 = 11;

        public static final int CircleBarView_progress_max = 12;

        public static final int[] CircleTextView = {
                2130968716, 2130968717, 2130969602,
                2130969681, 2130969682, 2130969685
        };

        public static final int CircleTextView_bgColor1 = 0;

        public static final int CircleTextView_bgColor2 = 1;

        public static final int CircleTextView_paddingRing2Bg = 2;

        public static final int CircleTextView_ringColor1 = 3;

        public static final int CircleTextView_ringColor2 = 4;

        public static final int CircleTextView_ringStrokeWidth = 5;

        public static final int[] CircularProgressBar = {
            2130968675, 2130969180, 2130969284,
            2130969644, 2130969963
        };

        public static final int CircularProgressBar_backgroundColor = 0;

        public static final int CircularProgressBar_foregroundColor = 1;

        public static final int CircularProgressBar_isShowText = 2;

        public static final int CircularProgressBar_progress = 3;

        public static final int CircularProgressBar_sweepAngle = 4;

        public static final int[] CtaImageButton = {2130969026, 2130969072};

        public static final int CtaImageButton_disableIcon = 0;

        public static final int CtaImageButton_enableIcon = 1;

        public static final int[] DataTimePickerView = {
                2130969280, 2130969281, 2130969286
        };

        public static final int DataTimePickerView_isShowDayWheelView = 0;

        public static final int DataTimePickerView_isShowMonthWheelView = 1;

        public static final int DataTimePickerView_isShowYearWheelView = 2;

        public static final int[] DateSelectView = {
            2130969002, 2130969003, 2130969004,
            2130969005, 2130969006
        };

        public static final int DateSelectView_date_select_bar_left_icon = 0;

        public static final int DateSelectView_date_select_bar_right_icon = 1;

        public static final int DateSelectView_date_select_title = 2;

        public static final int DateSelectView_date_select_titleColor = 3;

        public static final int DateSelectView_date_select_titleSize = 4;

        public static final int[] DividerView = {
                2130968997, 2130968998, 2130968999,
                2130969036, 2130969037
        };

        public static final int DividerView_dashGap = 0;

        public static final int DividerView_dashLength = 1;

        public static final int DividerView_dashThickness = 2;

        public static final int DividerView_divider_line_color = 3;

        public static final int DividerView_divider_orientation = 4;

        public static final int[] DoubleCircularProgressBar = {
                2130969268, 2130969269,
                2130969593, 2130969594
        };

        public static final int DoubleCircularProgressBar_insideForegroundColor = 0;

        public static final int DoubleCircularProgressBar_insideSweepAngle = 1;

        public static final int DoubleCircularProgressBar_outsideForegroundColor = 2;

        public static final int DoubleCircularProgressBar_outsideSweepAngle = 3;

        public static final int[] HorizontalProgressBar = {
            2130968675, 2130969180, 2130969644
        };

        public static final int HorizontalProgressBar_backgroundColor = 0;

        public static final int HorizontalProgressBar_foregroundColor = 1;

        public static final int HorizontalProgressBar_progress = 2;

        public static final int[] InfoEntryAppBarView = {
            2130968694, 2130968695, 2130968696,
            2130968697, 2130968698, 2130968699,
            2130969279, 2130969644, 2130970093,
            2130970096, 2130970108
        };

        public static final int InfoEntryAppBarView_bar_left_icon = 0;

        public static final int InfoEntryAppBarView_bar_right_icon = 1;

        public static final int InfoEntryAppBarView_bar_right_text = 2;

        public static final int InfoEntryAppBarView_bar_right_textColor = 3;

        public static final int InfoEntryAppBarView_bar_right_textSize = 4;

        public static final int InfoEntryAppBarView_bar_underscore_color = 5;

        public static final int InfoEntryAppBarView_isShowBarUnderscoreColor = 6;

        public static final int InfoEntryAppBarView_progress = 7;

        public static final int InfoEntryAppBarView_title = 8;

        public static final int InfoEntryAppBarView_titleColor = 9;

        public static final int InfoEntryAppBarView_titleSize = 10;

        public static final int[] LayLayout = {
                2130968576, 2130968577,
                2130968578, 2130968579,
                2130968580, 2130968581
        };

        public static final int LayLayout_LayLayout_bar_underscore_color = 0;

        public static final int LayLayout_LayLayout_icon = 1;

        public static final int LayLayout_LayLayout_is_show_bar_underscore_color = 2;

        public static final int LayLayout_LayLayout_title = 3;

        public static final int LayLayout_LayLayout_title_color = 4;

        public static final int LayLayout_LayLayout_title_size = 5;

        public static final int[] MaxHeightRecyclerView = {2130969497};

        public static final int MaxHeightRecyclerView_maxHeight = 0;

        public static final int[] RecordAppBarView = {
                2130968694, 2130968695, 2130968696,
                2130968697, 2130968698, 2130968699,
                2130970093, 2130970096, 2130970108
        };

        public static final int RecordAppBarView_bar_left_icon = 0;

        public static final int RecordAppBarView_bar_right_icon = 1;

        public static final int RecordAppBarView_bar_right_text = 2;

        public static final int RecordAppBarView_bar_right_textColor = 3;

        public static final int RecordAppBarView_bar_right_textSize = 4;

        public static final int RecordAppBarView_bar_underscore_color = 5;

        public static final int RecordAppBarView_title = 6;

        public static final int RecordAppBarView_titleColor = 7;

        public static final int RecordAppBarView_titleSize = 8;

        public static final int[] SemiCircleProgressView = {
                2130968585, 2130968586, 2130968587,
                2130968588, 2130968589, 2130968590
        };

        public static final int SemiCircleProgressView_SemiCircle_angle = 0;

        public static final int SemiCircleProgressView_SemiCircle_padding_L_R = 1;

        public static final int SemiCircleProgressView_SemiCircle_progress = 2;

        public static final int SemiCircleProgressView_SemiCircle_ring_width = 3;

        public static final int SemiCircleProgressView_SemiCircle_showProgressText = 4;

        public static final int SemiCircleProgressView_SemiCircle_strokeWidth = 5;

        public static final int[] StatusBallView = {2130968691};

        public static final int StatusBallView_ballColor = 0;

        public static final int[] SubmenuButton = {
                2130969270, 2130969282, 2130969285,
                2130969927, 2130969928, 2130969929,
                2130969930, 2130969946, 2130969947,
                2130969948, 2130970093, 2130970096, 2130970098,
                2130970099, 2130970100, 2130970108
        };

        public static final int SubmenuButton_isClickableAndFocusable = 0;

        public static final int SubmenuButton_isShowMore = 1;

        public static final int SubmenuButton_isShowTitleSideView = 2;

        public static final int SubmenuButton_stateInfo = 3;

        public static final int SubmenuButton_stateInfoColor = 4;

        public static final int SubmenuButton_stateInfoSize = 5;

        public static final int SubmenuButton_stateInfoTextIsBold = 6;

        public static final int SubmenuButton_subTitle = 7;

        public static final int SubmenuButton_subTitleColor = 8;

        public static final int SubmenuButton_subTitleSize = 9;

        public static final int SubmenuButton_title = 10;

        public static final int SubmenuButton_titleColor = 11;

        public static final int SubmenuButton_titleIcon = 12;

        public static final int SubmenuButton_titleIcon_isShow = 13;

        public static final int SubmenuButton_titleIsBold = 14;

        public static final int SubmenuButton_titleSize = 15;

        public static final int[] SweepCircularProgressBar = {
            2130968675, 2130969963
        };

        public static final int SweepCircularProgressBar_backgroundColor = 0;

        public static final int SweepCircularProgressBar_sweepAngle = 1;

        public static final int[] ViewPagerPositionIndicator = {2130969582};

        public static final int ViewPagerPositionIndicator_numOfIndicators = 0;

        public static final int[] Wheel2View = {
                2130970203, 2130970204, 2130970205,
                2130970206, 2130970207,
                2130970208, 2130970209, 2130970210,
                2130970211, 2130970212,
                2130970213, 2130970214, 2130970215,
                2130970216, 2130970217, 2130970218,
                2130970219, 2130970220,
                2130970221, 2130970222, 2130970223,
                2130970224, 2130970225, 2130970226,
                2130970227
        };

        public static final int Wheel2View_wv2_autoFitTextSize = 0;

        public static final int Wheel2View_wv2_curved = 1;

        public static final int Wheel2View_wv2_curvedArcDirection = 2;

        public static final int Wheel2View_wv2_curvedArcDirectionFactor = 3;

        public static final int Wheel2View_wv2_curvedRefractRatio = 4;

        public static final int Wheel2View_wv2_cyclic = 5;

        public static final int Wheel2View_wv2_dividerColor = 6;

        public static final int Wheel2View_wv2_dividerHeight = 7;

        public static final int Wheel2View_wv2_dividerOffset = 8;

        public static final int Wheel2View_wv2_dividerPaddingForWrap = 9;

        public static final int Wheel2View_wv2_dividerType = 10;

        public static final int Wheel2View_wv2_drawSelectedRect = 11;

        public static final int Wheel2View_wv2_integerFormat = 12;

        public static final int Wheel2View_wv2_integerNeedFormat = 13;

        public static final int Wheel2View_wv2_lineSpacing = 14;

        public static final int Wheel2View_wv2_normalItemTextColor = 15;

        public static final int Wheel2View_wv2_refractRatio = 16;

        public static final int Wheel2View_wv2_selectedItemPosition = 17;

        public static final int Wheel2View_wv2_selectedItemTextColor = 18;

        public static final int Wheel2View_wv2_selectedRectColor = 19;

        public static final int Wheel2View_wv2_showDivider = 20;

        public static final int Wheel2View_wv2_textAlign = 21;

        public static final int Wheel2View_wv2_textBoundaryMargin = 22;

        public static final int Wheel2View_wv2_textSize = 23;

        public static final int Wheel2View_wv2_visibleItems = 24;

        public static final int[] WheelView = {
                2130970228, 2130970229, 2130970230,
                2130970231, 2130970232,
                2130970233, 2130970234, 2130970235,
                2130970236, 2130970237, 2130970238,
                2130970239, 2130970240, 2130970241,
                2130970242, 2130970243, 2130970244,
                2130970245, 2130970246,
                2130970247, 2130970248, 2130970249,
                2130970250, 2130970251, 2130970252
        };

        public static final int WheelView_wv_autoFitTextSize = 0;

        public static final int WheelView_wv_curved = 1;

        public static final int WheelView_wv_curvedArcDirection = 2;

        public static final int WheelView_wv_curvedArcDirectionFactor = 3;

        public static final int WheelView_wv_curvedRefractRatio = 4;

        public static final int WheelView_wv_cyclic = 5;

        public static final int WheelView_wv_dividerColor = 6;

        public static final int WheelView_wv_dividerHeight = 7;

        public static final int WheelView_wv_dividerOffset = 8;

        public static final int WheelView_wv_dividerPaddingForWrap = 9;

        public static final int WheelView_wv_dividerType = 10;

        public static final int WheelView_wv_drawSelectedRect = 11;

        public static final int WheelView_wv_integerFormat = 12;

        public static final int WheelView_wv_integerNeedFormat = 13;

        public static final int WheelView_wv_lineSpacing = 14;

        public static final int WheelView_wv_normalItemTextColor = 15;

        public static final int WheelView_wv_refractRatio = 16;

        public static final int WheelView_wv_selectedItemPosition = 17;

        public static final int WheelView_wv_selectedItemTextColor = 18;

        public static final int WheelView_wv_selectedRectColor = 19;

        public static final int WheelView_wv_showDivider = 20;

        public static final int WheelView_wv_textAlign = 21;

        public static final int WheelView_wv_textBoundaryMargin = 22;

        public static final int WheelView_wv_textSize = 23;

        public static final int WheelView_wv_visibleItems = 24;

        public static final int[] customRulerView = {
                2130969692, 2130969693, 2130969694,
                2130969695, 2130969696,
                2130969697, 2130969698, 2130969699,
                2130969700, 2130969701, 2130969702,
                2130969703, 2130969704, 2130969705,
                2130969706, 2130969707, 2130969708,
                2130969709, 2130969710
        };

        public static final int customRulerView_rulerColor = 0;

        public static final int customRulerView_rulerDivideByFiveHeight = 1;

        public static final int customRulerView_rulerDivideByFiveWidth = 2;

        public static final int customRulerView_rulerDivideByTenHeight = 3;

        public static final int customRulerView_rulerDivideByTenWidth = 4;

        public static final int customRulerView_rulerHighlightColor = 5;

        public static final int customRulerView_rulerIntervalDistance = 6;

        public static final int customRulerView_rulerIntervalValue = 7;

        public static final int customRulerView_rulerIsDivideByFive = 8;

        public static final int customRulerView_rulerIsDivideByTen = 9;

        public static final int customRulerView_rulerLineHeight = 10;

        public static final int customRulerView_rulerLineWidth = 11;

        public static final int customRulerView_rulerMaxValue = 12;

        public static final int customRulerView_rulerMinValue = 13;

        public static final int customRulerView_rulerOrientation = 14;

        public static final int customRulerView_rulerRetainLength = 15;

        public static final int customRulerView_rulerTextBaseLineDistance = 16;

        public static final int customRulerView_rulerTextColor = 17;

        public static final int customRulerView_rulerTextSize = 18;

        private styleable() {}
    }

}
