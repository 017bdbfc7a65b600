/*
 * Groups int constants into six static nested classes: styleable, style, string, anim, array and
 * attr. Each constant is read through its nested class, as in R2.string.app_name or
 * R2.attr.radius, and nothing here has methods or mutable state. The six groups use separate
 * number ranges: anim 1–53, array 54–82, attr 818–1208, string 6593–7398, style 7686–8475 and
 * styleable 8476–10297. Within a group the numbers do not follow source order, so callers should
 * name the field they need and never step from one field's value to another's. Braces decide which
 * nested class a field belongs to, not indentation, which changes in several places below.
 */
package com.talrotor.platform;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * javac copies the value into each class that reads it. Changing a number has no effect on callers
 * until they are recompiled, and old and new values can mix at run time in the meantime.
 *
 * Every field is a static final int set from a literal, so each one is a compile-time constant
 * that javac copies into every class that reads it. After changing a value here, recompile all
 * users, or they keep the old number. Being constants, the fields can also serve as switch case
 * labels and annotation arguments.
 *
 * Holds int constants in two nested groups, read as R2.styleable.X and R2.style.X. Each field is a
 * compile-time constant, so its value is copied into every class that reads it when that class is
 * compiled. Changing a number here does not reach callers that were already compiled until they
 * are rebuilt. Because they are constants, the fields can also serve as switch case labels and
 * annotation arguments, which non-final or computed fields could not.
 *
 * Every field here is a public static final int with a literal initializer, so each is a
 * compile-time constant. Java copies the value into any class that reads it, so changing a number
 * here has no effect on those classes until they are recompiled.
 *
 * Holds only int constants grouped in a nested class. No field needs run-time setup, because every
 * initializer is a literal.
 *
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. The value is copied into each class that reads it when that class is compiled. If a
 * number here changes, classes compiled against the old number keep it until they are rebuilt, so
 * change values only together with a full rebuild. Because they are constants, the fields can also
 * be used as switch case labels.
 */
