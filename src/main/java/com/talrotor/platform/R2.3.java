package com.talrotor.platform;

/**
 * Holds int constants in two nested groups, read as R2.styleable.X and R2.style.X. Each field is a
 * compile-time constant, so its value is copied into every class that reads it when that class is
 * compiled. Changing a number here does not reach callers that were already compiled until they
 * are rebuilt. Because they are constants, the fields can also serve as switch case labels and
 * annotation arguments, which non-final or computed fields could not.
 */
public final class R2 {
  /**
   * Values run from 10156 to 10297, which is 142 numbers for 142 names, so each value is used
   * exactly once. This range does not overlap style's 7686 to 7861, so within this class a value
   * alone tells which group it belongs to.
   */
  public static final class styleable {
    /**
     * Fields are listed by name in plain character-code order, not by value. Uppercase letters
     * sort before '_', and '_' sorts before lowercase letters. That is why lowercase-led names
     * such as auto3d_mColor come after every capitalised group.
     */
    public static final int TextInputLayout_passwordToggleTintMode = 10156;

    public static final int TextInputLayout_placeholderText = 10157;

    public static final int TextInputLayout_placeholderTextAppearance = 10158;

    public static final int TextInputLayout_placeholderTextColor = 10159;

    public static final int TextInputLayout_prefixText = 10160;

    public static final int TextInputLayout_prefixTextAppearance = 10161;

    public static final int TextInputLayout_prefixTextColor = 10162;

    public static final int TextInputLayout_shapeAppearance = 10163;

    public static final int TextInputLayout_shapeAppearanceOverlay = 10164;

    public static final int TextInputLayout_startIconCheckable = 10165;

    public static final int TextInputLayout_startIconContentDescription = 10166;

    public static final int TextInputLayout_startIconDrawable = 10167;

    public static final int TextInputLayout_startIconTint = 10168;

    public static final int TextInputLayout_startIconTintMode = 10169;

    public static final int TextInputLayout_suffixText = 10170;

    public static final int TextInputLayout_suffixTextAppearance = 10171;

    public static final int TextInputLayout_suffixTextColor = 10172;

    public static final int ThemeEnforcement_android_textAppearance = 10173;

    public static final int ThemeEnforcement_enforceMaterialTheme = 10174;

    public static final int ThemeEnforcement_enforceTextAppearance = 10175;

    public static final int TitleLineView_title = 10176;

    public static final int Toolbar_android_gravity = 10177;

    public static final int Toolbar_android_minHeight = 10178;

    public static final int Toolbar_buttonGravity = 10179;

    public static final int Toolbar_collapseContentDescription = 10180;

    public static final int Toolbar_collapseIcon = 10181;

    public static final int Toolbar_contentInsetEnd = 10182;

    public static final int Toolbar_contentInsetEndWithActions = 10183;

    public static final int Toolbar_contentInsetLeft = 10184;

    public static final int Toolbar_contentInsetRight = 10185;

    public static final int Toolbar_contentInsetStart = 10186;

    public static final int Toolbar_contentInsetStartWithNavigation = 10187;

    public static final int Toolbar_logo = 10188;

    public static final int Toolbar_logoDescription = 10189;

    public static final int Toolbar_maxButtonHeight = 10190;

    public static final int Toolbar_menu = 10191;

    public static final int Toolbar_navigationContentDescription = 10192;

    public static final int Toolbar_navigationIcon = 10193;

    public static final int Toolbar_popupTheme = 10194;

    public static final int Toolbar_subtitle = 10195;

    public static final int Toolbar_subtitleTextAppearance = 10196;

    public static final int Toolbar_subtitleTextColor = 10197;

    public static final int Toolbar_title = 10198;

    public static final int Toolbar_titleMargin = 10199;

    public static final int Toolbar_titleMarginBottom = 10200;

    public static final int Toolbar_titleMarginEnd = 10201;

    public static final int Toolbar_titleMarginStart = 10202;

    public static final int Toolbar_titleMarginTop = 10203;

    public static final int Toolbar_titleMargins = 10204;

    public static final int Toolbar_titleTextAppearance = 10205;

    public static final int Toolbar_titleTextColor = 10206;

    /**
     * Tooltip values do not follow the listing order. The android_ entries take 10207 to 10212 in
     * their own order, starting with textAppearance at 10207, and backgroundTint takes the last
     * value, 10213. Read each value by its name and never derive one from a neighbour by adding or
     * subtracting one.
     */
    public static final int Tooltip_android_layout_margin = 10209;

