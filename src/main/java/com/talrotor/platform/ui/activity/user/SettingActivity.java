/*
 * Shows and edits the user's profile: avatar, nickname, sex, birthday, region and a bank-card
 * binding label. Starting values come in as intent extras and init copies them into the views,
 * while a ProvinceTask loads province, city and county lists in the background for the region
 * picker. Each edit ends in a SettingPresenter request. The matching show…Success callback then
 * updates the view from a field saved before the request was sent: selectAddress, birthdayTime,
 * nickName, mSex or newIconPath. An avatar change takes two requests: first the file upload, then
 * setHead with the file id the upload returns.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.base.photo.ImageDetail;
import com.talrotor.platform.base.photo.PhotoActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ProvinceBean;
import com.talrotor.platform.http.bean.zxzx.UpdatePhotoInfo;
import com.talrotor.platform.ui.activity.training.BandCardActivity;
import com.talrotor.platform.ui.dialog.PermissionShowDialog;
import com.talrotor.platform.ui.presenter.implement.SettingPresenter;
import com.talrotor.platform.ui.view.zxzx.SettingView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ProvinceTask;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.RoundImageView;
import com.talrotor.platform.widget.TimerPicker.TimePickerView;
import com.talrotor.platform.widget.ZxActionBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置页面
 */
public class SettingActivity extends PhotoActivity implements SettingView{

    @BindView(R.id.sv_setting_icon)
    RoundImageView    mSv_icon;
    @BindView(R.id.ab_setting)
    ZxActionBar mActionBar;
    @BindView(R.id.tv_setting_username)
    TextView          mTv_username;
    @BindView(R.id.tv_setting_sexdetail)
    TextView          mTv_sex;
    @BindView(R.id.tv_setting_birthday_detail)
    TextView          mTv_birthday;
    @BindView(R.id.iv_setting_local_detail)
    TextView          mTv_local;
    @BindView(R.id.app_set_bandTxt)
    TextView bandTxt;

    /**省*/
    private ArrayList<ProvinceBean>                            options1Items;
    /**市*/
    private ArrayList<ArrayList<String>>                       options2Items;
    /**县*/
    private ArrayList<ArrayList<ArrayList<String>>>            options3Items;


    /**
     * Starting profile values read from the intent extras. For mSex, 0 leaves the label empty, 1
     * shows male and any other value shows female.
     */
    private String                                             mPhotoUrl;
    private String                                             mName;
    private int                                                mSex;
    private String                                             mBirthDay;
    private String                                             mLocal;
    private ProvinceTask provinceTask;

