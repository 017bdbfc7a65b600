/*
 * Edits one delivery address, either a new one or an existing one depending on the isAdd extra.
 * initViewsAndEvents sets up the bar, prefills the form from the passed item when editing, and
 * starts a ProvinceTask whose callback supplies three option lists: provinces, cities and areas.
 * The address row opens a three-level picker only after those lists have arrived; the picker
 * writes province, city and area into both the fields and the label. The submit button checks each
 * input in turn, shows the first error as a toast, then calls addAddress or updateAddress and
 * finishes on a zero result code.
 */
package com.talrotor.platform.ui.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AddressBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ProvinceBean;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ProvinceTask;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;

/**
 * 新增地址界面
 */
public class AddAddressActivity extends BaseAppCompatActivity {

    @BindView(R.id.add_address_bar)
    ZxActionBar bar;
    @BindView(R.id.add_address_nameEdit)
    EditText nameEdit;
    @BindView(R.id.add_address_phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.add_address_addressTxt)
    AppCompatTextView addressTxt;
    @BindView(R.id.add_address_detailEdit)
    EditText detailTxt;
    @BindView(R.id.add_address_switch)
    SwitchCompat switchCompat;

    /**
     * Province level of the picker; it stays null until ProvinceTask reports success, and onClick
     * uses that null to tell whether the data is ready.
     */
    private ArrayList<ProvinceBean> options1Items;
    /**
     * options2Items.get(i) holds the city names of province i, and options3Items.get(i).get(j)
     * holds the area names of city j in province i; the picker callback depends on all three lists
     * sharing this index layout.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private boolean isAdd;
    private AddressBean.AddressInfoBean bean;

    /**
     * Placeholder text of the location label; submit treats a label still equal to it as no
     * location chosen.
     */
    private static final String DEFAULT_TXT = "请选择";

    /**
     * Sent to the server on submit; set from the passed item when editing and replaced whenever
     * the picker is confirmed.
     */
    private String province;//省
    private String city;//市
    private String area;//区