public final class R2 {
    /**
     * Nested constants whose shown values lie between 8476 and 10297. Fields that share a leading
     * name segment mostly form one numeric block, but not in source order. For example,
     * ActionBarLayout_android_layout_gravity is listed first yet holds 8505, one above
     * ActionBar_titleTextStyle at 8504. Callers must use R2.styleable.Name. A simple name such as
     * title or elevation exists only as part of a longer field name here, and that same suffix has
     * a different value under attr.
     */
    public static final class styleable {
        /**
         * Listed first, but its 8505 comes after the whole ActionBar_ run (8476–8504) and before
         * ActionMenuItemView_android_minWidth at 8506. The source order therefore says nothing
         * about numeric order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8505;
        /**
         * At 8476 this is the smallest styleable value. It sits just above the largest style
         * value, ysf_window_theme at 8475, so this group's range starts where style's ends.
         */
        public static final int ActionBar_background = 8476;
        public static final int ActionBar_backgroundSplit = 8477;
        public static final int ActionBar_backgroundStacked = 8478;
        /**
         * ActionBar_contentInsetEnd (8479) and Toolbar_contentInsetEnd (10182) share a suffix but
         * are separate constants about 1700 apart. Code that handles both must reference each one
         * by its full name.
         */
        public static final int ActionBar_contentInsetEnd = 8479;
        public static final int ActionBar_contentInsetEndWithActions = 8480;
        public static final int ActionBar_contentInsetLeft = 8481;
        public static final int ActionBar_contentInsetRight = 8482;
        public static final int ActionBar_contentInsetStart = 8483;
        public static final int ActionBar_contentInsetStartWithNavigation = 8484;
        public static final int ActionBar_customNavigationLayout = 8485;
        public static final int ActionBar_displayOptions = 8486;
        public static final int ActionBar_divider = 8487;
        public static final int ActionBar_elevation = 8488;
        public static final int ActionBar_height = 8489;
        public static final int ActionBar_hideOnContentScroll = 8490;
        public static final int ActionBar_homeAsUpIndicator = 8491;
        public static final int ActionBar_homeLayout = 8492;
        public static final int ActionBar_icon = 8493;
        public static final int ActionBar_indeterminateProgressStyle = 8494;
        public static final int ActionBar_itemPadding = 8495;
        /**
         * ActionBar_logo is 8496, while Toolbar_logo further down is 10188. Shared suffixes across
         * families never imply shared values in this class.
         */
        public static final int ActionBar_logo = 8496;
        public static final int ActionBar_navigationMode = 8497;
        /**
         * ActionBar_popupTheme (8498) and Toolbar_popupTheme (10194) are distinct. Swapping one
         * for the other compiles without complaint because both are plain ints, so the compiler
         * cannot catch a mix-up.
         */
        public static final int ActionBar_popupTheme = 8498;
        public static final int ActionBar_progressBarPadding = 8499;
        public static final int ActionBar_progressBarStyle = 8500;
        public static final int ActionBar_subtitle = 8501;
        public static final int ActionBar_subtitleTextStyle = 8502;
        public static final int ActionBar_title = 8503;
        public static final int ActionBar_titleTextStyle = 8504;
        /**
         * 8506 continues directly from ActionBarLayout_android_layout_gravity at 8505. That places
         * this field after, not beside, the ActionBar_ block it resembles by name.
         */
        public static final int ActionMenuItemView_android_minWidth = 8506;
        /**
         * ActionMode_ fields run 8507–8512 in source order. They reuse ActionBar_ suffixes such as
         * background and height with their own numbers, for example ActionMode_height 8510 against
         * ActionBar_height 8489.
         */
        public static final int ActionMode_background = 8507;
        public static final int ActionMode_backgroundSplit = 8508;
        public static final int ActionMode_closeItemLayout = 8509;
        public static final int ActionMode_height = 8510;
        public static final int ActionMode_subtitleTextStyle = 8511;
        public static final int ActionMode_titleTextStyle = 8512;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8513;
        public static final int ActivityChooserView_initialActivityCount = 8514;
        /**
         * The AlertDialog_ fields here (8515–8522) are unrelated by value to
         * R2.style.AlertDialog_AppCompat (7687). The same leading word appears in two nested
         * classes with numbers from two different ranges.
         */
        public static final int AlertDialog_android_layout = 8515;
        public static final int AlertDialog_buttonIconDimen = 8516;
        public static final int AlertDialog_buttonPanelSideLayout = 8517;
        public static final int AlertDialog_listItemLayout = 8518;
        public static final int AlertDialog_listLayout = 8519;
        public static final int AlertDialog_multiChoiceItemLayout = 8520;
        public static final int AlertDialog_showTitle = 8521;
        public static final int AlertDialog_singleChoiceItemLayout = 8522;
        /**
         * Numeric order in this family differs from source order: dither 8523, visible 8524,
         * variablePadding 8525, constantSize 8526, enterFadeDuration 8527, exitFadeDuration 8528.
         * The first field listed therefore holds the fourth value.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8526;
        public static final int AnimatedStateListDrawableCompat_android_dither = 8523;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8527;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8528;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8525;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8524;
        /**
         * Here id is 8529 and drawable is 8530, the reverse of the listed order. Any code pairing
         * these two must not assume drawable is the smaller number.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 8530;
        public static final int AnimatedStateListDrawableItem_android_id = 8529;
        /**
         * The values run drawable 8531, toId 8532, fromId 8533, reversible 8534. toId therefore
         * precedes fromId numerically, although fromId is listed first.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8531;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8533;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8534;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8532;
        /**
         * The AppBarLayoutStates_ values (8543–8546) come after AppBarLayout's own fields
         * (8535–8542), even though they are listed before them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8543;
        public static final int AppBarLayoutStates_state_collapsible = 8544;
        public static final int AppBarLayoutStates_state_liftable = 8545;
        public static final int AppBarLayoutStates_state_lifted = 8546;
        /**
         * AppBarLayout_Layout_ holds 8547 and 8548, the two highest values of the
         * AppBarLayout-named fields, directly after state_lifted at 8546.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8547;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8548;
        /**
         * Among AppBarLayout_ fields, android_background is 8535, touchscreenBlocksFocus 8536 and
         * keyboardNavigationCluster 8537, so the listed order of the last two is reversed
         * numerically. elevation follows at 8538.
         */
        public static final int AppBarLayout_android_background = 8535;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8537;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8536;
        /**
         * AppBarLayout_elevation (8538) is one of several elevation fields with separate values:
         * BottomAppBar_elevation 8760, BottomNavigationView_elevation 8771,
         * BottomSheetBehavior_Layout_android_elevation 8782 and Transform_android_elevation 10224.
         */
        public static final int AppBarLayout_elevation = 8538;
        public static final int AppBarLayout_expanded = 8539;
        public static final int AppBarLayout_liftOnScroll = 8540;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 8541;
        public static final int AppBarLayout_statusBarForeground = 8542;
        /**
         * AppCompatImageView_ takes 8549–8552 and AppCompatSeekBar_ takes 8553–8556, both in
         * source order. The tint suffixes here differ from those in other families, for example
         * tickMarkTint at 8555.
         */
        public static final int AppCompatImageView_android_src = 8549;
        public static final int AppCompatImageView_srcCompat = 8550;
        public static final int AppCompatImageView_tint = 8551;
        public static final int AppCompatImageView_tintMode = 8552;
        public static final int AppCompatSeekBar_android_thumb = 8553;
        public static final int AppCompatSeekBar_tickMark = 8554;
        public static final int AppCompatSeekBar_tickMarkTint = 8555;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8556;
        /**
         * The true order in this family is textAppearance 8557, drawableTop 8558, drawableBottom
         * 8559, drawableLeft 8560, drawableRight 8561, drawableStart 8562, drawableEnd 8563.
         * Listing is alphabetical, numbering is not.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 8559;
        public static final int AppCompatTextHelper_android_drawableEnd = 8563;
        public static final int AppCompatTextHelper_android_drawableLeft = 8560;
        public static final int AppCompatTextHelper_android_drawableRight = 8561;
        public static final int AppCompatTextHelper_android_drawableStart = 8562;
        public static final int AppCompatTextHelper_android_drawableTop = 8558;
        public static final int AppCompatTextHelper_android_textAppearance = 8557;
        /**
         * AppCompatTextView_ occupies 8564 through 8584, 21 consecutive values in source order. It
         * starts one above AppCompatTextHelper_android_drawableEnd at 8563.
         */
        public static final int AppCompatTextView_android_textAppearance = 8564;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 8565;
        public static final int AppCompatTextView_autoSizeMinTextSize = 8566;
        public static final int AppCompatTextView_autoSizePresetSizes = 8567;
        public static final int AppCompatTextView_autoSizeStepGranularity = 8568;
        public static final int AppCompatTextView_autoSizeTextType = 8569;
        public static final int AppCompatTextView_drawableBottomCompat = 8570;
        public static final int AppCompatTextView_drawableEndCompat = 8571;
        public static final int AppCompatTextView_drawableLeftCompat = 8572;
        public static final int AppCompatTextView_drawableRightCompat = 8573;
        public static final int AppCompatTextView_drawableStartCompat = 8574;
        public static final int AppCompatTextView_drawableTint = 8575;
        public static final int AppCompatTextView_drawableTintMode = 8576;
        public static final int AppCompatTextView_drawableTopCompat = 8577;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 8578;
        public static final int AppCompatTextView_fontFamily = 8579;
        public static final int AppCompatTextView_fontVariationSettings = 8580;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 8581;
        public static final int AppCompatTextView_lineHeight = 8582;
        /**
         * AppCompatTextView_textAllCaps is 8583, while attr.textAllCaps is 1052. The two are
         * separate constants with the same suffix, and neither can be computed from the other.
         */
        public static final int AppCompatTextView_textAllCaps = 8583;
        public static final int AppCompatTextView_textLocale = 8584;
        /**
         * The AppCompatTheme_ block spans 8585–8709. Its two android_ fields, listed mid-block,
         * hold the lowest two numbers, so actionBarDivider starts the rest at 8587.
         */
        public static final int AppCompatTheme_actionBarDivider = 8587;
        public static final int AppCompatTheme_actionBarItemBackground = 8588;
        public static final int AppCompatTheme_actionBarPopupTheme = 8589;
        public static final int AppCompatTheme_actionBarSize = 8590;
        public static final int AppCompatTheme_actionBarSplitStyle = 8591;
        public static final int AppCompatTheme_actionBarStyle = 8592;
        public static final int AppCompatTheme_actionBarTabBarStyle = 8593;
        public static final int AppCompatTheme_actionBarTabStyle = 8594;
        public static final int AppCompatTheme_actionBarTabTextStyle = 8595;
        public static final int AppCompatTheme_actionBarTheme = 8596;
        public static final int AppCompatTheme_actionBarWidgetTheme = 8597;
        public static final int AppCompatTheme_actionButtonStyle = 8598;
        public static final int AppCompatTheme_actionDropDownStyle = 8599;
        public static final int AppCompatTheme_actionMenuTextAppearance = 8600;
        public static final int AppCompatTheme_actionMenuTextColor = 8601;
        public static final int AppCompatTheme_actionModeBackground = 8602;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 8603;
        public static final int AppCompatTheme_actionModeCloseDrawable = 8604;
        public static final int AppCompatTheme_actionModeCopyDrawable = 8605;
        public static final int AppCompatTheme_actionModeCutDrawable = 8606;
        public static final int AppCompatTheme_actionModeFindDrawable = 8607;
        public static final int AppCompatTheme_actionModePasteDrawable = 8608;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 8609;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 8610;
        public static final int AppCompatTheme_actionModeShareDrawable = 8611;
        public static final int AppCompatTheme_actionModeSplitBackground = 8612;
        public static final int AppCompatTheme_actionModeStyle = 8613;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 8614;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 8615;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 8616;
        public static final int AppCompatTheme_activityChooserViewStyle = 8617;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8618;
        public static final int AppCompatTheme_alertDialogCenterButtons = 8619;
        public static final int AppCompatTheme_alertDialogStyle = 8620;
        public static final int AppCompatTheme_alertDialogTheme = 8621;
        /**
         * windowAnimationStyle is 8586 and windowIsFloating is 8585. These are the first two
         * values of the AppCompatTheme_ block despite sitting between alertDialogTheme (8621) and
         * autoCompleteTextViewStyle (8622) in the listing.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 8586;
        public static final int AppCompatTheme_android_windowIsFloating = 8585;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 8622;
        public static final int AppCompatTheme_borderlessButtonStyle = 8623;
        public static final int AppCompatTheme_buttonBarButtonStyle = 8624;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8625;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8626;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8627;
        public static final int AppCompatTheme_buttonBarStyle = 8628;
        public static final int AppCompatTheme_buttonStyle = 8629;
        public static final int AppCompatTheme_buttonStyleSmall = 8630;
        public static final int AppCompatTheme_checkboxStyle = 8631;
        public static final int AppCompatTheme_checkedTextViewStyle = 8632;
        /**
         * The color fields run colorAccent 8633 through colorSwitchThumbNormal 8642, ten
         * consecutive values in source order.
         */
        public static final int AppCompatTheme_colorAccent = 8633;
        public static final int AppCompatTheme_colorBackgroundFloating = 8634;
        public static final int AppCompatTheme_colorButtonNormal = 8635;
        public static final int AppCompatTheme_colorControlActivated = 8636;
        public static final int AppCompatTheme_colorControlHighlight = 8637;
        public static final int AppCompatTheme_colorControlNormal = 8638;
        public static final int AppCompatTheme_colorError = 8639;
        public static final int AppCompatTheme_colorPrimary = 8640;
        public static final int AppCompatTheme_colorPrimaryDark = 8641;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 8642;
        public static final int AppCompatTheme_controlBackground = 8643;
        public static final int AppCompatTheme_dialogCornerRadius = 8644;
        public static final int AppCompatTheme_dialogPreferredPadding = 8645;
        public static final int AppCompatTheme_dialogTheme = 8646;
        public static final int AppCompatTheme_dividerHorizontal = 8647;
        public static final int AppCompatTheme_dividerVertical = 8648;
        public static final int AppCompatTheme_dropDownListViewStyle = 8649;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8650;
        public static final int AppCompatTheme_editTextBackground = 8651;
        public static final int AppCompatTheme_editTextColor = 8652;
        public static final int AppCompatTheme_editTextStyle = 8653;
        public static final int AppCompatTheme_homeAsUpIndicator = 8654;
        public static final int AppCompatTheme_imageButtonStyle = 8655;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8656;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8657;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8658;
        public static final int AppCompatTheme_listDividerAlertDialog = 8659;
        public static final int AppCompatTheme_listMenuViewStyle = 8660;
        public static final int AppCompatTheme_listPopupWindowStyle = 8661;
        public static final int AppCompatTheme_listPreferredItemHeight = 8662;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 8663;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 8664;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8665;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8666;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 8667;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 8668;
        public static final int AppCompatTheme_panelBackground = 8669;
        public static final int AppCompatTheme_panelMenuListTheme = 8670;
        public static final int AppCompatTheme_panelMenuListWidth = 8671;
        public static final int AppCompatTheme_popupMenuStyle = 8672;
        public static final int AppCompatTheme_popupWindowStyle = 8673;
        public static final int AppCompatTheme_radioButtonStyle = 8674;
        /**
         * AppCompatTheme_ratingBarStyle (8675) has an attr counterpart name, attr.ratingBarStyle,
         * worth 820. The two belong to different nested classes and are kept apart by
         * qualification.
         */
        public static final int AppCompatTheme_ratingBarStyle = 8675;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 8676;
        public static final int AppCompatTheme_ratingBarStyleSmall = 8677;
        public static final int AppCompatTheme_searchViewStyle = 8678;
        public static final int AppCompatTheme_seekBarStyle = 8679;
        public static final int AppCompatTheme_selectableItemBackground = 8680;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8681;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8682;
        public static final int AppCompatTheme_spinnerStyle = 8683;
        public static final int AppCompatTheme_switchStyle = 8684;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8685;
        public static final int AppCompatTheme_textAppearanceListItem = 8686;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 8687;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 8688;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8689;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8690;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8691;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8692;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 8693;
        public static final int AppCompatTheme_textColorSearchUrl = 8694;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8695;
        public static final int AppCompatTheme_toolbarStyle = 8696;
        public static final int AppCompatTheme_tooltipForegroundColor = 8697;
        public static final int AppCompatTheme_tooltipFrameBackground = 8698;
        /**
         * viewInflaterClass appears here as 8699 and in attr as 1157. A static import of both
         * nested classes would need the qualified form for whichever simple name collides.
         */
        public static final int AppCompatTheme_viewInflaterClass = 8699;
        public static final int AppCompatTheme_windowActionBar = 8700;
        public static final int AppCompatTheme_windowActionBarOverlay = 8701;
        public static final int AppCompatTheme_windowActionModeOverlay = 8702;
        public static final int AppCompatTheme_windowFixedHeightMajor = 8703;
        public static final int AppCompatTheme_windowFixedHeightMinor = 8704;
        public static final int AppCompatTheme_windowFixedWidthMajor = 8705;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8706;
        public static final int AppCompatTheme_windowMinWidthMajor = 8707;
        public static final int AppCompatTheme_windowMinWidthMinor = 8708;
        /**
         * At 8709, windowNoTitle closes the AppCompatTheme_ block.
         * AspectRatioFrameLayout_resize_mode follows at 8710.
         */
        public static final int AppCompatTheme_windowNoTitle = 8709;
        /**
         * 8710 under styleable, while attr.resize_mode is 832. The suffix alone does not identify
         * the field, because both classes carry it.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 8710;
        /**
         * AutoImageView_ holds 8711–8715 in source order. AutoImageView_realHeight (8714) and
         * realWidth (8715) pair by name with attr.realHeight (823) and attr.realWidth (824), with
         * different numbers.
         */
        public static final int AutoImageView_netPath = 8711;
        public static final int AutoImageView_pWidth = 8712;
        public static final int AutoImageView_pmValue = 8713;
        public static final int AutoImageView_realHeight = 8714;
        public static final int AutoImageView_realWidth = 8715;
        /**
         * Badge_ fields run 8716–8722. Badge_verticalOffset (8722) and attr.verticalOffset (1155)
         * are distinct values.
         */
        public static final int Badge_backgroundColor = 8716;
        public static final int Badge_badgeGravity = 8717;
        public static final int Badge_badgeTextColor = 8718;
        public static final int Badge_horizontalOffset = 8719;
        public static final int Badge_maxCharacterCount = 8720;
        public static final int Badge_number = 8721;
        public static final int Badge_verticalOffset = 8722;
        /**
         * Banner_ spans 8723 to 8758, 36 fields numbered in source order. The banner_-prefixed
         * names come first (8723–8744), then the shorter names from delay_time at 8745.
         */
        public static final int Banner_banner_auto_loop = 8723;
        public static final int Banner_banner_indicator_gravity = 8724;
        public static final int Banner_banner_indicator_height = 8725;
        public static final int Banner_banner_indicator_margin = 8726;
        public static final int Banner_banner_indicator_marginBottom = 8727;
        public static final int Banner_banner_indicator_marginLeft = 8728;
        public static final int Banner_banner_indicator_marginRight = 8729;
        public static final int Banner_banner_indicator_marginTop = 8730;
        public static final int Banner_banner_indicator_normal_color = 8731;
        public static final int Banner_banner_indicator_normal_width = 8732;
        public static final int Banner_banner_indicator_radius = 8733;
        public static final int Banner_banner_indicator_selected_color = 8734;
        public static final int Banner_banner_indicator_selected_width = 8735;
        public static final int Banner_banner_indicator_space = 8736;
        public static final int Banner_banner_infinite_loop = 8737;
        public static final int Banner_banner_loop_time = 8738;
        public static final int Banner_banner_orientation = 8739;
        public static final int Banner_banner_radius = 8740;
        public static final int Banner_banner_round_bottom_left = 8741;
        public static final int Banner_banner_round_bottom_right = 8742;
        public static final int Banner_banner_round_top_left = 8743;
        public static final int Banner_banner_round_top_right = 8744;
        public static final int Banner_delay_time = 8745;
        public static final int Banner_image_scale_type = 8746;
        public static final int Banner_indicator_drawable_selected = 8747;
        public static final int Banner_indicator_drawable_unselected = 8748;
        public static final int Banner_indicator_height = 8749;
        public static final int Banner_indicator_margin = 8750;
        public static final int Banner_indicator_width = 8751;
        public static final int Banner_is_auto_play = 8752;
        public static final int Banner_layout_id = 8753;
        /**
         * Banner_scroll_time is 8754, while attr.scroll_time is 883. Both are reachable only
         * through their own nested class.
         */
        public static final int Banner_scroll_time = 8754;
        public static final int Banner_title_background = 8755;
        public static final int Banner_title_height = 8756;
        /**
         * Banner_title_textcolor (8757) pairs by name with attr.title_textcolor (1115). Likewise
         * Banner_title_height 8756 pairs with attr.title_height 1114. The values are unrelated by
         * any rule visible here.
         */
        public static final int Banner_title_textcolor = 8757;
        public static final int Banner_title_textsize = 8758;
        /**
         * The BottomNavigationView_ fields (8770–8781) are listed before BottomAppBar_ but
         * numbered after it. BottomAppBar_ holds 8759–8769.
         */
        public static final int BottomNavigationView_backgroundTint = 8770;
        public static final int BottomNavigationView_elevation = 8771;
        public static final int BottomNavigationView_itemBackground = 8772;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8773;
        public static final int BottomNavigationView_itemIconSize = 8774;
        public static final int BottomNavigationView_itemIconTint = 8775;
        public static final int BottomNavigationView_itemRippleColor = 8776;
        public static final int BottomNavigationView_itemTextAppearanceActive = 8777;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 8778;
        public static final int BottomNavigationView_itemTextColor = 8779;
        public static final int BottomNavigationView_labelVisibilityMode = 8780;
        /**
         * BottomNavigationView_menu is 8781, and Toolbar_menu is 10191. Because the two share a
         * suffix, the family prefix must be kept when picking a field.
         */
        public static final int BottomNavigationView_menu = 8781;
        /**
         * BottomAppBar_ occupies 8759–8769 in source order, between Banner_title_textsize (8758)
         * and the BottomNavigationView_ block (8770).
         */
        public static final int BottomAppBar_backgroundTint = 8759;
        public static final int BottomAppBar_elevation = 8760;
        public static final int BottomAppBar_fabAlignmentMode = 8761;
        public static final int BottomAppBar_fabAnimationMode = 8762;
        public static final int BottomAppBar_fabCradleMargin = 8763;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8764;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8765;
        public static final int BottomAppBar_hideOnScroll = 8766;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8767;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8768;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 8769;
        /**
         * BottomSheetBehavior_Layout_ runs 8782–8794 in source order, directly after
         * BottomNavigationView_menu (8781).
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 8782;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 8783;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 8784;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8785;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8786;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 8787;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 8788;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 8789;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 8790;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 8791;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 8792;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 8793;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8794;
        /**
         * A single-field family at 8795, sitting between
         * BottomSheetBehavior_Layout_shapeAppearanceOverlay (8794) and CardView_android_minWidth
         * (8796).
         */
        public static final int ButtonBarLayout_allowStacking = 8795;
        /**
         * minHeight is 8797 and minWidth is 8796, so the listed order is reversed numerically. The
         * remaining CardView_ fields continue from 8798.
         */
        public static final int CardView_android_minHeight = 8797;
        public static final int CardView_android_minWidth = 8796;
        public static final int CardView_cardBackgroundColor = 8798;
        public static final int CardView_cardCornerRadius = 8799;
        public static final int CardView_cardElevation = 8800;
        public static final int CardView_cardMaxElevation = 8801;
        public static final int CardView_cardPreventCornerOverlap = 8802;
        public static final int CardView_cardUseCompatPadding = 8803;
        public static final int CardView_contentPadding = 8804;
        /**
         * contentPaddingBottom is 8805. The CardView_contentPadding fields continue at 8806 below,
         * past a change in indentation.
         */
        public static final int CardView_contentPaddingBottom = 8805;

  
    /**
     * Still a member of styleable: the class's closing brace comes only after the last
     * ysf_progress_btn_ field. The shallower indent does not end the nested class.
     * contentPaddingLeft at 8806 continues directly from contentPaddingBottom at 8805.
     */
    public static final int CardView_contentPaddingLeft = 8806;
    public static final int CardView_contentPaddingRight = 8807;
    public static final int CardView_contentPaddingTop = 8808;
    /**
     * The Chip_android_ fields hold the lowest Chip_ values, in this numeric order: textAppearance
     * 8809, textColor 8810, ellipsize 8811, maxWidth 8812, text 8813, checkable 8814. checkable is
     * listed first but comes last of the six.
     */
    public static final int Chip_android_checkable = 8814;
    public static final int Chip_android_ellipsize = 8811;
    public static final int Chip_android_maxWidth = 8812;
    public static final int Chip_android_text = 8813;
    public static final int Chip_android_textAppearance = 8809;
    public static final int Chip_android_textColor = 8810;
    /**
     * From checkedIcon at 8815 the remaining Chip_ fields follow source order up to
     * textStartPadding at 8849.
     */
    public static final int Chip_checkedIcon = 8815;
    public static final int Chip_checkedIconEnabled = 8816;
    public static final int Chip_checkedIconTint = 8817;
    public static final int Chip_checkedIconVisible = 8818;
    public static final int Chip_chipBackgroundColor = 8819;
    public static final int Chip_chipCornerRadius = 8820;
    public static final int Chip_chipEndPadding = 8821;
    public static final int Chip_chipIcon = 8822;
    public static final int Chip_chipIconEnabled = 8823;
    public static final int Chip_chipIconSize = 8824;
    public static final int Chip_chipIconTint = 8825;
    public static final int Chip_chipIconVisible = 8826;
    public static final int Chip_chipMinHeight = 8827;
    public static final int Chip_chipMinTouchTargetSize = 8828;
    public static final int Chip_chipStartPadding = 8829;
    public static final int Chip_chipStrokeColor = 8830;
    public static final int Chip_chipStrokeWidth = 8831;
    public static final int Chip_chipSurfaceColor = 8832;
    public static final int Chip_closeIcon = 8833;
    public static final int Chip_closeIconEnabled = 8834;
    public static final int Chip_closeIconEndPadding = 8835;
    public static final int Chip_closeIconSize = 8836;
    public static final int Chip_closeIconStartPadding = 8837;
    public static final int Chip_closeIconTint = 8838;
    public static final int Chip_closeIconVisible = 8839;
    /**
     * Chip_ensureMinTouchTargetSize is 8840, separate from Chip_chipMinTouchTargetSize at 8828.
     * The two names differ only in wording, and each has its own number.
     */
    public static final int Chip_ensureMinTouchTargetSize = 8840;
    public static final int Chip_hideMotionSpec = 8841;
    public static final int Chip_iconEndPadding = 8842;
    public static final int Chip_iconStartPadding = 8843;
    public static final int Chip_rippleColor = 8844;
    /**
     * Chip_shapeAppearance (8845), TextInputLayout_shapeAppearance (10163),
     * BottomSheetBehavior_Layout_shapeAppearance (8793) and attr.shapeAppearance (897) are four
     * different ints with the same suffix.
     */
    public static final int Chip_shapeAppearance = 8845;
    public static final int Chip_shapeAppearanceOverlay = 8846;
    public static final int Chip_showMotionSpec = 8847;
    public static final int Chip_textEndPadding = 8848;
    public static final int Chip_textStartPadding = 8849;
    /**
     * ChipGroup_ holds 8850–8856. selectionRequired 8854, singleLine 8855 and singleSelection 8856
     * pair by name with attr values 896, 925 and 926, which keep the same relative order but not
     * the same spacing.
     */
    public static final int ChipGroup_checkedChip = 8850;
    public static final int ChipGroup_chipSpacing = 8851;
    public static final int ChipGroup_chipSpacingHorizontal = 8852;
    public static final int ChipGroup_chipSpacingVertical = 8853;
    public static final int ChipGroup_selectionRequired = 8854;
    public static final int ChipGroup_singleLine = 8855;
    public static final int ChipGroup_singleSelection = 8856;
    /**
     * CircleImageView_ uses 8857–8860 in source order, directly after ChipGroup_singleSelection at
     * 8856.
     */
    public static final int CircleImageView_civ_border_color = 8857;
    public static final int CircleImageView_civ_border_overlay = 8858;
    public static final int CircleImageView_civ_border_width = 8859;
    public static final int CircleImageView_civ_fill_color = 8860;
    /**
     * android_background is 8862 and android_orientation is 8861, so the first listed is the
     * second numerically.
     */
    public static final int CirclePageIndicator_android_background = 8862;
    public static final int CirclePageIndicator_android_orientation = 8861;
    /**
     * The vpi fields here run 8863–8869. The attr vpi fields, vpiCenter 1160 through
     * vpiStrokeWidth 1167, are separate constants, even though each pair differs by the same 7703
     * in the shown cases.
     */
    public static final int CirclePageIndicator_vpiCenter = 8863;
    public static final int CirclePageIndicator_vpiFillColor = 8864;
    public static final int CirclePageIndicator_vpiPageColor = 8865;
    public static final int CirclePageIndicator_vpiRadius = 8866;
    public static final int CirclePageIndicator_vpiSnap = 8867;
    public static final int CirclePageIndicator_vpiStrokeColor = 8868;
    public static final int CirclePageIndicator_vpiStrokeWidth = 8869;
    /**
     * The two CollapsingToolbarLayout_Layout_ fields (8887, 8888) are listed first but numbered
     * after the plain CollapsingToolbarLayout_ fields (8870–8886).
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8887;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8888;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8870;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8871;
    public static final int CollapsingToolbarLayout_contentScrim = 8872;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 8873;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 8874;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8875;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8876;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8877;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8878;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8879;
    public static final int CollapsingToolbarLayout_maxLines = 8880;
    /**
     * scrimAnimationDuration is 8881 here and 880 in attr, and scrimVisibleHeightTrigger is 8882
     * here and 882 in attr. Neither pair follows a fixed offset, so neither value can be derived
     * from the other.
     */
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8881;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8882;
    public static final int CollapsingToolbarLayout_statusBarScrim = 8883;
    public static final int CollapsingToolbarLayout_title = 8884;
    public static final int CollapsingToolbarLayout_titleEnabled = 8885;
    /**
     * CollapsingToolbarLayout_toolbarId is 8886, the last of the plain block, while attr.toolbarId
     * is 1117.
     */
    public static final int CollapsingToolbarLayout_toolbarId = 8886;
    /**
     * alpha (8891) and android_alpha (8890) are separate fields with different values, and
     * android_color is the lowest at 8889.
     */
    public static final int ColorStateListItem_alpha = 8891;
    public static final int ColorStateListItem_android_alpha = 8890;
    public static final int ColorStateListItem_android_color = 8889;
    /**
     * CompoundButton_ holds 8892–8895 in source order, one above ColorStateListItem_alpha at 8891.
     */
    public static final int CompoundButton_android_button = 8892;
    public static final int CompoundButton_buttonCompat = 8893;
    public static final int CompoundButton_buttonTint = 8894;
    public static final int CompoundButton_buttonTintMode = 8895;
    /**
     * The ConstraintLayout_Layout_ android_ fields are not numbered in listed order. orientation
     * is the lowest at 9005, and elevation, listed first, is the highest of them at 9018.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 9018;
    public static final int ConstraintLayout_Layout_android_maxHeight = 9013;
    public static final int ConstraintLayout_Layout_android_maxWidth = 9012;
    public static final int ConstraintLayout_Layout_android_minHeight = 9015;
    public static final int ConstraintLayout_Layout_android_minWidth = 9014;
    /**
     * 9005 is the first value of the ConstraintLayout_Layout_ family. padding 9006 and paddingLeft
     * 9007 follow.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 9005;
    public static final int ConstraintLayout_Layout_android_padding = 9006;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 9010;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 9017;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 9007;
    public static final int ConstraintLayout_Layout_android_paddingRight = 9009;
    public static final int ConstraintLayout_Layout_android_paddingStart = 9016;
    public static final int ConstraintLayout_Layout_android_paddingTop = 9008;
    public static final int ConstraintLayout_Layout_android_visibility = 9011;
    /**
     * After the android_ fields end at 9018, the remaining ConstraintLayout_Layout_ fields follow
     * source order from 9019.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9019;
    public static final int ConstraintLayout_Layout_barrierDirection = 9020;
    public static final int ConstraintLayout_Layout_barrierMargin = 9021;
    public static final int ConstraintLayout_Layout_chainUseRtl = 9022;
    public static final int ConstraintLayout_Layout_constraintSet = 9023;
    /**
     * ConstraintLayout_Layout_constraint_referenced_ids is 9024, while
     * ConstraintSet_constraint_referenced_ids is 9131. The name alone does not fix the value.
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9024;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9025;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9026;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9027;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9028;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9029;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 9030;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 9031;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9032;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9033;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9034;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9035;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9036;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9037;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 9038;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 9039;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 9040;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 9041;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 9042;
    public static final int ConstraintLayout_Layout_layoutDescription = 9043;
    /**
     * The layout_ run here spans 9044 (constrainedHeight) to 9093 (goneMarginTop). ConstraintSet's
     * parallel run spans 9152 to 9201, which gives a gap of 108 at both ends. Other families break
     * such gaps, so code should use each named field rather than add 108.
     */
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9044;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9045;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9046;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9047;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9048;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9049;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9050;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 9051;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9052;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9053;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9054;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9055;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9056;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9057;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9058;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9059;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9060;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9061;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9062;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9063;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9064;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9065;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9066;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9067;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9068;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9069;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9070;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9071;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9072;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9073;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9074;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 9075;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9076;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9077;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9078;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9079;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9080;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9081;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9082;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9083;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9084;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9085;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9086;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9087;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9088;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9089;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9090;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9091;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9092;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9093;
    /**
     * layout_optimizationLevel, at 9094, ends the ConstraintLayout_Layout_ family. The
     * placeholder_ fields continue at 9095.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9094;
    /**
     * The two ConstraintLayout_placeholder_ fields take 9095 and 9096.
     * ConstraintSet_android_orientation follows at 9097.
     */
    public static final int ConstraintLayout_placeholder_content = 9095;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9096;
    /**
     * Among the ConstraintSet_android_ fields, alpha is 9112 and elevation 9125. orientation
     * (9097) and id (9098) are the lowest, although both are listed well after alpha.
     */
    public static final int ConstraintSet_android_alpha = 9112;
    public static final int ConstraintSet_android_elevation = 9125;
    public static final int ConstraintSet_android_id = 9098;
    public static final int ConstraintSet_android_layout_height = 9101;
    public static final int ConstraintSet_android_layout_marginBottom = 9105;
    public static final int ConstraintSet_android_layout_marginEnd = 9123;
    public static final int ConstraintSet_android_layout_marginLeft = 9102;
    public static final int ConstraintSet_android_layout_marginRight = 9104;
    public static final int ConstraintSet_android_layout_marginStart = 9122;
    public static final int ConstraintSet_android_layout_marginTop = 9103;
    public static final int ConstraintSet_android_layout_width = 9100;
    public static final int ConstraintSet_android_maxHeight = 9107;
    public static final int ConstraintSet_android_maxWidth = 9106;
    public static final int ConstraintSet_android_minHeight = 9109;
    public static final int ConstraintSet_android_minWidth = 9108;
    /**
     * orientation at 9097 opens the ConstraintSet_ family. The android_ sub-block then runs up to
     * elevation at 9125.
     */
    public static final int ConstraintSet_android_orientation = 9097;
    public static final int ConstraintSet_android_pivotX = 9110;
    public static final int ConstraintSet_android_pivotY = 9111;
    public static final int ConstraintSet_android_rotation = 9119;
    public static final int ConstraintSet_android_rotationX = 9120;
    public static final int ConstraintSet_android_rotationY = 9121;
    public static final int ConstraintSet_android_scaleX = 9117;
    public static final int ConstraintSet_android_scaleY = 9118;
    public static final int ConstraintSet_android_transformPivotX = 9113;
    public static final int ConstraintSet_android_transformPivotY = 9114;
    public static final int ConstraintSet_android_translationX = 9115;
    public static final int ConstraintSet_android_translationY = 9116;
    public static final int ConstraintSet_android_translationZ = 9124;
    public static final int ConstraintSet_android_visibility = 9099;
    /**
     * animate_relativeTo at 9126 starts the non-android ConstraintSet_ fields, which from here
     * follow source order.
     */
    public static final int ConstraintSet_animate_relativeTo = 9126;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 9127;
    public static final int ConstraintSet_barrierDirection = 9128;
    public static final int ConstraintSet_barrierMargin = 9129;
    public static final int ConstraintSet_chainUseRtl = 9130;
    public static final int ConstraintSet_constraint_referenced_ids = 9131;
    public static final int ConstraintSet_deriveConstraintsFrom = 9132;
    public static final int ConstraintSet_drawPath = 9133;
    public static final int ConstraintSet_flow_firstHorizontalBias = 9134;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 9135;
    public static final int ConstraintSet_flow_firstVerticalBias = 9136;
    public static final int ConstraintSet_flow_firstVerticalStyle = 9137;
    public static final int ConstraintSet_flow_horizontalAlign = 9138;
    public static final int ConstraintSet_flow_horizontalBias = 9139;
    public static final int ConstraintSet_flow_horizontalGap = 9140;
    public static final int ConstraintSet_flow_horizontalStyle = 9141;
    public static final int ConstraintSet_flow_lastHorizontalBias = 9142;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 9143;
    public static final int ConstraintSet_flow_lastVerticalBias = 9144;
    public static final int ConstraintSet_flow_lastVerticalStyle = 9145;
    public static final int ConstraintSet_flow_maxElementsWrap = 9146;
    public static final int ConstraintSet_flow_verticalAlign = 9147;
    public static final int ConstraintSet_flow_verticalBias = 9148;
    public static final int ConstraintSet_flow_verticalGap = 9149;
    public static final int ConstraintSet_flow_verticalStyle = 9150;
    public static final int ConstraintSet_flow_wrapMode = 9151;
    /**
     * ConstraintSet_layout_constrainedHeight is 9152, against 9044 for the
     * ConstraintLayout_Layout_ field of the same suffix.
     */
    public static final int ConstraintSet_layout_constrainedHeight = 9152;
    public static final int ConstraintSet_layout_constrainedWidth = 9153;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 9154;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9155;
    public static final int ConstraintSet_layout_constraintBottom_creator = 9156;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9157;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9158;
    public static final int ConstraintSet_layout_constraintCircle = 9159;
    public static final int ConstraintSet_layout_constraintCircleAngle = 9160;
    public static final int ConstraintSet_layout_constraintCircleRadius = 9161;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 9162;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 9163;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 9164;
    public static final int ConstraintSet_layout_constraintGuide_begin = 9165;
    public static final int ConstraintSet_layout_constraintGuide_end = 9166;
    public static final int ConstraintSet_layout_constraintGuide_percent = 9167;
    public static final int ConstraintSet_layout_constraintHeight_default = 9168;
    public static final int ConstraintSet_layout_constraintHeight_max = 9169;
    public static final int ConstraintSet_layout_constraintHeight_min = 9170;
    public static final int ConstraintSet_layout_constraintHeight_percent = 9171;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 9172;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 9173;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 9174;
    public static final int ConstraintSet_layout_constraintLeft_creator = 9175;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 9176;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 9177;
    public static final int ConstraintSet_layout_constraintRight_creator = 9178;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 9179;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 9180;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 9181;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 9182;
    public static final int ConstraintSet_layout_constraintTag = 9183;
    public static final int ConstraintSet_layout_constraintTop_creator = 9184;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 9185;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 9186;
    public static final int ConstraintSet_layout_constraintVertical_bias = 9187;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 9188;
    public static final int ConstraintSet_layout_constraintVertical_weight = 9189;
    public static final int ConstraintSet_layout_constraintWidth_default = 9190;
    public static final int ConstraintSet_layout_constraintWidth_max = 9191;
    public static final int ConstraintSet_layout_constraintWidth_min = 9192;
    public static final int ConstraintSet_layout_constraintWidth_percent = 9193;
    public static final int ConstraintSet_layout_editor_absoluteX = 9194;
    public static final int ConstraintSet_layout_editor_absoluteY = 9195;
    public static final int ConstraintSet_layout_goneMarginBottom = 9196;
    public static final int ConstraintSet_layout_goneMarginEnd = 9197;
    public static final int ConstraintSet_layout_goneMarginLeft = 9198;
    public static final int ConstraintSet_layout_goneMarginRight = 9199;
    public static final int ConstraintSet_layout_goneMarginStart = 9200;
    public static final int ConstraintSet_layout_goneMarginTop = 9201;
    /**
     * motionProgress through transitionPathRotate hold 9202–9207. The last, 9207, is the highest
     * ConstraintSet_ value.
     */
    public static final int ConstraintSet_motionProgress = 9202;
    public static final int ConstraintSet_motionStagger = 9203;
    /**
     * ConstraintSet_pathMotionArc is 9204 and Transition_pathMotionArc is 10232. Neither is the
     * number of the other.
     */
    public static final int ConstraintSet_pathMotionArc = 9204;
    public static final int ConstraintSet_pivotAnchor = 9205;
    public static final int ConstraintSet_transitionEasing = 9206;
    public static final int ConstraintSet_transitionPathRotate = 9207;
    /**
     * Constraint_ values (8896–8922) lie below ConstraintLayout_ and ConstraintSet_ despite being
     * listed after them. The gap to ConstraintSet varies: android_id differs by 201 (8897 vs 9098)
     * but android_alpha by 203 (8909 vs 9112).
     */
    public static final int Constraint_android_alpha = 8909;
    public static final int Constraint_android_elevation = 8922;
    public static final int Constraint_android_id = 8897;
    public static final int Constraint_android_layout_height = 8900;
    public static final int Constraint_android_layout_marginBottom = 8904;
    public static final int Constraint_android_layout_marginEnd = 8920;
    public static final int Constraint_android_layout_marginLeft = 8901;
    public static final int Constraint_android_layout_marginRight = 8903;
    public static final int Constraint_android_layout_marginStart = 8919;
    public static final int Constraint_android_layout_marginTop = 8902;
    public static final int Constraint_android_layout_width = 8899;
    public static final int Constraint_android_maxHeight = 8906;
    public static final int Constraint_android_maxWidth = 8905;
    public static final int Constraint_android_minHeight = 8908;
    public static final int Constraint_android_minWidth = 8907;
    /**
     * orientation at 8896 is the lowest Constraint_ value, followed by id at 8897 and visibility
     * at 8898.
     */
    public static final int Constraint_android_orientation = 8896;
    public static final int Constraint_android_rotation = 8916;
    /**
     * rotationX is 8917. The next field in the source, TextInputLayout_passwordToggleTintMode,
     * holds 10156, so adjacent source lines can be far apart numerically.
     */
    public static final int Constraint_android_rotationX = 8917;

  
    /**
     * Still inside styleable despite the different indent and the blank lines between fields. The
     * TextInputLayout_ fields from here follow source order, starting at 10156.
     */
    public static final int TextInputLayout_passwordToggleTintMode = 10156;