    public static final int Tooltip_android_minHeight = 10211;

    public static final int Tooltip_android_minWidth = 10210;

    public static final int Tooltip_android_padding = 10208;

    public static final int Tooltip_android_text = 10212;

    public static final int Tooltip_android_textAppearance = 10207;

    public static final int Tooltip_backgroundTint = 10213;

    /**
     * Transform follows the same pattern. transformPivotX holds the lowest value, 10214, and
     * elevation the highest, 10224, even though elevation is listed first.
     */
    public static final int Transform_android_elevation = 10224;

    public static final int Transform_android_rotation = 10220;

    public static final int Transform_android_rotationX = 10221;

    public static final int Transform_android_rotationY = 10222;

    public static final int Transform_android_scaleX = 10218;

    public static final int Transform_android_scaleY = 10219;

    public static final int Transform_android_transformPivotX = 10214;

    public static final int Transform_android_transformPivotY = 10215;

    public static final int Transform_android_translationX = 10216;

    public static final int Transform_android_translationY = 10217;

    public static final int Transform_android_translationZ = 10223;

    public static final int Transition_android_id = 10225;

    public static final int Transition_autoTransition = 10226;

    public static final int Transition_constraintSetEnd = 10227;

    public static final int Transition_constraintSetStart = 10228;

    public static final int Transition_duration = 10229;

    public static final int Transition_layoutDuringTransition = 10230;

    public static final int Transition_motionInterpolator = 10231;

    public static final int Transition_pathMotionArc = 10232;

    public static final int Transition_staggered = 10233;

    public static final int Transition_transitionDisable = 10234;

    public static final int Transition_transitionFlags = 10235;

    public static final int Variant_constraints = 10236;

    public static final int Variant_region_heightLessThan = 10237;

    public static final int Variant_region_heightMoreThan = 10238;

    public static final int Variant_region_widthLessThan = 10239;

    public static final int Variant_region_widthMoreThan = 10240;

    public static final int VerificationCodeView_endAnimTime = 10241;

    public static final int VerificationCodeView_executeAnimColor = 10242;

    public static final int VerificationCodeView_executeAnimValue = 10243;

    public static final int VerificationCodeView_initialValue = 10244;

    public static final int VerificationCodeView_initialValueColor = 10245;

    public static final int VerificationCodeView_isAesc = 10246;

    public static final int VerificationCodeView_startAnimTime = 10247;

    /**
     * ViewBackgroundHelper is listed before the View_ entries but numbered after them: 10253 to
     * 10255 against 10248 to 10252. "ViewB" sorts ahead of "View_" because 'B' is 66 and '_' is
     * 95.
     */
    public static final int ViewBackgroundHelper_android_background = 10253;

    public static final int ViewBackgroundHelper_backgroundTint = 10254;

    public static final int ViewBackgroundHelper_backgroundTintMode = 10255;

    public static final int ViewPager2_android_orientation = 10256;

    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 10257;

    /**
     * ViewStubCompat also sorts ahead of View_, since 'S' is 83. Inside this group, layout is
     * 10259 and inflatedId is 10260, although inflatedId is listed before layout.
     */
    public static final int ViewStubCompat_android_id = 10258;

    public static final int ViewStubCompat_android_inflatedId = 10260;

    public static final int ViewStubCompat_android_layout = 10259;

    /**
     * View_ numbering starts with android_theme at 10248, then android_focusable at 10249, the
     * reverse of the listing.
     */
    public static final int View_android_focusable = 10249;

    public static final int View_android_theme = 10248;

    public static final int View_paddingEnd = 10250;

    public static final int View_paddingStart = 10251;

    public static final int View_theme = 10252;

    public static final int auto3d_mColor = 10261;

    public static final int auto3d_mHeight = 10262;

    public static final int collaps_max_height = 10263;

    public static final int hv_elevation = 10264;

    public static final int hv_icon_height = 10265;

    public static final int hv_icon_width = 10266;

    public static final int hv_ring_fill_color = 10267;

    public static final int hv_stroke_color = 10268;

    public static final int pickerview_pickerview_dividerColor = 10269;

    public static final int pickerview_pickerview_gravity = 10270;

    public static final int pickerview_pickerview_lineSpacingMultiplier = 10271;

