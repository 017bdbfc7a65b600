package com.talrotor.platform;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant
 * that javac copies into every class that reads it. After changing a value here, recompile all
 * users, or they keep the old number. Being constants, the fields can also serve as switch case
 * labels and annotation arguments.
 */
public final class R2 {
  /**
   * Lowercase class name, used as R2.styleable.NAME at call sites. Each field is named
   * Group_attribute, and the value is only meaningful together with that group.
   */
  public static final class styleable {
    public static final int CardView_contentPaddingLeft = 8806;
    public static final int CardView_contentPaddingRight = 8807;
    public static final int CardView_contentPaddingTop = 8808;
    /**
     * Fields are listed in name order, but the numbers follow a different order. Within this group
     * the android_ attributes take 8809 to 8814, out of name order, since textAppearance is 8809
     * and checkable is 8814. The custom attributes then follow from 8815 to 8849. Look values up
     * by name, never by position or alphabetical rank.
     */
    public static final int Chip_android_checkable = 8814;
    public static final int Chip_android_ellipsize = 8811;
    public static final int Chip_android_maxWidth = 8812;
    public static final int Chip_android_text = 8813;
    /**
     * textAppearance is the smallest number in the Chip group, even though it is listed after
     * android_ellipsize and android_maxWidth.
     */
    public static final int Chip_android_textAppearance = 8809;
    public static final int Chip_android_textColor = 8810;
    /**
     * Custom Chip attributes start at 8815, one above android_checkable at 8814, and increase by
     * one per line.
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
    public static final int Chip_ensureMinTouchTargetSize = 8840;
    public static final int Chip_hideMotionSpec = 8841;
    public static final int Chip_iconEndPadding = 8842;
    public static final int Chip_iconStartPadding = 8843;
    public static final int Chip_rippleColor = 8844;
    public static final int Chip_shapeAppearance = 8845;
    public static final int Chip_shapeAppearanceOverlay = 8846;
    public static final int Chip_showMotionSpec = 8847;
    public static final int Chip_textEndPadding = 8848;
    public static final int Chip_textStartPadding = 8849;
    /**
     * ChipGroup follows straight on from Chip, taking 8850 to 8856 in name order.
     */
    public static final int ChipGroup_checkedChip = 8850;
    public static final int ChipGroup_chipSpacing = 8851;
    public static final int ChipGroup_chipSpacingHorizontal = 8852;
    public static final int ChipGroup_chipSpacingVertical = 8853;
    public static final int ChipGroup_selectionRequired = 8854;
    public static final int ChipGroup_singleLine = 8855;
    public static final int ChipGroup_singleSelection = 8856;
    public static final int CircleImageView_civ_border_color = 8857;
    public static final int CircleImageView_civ_border_overlay = 8858;
    public static final int CircleImageView_civ_border_width = 8859;
    public static final int CircleImageView_civ_fill_color = 8860;
    /**
     * orientation is 8861 and background is 8862, reversing name order. The vpi attributes then
     * take 8863 to 8869 in name order.
     */
    public static final int CirclePageIndicator_android_background = 8862;
    public static final int CirclePageIndicator_android_orientation = 8861;
    public static final int CirclePageIndicator_vpiCenter = 8863;
    public static final int CirclePageIndicator_vpiFillColor = 8864;
    public static final int CirclePageIndicator_vpiPageColor = 8865;
    public static final int CirclePageIndicator_vpiRadius = 8866;
    public static final int CirclePageIndicator_vpiSnap = 8867;
    public static final int CirclePageIndicator_vpiStrokeColor = 8868;
    public static final int CirclePageIndicator_vpiStrokeWidth = 8869;
    /**
     * The nested Layout_ attributes sort first by name but take the last two numbers of this
     * group, 8887 and 8888, after toolbarId at 8886.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8887;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8888;
    /**
     * The unnested attributes run 8870 to 8886 in name order, 17 fields.
     */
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
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8881;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8882;
    public static final int CollapsingToolbarLayout_statusBarScrim = 8883;
    public static final int CollapsingToolbarLayout_title = 8884;
    public static final int CollapsingToolbarLayout_titleEnabled = 8885;
    public static final int CollapsingToolbarLayout_toolbarId = 8886;
    /**
     * The numbers run opposite to the listed order: android_color is 8889, android_alpha 8890 and
     * alpha 8891. The unprefixed alpha and android_alpha are separate fields with separate values.
     */
    public static final int ColorStateListItem_alpha = 8891;
    public static final int ColorStateListItem_android_alpha = 8890;
    public static final int ColorStateListItem_android_color = 8889;
    public static final int CompoundButton_android_button = 8892;
    public static final int CompoundButton_buttonCompat = 8893;
    public static final int CompoundButton_buttonTint = 8894;
    public static final int CompoundButton_buttonTintMode = 8895;
    /**
     * The android_ attributes of this group hold 9005 to 9018, and the custom ones run on from
     * 9019 to 9094. The android_ numbers do not follow their listed order: elevation is listed
     * first but is 9018, while orientation is 9005.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 9018;
    public static final int ConstraintLayout_Layout_android_maxHeight = 9013;
    public static final int ConstraintLayout_Layout_android_maxWidth = 9012;
    public static final int ConstraintLayout_Layout_android_minHeight = 9015;
    public static final int ConstraintLayout_Layout_android_minWidth = 9014;
    /**
     * orientation is the lowest android_ value of this group at 9005, with padding next at 9006.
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
     * From here the group's custom attributes are numbered one per line in name order, with no
     * gaps. For example, barrierAllowsGoneWidgets is 9019 and the next line is 9020.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9019;
    public static final int ConstraintLayout_Layout_barrierDirection = 9020;
    public static final int ConstraintLayout_Layout_barrierMargin = 9021;
    public static final int ConstraintLayout_Layout_chainUseRtl = 9022;
    public static final int ConstraintLayout_Layout_constraintSet = 9023;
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
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9094;
    /**
     * The placeholder attributes take 9095 and 9096, directly after the ConstraintLayout_Layout
     * group ends at 9094 and before ConstraintSet starts at 9097.
     */
    public static final int ConstraintLayout_placeholder_content = 9095;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9096;
    /**
     * The same attribute name has a different number in each group. For example, barrierDirection
     * is 9020 under ConstraintLayout_Layout but 9128 here, and alpha is 9112 here but 8909 under
     * Constraint_. Always take the constant from the group that matches the array being read.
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
     * orientation is the lowest in this group at 9097, with id next at 9098, so the numbering does
     * not follow the listed order.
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
     * The custom attributes of ConstraintSet run without gaps from 9126 to 9207, one per line in
     * name order: 82 fields in total.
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
    public static final int ConstraintSet_motionProgress = 9202;
    public static final int ConstraintSet_motionStagger = 9203;
    public static final int ConstraintSet_pathMotionArc = 9204;
    public static final int ConstraintSet_pivotAnchor = 9205;
    public static final int ConstraintSet_transitionEasing = 9206;
    public static final int ConstraintSet_transitionPathRotate = 9207;
    /**
     * Constraint_ is listed after ConstraintSet_ because '_' sorts after capital letters in
     * character order. Its numbers are still lower, starting at 8896, so listing order says
     * nothing about magnitude across groups either.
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
     * orientation takes 8896, below id at 8897, although it is listed later. The android_
     * numbering here follows its own order, as in the other groups.
     */
    public static final int Constraint_android_orientation = 8896;
    public static final int Constraint_android_rotation = 8916;
    public static final int Constraint_android_rotationX = 8917;
  }
}