    public static final int TextInputLayout_placeholderText = 10157;

    public static final int TextInputLayout_placeholderTextAppearance = 10158;

    public static final int TextInputLayout_placeholderTextColor = 10159;

    /**
     * prefixText, prefixTextAppearance and prefixTextColor take 10160–10162. The suffix trio
     * mirrors them at 10170–10172 further down.
     */
    public static final int TextInputLayout_prefixText = 10160;

    public static final int TextInputLayout_prefixTextAppearance = 10161;

    public static final int TextInputLayout_prefixTextColor = 10162;

    public static final int TextInputLayout_shapeAppearance = 10163;

    public static final int TextInputLayout_shapeAppearanceOverlay = 10164;

    /**
     * startIconCheckable through startIconTintMode run 10165–10169. The attr fields with the same
     * suffixes, startIconCheckable through startIconTintMode, run 942–946.
     */
    public static final int TextInputLayout_startIconCheckable = 10165;

    public static final int TextInputLayout_startIconContentDescription = 10166;

    public static final int TextInputLayout_startIconDrawable = 10167;

    public static final int TextInputLayout_startIconTint = 10168;

    public static final int TextInputLayout_startIconTintMode = 10169;

    /**
     * suffixText is 10170 here and 1011 in attr. Code that passes one where the other is expected
     * would still compile.
     */
    public static final int TextInputLayout_suffixText = 10170;