    public static final int pickerview_pickerview_textColorCenter = 10272;

    public static final int pickerview_pickerview_textColorOut = 10273;

    public static final int pickerview_pickerview_textSize = 10274;

    public static final int pickerview_wheelview_dividerColor = 10275;

    public static final int pickerview_wheelview_dividerWidth = 10276;

    public static final int pickerview_wheelview_gravity = 10277;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 10278;

    public static final int pickerview_wheelview_textColorCenter = 10279;

    public static final int pickerview_wheelview_textColorOut = 10280;

    public static final int pickerview_wheelview_textSize = 10281;

    public static final int rich_line_space = 10282;

    public static final int rich_text_color = 10283;

    public static final int rich_text_size = 10284;

    public static final int tap_img_height = 10285;

    public static final int tap_img_margin = 10286;

    public static final int tap_img_oriention = 10287;

    public static final int tap_img_src = 10288;

    public static final int tap_img_txt_color = 10289;

    public static final int tap_img_txt_size = 10290;

    public static final int tap_img_txt_text = 10291;

    public static final int tap_img_width = 10292;

    public static final int ysf_progress_btn_ysf_progress_btn_bg_color = 10293;

    public static final int ysf_progress_btn_ysf_progress_btn_bg_second_color = 10294;

    public static final int ysf_progress_btn_ysf_progress_btn_radius = 10295;

    public static final int ysf_progress_btn_ysf_progress_btn_text_color = 10296;

    public static final int ysf_progress_btn_ysf_progress_btn_text_covercolor = 10297;
  }

  /**
   * The 174 names here cover 7686 to 7861, a span of 176 numbers. No constant in this class holds
   * 7858 or 7859. Every value that does appear is used once, so the count of entries cannot be
   * used to work out the last value.
   */
  public static final class style {
    public static final int Activity_Transparent = 7686;

    public static final int AlertDialog_AppCompat = 7687;

    public static final int AlertDialog_AppCompat_Light = 7688;

    public static final int AlertNoActionBar = 7689;

    public static final int AndroidThemeColorAccentYellow = 7690;

    public static final int Animation_AppCompat_Dialog = 7691;

    public static final int Animation_AppCompat_DropDownUp = 7692;

    public static final int Animation_AppCompat_Tooltip = 7693;

    public static final int Animation_Design_BottomSheetDialog = 7694;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 7695;

    public static final int AppTheme = 7696;

    public static final int Base_AlertDialog_AppCompat = 7697;

    public static final int Base_AlertDialog_AppCompat_Light = 7698;

    public static final int Base_Animation_AppCompat_Dialog = 7699;

    public static final int Base_Animation_AppCompat_DropDownUp = 7700;

    public static final int Base_Animation_AppCompat_Tooltip = 7701;

    public static final int Base_CardView = 7702;

