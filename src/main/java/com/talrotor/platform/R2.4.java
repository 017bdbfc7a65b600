package com.talrotor.platform;

/**
 * Every field here is a public static final int with a literal initializer, so each is a
 * compile-time constant. Java copies the value into any class that reads it, so changing a number
 * here has no effect on those classes until they are recompiled.
 */
public final class R2 {
    /**
     * Style constants take the consecutive block 8422 to 8475, one value per line with no gaps.
     * That is 8475 - 8422 + 1 = 54 entries.
     */
    public static final class style{
        /**
         * The first style entry sets the lower bound of the style block. Giving a new entry 8421
         * or lower would step toward the string block's range, so keep any new values clear of
         * 6593 to 6981.
         */
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=8422;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=8423;
        public final static int Widget_MaterialComponents_TextView=8424;
         public final static int Widget_MaterialComponents_Toolbar=8425;
         public final static int Widget_MaterialComponents_Toolbar_Primary=8426;
         public final static int Widget_MaterialComponents_Toolbar_PrimarySurface=8427;
         public final static int Widget_MaterialComponents_Toolbar_Surface=8428;
        public final static int Widget_MaterialComponents_Tooltip=8429;
        public final static int Widget_Support_CoordinatorLayout=8430;
          public final static int ZPhoto_AppTheme_Lib=8431;
        public final static int ZPhoto_BaseTheme=8432;
        public final static int ZPhoto_OverflowMenuStyle=8433;
            public final static int ZPhoto_ToolbarBlackTheme=8434;
        public final static int ZPhoto_ToolbarPopupTheme=8435;
             public final static int ZPhoto_ToolbarTheme=8436;
              public final static int ZPhoto_Toolbar_TitleStyle=8437;
        /**
         * Each value in this class must be distinct. If two entries used the same number in one
         * switch, that would be a duplicate case label, which does not compile.
         */
        public final static int Zx=8438;
         public final static int Zx_ProgressBar=8439;
          public final static int Zx_ProgressBar_Horizontal=8440;
              public final static int Zx_ProgressBar_Horizontal_update=8441;
              /**
               * Every value is unique regardless of where the entry sits in the list. Code that
               * compares these ints relies only on that uniqueness, not on the order of the names.
               */
              public final static int ZxDialog=8442;
        public final static int __picker_AppTheme=8443;
             public final static int accessLayout=8444;
             public final static int accessLeftTxt=8445;
              public final static int accessRightTxt=8446;
              public final static int authsdk_activity_dialog=8447;

                public final static int authsdk_app_theme=8448;
                 public final static int authsdk_dialog=8449;
                  public final static int authsdk_loading_dialog=8450;
                  public final static int custom_dialog2=8451;
        public final static int dialog=8452;
             public final static int examRecordThem=8453;
              public final static int jz_popup_toast_anim=8454;

                public final static int jz_style_dialog_progress=8455;
                 public final static int line=8456;
                  public final static int mobcommon_DialogStyle=8457;
                  public final static int mobcommon_TranslucentTheme=8458;
        public final static int picker_view_scale_anim=8459;
             public final static int picker_view_slide_anim=8460;
              public final static int pickerview_dialogAnim=8461;

                public final static int pop_animation=8462;
                 public final static int taptap_theme=8463;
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
               * This is the top of the style block at 8475. A new style constant given the next
               * free number would be 8476.
               */
              public final static int ysf_window_theme=8475;
              }

    /**
     * String constants take the consecutive block 6593 to 6981. That is 6981 - 6593 + 1 = 389
     * entries, each exactly one above the line before.
     */
    public static final class string{
        /**
         * This is the lowest string value. Its name starts with an uppercase letter and is listed
         * before the lowercase names. The constants stay valid whatever order the lines are in,
         * since each has its own literal.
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
                  * Like every entry here, this int is copied into the code that uses it. Renaming
                  * the field breaks those callers at compile time, but renumbering it only shows
                  * up after they are rebuilt.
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
                 public final static int cancel=6640;
                  /**
                   * This entry has its own number, distinct from the entry above. The two are
                   * separate constants, and no comparison between them will ever match.
                   */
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
                  public final static int confirm=6656;
        public final static int content_empty=6657;
             public final static int crop__pick_error=6658;
              public final static int crop__saving=6659;

                public final static int crop__wait=6660;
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
              /**
               * The names here differ only by case or underscore from those on the next few lines.
               * Java treats each spelling as a separate field, and each has its own value.
               */
              public final static int noAnyData=6866;

                public final static int noMore=6867;
                 public final static int noNetWork=6868;
          public final static int no_data=6869;
                  /**
                   * This one is 6870, three above the similarly named entry at 6867. Code that
                   * switches on one will not match the other.
                   */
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
         * This is the top of the string block at 6981. Values from 6982 up to 8421 are used by
         * neither class here.
         */
        public final static int ssdk_cmcc_title_logon=6981;

    }
}