    public static final int TextInputLayout_suffixTextAppearance = 10171;

    public static final int TextInputLayout_suffixTextColor = 10172;

    /**
     * ThemeEnforcement_ holds 10173–10175 in source order.
     */
    public static final int ThemeEnforcement_android_textAppearance = 10173;

    public static final int ThemeEnforcement_enforceMaterialTheme = 10174;

    public static final int ThemeEnforcement_enforceTextAppearance = 10175;

    /**
     * TitleLineView_title (10176), Toolbar_title (10198), ActionBar_title (8503),
     * CollapsingToolbarLayout_title (8884) and attr.title (1102) are five separate constants.
     */
    public static final int TitleLineView_title = 10176;

    /**
     * Toolbar_ covers 10177 to 10206, 30 consecutive values in source order.
     */
    public static final int Toolbar_android_gravity = 10177;

    public static final int Toolbar_android_minHeight = 10178;

    public static final int Toolbar_buttonGravity = 10179;

    public static final int Toolbar_collapseContentDescription = 10180;

    public static final int Toolbar_collapseIcon = 10181;

    /**
     * Toolbar_contentInsetEnd is 10182, and ActionBar_contentInsetEnd is 8479.
     */
    public static final int Toolbar_contentInsetEnd = 10182;

    public static final int Toolbar_contentInsetEndWithActions = 10183;

    public static final int Toolbar_contentInsetLeft = 10184;

    public static final int Toolbar_contentInsetRight = 10185;

    public static final int Toolbar_contentInsetStart = 10186;

    public static final int Toolbar_contentInsetStartWithNavigation = 10187;

    /**
     * Toolbar_logo 10188 and Toolbar_logoDescription 10189 are adjacent. ActionBar_logo lives far
     * off at 8496.
     */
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

    /**
     * Toolbar_titleMargin (10199) minus attr.titleMargin (1104) is 9095, but Toolbar_title (10198)
     * minus attr.title (1102) is 9096. So no single offset converts between the two classes.
     */
    public static final int Toolbar_titleMargin = 10199;

    public static final int Toolbar_titleMarginBottom = 10200;

    public static final int Toolbar_titleMarginEnd = 10201;

    public static final int Toolbar_titleMarginStart = 10202;

    public static final int Toolbar_titleMarginTop = 10203;

    /**
     * titleMargins at 10204 is a separate field from titleMargin at 10199, and the names differ by
     * one letter. attr keeps the same pair, at 1109 and 1104.
     */
    public static final int Toolbar_titleMargins = 10204;

    public static final int Toolbar_titleTextAppearance = 10205;

    public static final int Toolbar_titleTextColor = 10206;

    /**
     * The Tooltip_ numeric order is textAppearance 10207, padding 10208, layout_margin 10209,
     * minWidth 10210, minHeight 10211, text 10212, backgroundTint 10213. The listed order is
     * different.
     */
    public static final int Tooltip_android_layout_margin = 10209;

    public static final int Tooltip_android_minHeight = 10211;

    public static final int Tooltip_android_minWidth = 10210;

    public static final int Tooltip_android_padding = 10208;

    public static final int Tooltip_android_text = 10212;

    public static final int Tooltip_android_textAppearance = 10207;

    public static final int Tooltip_backgroundTint = 10213;

    /**
     * Transform_ numbers run transformPivotX 10214, transformPivotY 10215, translationX 10216,
     * translationY 10217, scaleX 10218, scaleY 10219, rotation 10220, rotationX 10221, rotationY
     * 10222, translationZ 10223, elevation 10224. Elevation is listed first but comes last.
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

    /**
     * Transition_ holds 10225–10235 in source order, beginning right after
     * Transform_android_elevation at 10224.
     */
    public static final int Transition_android_id = 10225;

    public static final int Transition_autoTransition = 10226;

    public static final int Transition_constraintSetEnd = 10227;

    public static final int Transition_constraintSetStart = 10228;

    public static final int Transition_duration = 10229;

    public static final int Transition_layoutDuringTransition = 10230;

    public static final int Transition_motionInterpolator = 10231;

    public static final int Transition_pathMotionArc = 10232;

    public static final int Transition_staggered = 10233;

    /**
     * transitionDisable is 10234 here and 1135 in attr, and transitionFlags is 10235 here and 1137
     * in attr. The attr pair is not adjacent, whereas these two are.
     */
    public static final int Transition_transitionDisable = 10234;

    public static final int Transition_transitionFlags = 10235;

    /**
     * Variant_ takes 10236–10240. The region_ suffixes match attr.region_heightLessThan through
     * attr.region_widthMoreThan (826–829), which hold different numbers.
     */
    public static final int Variant_constraints = 10236;

    public static final int Variant_region_heightLessThan = 10237;

    public static final int Variant_region_heightMoreThan = 10238;

    public static final int Variant_region_widthLessThan = 10239;

    public static final int Variant_region_widthMoreThan = 10240;

    /**
     * VerificationCodeView_ fields run 10241–10247. startAnimTime here is 10247, while
     * attr.startAnimTime is 941.
     */
    public static final int VerificationCodeView_endAnimTime = 10241;

    public static final int VerificationCodeView_executeAnimColor = 10242;

    public static final int VerificationCodeView_executeAnimValue = 10243;

    public static final int VerificationCodeView_initialValue = 10244;

    public static final int VerificationCodeView_initialValueColor = 10245;

    public static final int VerificationCodeView_isAesc = 10246;

    public static final int VerificationCodeView_startAnimTime = 10247;

    /**
     * ViewBackgroundHelper_ (10253–10255) is listed before View_ but numbered after it. View_
     * holds 10248–10252.
     */
    public static final int ViewBackgroundHelper_android_background = 10253;

    public static final int ViewBackgroundHelper_backgroundTint = 10254;

    public static final int ViewBackgroundHelper_backgroundTintMode = 10255;

    /**
     * ViewPager2_android_orientation is 10256, one above ViewBackgroundHelper_backgroundTintMode.
     */
    public static final int ViewPager2_android_orientation = 10256;

    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 10257;

    /**
     * The ViewStubCompat_ order by number is id 10258, layout 10259, inflatedId 10260. inflatedId
     * is listed second but is the highest.
     */
    public static final int ViewStubCompat_android_id = 10258;

    public static final int ViewStubCompat_android_inflatedId = 10260;

    public static final int ViewStubCompat_android_layout = 10259;

    /**
     * View_android_theme is 10248 and View_android_focusable is 10249, so the listed order is
     * reversed. paddingEnd, paddingStart and theme follow at 10250–10252.
     */
    public static final int View_android_focusable = 10249;

    public static final int View_android_theme = 10248;

    public static final int View_paddingEnd = 10250;

    public static final int View_paddingStart = 10251;

    /**
     * View_theme (10252), View_android_theme (10248) and attr.theme (1084) are three separate
     * values.
     */
    public static final int View_theme = 10252;

    /**
     * auto3d_ holds 10261 and 10262. collaps_max_height follows at 10263.
     */
    public static final int auto3d_mColor = 10261;

    public static final int auto3d_mHeight = 10262;

    public static final int collaps_max_height = 10263;

    /**
     * hv_ fields run 10264–10268. hv_ring_fill_color (10267) and hv_stroke_color (10268) share
     * suffixes with attr.ring_fill_color (837) and attr.stroke_color (962).
     */
    public static final int hv_elevation = 10264;

    public static final int hv_icon_height = 10265;

    public static final int hv_icon_width = 10266;

    public static final int hv_ring_fill_color = 10267;

    public static final int hv_stroke_color = 10268;

    /**
     * The pickerview_pickerview_ fields take 10269–10274, and the pickerview_wheelview_ fields
     * take 10275–10281. Each name must be written out in full, doubled segments included.
     */
    public static final int pickerview_pickerview_dividerColor = 10269;

    public static final int pickerview_pickerview_gravity = 10270;

    public static final int pickerview_pickerview_lineSpacingMultiplier = 10271;

    public static final int pickerview_pickerview_textColorCenter = 10272;

    public static final int pickerview_pickerview_textColorOut = 10273;

    public static final int pickerview_pickerview_textSize = 10274;

    /**
     * pickerview_wheelview_dividerColor is 10275, and attr.wheelview_dividerColor is 1174. The
     * seven wheelview fields pair one to one across the two classes in the same order.
     */
    public static final int pickerview_wheelview_dividerColor = 10275;

    public static final int pickerview_wheelview_dividerWidth = 10276;

    public static final int pickerview_wheelview_gravity = 10277;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 10278;

    public static final int pickerview_wheelview_textColorCenter = 10279;

    public static final int pickerview_wheelview_textColorOut = 10280;

    public static final int pickerview_wheelview_textSize = 10281;

    /**
     * rich_ occupies 10282–10284. rich_text_color (10283) is distinct from attr.text_color (1082).
     */
    public static final int rich_line_space = 10282;

    public static final int rich_text_color = 10283;

    public static final int rich_text_size = 10284;

    /**
     * tap_img_ fields take 10285–10292, eight values in source order. tap_img_txt_color (10289)
     * and attr.txt_color (1144) are unrelated constants.
     */
    public static final int tap_img_height = 10285;

    public static final int tap_img_margin = 10286;

    public static final int tap_img_oriention = 10287;

    public static final int tap_img_src = 10288;

    public static final int tap_img_txt_color = 10289;

    public static final int tap_img_txt_size = 10290;

    public static final int tap_img_txt_text = 10291;

    public static final int tap_img_width = 10292;

    /**
     * ysf_progress_btn_ fields here hold 10293–10297. The attr versions of the same suffixes hold
     * 1199–1203, each pair 9094 apart.
     */
    public static final int ysf_progress_btn_ysf_progress_btn_bg_color = 10293;

    public static final int ysf_progress_btn_ysf_progress_btn_bg_second_color = 10294;

    public static final int ysf_progress_btn_ysf_progress_btn_radius = 10295;

    public static final int ysf_progress_btn_ysf_progress_btn_text_color = 10296;

    /**
     * At 10297 this is the largest styleable value shown. The brace that follows closes styleable.
     */
    public static final int ysf_progress_btn_ysf_progress_btn_text_covercolor = 10297;
    }


    /**
     * Nested style constants. One run, Activity_Transparent to
     * Base_Widget_AppCompat_Button_ButtonBar_AlertDialog, covers 7686–7857. A second, from
     * Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu, covers
     * 8422–8475. The second run ends one below styleable's first value, 8476.
     */
    public static final class style {
    /**
     * 7686 is the smallest style value. It lies above string's largest, ysf_file_download_progress
     * at 7398.
     */
    public static final int Activity_Transparent = 7686;

    /**
     * R2.style.AlertDialog_AppCompat (7687) and the styleable AlertDialog_ fields (8515–8522)
     * share a leading word only. They come from different ranges.
     */
    public static final int AlertDialog_AppCompat = 7687;

    public static final int AlertDialog_AppCompat_Light = 7688;

    public static final int AlertNoActionBar = 7689;

    public static final int AndroidThemeColorAccentYellow = 7690;

    /**
     * Animation_ fields hold 7691–7695 in source order, and their Base_Animation_ counterparts
     * hold 7699–7701.
     */
    public static final int Animation_AppCompat_Dialog = 7691;

    public static final int Animation_AppCompat_DropDownUp = 7692;

    public static final int Animation_AppCompat_Tooltip = 7693;

    public static final int Animation_Design_BottomSheetDialog = 7694;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 7695;

    /**
     * AppTheme is 7696, between Animation_MaterialComponents_BottomSheetDialog (7695) and
     * Base_AlertDialog_AppCompat (7697).
     */
    public static final int AppTheme = 7696;

    public static final int Base_AlertDialog_AppCompat = 7697;

    public static final int Base_AlertDialog_AppCompat_Light = 7698;

    public static final int Base_Animation_AppCompat_Dialog = 7699;

    public static final int Base_Animation_AppCompat_DropDownUp = 7700;

    public static final int Base_Animation_AppCompat_Tooltip = 7701;

    public static final int Base_CardView = 7702;

    /**
     * Base_DialogWindowTitleBackground_AppCompat is 7704, while Base_DialogWindowTitle_AppCompat,
     * listed after it, is 7703.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 7704;

    public static final int Base_DialogWindowTitle_AppCompat = 7703;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7705;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7706;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7707;

    /**
     * The Base_TextAppearance_AppCompat_ fields run 7708–7752 in source order, then the
     * MaterialComponents text appearances take 7753–7756.
     */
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

    /**
     * Base_Theme_AppCompat starts the theme run at 7760, one above
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 7759.
     */
    public static final int Base_Theme_AppCompat = 7760;

    public static final int Base_Theme_AppCompat_CompactMenu = 7761;

    public static final int Base_Theme_AppCompat_Dialog = 7762;

    /**
     * DialogWhenLarge is 7766, numbered after Dialog_Alert (7763), Dialog_FixedSize (7764) and
     * Dialog_MinWidth (7765) despite being listed before them.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 7766;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 7763;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7764;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7765;

    public static final int Base_Theme_AppCompat_Light = 7767;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7768;

    public static final int Base_Theme_AppCompat_Light_Dialog = 7769;

    /**
     * The same inversion applies in the Light group: Light_DialogWhenLarge is 7773, after
     * Light_Dialog_MinWidth at 7772.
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
     * Here too: Base_Theme_MaterialComponents_DialogWhenLarge is 7782, the last of its Dialog
     * group, which spans 7777–7782.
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
     * Light_DialogWhenLarge at 7792 closes the Base_Theme_MaterialComponents_Light group, which
     * spans 7783–7792.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7792;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7788;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7789;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7790;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7791;

    /**
     * Base_ThemeOverlay_ fields run 7793–7804 in source order.
     */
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

