/*
 * Shows a form for contract details (company name, company address, contact name, phone and email)
 * and fills it from the serialized bean passed in under "contractInfoBean". A tap on save runs the
 * validations in order and stops at the first failure with a toast. After that, requestData sends
 * an update when the bean has a positive id and a create otherwise. On response code 0,
 * saveSuccess builds a fresh bean from the current field text and returns it with result code 201
 * under "contractBean". The contractInfoBean field is shared state: it decides both which endpoint
 * is called and which id the result carries.
 */
package com.talrotor.platform.ui.activity.shop.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.shop.ContractBean;
import com.talrotor.platform.ui.activity.shop.order.ConfirmOrderActivity;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * @describe 合同信息
 */

public class ContractActivity extends BaseAppCompatActivity {
    @BindView(R.id.contract_bar)
    ZxActionBar bar;
    @BindView(R.id.contract_companyNameEdit)
    EditText companyNameEdit;
    @BindView(R.id.contract_nameEdit)
    EditText nameEdit;
    @BindView(R.id.contract_phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.contract_emailEdit)
    EditText emailEdit;
    @BindView(R.id.contract_companyAddressEdit)
    EditText companyAddressEdit;
    /**
     * Contract handed in by the caller, or null for a new one; an id above zero switches
     * requestData to the update call and is copied into the result.
     */
    private ContractBean.ContractInfoBean contractInfoBean;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "合同信息");
        // A missing extra yields null and leaves every field empty; an extra of another
        // serializable type would make this cast throw.
        contractInfoBean = (ContractBean.ContractInfoBean) getIntent().getSerializableExtra("contractInfoBean");
        if (contractInfoBean != null) {
            companyNameEdit.setText(contractInfoBean.company_name);
            companyAddressEdit.setText(contractInfoBean.company_address);
            nameEdit.setText(contractInfoBean.contact_name);
            phoneEdit.setText(contractInfoBean.contact_phone);
            emailEdit.setText(contractInfoBean.email);
        }

    }

    @OnClick(R.id.contract_save)
    public void onClick(View v) {
        // Checks run top to bottom and each failure returns at once, so one tap shows at most one
        // toast.
        if (StringUtils.isNull(companyNameEdit.getText())) {
            ToastUtils.showToast("公司名称不能空");
            return;
        }
        if(!StringUtils.checkTxtTrue(companyNameEdit.getText().toString())){
            ToastUtils.showToast("公司名称只能输入数字、英文字母和中文");
            return;
        }
        if (StringUtils.isNull(nameEdit.getText())) {
            ToastUtils.showToast("联系人不能空");
            return;
        }
        if(!StringUtils.checkTxtTrue(nameEdit.getText().toString())){
            ToastUtils.showToast("联系人只能输入数字、英文字母和中文");
            return;
        }
        if (StringUtils.isNull(phoneEdit.getText())) {
            ToastUtils.showToast("联系电话不能空");
            return;
        }
        if (StringUtils.isNull(emailEdit.getText())) {
            ToastUtils.showToast("邮箱不能为空");
            return;
        }
        if(!StringUtils.checkTxtTrue(emailEdit.getText().toString())){
            ToastUtils.showToast("邮箱只能输入数字、英文字母和中文");
            return;
        }
        if (StringUtils.isNull(companyAddressEdit.getText())) {
            ToastUtils.showToast("公司地址不能空");
            return;
        }
        if(!StringUtils.checkTxtTrue(companyAddressEdit.getText().toString())){
            ToastUtils.showToast("公司地址只能输入数字、英文字母和中文");
            return;
        }
        // Phone and email formats are checked only after every emptiness and character check has
        // passed.
        if (!StringUtils.checkPhone(phoneEdit.getText().toString())) {
            ToastUtils.showToast("联系电话输入有误");
            return;
        }
        if (!StringUtils.checkEmail(emailEdit.getText().toString())) {
            ToastUtils.showToast("邮箱输入有误");
            return;
        }
        requestData();
    }

    private void requestData() {
        // No bean, or an id of zero or less, counts as a new contract and goes to the create call
        // below.
        if (contractInfoBean != null && contractInfoBean.id>0) {
            ZxZxClientService.updateContractBasic(contractInfoBean.id,
                    companyNameEdit.getText().toString(),
                    companyAddressEdit.getText().toString(),
                    nameEdit.getText().toString(),
                    phoneEdit.getText().toString(),
                    emailEdit.getText().toString(), new RequestCallback<MsgInfo>() {
                        @Override
                        public void onSuccess(MsgInfo data) {
                            if (data.code == 0) {
                                // The -1 is never used, because saveSuccess takes the existing
                                // bean's id on this same condition.
                                saveSuccess(-1);
                            } else {
                                ToastUtils.showToast(data.message);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.showToast(msg);

                        }
                    });
        } else {
            ZxZxClientService.saveContractBasic(
                    companyNameEdit.getText().toString(),
                    companyAddressEdit.getText().toString(),
                    nameEdit.getText().toString(),
                    phoneEdit.getText().toString(),
                    emailEdit.getText().toString(), new RequestCallback<MsgInfo>() {
                        @Override
                        public void onSuccess(MsgInfo data) {
                            if (data.code == 0) {
                                // The create response carries the new id as a string in data: "15"
                                // becomes id 15, and a non-integer string makes parseInt throw
                                // NumberFormatException.
                                saveSuccess(Integer.parseInt(data.data));
                            } else {
                                ToastUtils.showToast(data.message);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.showToast(msg);

                        }
                    });
        }
    }

    private void saveSuccess(int id) {
        // Built from the fields as they read when the callback runs, not from the values that were
        // sent.
        ContractBean.ContractInfoBean bean = new ContractBean.ContractInfoBean(companyNameEdit.getText().toString(),
                companyAddressEdit.getText().toString(), nameEdit.getText().toString(),
                phoneEdit.getText().toString(),
                emailEdit.getText().toString());
        // The same test as requestData: an update keeps the old id, and a create uses the id
        // parsed from the response.
        if (contractInfoBean != null && contractInfoBean.id>0){
            bean.id= contractInfoBean.id;
        }else {
            bean.id= id;
        }
        Intent intent = new Intent(ContractActivity.this, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("contractBean", bean);
        intent.putExtras(bundle);
        // The result is set before returning through onBackPressed, so the caller receives code
        // 201 with the bean.
        setResult(201, intent);
        onBackPressed();
    }


}
