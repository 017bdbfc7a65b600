package com.talrotor.platform;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * javac copies the value into each class that reads it. Changing a number has no effect on callers
 * until they are recompiled, and old and new values can mix at run time in the meantime.
 */
public final class R2 {
    /**
     * The nested class only groups the constants under the styleable prefix. It holds no state,
     * and nothing in it runs at load time beyond assigning literals. Because the values are
     * constant expressions, they can be used as switch case labels and annotation arguments. A
     * non-final or computed field could not be used that way.
     */
    public static final class styleable {
        /**
         * Line order is not numeric order. This entry sits above the ActionBar_ group but holds
         * 8505, one past ActionBar_titleTextStyle at 8504. Adjacent lines cannot be relied on to
         * give adjacent values.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8505;
        /**
         * The ActionBar_ group runs without gaps from 8476 to 8504, which makes 29 names. Each
         * prefix up to the last underscore-separated attribute name forms a group. Across this
         * class the values cover 8476 to 8805 with each number used once, so two names never share
         * a case label.
         */
        public static final int ActionBar_background = 8476;
        public static final int ActionBar_backgroundSplit = 8477;
        public static final int ActionBar_backgroundStacked = 8478;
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
        public static final int ActionBar_logo = 8496;
        public static final int ActionBar_navigationMode = 8497;
        public static final int ActionBar_popupTheme = 8498;
        public static final int ActionBar_progressBarPadding = 8499;
        public static final int ActionBar_progressBarStyle = 8500;
        public static final int ActionBar_subtitle = 8501;
        public static final int ActionBar_subtitleTextStyle = 8502;
        public static final int ActionBar_title = 8503;
        public static final int ActionBar_titleTextStyle = 8504;
        /**
         * A group can hold a single name. ActionMenuItemView has only android_minWidth, at 8506,
         * placed between the ActionBarLayout and ActionMode blocks.
         */
        public static final int ActionMenuItemView_android_minWidth = 8506;
        public static final int ActionMode_background = 8507;
        public static final int ActionMode_backgroundSplit = 8508;
        public static final int ActionMode_closeItemLayout = 8509;
        public static final int ActionMode_height = 8510;
        public static final int ActionMode_subtitleTextStyle = 8511;
        public static final int ActionMode_titleTextStyle = 8512;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8513;
        public static final int ActivityChooserView_initialActivityCount = 8514;
        public static final int AlertDialog_android_layout = 8515;
        public static final int AlertDialog_buttonIconDimen = 8516;
        public static final int AlertDialog_buttonPanelSideLayout = 8517;
        public static final int AlertDialog_listItemLayout = 8518;
        public static final int AlertDialog_listLayout = 8519;
        public static final int AlertDialog_multiChoiceItemLayout = 8520;
        public static final int AlertDialog_showTitle = 8521;
        public static final int AlertDialog_singleChoiceItemLayout = 8522;
        /**
         * Within a group, names with an android_ segment take the lowest numbers. They are not
         * numbered alphabetically among themselves. Here dither is 8523, visible 8524,
         * variablePadding 8525, constantSize 8526, enterFadeDuration 8527 and exitFadeDuration
         * 8528, while the lines are listed alphabetically.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8526;
        public static final int AnimatedStateListDrawableCompat_android_dither = 8523;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8527;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8528;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8525;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8524;
        /**
         * As in the group above, id is 8529 and drawable is 8530. The alphabetical line order is
         * the reverse of the numeric order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 8530;
        public static final int AnimatedStateListDrawableItem_android_id = 8529;
        /**
         * The three related AnimatedStateListDrawable groups together run without gaps from 8523
         * to 8534. Compat comes first, then Item, then Transition.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8531;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8533;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8534;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8532;
        /**
         * The AppBarLayoutStates and AppBarLayout_Layout groups are listed before AppBarLayout's
         * own names. Their numbers are higher, though: 8543 to 8548, against 8535 to 8542 for the
         * plain AppBarLayout_ names.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8543;
        public static final int AppBarLayoutStates_state_collapsible = 8544;
        public static final int AppBarLayoutStates_state_liftable = 8545;
        public static final int AppBarLayoutStates_state_lifted = 8546;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8547;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8548;
        /**
         * The android_ names again come first numerically. background is 8535,
         * touchscreenBlocksFocus 8536 and keyboardNavigationCluster 8537, and only then elevation
         * at 8538.
         */
        public static final int AppBarLayout_android_background = 8535;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8537;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8536;
        public static final int AppBarLayout_elevation = 8538;
        public static final int AppBarLayout_expanded = 8539;
        public static final int AppBarLayout_liftOnScroll = 8540;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 8541;
        public static final int AppBarLayout_statusBarForeground = 8542;
        public static final int AppCompatImageView_android_src = 8549;
        public static final int AppCompatImageView_srcCompat = 8550;
        public static final int AppCompatImageView_tint = 8551;
        public static final int AppCompatImageView_tintMode = 8552;
        public static final int AppCompatSeekBar_android_thumb = 8553;
        public static final int AppCompatSeekBar_tickMark = 8554;
        public static final int AppCompatSeekBar_tickMarkTint = 8555;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8556;
        /**
         * textAppearance holds the group's lowest value at 8557. The drawable names follow at 8558
         * to 8563 in the order Top, Bottom, Left, Right, Start, End, which is not the order they
         * are listed in.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 8559;
        public static final int AppCompatTextHelper_android_drawableEnd = 8563;
        public static final int AppCompatTextHelper_android_drawableLeft = 8560;
        public static final int AppCompatTextHelper_android_drawableRight = 8561;
        public static final int AppCompatTextHelper_android_drawableStart = 8562;
        public static final int AppCompatTextHelper_android_drawableTop = 8558;
        public static final int AppCompatTextHelper_android_textAppearance = 8557;
        /**
         * This group's numbering restarts its android_ name first, at 8564. AppCompatTextHelper
         * ends at 8563, so the two groups are contiguous.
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
        public static final int AppCompatTextView_textAllCaps = 8583;
        public static final int AppCompatTextView_textLocale = 8584;
        /**
         * The AppCompatTheme group spans 8585 to 8709. Its first two values belong to the android_
         * names listed further down, so the first line here holds 8587 rather than 8585.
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
         * Both android_ names sit in the middle of the alphabetical listing but take the group's
         * lowest values. windowIsFloating is 8585 and windowAnimationStyle is 8586, again not in
         * alphabetical order.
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
        public static final int AppCompatTheme_windowNoTitle = 8709;
        /**
         * This is a one-name group. Its value, 8710, immediately follows
         * AppCompatTheme_windowNoTitle at 8709.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 8710;
        public static final int AutoImageView_netPath = 8711;
        public static final int AutoImageView_pWidth = 8712;
        public static final int AutoImageView_pmValue = 8713;
        public static final int AutoImageView_realHeight = 8714;
        public static final int AutoImageView_realWidth = 8715;
        public static final int Badge_backgroundColor = 8716;
        public static final int Badge_badgeGravity = 8717;
        public static final int Badge_badgeTextColor = 8718;
        public static final int Badge_horizontalOffset = 8719;
        public static final int Badge_maxCharacterCount = 8720;
        public static final int Badge_number = 8721;
        public static final int Badge_verticalOffset = 8722;
        /**
         * The Banner group is the largest non-theme block here, running without gaps from 8723 to
         * 8758. It mixes banner_-prefixed and unprefixed attribute names. The prefix is part of
         * the name, so Banner_banner_indicator_height and Banner_indicator_height are distinct
         * constants with distinct values.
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
        public static final int Banner_scroll_time = 8754;
        public static final int Banner_title_background = 8755;
        public static final int Banner_title_height = 8756;
        public static final int Banner_title_textcolor = 8757;
        public static final int Banner_title_textsize = 8758;
        /**
         * BottomNavigationView is listed before BottomAppBar but numbered after it, at 8770 to
         * 8781, against 8759 to 8769 for BottomAppBar. Any code that assumes listing order equals
         * value order would mis-order these two groups.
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
        public static final int BottomNavigationView_menu = 8781;
        /**
         * BottomAppBar's values follow directly from Banner_title_textsize at 8758. This places it
         * numerically before BottomNavigationView, despite where it appears in the listing.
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
         * This prefix has two segments, BottomSheetBehavior_Layout, as with AppBarLayout_Layout.
         * The attribute part starts after Layout_. Its single android_ name again holds the lowest
         * value, 8782.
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
        public static final int ButtonBarLayout_allowStacking = 8795;
        /**
         * minWidth is 8796 and minHeight is 8797. The android_ pair keeps the lowest values but is
         * listed in the opposite order.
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
         * This is the highest value in the class, 8805. The group's names stop here at
         * contentPaddingBottom, so no other contentPadding side appears as a constant.
         */
        public static final int CardView_contentPaddingBottom = 8805;
    }
}