    /**
     * Base_V14_ fields take 7805–7816. The versioned prefixes that follow (V21, V22, V23, V26,
     * V28, V7) continue the count up to 7842.
     */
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

    /**
     * Base_V26_Widget_AppCompat_Toolbar at 7832 sits between Base_V26_Theme_AppCompat_Light (7831)
     * and Base_V28_Theme_AppCompat (7833).
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 7832;

    public static final int Base_V28_Theme_AppCompat = 7833;

    public static final int Base_V28_Theme_AppCompat_Light = 7834;

    /**
     * The Base_V7_ fields come last among the versioned ones (7835–7842), although V7 is the
     * smallest version number in their names.
     */
    public static final int Base_V7_Theme_AppCompat = 7835;

    public static final int Base_V7_Theme_AppCompat_Dialog = 7836;

    public static final int Base_V7_Theme_AppCompat_Light = 7837;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7838;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7839;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7840;

    public static final int Base_V7_Widget_AppCompat_EditText = 7841;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 7842;

    /**
     * Base_Widget_AppCompat_ starts at 7843 with ActionBar.
     */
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
     * Base_Widget_AppCompat_ButtonBar (7860) and ButtonBar_AlertDialog (7861) are listed before
     * the Button_ variants (7855–7857) but numbered after them.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 7860;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7861;

    public static final int Base_Widget_AppCompat_Button_Borderless = 7855;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7856;

    /**
     * 7857 is the last value of the first style run shown. The next field in the source is 8422.
     */
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7857;

    
        /**
         * Still a member of style. The modifiers appear here as "public final static", which Java
         * treats the same as "public static final". The deeper indent changes nothing either.
         */
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=8422;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=8423;
        public final static int Widget_MaterialComponents_TextView=8424;
         /**
          * Widget_MaterialComponents_Toolbar (8425) is a style constant, separate from the
          * styleable Toolbar_ fields (10177–10206) and from attr.toolbarStyle (1119).
          */
         public final static int Widget_MaterialComponents_Toolbar=8425;
         public final static int Widget_MaterialComponents_Toolbar_Primary=8426;
         public final static int Widget_MaterialComponents_Toolbar_PrimarySurface=8427;
         public final static int Widget_MaterialComponents_Toolbar_Surface=8428;
        public final static int Widget_MaterialComponents_Tooltip=8429;
        /**
         * Widget_Support_CoordinatorLayout is 8430. The ZPhoto_ fields follow at 8431–8437.
         */
        public final static int Widget_Support_CoordinatorLayout=8430;
          public final static int ZPhoto_AppTheme_Lib=8431;
        public final static int ZPhoto_BaseTheme=8432;
        public final static int ZPhoto_OverflowMenuStyle=8433;
            public final static int ZPhoto_ToolbarBlackTheme=8434;
        public final static int ZPhoto_ToolbarPopupTheme=8435;
             public final static int ZPhoto_ToolbarTheme=8436;
              public final static int ZPhoto_Toolbar_TitleStyle=8437;
        public final static int Zx=8438;
         public final static int Zx_ProgressBar=8439;
          public final static int Zx_ProgressBar_Horizontal=8440;
              public final static int Zx_ProgressBar_Horizontal_update=8441;
              public final static int ZxDialog=8442;
        /**
         * A leading double underscore is a legal start for a Java identifier. The field is read as
         * R2.style.__picker_AppTheme and holds 8443.
         */
        public final static int __picker_AppTheme=8443;
             public final static int accessLayout=8444;
             public final static int accessLeftTxt=8445;
              public final static int accessRightTxt=8446;
              /**
               * The authsdk_ style fields take 8447–8450 and are separate from the string
               * authsdk_app_name (6628).
               */
              public final static int authsdk_activity_dialog=8447;

                public final static int authsdk_app_theme=8448;
                 public final static int authsdk_dialog=8449;
                  public final static int authsdk_loading_dialog=8450;
                  public final static int custom_dialog2=8451;
        /**
         * R2.style.dialog is 8452. The lower-case simple name does not clash with anything here,
         * because it is always reached through style.
         */
        public final static int dialog=8452;
             public final static int examRecordThem=8453;
              public final static int jz_popup_toast_anim=8454;

                public final static int jz_style_dialog_progress=8455;
                 /**
                  * R2.style.line is 8456, another short lower-case name reached only through its
                  * nested class.
                  */
                 public final static int line=8456;
                  public final static int mobcommon_DialogStyle=8457;
                  public final static int mobcommon_TranslucentTheme=8458;
        public final static int picker_view_scale_anim=8459;
             public final static int picker_view_slide_anim=8460;
              public final static int pickerview_dialogAnim=8461;

                public final static int pop_animation=8462;
                 public final static int taptap_theme=8463;
                  /**
                   * ysf_ style fields run 8464 to 8475 in source order.
                   */
                  public final static int ysf_dialog_default_style=8464;
                  public final static int ysf_dialog_query_product_style=8465;
        public final static int ysf_dialog_window_animation_style=8466;
             public final static int ysf_form_dialog_style=8467;
              public final static int ysf_horizontal_light_thin_divider=8468;

                public final static int ysf_leave_msg_field_list_item_value=8469;
                 public final static int ysf_leave_msg_theme=8470;
                  public final static int ysf_list_view=8471;
                  public final static int ysf_media_select_theme=8472;
        public final static int ysf_popup_dialog_style=8473;
             public final static int ysf_product_dialogWindowAnim=8474;
              /**
               * 8475 is the largest style value. Its closing brace ends style, and styleable's
               * smallest value, 8476, follows on numerically.
               */
              public final static int ysf_window_theme=8475;
    }


    /**
     * Nested string constants. The class name string differs in case from java.lang.String, so the
     * two never clash, but R2.string must be written with a lower-case s. Values start at 6593 in
     * decimal and switch to hexadecimal literals at ssdk_cmcc_ver_code, 0x1b46 or 6982.
     */
    public static final class string {
        /**
         * Signout, at 6593, is the smallest string value. The capital S is part of the name and
         * must be matched exactly.
         */
        public final static int Signout=6593;
         public final static int abc_action_bar_home_description=6594;
          public final static int abc_action_bar_up_description=6595;
              public final static int abc_action_menu_overflow_description=6596;
              public final static int abc_action_mode_done=6597;
        public final static int abc_activity_chooser_view_see_all=6598;
             public final static int abc_activitychooserview_choose_application=6599;
              public final static int abc_capital_off=6600;
              public final static int abc_capital_on=6601;
        public final static int abc_menu_alt_shortcut_label=6602;
             public final static int abc_menu_ctrl_shortcut_label=6603;
              public final static int abc_menu_delete_shortcut_label=6604;
              public final static int abc_menu_enter_shortcut_label=6605;
        public final static int abc_menu_function_shortcut_label=6606;
             public final static int abc_menu_meta_shortcut_label=6607;
              public final static int abc_menu_shift_shortcut_label=6608;
              public final static int abc_menu_space_shortcut_label=6609;
        public final static int abc_menu_sym_shortcut_label=6610;
             public final static int abc_prepend_shortcut_label=6611;
              public final static int abc_search_hint=6612;
              public final static int abc_searchview_description_clear=6613;
        public final static int abc_searchview_description_query=6614;
             public final static int abc_searchview_description_search=6615;
              public final static int abc_searchview_description_submit=6616;
              public final static int abc_searchview_description_voice=6617;
        public final static int abc_shareactionprovider_share_with=6618;
             public final static int abc_shareactionprovider_share_with_application=6619;
              public final static int abc_toolbar_collapse_description=6620;
              public final static int add_discuss_title=6621;
        public final static int add_post_auth=6622;
             public final static int addpost_error=6623;
              public final static int addpost_time=6624;

                public final static int amomentago=6625;
                 /**
                  * app_name is 6626. Several other app_name fields exist with their own numbers:
                  * authsdk_app_name 6628, brvah_app_name 6636 and ysf_app_name 0x1c5e, which is
                  * 7262.
                  */
                 public final static int app_name=6626;
                  public final static int appbar_scrolling_view_behavior=6627;
                  public final static int authsdk_app_name=6628;
        public final static int back=6629;
             public final static int banner_adapter_null_error=6630;
              public final static int behavior_footer_depend_appbar=6631;

                public final static int bind_phonenumb=6632;
                 public final static int binded_phonenumb=6633;
                  public final static int bm_string_copyright=6634;
                  public final static int bottom_sheet_behavior=6635;
        public final static int brvah_app_name=6636;
             public final static int brvah_load_end=6637;
              public final static int brvah_load_failed=6638;

                public final static int brvah_loading=6639;
                 /**
                  * cancel (6640) and cancel2 (6641) are neighbours. Other cancel strings are
                  * spread out: mtrl_picker_cancel 6835, pickerview_cancel 6893, ssdk_oks_cancel
                  * 0x1b75 (7029) and ysf_cancel 0x1c83 (7299).
                  */
                 public final static int cancel=6640;
                  public final static int cancel2=6641;
                  public final static int character_counter_content_description=6642;
        public final static int character_counter_overflowed_content_description=6643;
             public final static int character_counter_pattern=6644;
              public final static int check_net=6645;

                public final static int chip_text=6646;
                 public final static int choose_borad=6647;
                  public final static int choose_borad_please=6648;
                  public final static int clear_history=6649;
        public final static int clear_text_end_icon_content_description=6650;
             public final static int click_and_retry=6651;
              public final static int click_to_restart=6652;

                public final static int comment_content_null=6653;
                 public final static int comment_error=6654;
                  public final static int community=6655;
                  /**
                   * confirm is 6656, and mtrl_picker_confirm (6836) and ssdk_oks_confirm (0x1b76,
                   * 7030) are separate strings.
                   */
                  public final static int confirm=6656;
        public final static int content_empty=6657;
             public final static int crop__pick_error=6658;
              public final static int crop__saving=6659;

                public final static int crop__wait=6660;
                 /**
                  * customactivityoncrash_ strings run 6661–6669 in source order.
                  */
                 public final static int customactivityoncrash_error_activity_close_app=6661;
                  public final static int customactivityoncrash_error_activity_error_details=6662;
                  public final static int customactivityoncrash_error_activity_error_details_clipboard_label=6663;
        public final static int customactivityoncrash_error_activity_error_details_close=6664;
             public final static int customactivityoncrash_error_activity_error_details_copied=6665;
              public final static int customactivityoncrash_error_activity_error_details_copy=6666;

                public final static int customactivityoncrash_error_activity_error_details_title=6667;
                 public final static int customactivityoncrash_error_activity_error_occurred_explanation=6668;
                  public final static int customactivityoncrash_error_activity_restart_app=6669;
                  public final static int date_loding=6670;
        public final static int daysago=6671;
             public final static int delete_photo_nine=6672;

                public final static int delete_photo_one=6673;
                 public final static int discuss_add_apps=6674;
                  public final static int discuss_add_new=6675;
                  public final static int discuss_board=6676;
        public final static int discuss_post_add_new=6677;
             public final static int dispark_noyet=6678;
              public final static int display_all=6679;
              public final static int download=6680;
        public final static int download_faile=6681;
             public final static int downloading=6682;
              public final static int email_rule=6683;
              public final static int empty_comment=6684;

                public final static int empty_date=6685;
                 public final static int empty_email=6686;
                  public final static int empty_nick=6687;
                  public final static int empty_password=6688;
        public final static int empty_record=6689;
             public final static int empty_username=6690;
              public final static int empty_valicode=6691;


                public final static int empty_validate=6692;
                 public final static int enter=6693;
                  public final static int error_addpost=6694;
                  public final static int error_icon_content_description=6695;
        public final static int error_retry=6696;
             public final static int error_retry_please=6697;
              public final static int essence=6698;

                public final static int exitout=6699;
                 /**
                  * The exo_controls_ strings take 6700 to 6726, and exo_download_ continues at
                  * 6727.
                  */
                 public final static int exo_controls_cc_disabled_description=6700;
                  public final static int exo_controls_cc_enabled_description=6701;
                  public final static int exo_controls_custom_playback_speed=6702;
        public final static int exo_controls_fastforward_description=6703;
             public final static int exo_controls_fullscreen_enter_description=6704;
              public final static int exo_controls_fullscreen_exit_description=6705;

                public final static int exo_controls_hide=6706;
                 public final static int exo_controls_next_description=6707;
                  public final static int exo_controls_overflow_hide_description=6708;
                  public final static int exo_controls_overflow_show_description=6709;
        public final static int exo_controls_pause_description=6710;
             public final static int exo_controls_play_description=6711;


                public final static int exo_controls_playback_speed=6712;
                 public final static int exo_controls_playback_speed_normal=6713;
                  public final static int exo_controls_previous_description=6714;
                  public final static int exo_controls_repeat_all_description=6715;
        public final static int exo_controls_repeat_off_description=6716;
             public final static int exo_controls_repeat_one_description=6717;
              public final static int exo_controls_rewind_description=6718;

                public final static int exo_controls_seek_bar_description=6719;
                 public final static int exo_controls_settings_description=6720;
                  public final static int exo_controls_show=6721;
                  public final static int exo_controls_shuffle_off_description=6722;
        public final static int exo_controls_shuffle_on_description=6723;
             public final static int exo_controls_stop_description=6724;
              public final static int exo_controls_time_placeholder=6725;


                public final static int exo_controls_vr_description=6726;
                 public final static int exo_download_completed=6727;
                  public final static int exo_download_description=6728;
                  public final static int exo_download_downloading=6729;
        public final static int exo_download_failed=6730;
             public final static int exo_download_notification_channel_name=6731;
              public final static int exo_download_removing=6732;

                public final static int exo_item_list=6733;
                 /**
                  * exo_track_ and exo_track_selection_ fields run 6734–6750 in source order.
                  */
                 public final static int exo_track_bitrate=6734;
                  public final static int exo_track_mono=6735;
                  public final static int exo_track_resolution=6736;
        public final static int exo_track_role_alternate=6737;
             public final static int exo_track_role_closed_captions=6738;
              public final static int exo_track_role_commentary=6739;

                public final static int exo_track_role_supplementary=6740;
                 public final static int exo_track_selection_auto=6741;
                  public final static int exo_track_selection_none=6742;
                  public final static int exo_track_selection_title_audio=6743;
        public final static int exo_track_selection_title_text=6744;
             public final static int exo_track_selection_title_video=6745;
              public final static int exo_track_stereo=6746;

                public final static int exo_track_surround=6747;
                 public final static int exo_track_surround_5_point_1=6748;
                  public final static int exo_track_surround_7_point_1=6749;
                  public final static int exo_track_unknown=6750;
        public final static int exposed_dropdown_menu_content_description=6751;
             public final static int fab_transformation_scrim_behavior=6752;
              public final static int fab_transformation_sheet_behavior=6753;
              public final static int forum_admininfos=6754;

                public final static int forum_borad_title=6755;
                 public final static int forum_boradinfos=6756;

                  public final static int forum_boradinfos_error=6757;

