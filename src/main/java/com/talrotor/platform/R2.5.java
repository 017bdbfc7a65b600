package com.talrotor.platform;

/**
 * Holds only int constants grouped in a nested class. No field needs run-time setup, because every
 * initializer is a literal.
 */
public final class R2 {

  /**
   * The lowercase name keeps references in the form R2.string.name, so renaming this class breaks
   * every such reference.
   */
  public static final class string {
    /**
     * Values run from 0x1b46 (6982) to 0x1ce6 (7398) in steps of exactly one, which gives 417
     * fields with no gap and no repeat.
     */
    public static final int ssdk_cmcc_ver_code = 0x1b46;
    public static final int ssdk_dingding = 0x1b47;
    public static final int ssdk_dont_keep_activitys_client = 0x1b48;
    public static final int ssdk_douban = 0x1b49;
    public static final int ssdk_douyin = 0x1b4a;
    public static final int ssdk_dropbox = 0x1b4b;
    public static final int ssdk_email = 0x1b4c;
    public static final int ssdk_evernote = 0x1b4d;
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
    public static final int ssdk_oks_share = 0x1b7c;
    public static final int ssdk_oks_share_canceled = 0x1b7d;
    public static final int ssdk_oks_share_completed = 0x1b7e;
    public static final int ssdk_oks_share_failed = 0x1b7f;
    public static final int ssdk_oks_sharing = 0x1b80;
    public static final int ssdk_pinterest = 0x1b81;
    public static final int ssdk_pinterest_client_inavailable = 0x1b82;
    public static final int ssdk_plurk = 0x1b83;
    public static final int ssdk_pocket = 0x1b84;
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
     * Ordering is by character code: "ss" sorts before "st". The ssdk_ run therefore ends just
     * above, and state_ starts at 0x1be7, one past ssdk_youtube's 0x1be6.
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
     * 0x1bff + 1 = 0x1c00. The carry into the third hex digit is still a step of one, and nothing
     * in the names marks this boundary.
     */
    public static final int str_access_yhzh = 0x1c00;
    public static final int str_access_ywc = 0x1c01;
    public static final int str_access_ztyc = 0x1c02;
    public static final int str_access_zxzx = 0x1c03;
    /**
     * "acc" sorts before "ass", so the str_assess_ names come only after every str_access_ name.
     * Related names are not kept together when their spellings sort apart.
     */
    public static final int str_assess_delete_xm = 0x1c04;
    public static final int str_assess_infoq = 0x1c05;
    public static final int str_assess_jysm = 0x1c06;
    public static final int str_assess_order_state = 0x1c07;
    public static final int str_assess_pay_no = 0x1c08;
    public static final int str_assess_pay_price = 0x1c09;
    public static final int str_assess_pay_time = 0x1c0a;
    public static final int str_assess_pay_type = 0x1c0b;
    /**
     * Names without the str_access_ or str_assess_ prefix continue the same count. str_bqsy is
     * 0x1c0c, one past str_assess_pay_type at 0x1c0b.
     */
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
    public static final int yesterday = 0x1c4d;
    /**
     * The ysf_ run begins here at 0x1c4e, directly after yesterday at 0x1c4d. "ye" sorts before
     * "ys", so the prefix change leaves no gap.
     */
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
     * Uppercase letters sort before lowercase by character code. That places ysf_file_Cancel
     * through ysf_file_UpOneLevel ahead of ysf_file_download. A case-insensitive sort would move
     * them, and the position-to-value rule would no longer hold.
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
     * This is the last field: 0x1ce6 = 0x1b46 + 416, which matches 417 fields. A new name that
     * sorts after this one takes 0x1ce7 and leaves every earlier value unchanged.
     */
    public static final int ysf_file_download_progress = 0x1ce6;
  }
}