    /**
     * This name is listed before Base_DialogWindowTitle_AppCompat because 'B' sorts ahead of '_',
     * but it holds the following value: 7704 against 7703.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 7704;

    public static final int Base_DialogWindowTitle_AppCompat = 7703;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7705;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7706;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7707;

    public static final int Base_TextAppearance_AppCompat = 7708;

    public static final int Base_TextAppearance_AppCompat_Body1 = 7709;

    public static final int Base_TextAppearance_AppCompat_Body2 = 7710;

    public static final int Base_TextAppearance_AppCompat_Button = 7711;

    public static final int Base_TextAppearance_AppCompat_Caption = 7712;

    public static final int Base_TextAppearance_AppCompat_Display1 = 7713;

    public static final int Base_TextAppearance_AppCompat_Display2 = 7714;

    public static final int Base_TextAppearance_AppCompat_Display3 = 7715;

    public static final int Base_TextAppearance_AppCompat_Display4 = 7716;

    public static final int Base_TextAppearance_AppCompat_Headline = 7717;

    public static final int Base_TextAppearance_AppCompat_Inverse = 7718;

    public static final int Base_TextAppearance_AppCompat_Large = 7719;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7720;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7721;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7722;

    public static final int Base_TextAppearance_AppCompat_Medium = 7723;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7724;

    public static final int Base_TextAppearance_AppCompat_Menu = 7725;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 7726;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7727;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7728;

    public static final int Base_TextAppearance_AppCompat_Small = 7729;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7730;

    public static final int Base_TextAppearance_AppCompat_Subhead = 7731;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7732;

    public static final int Base_TextAppearance_AppCompat_Title = 7733;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7734;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 7735;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7736;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7737;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7738;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7739;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7740;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7741;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7742;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 7743;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7744;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7745;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7746;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7747;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7748;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7749;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7750;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7751;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7752;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 7753;

    public static final int Base_TextAppearance_MaterialComponents_Button = 7754;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7755;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7756;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7757;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7758;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7759;

    public static final int Base_Theme_AppCompat = 7760;

    public static final int Base_Theme_AppCompat_CompactMenu = 7761;

    public static final int Base_Theme_AppCompat_Dialog = 7762;

    /**
     * DialogWhenLarge is listed before the Dialog_ entries because 'W' sorts ahead of '_'. Its
     * value, 7766, comes after Dialog at 7762 and the three Dialog_ entries at 7763 to 7765.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 7766;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 7763;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7764;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7765;

    public static final int Base_Theme_AppCompat_Light = 7767;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7768;

    public static final int Base_Theme_AppCompat_Light_Dialog = 7769;

    /**
     * The same ordering applies here: 7773 follows the Light Dialog entries at 7769 to 7772.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7773;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7770;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7771;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7772;

    public static final int Base_Theme_MaterialComponents = 7774;

    public static final int Base_Theme_MaterialComponents_Bridge = 7775;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 7776;

    public static final int Base_Theme_MaterialComponents_Dialog = 7777;

    /**
     * The same ordering applies here: 7782 follows the MaterialComponents Dialog entries at 7777
     * to 7781.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7782;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7778;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7779;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7780;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7781;

    public static final int Base_Theme_MaterialComponents_Light = 7783;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 7784;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7785;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7786;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 7787;

    /**
     * The same ordering applies here: 7792 follows the Light Dialog entries at 7787 to 7791.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7792;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7788;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7789;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7790;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7791;

    public static final int Base_ThemeOverlay_AppCompat = 7793;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7794;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 7795;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7796;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 7797;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7798;

    public static final int Base_ThemeOverlay_AppCompat_Light = 7799;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7800;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7801;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7802;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7803;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7804;

    public static final int Base_V14_Theme_MaterialComponents = 7805;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 7806;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 7807;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7808;

    public static final int Base_V14_Theme_MaterialComponents_Light = 7809;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7810;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7811;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7812;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7813;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7814;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7815;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7816;

    public static final int Base_V21_Theme_AppCompat = 7817;

    public static final int Base_V21_Theme_AppCompat_Dialog = 7818;

    public static final int Base_V21_Theme_AppCompat_Light = 7819;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7820;

    public static final int Base_V21_Theme_MaterialComponents = 7821;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 7822;

    public static final int Base_V21_Theme_MaterialComponents_Light = 7823;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 7824;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7825;

    public static final int Base_V22_Theme_AppCompat = 7826;

    public static final int Base_V22_Theme_AppCompat_Light = 7827;

    public static final int Base_V23_Theme_AppCompat = 7828;

    public static final int Base_V23_Theme_AppCompat_Light = 7829;

    public static final int Base_V26_Theme_AppCompat = 7830;

    public static final int Base_V26_Theme_AppCompat_Light = 7831;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 7832;

    public static final int Base_V28_Theme_AppCompat = 7833;

    public static final int Base_V28_Theme_AppCompat_Light = 7834;

    public static final int Base_V7_Theme_AppCompat = 7835;

    public static final int Base_V7_Theme_AppCompat_Dialog = 7836;

    public static final int Base_V7_Theme_AppCompat_Light = 7837;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7838;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7839;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7840;

    public static final int Base_V7_Widget_AppCompat_EditText = 7841;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 7842;

    public static final int Base_Widget_AppCompat_ActionBar = 7843;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 7844;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7845;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 7846;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 7847;

    public static final int Base_Widget_AppCompat_ActionButton = 7848;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7849;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7850;

    public static final int Base_Widget_AppCompat_ActionMode = 7851;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 7852;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7853;

    public static final int Base_Widget_AppCompat_Button = 7854;

    /**
     * ButtonBar at 7860 and ButtonBar_AlertDialog at 7861 are listed before the Button_ entries at
     * 7855 to 7857, because 'B' sorts ahead of '_'.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 7860;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7861;

    public static final int Base_Widget_AppCompat_Button_Borderless = 7855;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7856;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7857;
  }
}