                  public final static int forum_introduction=6758;
                   public final static int forum_offer=6759;
                  public final static int forum_postname=6760;
                  public final static int forum_postnumb=6761;

                public final static int get_nextdate=6762;

                 public final static int get_valicode=6763;
          public final static int headline_over_30=6764;
              public final static int hello_blank_fragment=6765;
              public final static int hide_bottom_view_on_scroll_behavior=6766;

                  public final static int history=6767;
        public final static int hoursago=6768;
             public final static int iagree=6769;
              public final static int ic_str_access_dzxx=6770;

                  public final static int ic_str_access_xmmc=6771;
                   public final static int ic_str_assess_2=6772;
                   public final static int ic_str_assess_dj=6773;
                  public final static int ic_str_assess_jg2=6774;
                  public final static int ic_str_assess_mj2=6775;
        public final static int ic_str_assess_qdxd=6776;
             public final static int ic_str_assess_sdzp=6777;
              public final static int ic_str_assess_xfaqpgj=6778;

                public final static int ic_str_assess_xmcs=6779;
                 public final static int ic_str_assess_xmmj=6780;
                  public final static int ic_str_assess_xmnc2=6781;
                  public final static int ic_str_assess_xxdz=6782;
        public final static int ic_str_assess_xzht=6783;
             public final static int ic_str_assess_zj=6784;
              public final static int icon_content_description=6785;
              public final static int ihavethebottomlinetoo=6786;


                public final static int indicator_color_error=6787;
                 public final static int input_content=6788;
          public final static int input_reply_content=6789;
          public final static int isloding=6790;
        public final static int isloging=6791;
             public final static int item_view_role_description=6792;
              public final static int jg_channel_name_p_default=6793;
              public final static int jg_channel_name_p_high=6794;
       public final static int jg_channel_name_p_low=6795;
             public final static int jg_channel_name_p_min=6796;
              public final static int keeponplaying=6797;
              public final static int load_date_error=6798;

                public final static int load_failure=6799;
                 public final static int load_more_date=6800;
          public final static int load_over=6801;
          public final static int load_photo_error=6802;
        public final static int loding=6803;
             public final static int login=6804;
              public final static int login_more=6805;
              public final static int loginbyname=6806;

                public final static int look_all=6807;
                 public final static int lou=6808;
          /**
           * main_tab_1 through main_tab_5 hold 6809–6814. main_tab_3_3 is 6812, between main_tab_3
           * at 6811 and main_tab_4 at 6813, so the number after main_tab_ is not the offset from
           * 6809.
           */
          public final static int main_tab_1=6809;
          public final static int main_tab_2=6810;
        public final static int main_tab_3=6811;
             public final static int main_tab_3_3=6812;
              public final static int main_tab_4=6813;

                public final static int main_tab_5=6814;
                 public final static int material_slider_range_end=6815;
          public final static int material_slider_range_start=6816;
                  public final static int minutesago=6817;
        public final static int mobcommon_authorize_dialog_accept=6818;
             public final static int mobcommon_authorize_dialog_content=6819;
              public final static int mobcommon_authorize_dialog_reject=6820;

                public final static int mobcommon_authorize_dialog_title=6821;
                 public final static int mobdemo_authorize_dialog_content=6822;
          public final static int mobdemo_authorize_dialog_title=6823;
                  public final static int moderator_name=6824;
        public final static int more=6825;
             public final static int more_comments=6826;
              public final static int msg_error=6827;

                /**
                 * The mtrl_ strings run from 6828 to 6862 in source order.
                 */
                public final static int mtrl_badge_numberless_content_description=6828;
                 public final static int mtrl_chip_close_icon_content_description=6829;
          public final static int mtrl_exceed_max_badge_number_content_description=6830;
                  public final static int mtrl_exceed_max_badge_number_suffix=6831;
        public final static int mtrl_picker_a11y_next_month=6832;
             public final static int mtrl_picker_a11y_prev_month=6833;
              public final static int mtrl_picker_announce_current_selection=6834;

                public final static int mtrl_picker_cancel=6835;
                 public final static int mtrl_picker_confirm=6836;
          public final static int mtrl_picker_date_header_selected=6837;
                  public final static int mtrl_picker_date_header_title=6838;
        public final static int mtrl_picker_date_header_unselected=6839;
             public final static int mtrl_picker_day_of_week_column_header=6840;
              public final static int mtrl_picker_invalid_format=6841;

                public final static int mtrl_picker_invalid_format_example=6842;
                 public final static int mtrl_picker_invalid_format_use=6843;
          public final static int mtrl_picker_invalid_range=6844;
                  public final static int mtrl_picker_navigate_to_year_description=6845;
        public final static int mtrl_picker_out_of_range=6846;
             public final static int mtrl_picker_range_header_only_end_selected=6847;
              public final static int mtrl_picker_range_header_only_start_selected=6848;

                public final static int mtrl_picker_range_header_selected=6849;
                 public final static int mtrl_picker_range_header_title=6850;
          public final static int mtrl_picker_range_header_unselected=6851;
                  public final static int mtrl_picker_save=6852;


                public final static int mtrl_picker_text_input_date_hint=6853;
                 public final static int mtrl_picker_text_input_date_range_end_hint=6854;
          public final static int mtrl_picker_text_input_date_range_start_hint=6855;
                  public final static int mtrl_picker_text_input_day_abbr=6856;
        public final static int mtrl_picker_text_input_month_abbr=6857;
             public final static int mtrl_picker_text_input_year_abbr=6858;
              public final static int mtrl_picker_toggle_to_calendar_input_mode=6859;

                public final static int mtrl_picker_toggle_to_day_selection=6860;
                 public final static int mtrl_picker_toggle_to_text_input_mode=6861;
          public final static int mtrl_picker_toggle_to_year_selection=6862;
                  public final static int net_work_not_connect=6863;
        public final static int network_err=6864;
             public final static int nick_rule=6865;
              public final static int noAnyData=6866;

                public final static int noMore=6867;
                 public final static int noNetWork=6868;
          public final static int no_data=6869;
                  public final static int no_more=6870;
        public final static int no_more_date=6871;
             public final static int no_url=6872;
              public final static int nofavor=6873;

                public final static int noreply=6874;
                 public final static int notice=6875;
          public final static int notrefresh=6876;
                  public final static int offer=6877;
        public final static int offer_all_numb=6878;
             public final static int offer_post_auth=6879;

                public final static int offer_post_body=6880;
                 public final static int offerpost_time=6881;
          public final static int others=6882;
                  public final static int over_content=6883;
        public final static int owner_landlord=6884;
             public final static int password_rule=6885;
              public final static int password_toggle_content_description=6886;


                public final static int path_password_eye=6887;
                 public final static int path_password_eye_mask_strike_through=6888;
          public final static int path_password_eye_mask_visible=6889;
                  public final static int path_password_strike_through=6890;
        public final static int permission_error_msg=6891;
             public final static int photo_psw=6892;
              /**
               * pickerview_ strings use 6893–6900. pickerview_cancel and pickerview_submit are
               * 6893 and 6899.
               */
              public final static int pickerview_cancel=6893;
              public final static int pickerview_day=6894;

                public final static int pickerview_hours=6895;
                 public final static int pickerview_minutes=6896;
          public final static int pickerview_month=6897;
                  public final static int pickerview_seconds=6898;
        public final static int pickerview_submit=6899;
             public final static int pickerview_year=6900;
              public final static int please_enter_pwd=6901;
              public final static int plz_input_your_email=6902;


                public final static int plz_input_your_nick=6903;
                 public final static int plz_input_your_username_or_tel=6904;
          public final static int post_no_date=6905;
                  public final static int post_numb=6906;
        public final static int prompt=6907;
             public final static int publish=6908;
              public final static int pull_to_refresh=6909;

                public final static int push_info_test_txt=6910;
                 public final static int qxsm=6911;
          public final static int rationale_ask_again=6912;
                  public final static int refresh_fail=6913;
        public final static int refresh_success=6914;
             public final static int refreshing=6915;
              public final static int release_refresh=6916;

                public final static int replay=6917;
                 public final static int replies=6918;
          public final static int reply=6919;
                  public final static int reply_error=6920;
        public final static int reply_numb=6921;
             public final static int replyyourpost=6922;
              public final static int request_permission=6923;

                public final static int reward=6924;
                 public final static int reward_date=6925;
          public final static int reward_date_nomore_than=6926;
                  public final static int reward_empty=6927;
        public final static int reward_numb=6928;
             public final static int reward_own=6929;
              public final static int reward_record=6930;

                public final static int reward_record_empty=6931;
                 public final static int reward_success=6932;
          public final static int rigister=6933;
                  public final static int rigister_now=6934;
        /**
         * string.rll_footer_hint_loading is 6935, while attr.rll_footer_hint_loading is 843. If
         * both nested classes are statically imported, using the simple name is an ambiguity
         * error, so qualify it.
         */
        public final static int rll_footer_hint_loading=6935;
             public final static int rll_footer_hint_normal=6936;
              public final static int rll_footer_hint_ready=6937;

                public final static int rll_footer_no_more_data=6938;
                 public final static int rll_header_hint_loading=6939;
          public final static int rll_header_hint_normal=6940;
                  public final static int rll_header_hint_ready=6941;
        public final static int rll_header_last_time=6942;
             public final static int rll_header_time_days=6943;
              public final static int rll_header_time_hours=6944;

                public final static int rll_header_time_justnow=6945;
                 public final static int rll_header_time_minutes=6946;
          public final static int search_content_null=6947;
                  public final static int search_menu_title=6948;
        public final static int select_photo=6949;
             public final static int sharesdk_agreement_dialog_consent=6950;
              public final static int sharesdk_agreement_dialog_content=6951;
              public final static int sharesdk_agreement_dialog_refuse=6952;


                public final static int skip=6953;
                 public final static int sort=6954;
          public final static int sort_addpost_time=6955;
                  public final static int sort_all=6956;
        public final static int sort_essence=6957;
             public final static int sort_offerpost_time=6958;
              public final static int sort_positive=6959;

                public final static int sort_reverse=6960;
                 /**
                  * The ssdk_ strings start at 6961 with ssdk_accountkit and continue through the
                  * hexadecimal block to ssdk_youtube at 0x1be6, which is 7142.
                  */
                 public final static int ssdk_accountkit=6961;

                public final static int ssdk_alipay=6962;
                 public final static int ssdk_alipay_client_inavailable=6963;
          public final static int ssdk_alipaymoments=6964;
                  public final static int ssdk_bluetooth=6965;
        public final static int ssdk_cmcc=6966;
             public final static int ssdk_cmcc_auth=6967;
              public final static int ssdk_cmcc_exchange_account=6968;
              public final static int ssdk_cmcc_get_vercode=6969;

