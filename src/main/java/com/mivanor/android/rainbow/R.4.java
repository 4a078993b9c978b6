package com.mivanor.android.rainbow;

public final class R {

    public static final class style {

        private style() {
        }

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
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 2132082688;

        public static final int data_extraction_rules = 2132082689;

        public static final int file_cos_paths = 2132082690;

        public static final int file_paths = 2132082691;

        public static final int network_security_config = 2132082692;
    }

    public static final class styleable {

        private styleable() {
        }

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

    }

    public static final class string {
        private string() {
        }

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
    }
}
