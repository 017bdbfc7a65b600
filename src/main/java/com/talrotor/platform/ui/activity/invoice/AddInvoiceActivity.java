/*
 * Lets the user fill in an invoice, either a plain one for a person or business or a VAT one with
 * company and bank details, plus a mailing recipient and region, and submits it to the server. On
 * start it reads intent extras, loads the province/city/district lists on a ProvinceTask and
 * fetches any saved invoice info, which setData copies into the form. The flags isInfo and
 * isPerson, the picked region strings and invoiceInfoBean are shared by the radio listener, the
 * text watcher, allIsOk and requestData. Each edit, radio change or region pick re-runs allIsOk to
 * enable or disable submit. Submit then attaches the invoice to an order, updates the stored
 * record or creates a new one.
 */
package com.talrotor.platform.ui.activity.invoice;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ProvinceBean;
import com.talrotor.platform.http.bean.zxzx.shop.InvoiceBean;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ProvinceTask;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.ViewHelper;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener of both radio groups and as the TextWatcher of every form EditText, so
 * every user change ends in onCheckedChanged or afterTextChanged and re-checks the submit button.
 */
public class AddInvoiceActivity extends BaseAppCompatActivity implements
        RadioGroup.OnCheckedChangeListener, TextWatcher {
    @BindView(R.id.add_invoice_bar)
    ZxActionBar bar;
    @BindView(R.id.add_invoice_typeGroup)
    RadioGroup typeGroup;
    @BindView(R.id.add_invoice_normalRadio)
    RadioButton normalRadio;
    @BindView(R.id.add_invoice_VATRadio)
    RadioButton VATRadio;
    @BindView(R.id.add_invoice_listPic)
    ImageView listPic;
    @BindView(R.id.add_invoice_inofLayout)
    LinearLayout puLayout;
    @BindView(R.id.add_invoice_normalGroup)
    RadioGroup normalGroup;
    @BindView(R.id.add_invoice_personRadio)
    RadioButton personRadio;
    @BindView(R.id.add_invoice_businessRadio)
    RadioButton businessRadio;
    @BindView(R.id.add_invoice_riseEdit)
    EditText riseEdit;
    @BindView(R.id.add_invoice_shLayout)
    LinearLayout shLayout;
    @BindView(R.id.add_invoice_shEdit)
    EditText shEdit;
    @BindView(R.id.add_invoice_shBg)
    View shBg;

    @BindView(R.id.add_invoice_infoLayout)
    LinearLayout infoLayout;
    @BindView(R.id.add_invoice_unitNameEdit)
    EditText nameEdit;
    @BindView(R.id.add_invoice_UDIDEdit)
    EditText noEdit;
    @BindView(R.id.add_invoice_addressEdit)
    EditText addressEdit;
    @BindView(R.id.add_invoice_phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.add_invoice_bankNameEdit)
    EditText bankNameEdit;
    @BindView(R.id.add_invoice_bankNoEdit)
    EditText bankNoEdit;

    @BindView(R.id.add_invoice_peopleNameEdit)
    EditText peopleNameEdit;
    @BindView(R.id.add_invoice_peoplePhoneEdit)
    EditText peoplePhoneEdit;
    @BindView(R.id.add_invoice_peopleAddressTxt)
    AppCompatTextView peopleAddressTxt;
    @BindView(R.id.add_invoice_peopleDetailEdit)
    EditText peopleDetailEdit;
    @BindView(R.id.add_invoice_submitTxt)
    SuperTextView submitBtn;

    /**
     * True shows the VAT block (infoLayout) and hides the plain-invoice block; requestData then
     * sends invoice type "2".
     */
    private boolean isInfo = false;
    /**
     * Only consulted while isInfo is false: true means a personal plain invoice, whose tax number
     * row is hidden and not required.
     */
    private boolean isPerson = true;

    /**
     * Region parts sent with every submit; they stay empty until setData or the region picker
     * fills them.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Read from the intent; when true, submit files the invoice against orderNo instead of saving
     * the user's invoice record.
     */
    private boolean isFromOrder = false;

    private String orderNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_invoice;
    }

    @Override
    protected void initViewsAndEvents() {
        isFromOrder = getIntent().getBooleanExtra("isFromOrder", false);
        orderNo = getIntent().getStringExtra("orderNo");
        String title;
        if (isFromOrder) {
            // The icon that opens the invoice list is hidden when applying for a specific order.
            listPic.setVisibility(View.GONE);
            title = "申请开票";
        } else {
            title = "发票管理";
        }
        setDefaultBarTitle(bar, title);

        // Evaluated before any saved data arrives, so the button reflects the empty form at first.
        ViewHelper.setViewEnabled(submitBtn, allIsOk());
        typeGroup.setOnCheckedChangeListener(this);
        normalGroup.setOnCheckedChangeListener(this);

        // Runs when the region lists finish loading; on failure the three lists stay null and the
        // address row keeps answering with the wait toast.
        provinceTask = new ProvinceTask(this, (successful, options1Items1, options2Items1, options3Items1) -> {
            if (successful) {
                //获取数据成功
                options1Items = options1Items1;
                options2Items = options2Items1;
                options3Items = options3Items1;
            }
        });
        // Watchers are attached before initData starts the request, so text later written by
        // setData also passes through afterTextChanged.
        initChangeListener();
        provinceTask.execute(new Void[0]);

        initData();
    }

    private void initData() {
        showProgressDialog("");
        ZxZxClientService.getInvoiceInfo(new RequestCallback<InvoiceBean>() {
            @Override
            public void onSuccess(InvoiceBean data) {
                // A null bar makes the response be ignored entirely, including dismissing the
                // progress dialog.
                if (bar == null) {
                    return;
                }
                dismissProgressDialog();
                // Code 0 with null data means no invoice is stored yet, so the form stays blank
                // and submit will take the save path.
                if (data.code == 0) {
                    if (data.data != null) {
                        invoiceInfoBean = data.data;
                        setData();
                    } else {
                        LogUtils.e("需要新增发票");
                    }
                } else {
                    ToastUtils.showToast(data.message);
                }
            }

            @Override
            public void onFailure(String error) {
                if (bar == null) {
                    return;
                }
                ToastUtils.showToast(error);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Null until the server returns a stored or newly saved record; its id decides between update
     * and save in requestData.
     */
    private InvoiceBean.InvoiceInfoBean invoiceInfoBean;

    private void setData() {
        // When applying for an order, a non-cancelable notice is shown before the form is filled,
        // warning that the invoice title cannot be changed once confirmed.
        if (isFromOrder) {
            // 发票抬头提示确认框
            AlertDialog.Builder builder = new AlertDialog.Builder(AddInvoiceActivity.this);
            builder.setTitle("温馨提示")
                    .setMessage("发票抬头（单位/个人）与合同抬头（甲方）需保持一致，一经确认，系统无法修改")
                    .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show();
        }
        // invoice_type "1" loads the plain-invoice fields; any other value, null included, loads
        // the VAT fields. Within plain mode rise_type "1" is personal, anything else is business
        // and also restores the tax number.
        if ("1".equals(invoiceInfoBean.invoice_type)) {
            isInfo = false;
            riseEdit.setText(invoiceInfoBean.invoice_rise);
            if ("1".equals(invoiceInfoBean.rise_type)) {
                isPerson = true;
            } else {
                isPerson = false;
                shEdit.setText(invoiceInfoBean.tax_num);
            }
        } else {
            isInfo = true;
            nameEdit.setText(invoiceInfoBean.invoice_rise);
            noEdit.setText(invoiceInfoBean.tax_num);
            addressEdit.setText(invoiceInfoBean.registe_address);
            phoneEdit.setText(invoiceInfoBean.registe_phone);
            bankNameEdit.setText(invoiceInfoBean.bank);
            bankNoEdit.setText(invoiceInfoBean.account);
        }
        // Runs after both flags are set; its setChecked calls also fire onCheckedChanged when they
        // change the checked button, which repeats the visibility work and sets the title hint.
        setLayoutState();
        peopleNameEdit.setText(invoiceInfoBean.reciver_name);
        peoplePhoneEdit.setText(invoiceInfoBean.reciver_phone);
        province = invoiceInfoBean.province;
        city = invoiceInfoBean.city;
        area = invoiceInfoBean.area;
        // For region parts "A", "B" and "C" the label reads "ABC"; a null part is printed as
        // "null" by String.format.
        peopleAddressTxt.setText(String.format("%s%s%s", invoiceInfoBean.province, invoiceInfoBean.city, invoiceInfoBean.area));
        peopleAddressTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
        peopleDetailEdit.setText(invoiceInfoBean.reciver_address);
        // The region label is a TextView with no watcher, so submit must be re-evaluated
        // explicitly after loading.
        ViewHelper.setViewEnabled(submitBtn, allIsOk());
    }

    /**
     * Applies isInfo and isPerson to the views: exactly one of the plain and VAT blocks is
     * visible, and in plain mode the tax number row shows only for a business.
     */
    private void setLayoutState() {
        if (isInfo) {
            puLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            VATRadio.setChecked(true);
        } else {
            puLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            normalRadio.setChecked(true);
            if (isPerson) {
                shLayout.setVisibility(View.GONE);
                shBg.setVisibility(View.GONE);
                personRadio.setChecked(true);
            } else {
                shLayout.setVisibility(View.VISIBLE);
                shBg.setVisibility(View.VISIBLE);
                businessRadio.setChecked(true);
            }
        }
    }


    /**
     * One handler for the list icon, the region row and the submit button.
     */
    @OnClick({R.id.add_invoice_addressLayout, R.id.add_invoice_submitTxt, R.id.add_invoice_listPic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_invoice_listPic:
                jumpActivity(InvoiceListActivity.class);
                break;
            case R.id.add_invoice_addressLayout:
                // options1Items is null until the ProvinceTask callback reports success, so the
                // picker is never built on missing data.
                if (options1Items != null) {
                    showSelectDialog();
                } else {
                    ToastUtils.showToast("数据正在处理中，请稍后");
                }
                break;
            case R.id.add_invoice_submitTxt:
                checkData();
                break;
        }
    }

    /**
     * Both radio groups share this method and are told apart by group id; the VAT branch of the
     * type group is any id other than the plain radio.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.add_invoice_typeGroup:
                if (checkedId == R.id.add_invoice_normalRadio) {
                    puLayout.setVisibility(View.VISIBLE);
                    infoLayout.setVisibility(View.GONE);
                    isInfo = false;
                } else {
                    puLayout.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.VISIBLE);
                    isInfo = true;
                }
                break;
            case R.id.add_invoice_normalGroup:
                if (checkedId == R.id.add_invoice_personRadio) {
                    shLayout.setVisibility(View.GONE);
                    shBg.setVisibility(View.GONE);
                    isPerson = true;
                    riseEdit.setHint("请输入开票抬头");
                } else {
                    shLayout.setVisibility(View.VISIBLE);
                    shBg.setVisibility(View.VISIBLE);
                    isPerson = false;
                    riseEdit.setHint("与签署合同中企业抬头统一");
                }
                break;
        }
        // Switching mode changes which fields allIsOk checks, so the button state is recomputed
        // after every radio change.
        ViewHelper.setViewEnabled(submitBtn, allIsOk());
    }

    /**
     * No validation happens here; the submit button's enabled state, kept by allIsOk, is the only
     * gate before the request.
     */
    private void checkData() {
        showProgressDialog("");
        requestData();
    }

    /**
     * Builds the request from whichever block isInfo selects. Traced: VAT gives invoiceType "2"
     * with an empty riseType; personal plain gives "1"/"1" with an empty tax number; business
     * plain gives "1"/"2" with the tax number. Fields of the hidden block are sent as empty
     * strings.
     */
    private void requestData() {
        String invoiceRise = "";
        String taxNum = "";
        String invoiceType = "2";
        String riseType = "";
        String bank = "";
        String account = "";
        String rAddress = "";
        String rPhone = "";
        if (isInfo) {
            invoiceRise = nameEdit.getText().toString();
            taxNum = noEdit.getText().toString();
            bank = bankNoEdit.getText().toString();
            account = bankNameEdit.getText().toString();
            rPhone = phoneEdit.getText().toString();
            rAddress = addressEdit.getText().toString();
        } else {
            invoiceRise = riseEdit.getText().toString();
            if (!isPerson) {
                taxNum = shEdit.getText().toString();
                invoiceType = "1";
                riseType = "2";
            } else {
                invoiceType = "1";
                riseType = "1";
            }
        }
        // Recipient name, phone and detail address are sent in every mode, together with the
        // region fields.
        String reciverName = peopleNameEdit.getText().toString();
        String reciverPhone = peoplePhoneEdit.getText().toString();
        String reciverAddress = peopleDetailEdit.getText().toString();

        // The order path sends orderNo and, on success, shows the closing dialog instead of a
        // toast.
        if (isFromOrder) {
            ZxZxClientService.orderToInvoice(orderNo,invoiceRise, taxNum, invoiceType, riseType, bank, account, rPhone, rAddress, reciverName, reciverPhone, reciverAddress, province, city, area, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo data) {
                    if (data.code == 0) {
                        showTipDialog();
                    } else {
                        ToastUtils.showToast(data.message);
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(String error) {
                    ToastUtils.showToast(error);
                    dismissProgressDialog();
                }
            });
        } else {
            // A stored record with a positive id is updated by that id; otherwise a new record is
            // saved.
            if (invoiceInfoBean != null && invoiceInfoBean.id > 0) {
                ZxZxClientService.updateInvoice(invoiceInfoBean.id + "", invoiceRise, taxNum, invoiceType, riseType, bank, account, rPhone, rAddress, reciverName, reciverPhone, reciverAddress, province, city, area, new RequestCallback<InvoiceBean>() {
                    @Override
                    public void onSuccess(InvoiceBean data) {
                        if (data.code == 0) {
                            // Keeping the returned record means a later submit on this screen can
                            // take the update path.
                            invoiceInfoBean = data.data;
                            ToastUtils.showToast("操作成功");
                        } else {
                            ToastUtils.showToast(data.message);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        ToastUtils.showToast(error);
                    }
                });
            } else {
                ZxZxClientService.saveInvoice(invoiceRise, taxNum, invoiceType, riseType, bank, account, rPhone, rAddress, reciverName, reciverPhone, reciverAddress, province, city, area, new RequestCallback<InvoiceBean>() {
                    @Override
                    public void onSuccess(InvoiceBean data) {
                        if (data.code == 0) {
                            // Same as the update path: the saved record replaces invoiceInfoBean
                            // so its id is used next time.
                            invoiceInfoBean = data.data;
                            ToastUtils.showToast("操作成功");
                        } else {
                            ToastUtils.showToast(data.message);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        ToastUtils.showToast(error);
                    }
                });
            }
        }
    }

    /**
     * Parallel lists for the three-level picker: options2Items.get(i) holds the cities of province
     * i, and options3Items.get(i).get(j) the districts of city j in province i.
     */
    private ProvinceTask provinceTask;
    private ArrayList<ProvinceBean> options1Items;//省
    private ArrayList<ArrayList<String>> options2Items;//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;//区

    /**
     * 创建省市区三级滚轮选择对话框
     */
    private void showSelectDialog() {
        // The keyboard is closed first so it does not sit over the picker.
        AndroidUtil.closeKeyboard(this);
        // The three indices address the parallel lists; picking indices 2, 0, 5 reads province 2,
        // its city 0 and that city's district 5, then stores them for the request.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String pProvince = options1Items.get(options1).getPickerViewText();
            String pCity = options2Items.get(options1).get(options2);
            String pDistrict = options3Items.get(options1).get(options2).get(options3);

            province = pProvince;
            city = pCity;
            area = pDistrict;
            peopleAddressTxt.setText(String.format("%s%s%s", pProvince, pCity, pDistrict));
            peopleAddressTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
            // The region label has no watcher, so the picker callback recomputes the submit state
            // itself.
            ViewHelper.setViewEnabled(submitBtn, allIsOk());

            LogUtils.e(pProvince + " --- " + pCity + " --- " + pDistrict);
        }).setTitleText("")
                .setDividerColor(Color.TRANSPARENT)
                .setCancelColor(AndroidUtil.getColor(R.color.color_000000))
                .setSubmitColor(AndroidUtil.getColor(R.color.main_color))
                .build();

        // Passing all three lists makes the picker cascade: changing the province wheel swaps the
        // city and district wheels.
        optionsPickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        optionsPickerView.show();
    }

    /**
     * Shown only after a successful order invoice request; it cannot be dismissed by tapping
     * outside.
     */
    private void showTipDialog() {
        BuildDialog.create()
                .setContentView(R.layout.dialog_bind_card_success)
                .setDialogGravity(Gravity.CENTER)
                .setDialogCancelable(false)
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogFM(getSupportFragmentManager())
                .setDialogInitLogic((view, dialog) -> {
                    TextView titleTxt = view.findViewById(R.id.dialog_bind_card_titleTxt);
                    titleTxt.setText("提交成功");

                    TextView contentTxt = view.findViewById(R.id.dialog_bind_card_contentTxt);
                    contentTxt.setText("我们会尽快给您邮寄发票请您耐心等待！\n如有问题咨询客服热线:\n400-000-0000");
                    contentTxt.setTextSize(14);

                    View closePic = view.findViewById(R.id.dialog_bind_card_closePic);
                    closePic.setOnClickListener(v -> {
                        // Closing posts an OrderInfoEvent so subscribers can react to the order
                        // change, then finishes this screen.
                        EventBus.getDefault().post(new OrderInfoEvent(-1, 4));
                        finish();
                    });

                    // The dialog layout's jump button is hidden here because this flow only offers
                    // close.
                    view.findViewById(R.id.dialog_bind_card_jumpBtn).setVisibility(View.GONE);
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the region loader so its callback does not fill the lists after the screen is
        // gone, then empties any lists it already delivered.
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

    /**
     * Every EditText the validator reads is watched; the region label is not an EditText and is
     * handled in the picker callback and setData.
     */
    private void initChangeListener() {
        riseEdit.addTextChangedListener(this);
        shEdit.addTextChangedListener(this);
        nameEdit.addTextChangedListener(this);
        noEdit.addTextChangedListener(this);
        addressEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        bankNameEdit.addTextChangedListener(this);
        bankNoEdit.addTextChangedListener(this);
        peopleNameEdit.addTextChangedListener(this);
        peoplePhoneEdit.addTextChangedListener(this);
        peopleDetailEdit.addTextChangedListener(this);
    }

    /**
     * Returns true only when every field the current mode requires passes; it checks the VAT or
     * plain block first, then the recipient fields common to both, and stops at the first failure.
     */
    private boolean allIsOk() {
        if (isInfo) {
            if (StringUtils.isNull(nameEdit.getText()))
                return false;
            if (!StringUtils.checkTxtTrue(nameEdit.getText().toString()))
                return false;
            if (StringUtils.isNull(noEdit.getText()))
                return false;
            if (StringUtils.isNull(addressEdit.getText()))
                return false;
            if (!StringUtils.checkTxtTrue(addressEdit.getText().toString()))
                return false;
            if (StringUtils.isNull(phoneEdit.getText()))
                return false;
            // The registered phone only needs to be non-empty and at least 10 characters; the
            // recipient phone below goes through checkPhone instead.
            if (phoneEdit.getText().toString().length() < 10)
                return false;
            if (StringUtils.isNull(bankNameEdit.getText()))
                return false;
            if (!StringUtils.checkTxtTrue(bankNameEdit.getText().toString()))
                return false;
            if (StringUtils.isNull(bankNoEdit.getText()))
                return false;
        } else {
            if (StringUtils.isNull(riseEdit.getText()))
                return false;
            if (!StringUtils.checkTxtTrue(riseEdit.getText().toString()))
                return false;
            if (!isPerson) {
                // The tax number is required only for a business plain invoice and is only checked
                // for being non-empty.
                if (StringUtils.isNull(shEdit.getText())) {
                    return false;
                }
            }
        }
        if (StringUtils.isNull(peopleNameEdit.getText()))
            return false;
        if (!StringUtils.checkTxtTrue(peopleNameEdit.getText().toString()))
            return false;
        if (StringUtils.isNull(peoplePhoneEdit.getText()))
            return false;
        if (!StringUtils.checkPhone(peoplePhoneEdit.getText().toString()))
            return false;
        // The label still showing the placeholder "请选择" counts as no region chosen.
        if (StringUtils.isNull(peopleAddressTxt.getText()) || "请选择".equals(peopleAddressTxt.getText().toString()))
            return false;
        // Newlines are removed before checking, so a detail address of only line breaks counts as
        // empty.
        String detailAddress = peopleDetailEdit.getText().toString().replaceAll("\n", "");
        if (StringUtils.isNull(detailAddress))
            return false;
        else if (!StringUtils.checkTxtTrue(detailAddress))
            return false;
        return true;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after any watched field changes, keeping the submit button in step with allIsOk.
        ViewHelper.setViewEnabled(submitBtn, allIsOk());
    }
}