    /**
     * Created in initViewsAndEvents and detached in onDestroy. Every profile request goes through
     * it.
     */
    private SettingPresenter mPresenter;
    /** 接口调用成功的次数 */
    private int updateCount = 0;
    /**
     * Each of these holds a value between a presenter request and its success callback, which
     * writes it into the view (newIconPath is used by showSetHeadSuccess).
     */
    private String             newIconPath;
    private String             birthdayTime;
    private String             nickName = "";
    private String selectAddress = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_setting;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(mActionBar, "我的资料");
        // Without extras these fields stay null or 0, so init shows empty text and no sex label.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhotoUrl = bundle.getString("photoUrl");
            mSex = bundle.getInt("mSex");
            mBirthDay = bundle.getString("mBirthDay");
            mName = bundle.getString("mName");
            mLocal = bundle.getString("mLocal");
        }
        // The three lists stay null until the task reports success. Until then, tapping the region
        // row only shows a "please wait" toast.
        provinceTask = new ProvinceTask(this, (isSuccess, options1Items, options2Items, options3Items) -> {
            if (isSuccess) {
                SettingActivity.this.options1Items = options1Items;
                SettingActivity.this.options2Items = options2Items;
                SettingActivity.this.options3Items = options3Items;
            }
        });
        provinceTask.execute();

        mPresenter = new SettingPresenter(this, this);

        init();
    }

    private void init() {
        mTv_local.setText(mLocal);
        mTv_username.setText(mName);
        ImageUtils.showImage(this, mSv_icon, mPhotoUrl, R.drawable.zx_owner_personal);
        // A birthday saved by showUpdateBirthDaySuccess takes priority over the one from the
        // extras.
        String birthday = (String) PreferencesUtil.get("birthday", "");
        try {
            if (TextUtils.isEmpty(birthday)) {
                if (TextUtils.isEmpty(mBirthDay)) {
                    mTv_birthday.setText("");
                } else {
                    // Keeps the text before the first space, e.g. "1990-05-01 08:00:00" becomes
                    // "1990-05-01". If there is no space, the whole value is shown.
                    int space = mBirthDay.indexOf(" ");
                    mTv_birthday.setText(space < 0 ? mBirthDay : mBirthDay.substring(0, space));
                }
            } else {
                // The value saved by showUpdateBirthDaySuccess is "yyyy-MM-dd" and has no space.
                // indexOf then returns -1 and substring throws, so the catch block shows the saved
                // value as it is.
                mTv_birthday.setText(birthday.substring(0, birthday.indexOf(" ")));
            }
        } catch (Exception e) {
            mTv_birthday.setText(birthday);
        }
        if (mSex != 0) {
            mTv_sex.setText(mSex == 1 ? "男" : "女");
        }
    }

    @OnClick({ R.id.rl_setting_photo, R.id.rl_setting_username, R.id.rl_setting_birthday, R.id.rl_setting_sex,
            R.id.rl_setting_local,R.id.app_set_bandLayout })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_set_bandLayout:
                // BandCardActivity is opened with isMyPage set to true. When the user comes back,
                // onResume refreshes the binding label.
                ArrayMap<String, Object> maps = new ArrayMap<>();
                maps.put("isMyPage",true);
                jumpActivity(maps, BandCardActivity.class);
                break;
            case R.id.rl_setting_photo:
                showCamerOrPhotoDialog();
                break;
            // 用户昵称
            case R.id.rl_setting_username: {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("userName", mTv_username.getText().toString());
                // Request code 1. onActivityResult handles result code 1004 by reading the new
                // name from preferences, not from the result intent.
                jumpActivity(map, UpdateUserNameActivity.class, 1);
                break;
            }
            // 生日
            case R.id.rl_setting_birthday:
                timerPicker();
                break;
            // 性别
            case R.id.rl_setting_sex: {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("mSex", mSex);
                // Request code 0. onActivityResult expects result code 1006 with the new value in
                // the "sex" extra.
                jumpActivity(map, UpdateUserSexActivity.class, 0);
                break;
            }
            // 选择地区
            case R.id.rl_setting_local:
                if (options1Items != null) {
                    showSelectDialog();
                }else{
                    ToastUtils.showToast("数据正在处理中，请稍后");
                }
                break;
        }
    }

    private void showCamerOrPhotoDialog() {
        // A permission explanation dialog comes first. Clicking any of its children opens the
        // camera or album chooser.
        PermissionShowDialog showDialog = PermissionShowDialog.newInstance();
        showDialog.setDialogChildClickListener((childView, data) -> showSelectPCDialog());
        showDialog.show(getSupportFragmentManager(), "PermissionShowDialog");
    }

    private void showSelectPCDialog() {

        // Bottom sheet with cancel, camera and album buttons. Each of the last two dismisses the
        // sheet before starting its flow.
        BuildDialog.create()
                .setContentView(R.layout.dialog_photo_camear_select)
                .setDialogFM(getSupportFragmentManager())
                .setDialogInitLogic((viewHolder, dialog) -> {
                    viewHolder.findViewById(R.id.dialog_photo_camear_select_cancel)
                            .setOnClickListener(v -> dialog.dismiss());

                    viewHolder.findViewById(R.id.dialog_photo_camear_select_toCamera)
                            .setOnClickListener(v -> {
                                dialog.dismiss();
                                selectToCamera();
                            });

                    viewHolder.findViewById(R.id.dialog_photo_camear_select_toPhoto)
                            .setOnClickListener(v -> {
                                dialog.dismiss();
                                selectToPhoto();
                            });
                })
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogAnim(R.style.picker_view_slide_anim)
                .setDialogWH(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                )
                .setDialogGravity(Gravity.BOTTOM)
                .show();
    }

    private void selectToCamera() {
        toCamera(true,true);
    }

    private void selectToPhoto() {
        toPhoto(1, 10, true,true);
    }

    @Override
    protected void selectResult(List<ImageDetail> imgPathList) {
        // Only the first selected image is uploaded. A null or empty list does nothing.
        if (imgPathList != null && imgPathList.size() > 0) {
            uploadPatImage(imgPathList.get(0).getPath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the label updates after the user returns from BandCardActivity.
        if(UserInfoUtil.isAuthCertification()){
            bandTxt.setText("已绑定");
            bandTxt.setTextColor(Color.parseColor("#4BAE4F"));
        }else{
            bandTxt.setText("未绑定");
            bandTxt.setTextColor(Color.parseColor("#BEBEBE"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the ones used in onClick: 0 for sex, 1 for nickname. Any other code
        // or result code is ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == 1006) {
                    // Saved before the request because showUpdateSexSuccess reads mSex to set the
                    // label.
                    mSex = data.getIntExtra("sex", 0);
                    mPresenter.updateSex(UserInfoUtil.getToken(),mSex+"");
                }
                break;
            case 1:
                if (resultCode == 1004) {
                    // An empty saved name sends no request. nickName is kept so
                    // showUpdateAccountSuccess can display it.
                    String userName = (String) PreferencesUtil.get("zxusername", "");
                    if (!TextUtils.isEmpty(userName)) {
                        nickName  = userName;
                        mPresenter.updateAccount(UserInfoUtil.getToken(),userName);
                    }

                }
            break;
        }
    }

    private void uploadPatImage(String path) {
        File file = new File(path);
        // Saved so showSetHeadSuccess can show the local file once the server accepts the new
        // head.
        newIconPath = path;
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as the "imgFile" form part under its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", file.getName(), fileRQ);
        mPresenter.updatePhoto(part);
    }

    private void timerPicker() {
        // 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The allowed range runs from 1 January 1900 (month 0) to the current moment, and the
        // picker opens on today.
        startDate.set(1900, 0, 1);
        selectedDate.setTime(new Date(System.currentTimeMillis()));
        final TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> { // 选中事件回调
            // The date is formatted like "1990-05-01", with no time part. This is the string that
            // is sent, shown and saved.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            birthdayTime = format.format(date);
            mPresenter.updateBirthday(UserInfoUtil.getToken(), birthdayTime);
        }).setSubmitColor(Color.parseColor("#C41335"))// 确定按钮文字颜色
                .setCancelColor(Color.parseColor("#C41335"))// 取消按钮文字颜色
                .setRangDate(startDate, selectedDate)// 起始终止年月日设定
                .setDate(selectedDate)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

        private void showSelectDialog() {

            // The three indices walk the nested lists: options1 picks the province, option2 picks
            // a city inside it, and options3 picks a county inside that city. For example, 0, 2, 1
            // joins options1Items[0], options2Items[0][2] and options3Items[0][2][1] with no
            // separators.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(SettingActivity.this, (options1, option2, options3, v) -> {

                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                selectAddress = tx;
                mPresenter.updateLocal(UserInfoUtil.getToken(),selectAddress);
            }).setTitleText("").setDividerColor(Color.TRANSPARENT)
                    .setCancelColor(AndroidUtil.getColor(R.color.color_000000))
                    .setSubmitColor(AndroidUtil.getColor(R.color.main_color))
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }

    @Override
    public void showLoading(String loadingMessage) {
    
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showUpdatePhotoSuccess(UpdatePhotoInfo bean) {
        updateCount++;
        // Second step of the avatar change: the uploaded fileId is sent to setHead.
        mPresenter.setHead(bean.fileId);
    }

    @Override
    public void showUpdatePhotoFaile() {
    }

    @Override
    public void showSetHeadSuccess(MsgInfo entity) {
        updateCount++;
        ToastUtils.showSingleToast(entity.message);
        // Shows the local file that was picked, not an image fetched from the server.
        ImageUtils.loadImg(new File(newIconPath),mSv_icon);
    }

    @Override
    public void showSetHeadFaile(String error) {
    }

    @Override
    public void showUpdateSexSuccess(MsgInfo entity) {
        updateCount++;
        mTv_sex.setText( mSex == 1 ? "男" : "女");
        ToastUtils.showSingleToast(entity.message);
    }

    @Override
    public void showUpdateSexFaile(String error) {

    }

    @Override
    public void showUpdateBirthDaySuccess(MsgInfo entity) {
        updateCount++;
        mTv_birthday.setText(birthdayTime);
        // Saved under "birthday", which init reads first the next time the screen opens.
        PreferencesUtil.put("birthday", birthdayTime);
        ToastUtils.showSingleToast(entity.message);

    }

    @Override
    public void showUpdateBirthDayFaile(String error) {

    }

    @Override
    public void showUpdateLocalSuccess(MsgInfo entity) {
        updateCount++;
        // selectAddress was set by the region picker callback just before the request.
        mTv_local.setText(selectAddress);
        ToastUtils.showSingleToast(entity.message);
    }

    @Override
    public void showUpdateLocalFaile(String error) {

    }

    @Override
    public void showUpdateAccountSuccess(MsgInfo entity) {
        ToastUtils.showSingleToast(entity.message);
        // nickName was set in onActivityResult before updateAccount was called.
        mTv_username.setText(nickName);
    }

    @Override
    public void showUpdateAccountFaile(String error) {

    }

    @Override
    public void showError(String error) {
    
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the province load so its callback does not fill the lists after the activity is
        // gone.
        provinceTask.cancel(true);
        // Each list is null if the load never succeeded, so each is checked before clearing.
        if (options1Items != null) {
            options1Items.clear();
        }
        if (options2Items != null) {
            options2Items.clear();
        }
        if (options3Items != null) {
            options3Items.clear();
        }
        // Detaches the presenter, the last step of teardown.
        mPresenter.detach();
    }
}