              public final static int ssdk_cmcc_loading_text=6970;
                  public final static int ssdk_cmcc_login_again=6971;
                   public final static int ssdk_cmcc_login_argree=6972;
                  public final static int ssdk_cmcc_login_grant=6973;
        public final static int ssdk_cmcc_login_one_key=6974;
             public final static int ssdk_cmcc_owner_number=6975;
               public final static int ssdk_cmcc_phone_number=6976;
              public final static int ssdk_cmcc_quick_login=6977;
                 public final static int ssdk_cmcc_send_again=6978;
          public final static int ssdk_cmcc_send_sms_bar=6979;
                  public final static int ssdk_cmcc_terms_of_service=6980;
        /**
         * 6981 is the last decimal literal in string. The next field continues at 6982, written as
         * 0x1b46.
         */
        public final static int ssdk_cmcc_title_logon=6981;

  
    /**
     * 0x1b46 is 6912 + 70 = 6982, exactly one above ssdk_cmcc_title_logon. From here to
     * ysf_file_download_progress each field is one more than the previous, so 417 fields cover
     * 6982–7398.
     */
    public static final int ssdk_cmcc_ver_code = 0x1b46;
    public static final int ssdk_dingding = 0x1b47;
    public static final int ssdk_dont_keep_activitys_client = 0x1b48;
    public static final int ssdk_douban = 0x1b49;
    public static final int ssdk_douyin = 0x1b4a;
    public static final int ssdk_dropbox = 0x1b4b;
    public static final int ssdk_email = 0x1b4c;
    public static final int ssdk_evernote = 0x1b4d;
    /**
     * 0x1b4e is 6990. A hex literal gives the same int as its decimal form, so mixing the two
     * styles in one class changes no value.
     */
    public static final int ssdk_facebook = 0x1b4e;
    public static final int ssdk_facebookmessenger = 0x1b4f;
    public static final int ssdk_facebookmessenger_client_inavailable = 0x1b50;
    public static final int ssdk_flickr = 0x1b51;
    public static final int ssdk_foursquare = 0x1b52;
    public static final int ssdk_gender_female = 0x1b53;
    public static final int ssdk_gender_male = 0x1b54;
    public static final int ssdk_google_plus_client_inavailable = 0x1b55;
    public static final int ssdk_googleplus = 0x1b56;
    public static final int ssdk_honoraccount = 0x1b57;
    public static final int ssdk_hwaccount = 0x1b58;
    public static final int ssdk_instagram = 0x1b59;
    public static final int ssdk_instagram_client_inavailable = 0x1b5a;
    public static final int ssdk_instapager_email_or_password_incorrect = 0x1b5b;
    public static final int ssdk_instapager_login_html = 0x1b5c;
    public static final int ssdk_instapaper = 0x1b5d;
    public static final int ssdk_instapaper_email = 0x1b5e;
    public static final int ssdk_instapaper_login = 0x1b5f;
    public static final int ssdk_instapaper_logining = 0x1b60;
    public static final int ssdk_instapaper_pwd = 0x1b61;
    public static final int ssdk_kaixin = 0x1b62;
    public static final int ssdk_kakaostory = 0x1b63;
    public static final int ssdk_kakaostory_client_inavailable = 0x1b64;
    public static final int ssdk_kakaotalk = 0x1b65;
    public static final int ssdk_kakaotalk_client_inavailable = 0x1b66;
    public static final int ssdk_kuaishou = 0x1b67;
    public static final int ssdk_laiwang = 0x1b68;
    public static final int ssdk_laiwang_client_inavailable = 0x1b69;
    public static final int ssdk_laiwangmoments = 0x1b6a;
    public static final int ssdk_lark = 0x1b6b;
    public static final int ssdk_line = 0x1b6c;
    public static final int ssdk_line_client_inavailable = 0x1b6d;
    public static final int ssdk_linkedin = 0x1b6e;
    public static final int ssdk_littleredbook = 0x1b6f;
    public static final int ssdk_meipai = 0x1b70;
    public static final int ssdk_mingdao = 0x1b71;
    public static final int ssdk_mingdao_share_content = 0x1b72;
    public static final int ssdk_neteasemicroblog = 0x1b73;
    public static final int ssdk_oasis = 0x1b74;
    public static final int ssdk_oks_cancel = 0x1b75;
    public static final int ssdk_oks_confirm = 0x1b76;
    public static final int ssdk_oks_contacts = 0x1b77;
    public static final int ssdk_oks_multi_share = 0x1b78;
    public static final int ssdk_oks_pull_to_refresh = 0x1b79;
    public static final int ssdk_oks_refreshing = 0x1b7a;
    public static final int ssdk_oks_release_to_refresh = 0x1b7b;
    /**
     * ssdk_oks_share is 0x1b7c, which is 7036. It sits between ssdk_oks_release_to_refresh (7035)
     * and ssdk_oks_share_canceled (7037).
     */
    public static final int ssdk_oks_share = 0x1b7c;
    public static final int ssdk_oks_share_canceled = 0x1b7d;
    public static final int ssdk_oks_share_completed = 0x1b7e;
    public static final int ssdk_oks_share_failed = 0x1b7f;
    public static final int ssdk_oks_sharing = 0x1b80;
    public static final int ssdk_pinterest = 0x1b81;
    public static final int ssdk_pinterest_client_inavailable = 0x1b82;
    public static final int ssdk_plurk = 0x1b83;
    public static final int ssdk_pocket = 0x1b84;
    /**
     * ssdk_qq is 0x1b85, or 7045, and ssdk_qq_client_inavailable follows at 7046.
     */
    public static final int ssdk_qq = 0x1b85;
    public static final int ssdk_qq_client_inavailable = 0x1b86;
    public static final int ssdk_qzone = 0x1b87;
    public static final int ssdk_reddit = 0x1b88;
    public static final int ssdk_renren = 0x1b89;
    public static final int ssdk_share_to_facebook = 0x1b8a;
    public static final int ssdk_share_to_googleplus = 0x1b8b;
    public static final int ssdk_share_to_mingdao = 0x1b8c;
    public static final int ssdk_share_to_qq = 0x1b8d;
    public static final int ssdk_share_to_qzone = 0x1b8e;
    public static final int ssdk_share_to_qzone_default = 0x1b8f;
    public static final int ssdk_share_to_youtube = 0x1b90;
    public static final int ssdk_shortmessage = 0x1b91;
    public static final int ssdk_sina_web_close = 0x1b92;
    public static final int ssdk_sina_web_login_title = 0x1b93;
    public static final int ssdk_sina_web_net_error = 0x1b94;
    public static final int ssdk_sina_web_refresh = 0x1b95;
    public static final int ssdk_sina_web_title = 0x1b96;
    public static final int ssdk_sinaweibo = 0x1b97;
    public static final int ssdk_sms_btn_next = 0x1b98;
    public static final int ssdk_sms_btn_sende_voice = 0x1b99;
    public static final int ssdk_sms_btn_submit = 0x1b9a;
    public static final int ssdk_sms_china = 0x1b9b;
    public static final int ssdk_sms_choose_country = 0x1b9c;
    public static final int ssdk_sms_code = 0x1b9d;
    public static final int ssdk_sms_country_search = 0x1b9e;
    public static final int ssdk_sms_dialog_btn_back = 0x1b9f;
    public static final int ssdk_sms_dialog_btn_cancel = 0x1ba0;
    public static final int ssdk_sms_dialog_btn_login = 0x1ba1;
    public static final int ssdk_sms_dialog_btn_ok = 0x1ba2;
    public static final int ssdk_sms_dialog_btn_sure = 0x1ba3;
    public static final int ssdk_sms_dialog_btn_wait = 0x1ba4;
    public static final int ssdk_sms_dialog_close_identify_page = 0x1ba5;
    public static final int ssdk_sms_dialog_confirm_des = 0x1ba6;
    public static final int ssdk_sms_dialog_confirm_title = 0x1ba7;
    public static final int ssdk_sms_dialog_error_code = 0x1ba8;
    public static final int ssdk_sms_dialog_error_des = 0x1ba9;
    /**
     * ssdk_sms_dialog_error_desc_100 through _109 hold 0x1baa to 0x1bb3, that is 7082 to 7091. The
     * numeric suffix in a name is not the field's value and should not be computed from it.
     */
    public static final int ssdk_sms_dialog_error_desc_100 = 0x1baa;
    public static final int ssdk_sms_dialog_error_desc_101 = 0x1bab;
    public static final int ssdk_sms_dialog_error_desc_102 = 0x1bac;
    public static final int ssdk_sms_dialog_error_desc_103 = 0x1bad;
    public static final int ssdk_sms_dialog_error_desc_104 = 0x1bae;
    public static final int ssdk_sms_dialog_error_desc_105 = 0x1baf;
    public static final int ssdk_sms_dialog_error_desc_106 = 0x1bb0;
    public static final int ssdk_sms_dialog_error_desc_107 = 0x1bb1;
    public static final int ssdk_sms_dialog_error_desc_108 = 0x1bb2;
    public static final int ssdk_sms_dialog_error_desc_109 = 0x1bb3;
    public static final int ssdk_sms_dialog_error_title = 0x1bb4;
    public static final int ssdk_sms_dialog_login_success = 0x1bb5;
    public static final int ssdk_sms_dialog_net_error = 0x1bb6;
    public static final int ssdk_sms_dialog_send_success = 0x1bb7;
    public static final int ssdk_sms_dialog_smart_dec = 0x1bb8;
    public static final int ssdk_sms_dialog_smart_title = 0x1bb9;
    public static final int ssdk_sms_dialog_system_error = 0x1bba;
    public static final int ssdk_sms_dialog_voice_text = 0x1bbb;
    public static final int ssdk_sms_input_code_hint = 0x1bbc;
    public static final int ssdk_sms_input_phone_hint = 0x1bbd;
    public static final int ssdk_sms_input_voice_code = 0x1bbe;
    public static final int ssdk_sms_login = 0x1bbf;
    public static final int ssdk_sms_phone = 0x1bc0;
    public static final int ssdk_sms_send_again = 0x1bc1;
    public static final int ssdk_sms_top_identify_text = 0x1bc2;
    public static final int ssdk_sms_top_text = 0x1bc3;
    public static final int ssdk_sms_zone = 0x1bc4;
    public static final int ssdk_snapchat = 0x1bc5;
    public static final int ssdk_sohumicroblog = 0x1bc6;
    public static final int ssdk_sohusuishenkan = 0x1bc7;
    public static final int ssdk_symbol_ellipsis = 0x1bc8;
    public static final int ssdk_taptap = 0x1bc9;
    public static final int ssdk_telecom = 0x1bca;
    public static final int ssdk_telegram = 0x1bcb;
    public static final int ssdk_telegram_client_inavailable = 0x1bcc;
    public static final int ssdk_tencentweibo = 0x1bcd;
    public static final int ssdk_threads = 0x1bce;
    public static final int ssdk_tiktok = 0x1bcf;
    public static final int ssdk_tumblr = 0x1bd0;
    public static final int ssdk_twitter = 0x1bd1;
    public static final int ssdk_use_login_button = 0x1bd2;
    public static final int ssdk_vkontakte = 0x1bd3;
    public static final int ssdk_watermelonvideo = 0x1bd4;
    public static final int ssdk_website = 0x1bd5;
    /**
     * ssdk_wechat is 0x1bd6, or 7126. The wechat-related fields run to ssdk_wechatmoments at 7129.
     */
    public static final int ssdk_wechat = 0x1bd6;
    public static final int ssdk_wechat_client_inavailable = 0x1bd7;
    public static final int ssdk_wechatfavorite = 0x1bd8;
    public static final int ssdk_wechatmoments = 0x1bd9;
    public static final int ssdk_weibo_oauth_regiseter = 0x1bda;
    public static final int ssdk_weibo_upload_content = 0x1bdb;
    public static final int ssdk_wework = 0x1bdc;
    public static final int ssdk_whatsapp = 0x1bdd;
    public static final int ssdk_whatsapp_client_inavailable = 0x1bde;
    public static final int ssdk_whatsappbusiness = 0x1bdf;
    public static final int ssdk_xmaccount = 0x1be0;
    public static final int ssdk_yinxiang = 0x1be1;
    public static final int ssdk_yixin = 0x1be2;
    public static final int ssdk_yixin_client_inavailable = 0x1be3;
    public static final int ssdk_yixinmoments = 0x1be4;
    public static final int ssdk_youdao = 0x1be5;
    public static final int ssdk_youtube = 0x1be6;
    /**
     * After ssdk_youtube (7142) the state_ strings take 0x1be7 to 0x1bea, which is 7143 to 7146.
     */
    public static final int state_content_empty = 0x1be7;
    public static final int state_content_net = 0x1be8;
    public static final int state_title_net = 0x1be9;
    public static final int state_title_refresh = 0x1bea;
    public static final int status_bar_notification_info_overflow = 0x1beb;
    public static final int sticky = 0x1bec;
    public static final int str_access_bank_pay = 0x1bed;
    public static final int str_access_del_order = 0x1bee;
    public static final int str_access_dfk = 0x1bef;
    public static final int str_access_dpk = 0x1bf0;
    public static final int str_access_dqs = 0x1bf1;
    public static final int str_access_dwmc = 0x1bf2;
    public static final int str_access_fkpz = 0x1bf3;
    public static final int str_access_gsmc = 0x1bf4;
    public static final int str_access_hj = 0x1bf5;
    public static final int str_access_jtyh = 0x1bf6;
    public static final int str_access_khyh = 0x1bf7;
    public static final int str_access_order_no = 0x1bf8;
    public static final int str_access_order_time = 0x1bf9;
    public static final int str_access_sfje = 0x1bfa;
    public static final int str_access_wz = 0x1bfb;
    public static final int str_access_xzht = 0x1bfc;
    public static final int str_access_xzht2 = 0x1bfd;
    public static final int str_access_xzpgbg = 0x1bfe;
    public static final int str_access_yhno = 0x1bff;
    /**
     * 0x1c00 is 7168. Counting from it makes later values easy to read, for example 0x1c16 = 7168
     * + 22 = 7190.
     */
    public static final int str_access_yhzh = 0x1c00;
    public static final int str_access_ywc = 0x1c01;
    public static final int str_access_ztyc = 0x1c02;
    public static final int str_access_zxzx = 0x1c03;
    public static final int str_assess_delete_xm = 0x1c04;
    public static final int str_assess_infoq = 0x1c05;
    public static final int str_assess_jysm = 0x1c06;
    public static final int str_assess_order_state = 0x1c07;
    public static final int str_assess_pay_no = 0x1c08;
    public static final int str_assess_pay_price = 0x1c09;
    public static final int str_assess_pay_time = 0x1c0a;
    public static final int str_assess_pay_type = 0x1c0b;
    public static final int str_bqsy = 0x1c0c;
    public static final int str_down = 0x1c0d;
    public static final int str_fh = 0x1c0e;
    public static final int str_login_str2 = 0x1c0f;
    public static final int str_login_str4 = 0x1c10;
    public static final int str_look_more = 0x1c11;
    public static final int str_look_order = 0x1c12;
    public static final int str_permission_camera = 0x1c13;
    public static final int str_permission_photo = 0x1c14;
    public static final int str_permission_record_audio = 0x1c15;
    /**
     * str_policy_tt0 is 0x1c16, or 7190, and the str_policy_tt fields end at str_policy_tt7_1,
     * 0x1c30 or 7216, with str_policy_zytx at 7217.
     */
    public static final int str_policy_tt0 = 0x1c16;
    public static final int str_policy_tt1 = 0x1c17;
    public static final int str_policy_tt1_1 = 0x1c18;
    public static final int str_policy_tt1_2 = 0x1c19;
    public static final int str_policy_tt1_3 = 0x1c1a;
    public static final int str_policy_tt2 = 0x1c1b;
    public static final int str_policy_tt2_1 = 0x1c1c;
    public static final int str_policy_tt2_2 = 0x1c1d;
    public static final int str_policy_tt2_3 = 0x1c1e;
    public static final int str_policy_tt3 = 0x1c1f;
    public static final int str_policy_tt3_1 = 0x1c20;
    public static final int str_policy_tt3_2 = 0x1c21;
    public static final int str_policy_tt3_3 = 0x1c22;
    public static final int str_policy_tt4 = 0x1c23;
    public static final int str_policy_tt4_1 = 0x1c24;
    public static final int str_policy_tt4_2 = 0x1c25;
    public static final int str_policy_tt4_3 = 0x1c26;
    public static final int str_policy_tt5 = 0x1c27;
    public static final int str_policy_tt5_1 = 0x1c28;
    public static final int str_policy_tt5_2 = 0x1c29;
    public static final int str_policy_tt5_3 = 0x1c2a;
    public static final int str_policy_tt6 = 0x1c2b;
    public static final int str_policy_tt6_1 = 0x1c2c;
    public static final int str_policy_tt6_2 = 0x1c2d;
    public static final int str_policy_tt6_3 = 0x1c2e;
    public static final int str_policy_tt7 = 0x1c2f;
    public static final int str_policy_tt7_1 = 0x1c30;
    public static final int str_policy_zytx = 0x1c31;
    public static final int str_privacy_cancel = 0x1c32;
    public static final int str_privacy_content = 0x1c33;
    public static final int str_privacy_down = 0x1c34;
    public static final int str_privacy_title = 0x1c35;
    public static final int str_privacy_tt1 = 0x1c36;
    public static final int str_submit_success = 0x1c37;
    public static final int str_x1 = 0x1c38;
    public static final int taper_topics_replied = 0x1c39;
    /**
     * thousand is 0x1c3a, which is 7226. The name is taken as it stands and says nothing about the
     * value.
     */
    public static final int thousand = 0x1c3a;
    public static final int tiaoguo = 0x1c3b;
    public static final int tips_not_wifi = 0x1c3c;
    public static final int tips_not_wifi_cancel = 0x1c3d;
    public static final int tips_not_wifi_confirm = 0x1c3e;
    public static final int title_settings_dialog = 0x1c3f;
    public static final int topic_all = 0x1c40;
    public static final int topic_bottom_collect = 0x1c41;
    public static final int topic_toast_landlor = 0x1c42;
    public static final int update_fail = 0x1c43;
    public static final int update_now = 0x1c44;
    public static final int update_success = 0x1c45;
    public static final int update_username = 0x1c46;
    public static final int updatenow = 0x1c47;
    public static final int username_rule = 0x1c48;
    public static final int valicode_rule = 0x1c49;
    public static final int video_loading_faild = 0x1c4a;
    public static final int vote_error = 0x1c4b;
    public static final int write_something = 0x1c4c;
    /**
     * yesterday is 0x1c4d, or 7245, and the ysf_ strings start one later with ysf_abandon_edit at
     * 7246.
     */
    public static final int yesterday = 0x1c4d;
    public static final int ysf_abandon_edit = 0x1c4e;
    public static final int ysf_activity_file_download = 0x1c4f;
    public static final int ysf_activity_leave_message_detail = 0x1c50;
    public static final int ysf_afternoon_str = 0x1c51;
    public static final int ysf_again_evaluation = 0x1c52;
    public static final int ysf_again_select = 0x1c53;
    public static final int ysf_album_activity_label = 0x1c54;
    public static final int ysf_album_name_all = 0x1c55;
    public static final int ysf_already_cancel = 0x1c56;
    public static final int ysf_already_evaluation = 0x1c57;
    public static final int ysf_already_evaluation_str = 0x1c58;
    public static final int ysf_already_input_info = 0x1c59;
    public static final int ysf_already_quit_advisory = 0x1c5a;
    public static final int ysf_already_quit_session = 0x1c5b;
    public static final int ysf_already_reminders = 0x1c5c;
    public static final int ysf_annex_str = 0x1c5d;
    public static final int ysf_app_name = 0x1c5e;
    public static final int ysf_audio_current_mode_is_earphone = 0x1c5f;
    public static final int ysf_audio_current_mode_is_speaker = 0x1c60;
    public static final int ysf_audio_is_playing_by_earphone = 0x1c61;
    public static final int ysf_audio_play_by_earphone = 0x1c62;
    public static final int ysf_audio_play_by_speaker = 0x1c63;
    public static final int ysf_audio_record_alert = 0x1c64;
    public static final int ysf_audio_record_cancel_tip = 0x1c65;
    public static final int ysf_audio_record_move_up_to_cancel = 0x1c66;
    public static final int ysf_audio_record_sdcard_not_exist_error = 0x1c67;
    public static final int ysf_audio_record_time_is_up_tips = 0x1c68;
    public static final int ysf_audio_record_touch_to_record = 0x1c69;
    public static final int ysf_audio_record_up_to_complete = 0x1c6a;
    public static final int ysf_audio_switch_to_speaker = 0x1c6b;
    public static final int ysf_audio_translate = 0x1c6c;
    public static final int ysf_audio_translate_failed = 0x1c6d;
    public static final int ysf_audio_translate_to_text_failed = 0x1c6e;
    public static final int ysf_audio_under_translating = 0x1c6f;
    public static final int ysf_before_yesterday_str = 0x1c70;
    public static final int ysf_bot_form_can_not_empty = 0x1c71;
    public static final int ysf_bot_form_disabled = 0x1c72;
    public static final int ysf_bot_form_input = 0x1c73;
    public static final int ysf_bot_form_upload_image = 0x1c74;
    public static final int ysf_bot_form_upload_image_failed = 0x1c75;
    public static final int ysf_bot_form_uploading_image = 0x1c76;
    public static final int ysf_bot_load_more_disabled = 0x1c77;
    public static final int ysf_bot_order_list_title = 0x1c78;
    public static final int ysf_bot_send_product_fail = 0x1c79;
    public static final int ysf_button_apply = 0x1c7a;
    public static final int ysf_button_apply_default = 0x1c7b;
    public static final int ysf_button_back = 0x1c7c;
    public static final int ysf_button_ok = 0x1c7d;
    public static final int ysf_button_original = 0x1c7e;
    public static final int ysf_button_preview = 0x1c7f;
    public static final int ysf_button_sure = 0x1c80;
    public static final int ysf_button_sure_default = 0x1c81;
    public static final int ysf_call_str = 0x1c82;
    public static final int ysf_cancel = 0x1c83;
    public static final int ysf_cancel_in_queue = 0x1c84;
    public static final int ysf_capture_video_size_in_kb = 0x1c85;
    public static final int ysf_capture_video_size_in_mb = 0x1c86;
    public static final int ysf_change = 0x1c87;
    public static final int ysf_change_batch = 0x1c88;
    public static final int ysf_choose_video = 0x1c89;
    public static final int ysf_close = 0x1c8a;
    public static final int ysf_close_session_fail = 0x1c8b;
    public static final int ysf_confirm_send = 0x1c8c;
    public static final int ysf_confirm_send_file = 0x1c8d;
    public static final int ysf_connect_vedio_device_fail = 0x1c8e;
    public static final int ysf_contact_merchant_service = 0x1c8f;
    public static final int ysf_copy_file_exception = 0x1c90;
    public static final int ysf_copy_has_blank = 0x1c91;
    public static final int ysf_copy_phone_error_str = 0x1c92;
    public static final int ysf_copy_phone_str = 0x1c93;
    public static final int ysf_copy_phone_success_str = 0x1c94;
    public static final int ysf_corp_emoji_list_empty = 0x1c95;
    public static final int ysf_create_text_message_fail = 0x1c96;
    public static final int ysf_current_state_cannot_get_worksheet_list = 0x1c97;
    public static final int ysf_custom_evaluation_page = 0x1c98;
    public static final int ysf_custom_field = 0x1c99;
    public static final int ysf_data_empty = 0x1c9a;
    public static final int ysf_data_error = 0x1c9b;
    public static final int ysf_data_timeout = 0x1c9c;
    public static final int ysf_delete_has_blank = 0x1c9d;
    public static final int ysf_dialog_close_session = 0x1c9e;
    public static final int ysf_dialog_message_queue = 0x1c9f;
    public static final int ysf_dialog_quit_queue = 0x1ca0;
    public static final int ysf_done = 0x1ca1;
    public static final int ysf_download_for_other_app = 0x1ca2;
    public static final int ysf_download_progress_description = 0x1ca3;
    public static final int ysf_download_tips_message = 0x1ca4;
    public static final int ysf_download_tips_sure = 0x1ca5;
    public static final int ysf_download_tips_title = 0x1ca6;
    public static final int ysf_download_video = 0x1ca7;
    public static final int ysf_download_video_fail = 0x1ca8;
    public static final int ysf_downloaded = 0x1ca9;
    public static final int ysf_early_morning_str = 0x1caa;
    public static final int ysf_empty_text = 0x1cab;
    public static final int ysf_enter_store = 0x1cac;
    public static final int ysf_error_file_type = 0x1cad;
    public static final int ysf_error_gif = 0x1cae;
    public static final int ysf_error_no_video_activity = 0x1caf;
    public static final int ysf_error_over_count = 0x1cb0;
    public static final int ysf_error_over_count_default = 0x1cb1;
    public static final int ysf_error_over_original_count = 0x1cb2;
    public static final int ysf_error_over_original_size = 0x1cb3;
    public static final int ysf_error_over_quality = 0x1cb4;
    public static final int ysf_error_type_conflict = 0x1cb5;
    public static final int ysf_error_under_quality = 0x1cb6;
    /**
     * ysf_evaluation is 0x1cb7, which is 7351. The ysf_evaluation_ fields continue through
     * ysf_evaluation_unresolve at 0x1cd5, or 7381.
     */
    public static final int ysf_evaluation = 0x1cb7;
    public static final int ysf_evaluation_btn_submit = 0x1cb8;
    public static final int ysf_evaluation_btn_submitting = 0x1cb9;
    public static final int ysf_evaluation_bubble_btn_submit = 0x1cba;
    public static final int ysf_evaluation_bubble_remark_tips = 0x1cbb;
    public static final int ysf_evaluation_common = 0x1cbc;
    public static final int ysf_evaluation_complete = 0x1cbd;
    public static final int ysf_evaluation_dialog_et_hint_remark = 0x1cbe;
    public static final int ysf_evaluation_dialog_message = 0x1cbf;
    public static final int ysf_evaluation_dialog_message_multi = 0x1cc0;
    public static final int ysf_evaluation_dissatisfied = 0x1cc1;
    public static final int ysf_evaluation_empty_label = 0x1cc2;
    public static final int ysf_evaluation_empty_remark = 0x1cc3;
    public static final int ysf_evaluation_error = 0x1cc4;
    public static final int ysf_evaluation_message_item_btn = 0x1cc5;
    public static final int ysf_evaluation_message_item_text = 0x1cc6;
    public static final int ysf_evaluation_modify = 0x1cc7;
    public static final int ysf_evaluation_msg_result_tip = 0x1cc8;
    public static final int ysf_evaluation_much_dissatisfied = 0x1cc9;
    public static final int ysf_evaluation_much_satisfied = 0x1cca;
    public static final int ysf_evaluation_remark_done = 0x1ccb;
    public static final int ysf_evaluation_resolve_status_label = 0x1ccc;
    public static final int ysf_evaluation_resolved = 0x1ccd;
    public static final int ysf_evaluation_result_default_prefix = 0x1cce;
    public static final int ysf_evaluation_result_suffix = 0x1ccf;
    public static final int ysf_evaluation_satisfied = 0x1cd0;
    public static final int ysf_evaluation_success = 0x1cd1;
    public static final int ysf_evaluation_time_out = 0x1cd2;
    public static final int ysf_evaluation_timeout = 0x1cd3;
    public static final int ysf_evaluation_tips = 0x1cd4;
    public static final int ysf_evaluation_unresolve = 0x1cd5;
    public static final int ysf_exceed_limit_str = 0x1cd6;
    /**
     * ysf_file_Cancel (0x1cd7, 7383) and ysf_cancel (0x1c83, 7299) are different fields. Java
     * names are case-sensitive and the prefixes differ as well.
     */
    public static final int ysf_file_Cancel = 0x1cd7;
    public static final int ysf_file_ChooseTip = 0x1cd8;
    public static final int ysf_file_Detail = 0x1cd9;
    public static final int ysf_file_FileSize = 0x1cda;
    public static final int ysf_file_LItem = 0x1cdb;
    public static final int ysf_file_NotFoundBooks = 0x1cdc;
    public static final int ysf_file_NotFoundPath = 0x1cdd;
    public static final int ysf_file_OK = 0x1cde;
    public static final int ysf_file_OutSize = 0x1cdf;
    public static final int ysf_file_SelectAll = 0x1ce0;
    public static final int ysf_file_Selected = 0x1ce1;
    public static final int ysf_file_UpOneLevel = 0x1ce2;
    public static final int ysf_file_download = 0x1ce3;
    public static final int ysf_file_download_fail = 0x1ce4;
    public static final int ysf_file_download_file_size = 0x1ce5;
    /**
     * 0x1ce6 is 7168 + 230 = 7398, the largest string value. The brace that follows closes string.
     */
    public static final int ysf_file_download_progress = 0x1ce6;
    }


