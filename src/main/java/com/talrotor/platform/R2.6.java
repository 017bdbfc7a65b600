package com.talrotor.platform;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. The value is copied into each class that reads it when that class is compiled. If a
 * number here changes, classes compiled against the old number keep it until they are rebuilt, so
 * change values only together with a full rebuild. Because they are constants, the fields can also
 * be used as switch case labels.
 */
public final class R2 {

    /**
     * The values run from 1 to 53 in alphabetical order of the names, with no gaps. The count of
     * entries equals the last value, 53. A new entry placed in name order would shift every value
     * after it and overlap array, which starts at 54.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Each bottom_in / bottom_out style pair takes two adjacent numbers, in for the lower and
         * out for the higher (13 and 14 here). This holds for every in/out pair in this group.
         */
        public static final int anim_zphoto_bottom_in = 13;
        public static final int anim_zphoto_bottom_out = 14;
        public static final int authsdk_anim_loading = 15;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
        public static final int design_bottom_sheet_slide_in = 28;
        public static final int design_bottom_sheet_slide_out = 29;
        public static final int design_snackbar_in = 30;
        public static final int design_snackbar_out = 31;
        public static final int dialog_lower = 32;
        public static final int dialog_upper = 33;
        public static final int dz_right_in = 34;
        public static final int dz_right_out = 35;
        public static final int mtrl_bottom_sheet_slide_in = 36;
        public static final int mtrl_bottom_sheet_slide_out = 37;
        public static final int mtrl_card_lowers_interpolator = 38;
        public static final int pickerview_dialog_scale_in = 39;
        public static final int pickerview_dialog_scale_out = 40;
        public static final int pickerview_slide_in_bottom = 41;
        public static final int pickerview_slide_out_bottom = 42;
        public static final int pop_from_bottom_anim_in = 43;
        public static final int pop_from_bottom_anim_out = 44;
        public static final int quit_fullscreen = 45;
        public static final int start_fullscreen = 46;
        /**
         * umcsdk_anim_loading and authsdk_anim_loading (15) are separate entries with different
         * numbers, even though their names end the same way.
         */
        public static final int umcsdk_anim_loading = 47;
        public static final int ysf_anim_popup_in = 48;
        public static final int ysf_anim_popup_out = 49;
        /**
         * The zx_pickerview_ entries (50 to 53) are distinct from the pickerview_ entries (39 to
         * 42) that share the rest of their names. Each group keeps its own numbers.
         */
        public static final int zx_pickerview_dialog_scale_in = 50;
        public static final int zx_pickerview_dialog_scale_out = 51;
        public static final int zx_pickerview_slide_in_bottom = 52;
        public static final int zx_pickerview_slide_out_bottom = 53;
    }

    /**
     * This group continues straight on from anim: 54 to 82, 29 entries, still in alphabetical
     * order of the names. Its first value is one more than anim's last, 53 + 1 = 54.
     */
    public static final class array {
        /**
         * exo_playback_speeds (54) and exo_speed_multiplied_by_100 (55) are separate entries with
         * adjacent numbers.
         */
        public static final int exo_playback_speeds = 54;
        public static final int exo_speed_multiplied_by_100 = 55;
        /**
         * The 26 smssdk_country_group_ entries run a to z with no gap, from 56 to 81. The number
         * for a letter c is therefore 56 + (c - 'a'). For example, m gives 56 + 12 = 68 and z
         * gives 56 + 25 = 81. Anything that builds these numbers from the letter relies on that
         * run staying unbroken and in letter order.
         */
        public static final int smssdk_country_group_a = 56;
        public static final int smssdk_country_group_b = 57;
        public static final int smssdk_country_group_c = 58;
        public static final int smssdk_country_group_d = 59;
        public static final int smssdk_country_group_e = 60;
        public static final int smssdk_country_group_f = 61;
        public static final int smssdk_country_group_g = 62;
        public static final int smssdk_country_group_h = 63;
        public static final int smssdk_country_group_i = 64;
        public static final int smssdk_country_group_j = 65;
        public static final int smssdk_country_group_k = 66;
        public static final int smssdk_country_group_l = 67;
        public static final int smssdk_country_group_m = 68;
        public static final int smssdk_country_group_n = 69;
        public static final int smssdk_country_group_o = 70;
        public static final int smssdk_country_group_p = 71;
        public static final int smssdk_country_group_q = 72;
        public static final int smssdk_country_group_r = 73;
        public static final int smssdk_country_group_s = 74;
        public static final int smssdk_country_group_t = 75;
        public static final int smssdk_country_group_u = 76;
        public static final int smssdk_country_group_v = 77;
        public static final int smssdk_country_group_w = 78;
        public static final int smssdk_country_group_x = 79;
        public static final int smssdk_country_group_y = 80;
        public static final int smssdk_country_group_z = 81;
        /**
         * This is the last entry of the group at 82. The next value used in R2 is 818, in attr.
         */
        public static final int snap_connect_scopes = 82;
    }

    /**
     * The numbering here starts at 818, not at 83, and runs without gaps to 1208: 391 entries in
     * alphabetical order of the names. Values 83 to 817 are not given to any name in R2. A new
     * entry must not take one of them, or any other value, without checking that it is unused
     * across all three groups.
     */
    public static final class attr {
        /**
         * The names start at radius, so an attr value is at least 818 and at most 1208. Any of
         * these numbers is larger than any anim or array value.
         */
        public static final int radius = 818;
        public static final int rangeFillColor = 819;
        public static final int ratingBarStyle = 820;
        public static final int ratingBarStyleIndicator = 821;
        public static final int ratingBarStyleSmall = 822;
        public static final int realHeight = 823;
        public static final int realWidth = 824;
        public static final int recyclerViewStyle = 825;
        public static final int region_heightLessThan = 826;
        public static final int region_heightMoreThan = 827;
        public static final int region_widthLessThan = 828;
        public static final int region_widthMoreThan = 829;
        public static final int repeat_toggle_modes = 830;
        public static final int requestView = 831;
        public static final int resize_mode = 832;
        public static final int retryImage = 833;
        public static final int retryImageScaleType = 834;
        public static final int reverseLayout = 835;
        public static final int rewind_increment = 836;
        public static final int ring_fill_color = 837;
        public static final int rippleColor = 838;
        /**
         * The rll_ entries take the run 839 to 866. The footer names (841 to 849) come before the
         * header names (850 to 865), because footer sorts before header.
         */
        public static final int rll_arrow = 839;
        public static final int rll_bg = 840;
        public static final int rll_footer_content_margin = 841;
        public static final int rll_footer_height = 842;
        public static final int rll_footer_hint_loading = 843;
        public static final int rll_footer_hint_normal = 844;
        public static final int rll_footer_hint_ready = 845;
        public static final int rll_footer_no_more_data = 846;
        public static final int rll_footer_progress = 847;
        public static final int rll_footer_progress_size = 848;
        public static final int rll_footer_title_size = 849;
        public static final int rll_header_arrow_height = 850;
        public static final int rll_header_arrow_width = 851;
        public static final int rll_header_content_margin = 852;
        public static final int rll_header_height = 853;
        public static final int rll_header_hint_loading = 854;
        public static final int rll_header_hint_normal = 855;
        public static final int rll_header_hint_ready = 856;
        public static final int rll_header_last_time = 857;
        public static final int rll_header_progress = 858;
        public static final int rll_header_progress_size = 859;
        public static final int rll_header_subtitle_size = 860;
        /**
         * The four rll_header_time_ entries sit in alphabetical order, not in order of duration:
         * days 861, hours 862, justnow 863, minutes 864.
         */
        public static final int rll_header_time_days = 861;
        public static final int rll_header_time_hours = 862;
        public static final int rll_header_time_justnow = 863;
        public static final int rll_header_time_minutes = 864;
        public static final int rll_header_title_size = 865;
        public static final int rll_textcolor = 866;
        /**
         * round (867) and roundAsCircle (868) are separate entries from radius (818) and
         * roundedCornerRadius (875).
         */
        public static final int round = 867;
        public static final int roundAsCircle = 868;
        public static final int roundBottomLeft = 869;
        public static final int roundBottomRight = 870;
        public static final int roundPercent = 871;
        public static final int roundTopLeft = 872;
        public static final int roundTopRight = 873;
        public static final int roundWithOverlayColor = 874;
        public static final int roundedCornerRadius = 875;
        public static final int roundingBorderColor = 876;
        public static final int roundingBorderPadding = 877;
        public static final int roundingBorderWidth = 878;
        public static final int saturation = 879;
        public static final int scrimAnimationDuration = 880;
        public static final int scrimBackground = 881;
        public static final int scrimVisibleHeightTrigger = 882;
        public static final int scroll_time = 883;
        public static final int scrubber_color = 884;
        public static final int scrubber_disabled_size = 885;
        public static final int scrubber_dragged_size = 886;
        public static final int scrubber_drawable = 887;
        public static final int scrubber_enabled_size = 888;
        public static final int searchHintIcon = 889;
        public static final int searchIcon = 890;
        public static final int searchViewStyle = 891;
        public static final int seekBarStyle = 892;
        public static final int selectableItemBackground = 893;
        public static final int selectableItemBackgroundBorderless = 894;
        public static final int selected_drawable = 895;
        public static final int selectionRequired = 896;
        public static final int shapeAppearance = 897;
        public static final int shapeAppearanceLargeComponent = 898;
        public static final int shapeAppearanceMediumComponent = 899;
        public static final int shapeAppearanceOverlay = 900;
        public static final int shapeAppearanceSmallComponent = 901;
        public static final int showAsAction = 902;
        public static final int showCircle = 903;
        public static final int showDividers = 904;
        public static final int showHandles = 905;
        public static final int showLHandles = 906;
        public static final int showMotionSpec = 907;
        public static final int showPaths = 908;
        public static final int showRefresh = 909;
        public static final int showText = 910;
        public static final int showThirds = 911;
        public static final int showTitle = 912;
        public static final int show_buffering = 913;
        public static final int show_fastforward_button = 914;
        public static final int show_next_button = 915;
        public static final int show_previous_button = 916;
        public static final int show_rewind_button = 917;
        public static final int show_shuffle_button = 918;
        public static final int show_subtitle_button = 919;
        public static final int show_timeout = 920;
        public static final int show_vr_button = 921;
        public static final int shrinkMotionSpec = 922;
        public static final int shutter_background_color = 923;
        public static final int singleChoiceItemLayout = 924;
        public static final int singleLine = 925;
        public static final int singleSelection = 926;
        public static final int sizePercent = 927;
        public static final int sliderStyle = 928;
        public static final int snackbarButtonStyle = 929;
        public static final int snackbarStyle = 930;
        public static final int snackbarTextViewStyle = 931;
        public static final int spanCount = 932;
        public static final int spinBars = 933;
        public static final int spinnerDropDownItemStyle = 934;
        public static final int spinnerStyle = 935;
        public static final int splitTrack = 936;
        public static final int src = 937;
        public static final int srcCompat = 938;
        public static final int stackFromEnd = 939;
        public static final int staggered = 940;
        public static final int startAnimTime = 941;
        public static final int startIconCheckable = 942;
        public static final int startIconContentDescription = 943;
        public static final int startIconDrawable = 944;
        public static final int startIconTint = 945;
        public static final int startIconTintMode = 946;
        public static final int stateContent = 947;
        public static final int statePic = 948;
        public static final int stateTitle = 949;
        public static final int state_above_anchor = 950;
        public static final int state_collapsed = 951;
        public static final int state_collapsible = 952;
        public static final int state_dragged = 953;
        public static final int state_liftable = 954;
        public static final int state_lifted = 955;
        public static final int statusBarBackground = 956;
        public static final int statusBarForeground = 957;
        public static final int statusBarScrim = 958;
        public static final int stickOffset = 959;
        public static final int strokeColor = 960;
        public static final int strokeWidth = 961;
        /**
         * stroke_color (962), strokeColor (960) and stv_stroke_color (995) differ only in spelling
         * or prefix, yet each has its own number. Swapping one for another compiles without error
         * and silently refers to a different entry.
         */
        public static final int stroke_color = 962;
        /**
         * The stv_ entries fill the run 963 to 1004, 42 values in a row, ordered by name.
         */
        public static final int stv_autoAdjust = 963;
        public static final int stv_corner = 964;
        public static final int stv_drawableAsBackground = 965;
        public static final int stv_isShowState = 966;
        /**
         * stv_isShowState (966) and stv_isShowState2 (967) are separate entries.
         */
        public static final int stv_isShowState2 = 967;
        public static final int stv_left_bottom_corner = 968;
        public static final int stv_left_top_corner = 969;
        public static final int stv_pressBgColor = 970;
        public static final int stv_pressTextColor = 971;
        public static final int stv_right_bottom_corner = 972;
        public static final int stv_right_top_corner = 973;
        public static final int stv_shaderEnable = 974;
        public static final int stv_shaderEndColor = 975;
        public static final int stv_shaderMode = 976;
        public static final int stv_shaderStartColor = 977;
        public static final int stv_solid = 978;
        public static final int stv_state_drawable = 979;
        /**
         * The stv_state_drawable2_ entries (980 to 987) come before the matching
         * stv_state_drawable_ entries (988 to 994), because "2" sorts before "_". The number gap
         * between a drawable2 attribute and its drawable counterpart is not constant: for height
         * it is 988 - 981 = 7, for width 994 - 987 = 7, but for tint 993 - 986 = 7 and for the
         * base names 979 and 980 it is 1.
         */
        public static final int stv_state_drawable2 = 980;
        public static final int stv_state_drawable2_height = 981;
        public static final int stv_state_drawable2_mode = 982;
        public static final int stv_state_drawable2_padding_left = 983;
        public static final int stv_state_drawable2_padding_top = 984;
        public static final int stv_state_drawable2_rotate = 985;
        public static final int stv_state_drawable2_tint = 986;
        public static final int stv_state_drawable2_width = 987;
        public static final int stv_state_drawable_height = 988;
        public static final int stv_state_drawable_mode = 989;
        public static final int stv_state_drawable_padding_left = 990;
        public static final int stv_state_drawable_padding_top = 991;
        public static final int stv_state_drawable_rotate = 992;
        public static final int stv_state_drawable_tint = 993;
        public static final int stv_state_drawable_width = 994;
        public static final int stv_stroke_color = 995;
        public static final int stv_stroke_width = 996;
        public static final int stv_textShaderEnable = 997;
        public static final int stv_textShaderEndColor = 998;
        public static final int stv_textShaderMode = 999;
        public static final int stv_textShaderStartColor = 1000;
        public static final int stv_text_fill_color = 1001;
        public static final int stv_text_stroke = 1002;
        public static final int stv_text_stroke_color = 1003;
        public static final int stv_text_stroke_width = 1004;
        public static final int subMenuArrow = 1005;
        public static final int submitBackground = 1006;
        public static final int subtitle = 1007;
        public static final int subtitleTextAppearance = 1008;
        public static final int subtitleTextColor = 1009;
        public static final int subtitleTextStyle = 1010;
        public static final int suffixText = 1011;
        public static final int suffixTextAppearance = 1012;
        public static final int suffixTextColor = 1013;
        public static final int suggestionRowLayout = 1014;
        public static final int surface_type = 1015;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1016;
        public static final int switchMinWidth = 1017;
        public static final int switchPadding = 1018;
        public static final int switchStyle = 1019;
        public static final int switchTextAppearance = 1020;
        public static final int tabBackground = 1021;
        public static final int tabContentStart = 1022;
        public static final int tabGravity = 1023;
        public static final int tabIconTint = 1024;
        public static final int tabIconTintMode = 1025;
        public static final int tabIndicator = 1026;
        public static final int tabIndicatorAnimationDuration = 1027;
        public static final int tabIndicatorColor = 1028;
        public static final int tabIndicatorFullWidth = 1029;
        public static final int tabIndicatorGravity = 1030;
        public static final int tabIndicatorHeight = 1031;
        public static final int tabInlineLabel = 1032;
        public static final int tabMaxWidth = 1033;
        public static final int tabMinWidth = 1034;
        public static final int tabMode = 1035;
        public static final int tabPadding = 1036;
        public static final int tabPaddingBottom = 1037;
        public static final int tabPaddingEnd = 1038;
        public static final int tabPaddingStart = 1039;
        public static final int tabPaddingTop = 1040;
        public static final int tabRippleColor = 1041;
        public static final int tabSelectedTextColor = 1042;
        public static final int tabStyle = 1043;
        public static final int tabTextAppearance = 1044;
        public static final int tabTextColor = 1045;
        public static final int tabUnboundedRipple = 1046;
        public static final int tap_rich_img_width = 1047;
        public static final int targetId = 1048;
        public static final int telltales_tailColor = 1049;
        public static final int telltales_tailScale = 1050;
        public static final int telltales_velocityMode = 1051;
        public static final int textAllCaps = 1052;
        public static final int textAppearanceBody1 = 1053;
        public static final int textAppearanceBody2 = 1054;
        public static final int textAppearanceButton = 1055;
        public static final int textAppearanceCaption = 1056;
        public static final int textAppearanceHeadline1 = 1057;
        public static final int textAppearanceHeadline2 = 1058;
        public static final int textAppearanceHeadline3 = 1059;
        public static final int textAppearanceHeadline4 = 1060;
        public static final int textAppearanceHeadline5 = 1061;
        public static final int textAppearanceHeadline6 = 1062;
        public static final int textAppearanceLargePopupMenu = 1063;
        public static final int textAppearanceLineHeightEnabled = 1064;
        public static final int textAppearanceListItem = 1065;
        public static final int textAppearanceListItemSecondary = 1066;
        public static final int textAppearanceListItemSmall = 1067;
        public static final int textAppearanceOverline = 1068;
        public static final int textAppearancePopupMenuHeader = 1069;
        public static final int textAppearanceSearchResultSubtitle = 1070;
        public static final int textAppearanceSearchResultTitle = 1071;
        public static final int textAppearanceSmallPopupMenu = 1072;
        public static final int textAppearanceSubtitle1 = 1073;
        public static final int textAppearanceSubtitle2 = 1074;
        public static final int textColorAlertDialogListItem = 1075;
        public static final int textColorSearchUrl = 1076;
        public static final int textEndPadding = 1077;
        public static final int textInputLayoutFocusedRectEnabled = 1078;
        public static final int textInputStyle = 1079;
        public static final int textLocale = 1080;
        public static final int textStartPadding = 1081;
        /**
         * text_color (1082) and text_size (1083) are distinct from txt_color (1144) and txt_size
         * (1145), and from title_textcolor (1115) and title_textsize (1116).
         */
        public static final int text_color = 1082;
        public static final int text_size = 1083;
        public static final int theme = 1084;
        public static final int themeLineHeight = 1085;
        public static final int thickness = 1086;
        public static final int thumbColor = 1087;
        public static final int thumbElevation = 1088;
        public static final int thumbRadius = 1089;
        public static final int thumbTextPadding = 1090;
        public static final int thumbTint = 1091;
        public static final int thumbTintMode = 1092;
        public static final int tickColor = 1093;
        public static final int tickColorActive = 1094;
        public static final int tickColorInactive = 1095;
        public static final int tickMark = 1096;
        public static final int tickMarkTint = 1097;
        public static final int tickMarkTintMode = 1098;
        public static final int time_bar_min_update_interval = 1099;
        public static final int tint = 1100;
        public static final int tintMode = 1101;
        public static final int title = 1102;
        public static final int titleEnabled = 1103;
        public static final int titleMargin = 1104;
        public static final int titleMarginBottom = 1105;
        public static final int titleMarginEnd = 1106;
        public static final int titleMarginStart = 1107;
        public static final int titleMarginTop = 1108;
        public static final int titleMargins = 1109;
        public static final int titleTextAppearance = 1110;
        public static final int titleTextColor = 1111;
        public static final int titleTextStyle = 1112;
        public static final int title_background = 1113;
        public static final int title_height = 1114;
        public static final int title_textcolor = 1115;
        public static final int title_textsize = 1116;
        public static final int toolbarId = 1117;
        public static final int toolbarNavigationButtonStyle = 1118;
        public static final int toolbarStyle = 1119;
        public static final int tooltipForegroundColor = 1120;
        public static final int tooltipFrameBackground = 1121;
        public static final int tooltipStyle = 1122;
        public static final int tooltipText = 1123;
        public static final int touchAnchorId = 1124;
        public static final int touchAnchorSide = 1125;
        public static final int touchRegionId = 1126;
        public static final int touch_target_height = 1127;
        public static final int track = 1128;
        public static final int trackColor = 1129;
        public static final int trackColorActive = 1130;
        public static final int trackColorInactive = 1131;
        public static final int trackHeight = 1132;
        public static final int trackTint = 1133;
        public static final int trackTintMode = 1134;
        public static final int transitionDisable = 1135;
        public static final int transitionEasing = 1136;
        public static final int transitionFlags = 1137;
        public static final int transitionPathRotate = 1138;
        public static final int transitionShapeAppearance = 1139;
        public static final int triggerId = 1140;
        public static final int triggerReceiver = 1141;
        public static final int triggerSlack = 1142;
        public static final int ttcIndex = 1143;
        public static final int txt_color = 1144;
        public static final int txt_size = 1145;
        public static final int txt_text = 1146;
        /**
         * type (1147) is a plain entry like the others. Its name being a common word does not
         * change its number or give it any other meaning here.
         */
        public static final int type = 1147;
        public static final int unplayed_color = 1148;
        public static final int useCompatPadding = 1149;
        public static final int useMaterialThemeColors = 1150;
        public static final int use_artwork = 1151;
        public static final int use_controller = 1152;
        public static final int use_sensor_rotation = 1153;
        public static final int values = 1154;
        public static final int verticalOffset = 1155;
        public static final int viewAspectRatio = 1156;
        public static final int viewInflaterClass = 1157;
        public static final int visibilityMode = 1158;
        public static final int voiceIcon = 1159;
        public static final int vpiCenter = 1160;
        public static final int vpiCirclePageIndicatorStyle = 1161;
        public static final int vpiFillColor = 1162;
        public static final int vpiPageColor = 1163;
        public static final int vpiRadius = 1164;
        public static final int vpiSnap = 1165;
        public static final int vpiStrokeColor = 1166;
        public static final int vpiStrokeWidth = 1167;
        public static final int warmth = 1168;
        public static final int waveDecay = 1169;
        public static final int waveOffset = 1170;
        public static final int wavePeriod = 1171;
        public static final int waveShape = 1172;
        public static final int waveVariesBy = 1173;
        /**
         * The seven wheelview_ entries take 1174 to 1180 in name order.
         */
        public static final int wheelview_dividerColor = 1174;
        public static final int wheelview_dividerWidth = 1175;
        public static final int wheelview_gravity = 1176;
        public static final int wheelview_lineSpacingMultiplier = 1177;
        public static final int wheelview_textColorCenter = 1178;
        public static final int wheelview_textColorOut = 1179;
        public static final int wheelview_textSize = 1180;
        public static final int width = 1181;
        public static final int windowActionBar = 1182;
        public static final int windowActionBarOverlay = 1183;
        public static final int windowActionModeOverlay = 1184;
        public static final int windowFixedHeightMajor = 1185;
        public static final int windowFixedHeightMinor = 1186;
        public static final int windowFixedWidthMajor = 1187;
        public static final int windowFixedWidthMinor = 1188;
        public static final int windowMinWidthMajor = 1189;
        public static final int windowMinWidthMinor = 1190;
        public static final int windowNoTitle = 1191;
        public static final int yearSelectedStyle = 1192;
        public static final int yearStyle = 1193;
        public static final int yearTodayStyle = 1194;
        /**
         * The ysf_ entries close the range at 1195 to 1208. 1208 is the highest value in R2, so an
         * entry added after it in name order would take 1209.
         */
        public static final int ysf_fntMaxLines = 1195;
        public static final int ysf_fntText = 1196;
        public static final int ysf_fntTextColor = 1197;
        public static final int ysf_fntTextSize = 1198;
        public static final int ysf_progress_btn_bg_color = 1199;
        public static final int ysf_progress_btn_bg_second_color = 1200;
        public static final int ysf_progress_btn_radius = 1201;
        public static final int ysf_progress_btn_text_color = 1202;
        public static final int ysf_progress_btn_text_covercolor = 1203;
        public static final int ysf_siv_border_color = 1204;
        public static final int ysf_siv_border_overlay = 1205;
        public static final int ysf_siv_border_width = 1206;
        public static final int ysf_siv_fill_color = 1207;
        public static final int ysf_siv_shape = 1208;
    }
}