    private ProvinceTask provinceTask;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra counts as adding, so only an explicit false switches to edit mode.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        bar.setBackBtnResource(R.drawable.zx_back_out);
        bar.setActionBarBackgroundColor("#C41335");
        bar.getBackBtn().setOnClickListener(v -> onBackPressed());
        if (isAdd) {
            //增加收货地址
            bar.setMiddleTitle("新增收货地址", R.color.color_ffffff);
        } else {
            //修改收货地址
            bar.setMiddleTitle("修改收货地址", R.color.color_ffffff);
            // In edit mode the item extra prefills every field and supplies the id that
            // updateAddress sends.
            bean = (AddressBean.AddressInfoBean) getIntent().getSerializableExtra("item");
            nameEdit.setText(bean.name);
            phoneEdit.setText(bean.phone);
            province = bean.province;
            city = bean.city;
            area = bean.area;
            // The label shows the three parts joined with no separator between them.
            addressTxt.setText(bean.province + bean.city + bean.area);
            addressTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
            detailTxt.setText(bean.address);
            // The default address has is_default equal to 1; any other value leaves the switch
            // off.
            switchCompat.setChecked(bean.is_default == 1);
        }
        // The callback stores the lists only on success; on failure they stay null and the address
        // row keeps showing the wait message.
        provinceTask = new ProvinceTask(this, (isSuccess, options1Items, options2Items, options3Items) -> {
            if (isSuccess) {
                this.options1Items = options1Items;
                this.options2Items = options2Items;
                this.options3Items = options3Items;
            }
        });
        provinceTask.execute();
    }

    @OnClick({R.id.add_address_addressLayout, R.id.address_list_addAddressTxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address_addressLayout://点击弹出三级联动
                // Null lists mean the task has not finished or has failed, so the picker is never
                // opened without data.
                if (options1Items != null) {
                    showSelectDialog();
                } else {
                    ToastUtils.showToast("数据正在处理中，请稍后");
                }
                break;
            case R.id.address_list_addAddressTxt:
                // Checks run in this fixed order and stop at the first failure, so the user sees
                // one message at a time; the phone format is checked last, even though an empty
                // phone is caught earlier.
                if (TextUtils.isEmpty(nameEdit.getText())) {
                    ToastUtils.showToast("姓名不能为空");
                } else if (!StringUtils.checkTxtTrue(nameEdit.getText().toString())) {
                    ToastUtils.showToast("姓名只能输入汉字、英文、数字");
                } else if (TextUtils.isEmpty(phoneEdit.getText())) {
                    ToastUtils.showToast("号码不能为空");
                } else if (TextUtils.isEmpty(addressTxt.getText()) || DEFAULT_TXT.equals(addressTxt.getText().toString())) {
                    ToastUtils.showToast("所在地不能为空");
                } else if (TextUtils.isEmpty(detailTxt.getText().toString().replaceAll("\\n", ""))) {
                    ToastUtils.showToast("详细地址不能为空");
                } else if (!StringUtils.checkTxtTrue(detailTxt.getText().toString().replaceAll("\\n", ""))) {
                    ToastUtils.showToast("详细地址只能输入汉字、英文、数字");
                } else if (!(phoneEdit.getText().length() == 11 && StringUtils.checkPhone(phoneEdit.getText().toString()))) {
                    ToastUtils.showToast("手机号输入有误");
                } else {
                    // The default switch is sent as 1 when on and 0 when off.
                    int flag = switchCompat.isChecked() ? 1 : 0;
                    if (isAdd) {
                        //新增地址
                        ZxZxClientService.addAddress(nameEdit.getText().toString(), phoneEdit.getText().toString(), flag, province, city, area, detailTxt.getText().toString().replaceAll("\\n", ""), new RequestCallback<MsgInfo>() {
                            @Override
                            public void onSuccess(MsgInfo result) {
                                if (result.code == 0) {
                                    ToastUtils.showToast("添加成功");
                                    // The activity closes only on code 0; on any other code or a
                                    // failure it stays open with the entered data, so the user can
                                    // try again.
                                    finish();
                                } else {
                                    ToastUtils.showToast(result.message);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.showToast(msg);
                            }
                        });
                    } else {
                        //修改地址
                        ZxZxClientService.updateAddress(bean.id, nameEdit.getText().toString(), phoneEdit.getText().toString(), flag, province, city, area, detailTxt.getText().toString().replaceAll("\\n", ""), new RequestCallback<MsgInfo>() {
                            @Override
                            public void onSuccess(MsgInfo result) {
                                if (result.code == 0) {
                                    ToastUtils.showToast("修改成功");
                                    finish();
                                } else {
                                    ToastUtils.showToast(result.message);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.showToast(msg);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 选择省市区
     */
    private void showSelectDialog() {
        // The keyboard is closed first so that it does not cover the picker.
        AndroidUtil.closeKeyboard(this);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getPickerViewText();
            // Each index is a position within its own level: options1 picks the province, option2
            // a city of that province, options3 an area of that city. For indices 0, 2, 1 the area
            // is options3Items.get(0).get(2).get(1).
            String txx = options2Items.get(options1).get(option2);
            String txxx = options3Items.get(options1).get(option2).get(options3);
            province = tx;
            city = txx;
            area = txxx;
            addressTxt.setText(tx + txx + txxx);
            addressTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
            LogUtils.e(tx + " --- " + txx + " --- " + txxx);
        }).setTitleText("")
                .setDividerColor(Color.TRANSPARENT)
                .setCancelColor(AndroidUtil.getColor(R.color.color_000000))
                .setSubmitColor(AndroidUtil.getColor(R.color.main_color))
                .build();
        // Passing all three lists lets the picker refresh the city and area columns when a higher
        // level changes.
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();

    }

    @Override
    public void onBackPressed() {
        // Only edit mode asks before leaving; in add mode back closes at once and the typed input
        // is lost.
        if (!isAdd) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("是否退出编辑？");
            builder.setCancelable(false);
            builder.setPositiveButton("确认", (dialog, which) -> {
                dialog.dismiss();
                // super.onBackPressed is called from inside the confirm button, so the screen is
                // left only after the user agrees.
                super.onBackPressed();
            });
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the province task when the screen is destroyed, then empties any lists that were
        // loaded.
        provinceTask.cancel(true);
        if (options1Items != null) {
            options1Items.clear();
        }
        if (options2Items != null) {
            options2Items.clear();
        }
        if (options3Items != null) {
            options3Items.clear();
        }
    }
}