    /**
     * Nested anim constants numbered 1 to 53, each one above the previous in source order, so
     * abc_fade_in is 1 and zx_pickerview_slide_out_bottom is 53.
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
         * The zphoto entries take 13 and 14, between abc_tooltip_exit (12) and
         * authsdk_anim_loading (15).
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
        /**
         * design_ entries run 28 to 31, and the mtrl_ entries follow later at 36 to 38.
         */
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
        /**
         * pickerview_ animations hold 39–42, and zx_pickerview_ animations with similar suffixes
         * hold 50–53. The two sets must be chosen by full name.
         */
        public static final int pickerview_dialog_scale_in = 39;
        public static final int pickerview_dialog_scale_out = 40;
        public static final int pickerview_slide_in_bottom = 41;
        public static final int pickerview_slide_out_bottom = 42;
        public static final int pop_from_bottom_anim_in = 43;
        public static final int pop_from_bottom_anim_out = 44;
        public static final int quit_fullscreen = 45;
        public static final int start_fullscreen = 46;
        public static final int umcsdk_anim_loading = 47;
        public static final int ysf_anim_popup_in = 48;
        public static final int ysf_anim_popup_out = 49;
        public static final int zx_pickerview_dialog_scale_in = 50;
        public static final int zx_pickerview_dialog_scale_out = 51;
        public static final int zx_pickerview_slide_in_bottom = 52;
        /**
         * 53 is the last anim value. array resumes the count at 54.
         */
        public static final int zx_pickerview_slide_out_bottom = 53;
    }


    /**
     * Nested array constants from 54 to 82, one apart in source order, continuing right after
     * anim's 53.
     */
    public static final class array {
        public static final int exo_playback_speeds = 54;
        public static final int exo_speed_multiplied_by_100 = 55;
        /**
         * smssdk_country_group_a through smssdk_country_group_z hold 56 through 81 in alphabetical
         * order, so group_a is 56 and group_z is 56 + 25 = 81.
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
         * snap_connect_scopes, at 82, is the last array value.
         */
        public static final int snap_connect_scopes = 82;
    }


    /**
     * Nested attr constants from 818 (radius) to 1208 (ysf_siv_shape), each one above the previous
     * in source order: 391 fields. Many simple names here also appear as suffixes of styleable
     * fields with larger values, so always qualify with R2.attr.
     */
    public static final class attr {
        /**
         * radius at 818 is the smallest attr value. It does not follow array's last value, 82.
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
         * The rll_ attributes take 839 to 866. Several of them share names with string fields,
         * such as rll_header_time_days, 861 here and 6943 in string.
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
        public static final int rll_header_time_days = 861;
        public static final int rll_header_time_hours = 862;
        public static final int rll_header_time_justnow = 863;
        public static final int rll_header_time_minutes = 864;
        public static final int rll_header_title_size = 865;
        public static final int rll_textcolor = 866;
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
        /**
         * attr.scroll_time is 883, whereas R2.styleable.Banner_scroll_time is 8754.
         */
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
        /**
         * attr.shapeAppearance is 897, shapeAppearanceOverlay is 900, and the component variants
         * sit at 898, 899 and 901.
         */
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
        /**
         * Short names such as src, type, width, values and track are legal field names. Qualifying
         * them as R2.attr.src and so on keeps them from being confused with local variables of the
         * same name.
         */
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
        public static final int stroke_color = 962;
        /**
         * stv_ attributes span 963 to 1004, 42 consecutive values in source order.
         */
        public static final int stv_autoAdjust = 963;
        public static final int stv_corner = 964;
        public static final int stv_drawableAsBackground = 965;
        public static final int stv_isShowState = 966;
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
        /**
         * tab attributes take 1021–1046 in source order.
         */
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
        /**
         * textAppearance attributes run from Body1 at 1053 to Subtitle2 at 1074. The numbers
         * follow the alphabetical listing, not any size order.
         */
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
        public static final int text_color = 1082;
        public static final int text_size = 1083;
        /**
         * attr.theme is 1084. The styleable View_theme (10252) and View_android_theme (10248) are
         * unrelated values.
         */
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
        /**
         * attr.title is 1102, and titleMargin through titleMargins run 1104–1109.
         */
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
        /**
         * vpiCenter through vpiStrokeWidth hold 1160–1167, with vpiCirclePageIndicatorStyle at
         * 1161 inside the run.
         */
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
         * wheelview_ attributes run 1174–1180. The styleable counterparts with the
         * pickerview_wheelview_ prefix run 10275–10281.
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
        public static final int ysf_fntMaxLines = 1195;
        public static final int ysf_fntText = 1196;
        public static final int ysf_fntTextColor = 1197;
        public static final int ysf_fntTextSize = 1198;
        /**
         * ysf_progress_btn_ attributes hold 1199–1203. The styleable names with the same suffix
         * hold 10293–10297.
         */
        public static final int ysf_progress_btn_bg_color = 1199;
        public static final int ysf_progress_btn_bg_second_color = 1200;
        public static final int ysf_progress_btn_radius = 1201;
        public static final int ysf_progress_btn_text_color = 1202;
        public static final int ysf_progress_btn_text_covercolor = 1203;
        public static final int ysf_siv_border_color = 1204;
        public static final int ysf_siv_border_overlay = 1205;
        public static final int ysf_siv_border_width = 1206;
        public static final int ysf_siv_fill_color = 1207;
        /**
         * ysf_siv_shape at 1208 is the largest attr value. The two closing braces that follow end
         * attr and then R2.
         */
        public static final int ysf_siv_shape = 1208;
    }
}
