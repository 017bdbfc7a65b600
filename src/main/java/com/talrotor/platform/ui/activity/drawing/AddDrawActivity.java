/*
 * Collects a project request (company, project name, three-level address, site, category, area,
 * explanation and photos) and submits it in one of two ways, chosen by the drawType extra.
 * initViewsAndEvents loads the address data in the background through ProvinceTask and attaches
 * text watchers. Every edit or picker choice re-runs isAllOk(false) to enable or disable the
 * submit button. For drawType 0, area and site feed checkPrice, which sets price; submitting
 * uploads the photos one at a time, joins the returned titles and calls startSubmit, which opens
 * DrawConfirmOrderActivity or a closing dialog depending on the returned status. Any other
 * drawType packs the form into AccessConfirmBean2 for AccessConfirmActivity, and a
 * CloseAccessEvent on EventBus finishes the screen.
 */
package com.talrotor.platform.ui.activity.drawing;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.base.photo.ImageDetail;
import com.talrotor.platform.base.photo.PhotoActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AccessConfirmBean;
import com.talrotor.platform.http.bean.zxzx.AddDrawBean;
import com.talrotor.platform.http.bean.zxzx.AddDrawPicBean;
import com.talrotor.platform.http.bean.zxzx.AddDrawResultBean;
import com.talrotor.platform.http.bean.zxzx.ProvinceBean;
import com.talrotor.platform.http.msg.CloseAccessEvent;
import com.talrotor.platform.ui.activity.assess.AccessConfirmActivity;
import com.talrotor.platform.ui.activity.assess.AccessSuccessActivity;
import com.talrotor.platform.ui.adapter.CommonPicAdapter;
import com.talrotor.platform.ui.dialog.PermissionShowDialog;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ProvinceTask;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.ViewHelper;
import com.talrotor.platform.widget.NestedEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Extends PhotoActivity for camera and gallery picking, which reports back through selectResult,
 * and is itself the TextWatcher for the area field only.
 */
public class AddDrawActivity extends PhotoActivity implements TextWatcher {
    @BindView(R.id.add_draw_addressTxt)
    AppCompatTextView addressTxt;
    @BindView(R.id.add_draw_submitBtn)
    SuperTextView submitBtn;
    @BindView(R.id.add_draw_companyNameEdit)
    EditText companyNameEdit;
    @BindView(R.id.add_draw_projectNameEdit)
    EditText projectNameEdit;
    @BindView(R.id.add_draw_detailAddressEdit)
    NestedEditText detailAddressEdit;
    @BindView(R.id.add_draw_categoryTxt)
    AppCompatTextView categoryTxt;
    @BindView(R.id.add_draw_siteTxt)
    AppCompatTextView siteTxt;
    @BindView(R.id.add_draw_priceTxt)
    AppCompatTextView priceTxt;
    @BindView(R.id.add_draw_bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.add_draw_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_draw_statusBg)
    View bar;
    @BindView(R.id.add_draw_shuoming)
    AppCompatTextView shuomingTxt;
    @BindView(R.id.add_draw_explainEdit)
    NestedEditText explainEdit;
    @BindView(R.id.add_draw_areaEdit)
    EditText areaEdit;
    @BindView(R.id.add_draw_categoryLayout)
    RelativeLayout categoryLayout;

    /**
     * Dialog width, set in initViewsAndEvents to 80% of the display width and used by the charge
     * and assessment-pending dialogs.
     */
    private int dialogW;
    /**
     * Read from the "drawType" intent extra. The value 0 enables the category row, price
     * calculation and direct upload; any other value hides the category row and hands the form to
     * AccessConfirmActivity.
     */
    private int drawType = 0; // 默认去绘制设计标书，1去消防评估
    /**
     * province, city and area are always written together by the address picker, and isAllOk
     * checks only province. price stays "0" until checkPrice picks a tier, and startSubmit parses
     * it with Long.parseLong, so it must stay whole-number text. Locals named area in several
     * methods shadow this field, hence this.area where it is meant.
     */
    private String province, city, area, price = "0";//0级列表，1级列表，2级列表
    /**
     * Set by checkPrice: true when the entered area is above the limit for the chosen site, false
     * otherwise or when no site is chosen.
     */
    private boolean isOther = false;

    /**
     * Picker sources: the site list depends on drawType, the category list does not; both are
     * cleared in onDestroy.
     */
    private ArrayList<AddDrawBean> siteList, categoryList;
    /**
     * Current picker selections, null until the user confirms a picker. isAllOk requires siteBean
     * always and categoryBean only for drawType 0.
     */
    private AddDrawBean categoryBean, siteBean;

    /**
     * Three parallel picker levels: options2Items.get(i) holds the cities of province i and
     * options3Items.get(i).get(j) the areas of that city. They stay null until ProvinceTask
     * succeeds, which the address click checks before opening the picker.
     */
    private ArrayList<ProvinceBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private ProvinceTask provinceTask;
    /**
     * Horizontal photo strip; getRealData supplies the list that is validated, uploaded or passed
     * to the confirm screen.
     */
    private CommonPicAdapter picAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_draw;
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered here and unregistered in onDestroy so accessAddSuccessNeedCloseThisPage can
        // receive CloseAccessEvent while the screen exists.
        EventBus.getDefault().register(this);
        drawType = getIntent().getIntExtra("drawType", 0);
        // The lists are stored only on success; on failure they stay null and the address row
        // keeps answering with the wait toast.
        provinceTask = new ProvinceTask(this, (isSuccess, options1Items, options2Items, options3Items) -> {
            if (isSuccess) {
                this.options1Items = options1Items;
                this.options2Items = options2Items;
                this.options3Items = options3Items;
            }
        });
        provinceTask.execute();
        siteList = DataUtils.getSiteList(drawType);
        categoryList = DataUtils.getCategoryList();

        // Sizes the status-bar spacer view to the system status bar height.
        int statusBarH = AndroidUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarH);
        bar.setLayoutParams(layoutParams);
        Spanned spanned;
        // drawType 0 shows the pricing note and pre-fills the company from the "ent" preference.
        // When that value is present the field is locked, so the stored name is what gets
        // validated and submitted.
        if (drawType == 0) {
            spanned = Html.fromHtml("当您选择办公场所项目且面积大于<font color='#C41335'>2000㎡</font>时或当您选择商业场所项目且面积大于<font color='#C41335'>1000㎡</font>时，平台需要评估计价；");
            String companyName = (String) PreferencesUtil.get("ent", "");
            if (companyName != null && !companyName.isEmpty()) {
                companyNameEdit.setText(companyName);
                companyNameEdit.setEnabled(false);
                companyNameEdit.setTextColor(AndroidUtil.getColor(R.color.color_000000));
            }
        } else {
            // Hiding the category row matches isAllOk, which skips the category check for any
            // drawType other than 0.
            categoryLayout.setVisibility(View.GONE);
            spanned = Html.fromHtml("当您选择项目场所且输入项目面积后，平台根据<font color='#C41335'>《消防安全评估收费标准》</font>进行评估计价；");
            submitBtn.setText("确定提交");
        }
        shuomingTxt.setText(spanned);
        // The area field uses this activity's afterTextChanged instead of submitTextWatcher
        // because a change of area must also recompute the price.
        areaEdit.addTextChangedListener(this);

        int[] display = AndroidUtil.getDisplay(this);
        // For example, a display 1080 px wide gives a dialog width of 864 px.
        dialogW = (int) (display[0] * .8F);

        picAdapter = new CommonPicAdapter(6, 6, 0, 0, true, R.drawable.ic_contract_list_add, true, R.drawable.ic_zyst_close);
        // A tap on a slot first shows the permission explainer and then the camera/gallery
        // chooser, carrying the tapped position through both.
        picAdapter.setCommonPicListener(position -> showCamerOrPhotoDialog(position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(picAdapter);
        ImageDetail imageDetail = new ImageDetail();
        // Seeds the adapter with one empty ImageDetail before any picture is chosen.
        picAdapter.addData(imageDetail);

        // These four fields only re-evaluate the button; area has its own watcher above.
        companyNameEdit.addTextChangedListener(submitTextWatcher);
        projectNameEdit.addTextChangedListener(submitTextWatcher);
        detailAddressEdit.addTextChangedListener(submitTextWatcher);
        explainEdit.addTextChangedListener(submitTextWatcher);
        // Starts disabled because an empty form fails isAllOk.
        ViewHelper.setViewEnabled(submitBtn, false);
    }

    @OnClick({R.id.add_draw_backPic, R.id.add_draw_addressLayout, R.id.add_draw_categoryLayout
            , R.id.add_draw_siteLayout, R.id.add_draw_chargeTxt, R.id.add_draw_submitBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_draw_backPic:
                onBackPressed();
                break;
            case R.id.add_draw_addressLayout:
                // The address picker needs the background-loaded lists; until ProvinceTask has
                // delivered them, only a toast is shown.
                if (options1Items != null) {
                    showSelectDialog();
                } else {
                    ToastUtils.showToast("数据正在处理中，请稍后");
                }
                break;
            case R.id.add_draw_categoryLayout:
                showCategoryPickerViewDialog();
                break;
            case R.id.add_draw_siteLayout:
                showSitePickerViewDialog();
                break;
            case R.id.add_draw_chargeTxt:
                // drawType 0 shows the fee dialog; any other value opens AccessSuccessActivity
                // with false instead.
                if (drawType == 0)
                    showChargeDialog();
                else
                    AccessSuccessActivity.start(this, false);
                break;
            case R.id.add_draw_submitBtn:
                // The button is enabled only while isAllOk(false) holds, yet checkData validates
                // again with messages before sending anything.
                checkData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void selectResult(List<ImageDetail> images) {
        if (images != null && images.size() > 0) {
            picAdapter.addData(images);
        }
        setSubmitBtnState();
    }

    private void showCamerOrPhotoDialog(int position) {
        // Permission explainer first; only its child click goes on to the camera/gallery chooser
        // with the same position.
        final PermissionShowDialog dialog = PermissionShowDialog.newInstance();
        dialog.setDialogChildClickListener((v, childView) -> showCamerOrPhotoDialog2(position));
        dialog.show(getSupportFragmentManager(), "PermissionShowDialog");
    }

    /**
     * Bottom sheet with cancel, camera and gallery buttons. Each action dismisses the sheet before
     * starting the capture or pick.
     */
    private void showCamerOrPhotoDialog2(int position) {
        BuildDialog.create().setContentView(R.layout.dialog_photo_camear_select)
                .setDialogFM(getSupportFragmentManager())
                .setDialogInitLogic((view, mDialog) -> {
                    view.findViewById(R.id.dialog_photo_camear_select_cancel).setOnClickListener(v -> mDialog.dismiss());
                    view.findViewById(R.id.dialog_photo_camear_select_toCamera).setOnClickListener(v -> {
                        mDialog.dismiss();
                        selectToCamera();
                    });
                    view.findViewById(R.id.dialog_photo_camear_select_toPhoto).setOnClickListener(v -> {
                        mDialog.dismiss();
                        selectToPhoto(position);
                    });
                }).setDialogStyle(R.style.Common_Dialog).setDialogAnim(R.style.picker_view_slide_anim).setDialogWH(-1, 0).setDialogGravity(Gravity.BOTTOM).show();
    }

    /**
     * Delegates to PhotoActivity.toCamera; no slot position is passed on this path.
     */
    private void selectToCamera() {
        toCamera();
    }

    /**
     * Delegates to PhotoActivity.toPhoto with the slot position that was tapped.
     */
    private void selectToPhoto(int position) {
        toPhoto(position);
    }

    /**
     * 地址
     */
    private void showSelectDialog() {
        // Closes the soft keyboard so it does not cover the picker.
        AndroidUtil.closeKeyboard(this);
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx1 = options1Items.get(options1).getPickerViewText();
            String tx2 = options2Items.get(options1).get(options2);
            String tx3 = options3Items.get(options1).get(options2).get(options3);
            province = tx1;
            city = tx2;
            area = tx3;
            addressTxt.setText(tx1 + tx2 + tx3);
            setSubmitBtnState();
            LogUtils.e(tx1 + " --- " + tx2 + " --- " + tx3);
        }).setTitleText("").setDividerColor(0).setCancelColor(AndroidUtil.getColor(R.color.color_000000)).setSubmitColor(AndroidUtil.getColor(R.color.main_color)).build();
        pvNoLinkOptions.setPicker(options1Items, options2Items, options3Items);
        pvNoLinkOptions.show();
    }

    /***
     * 项目类别
     */
    private void showCategoryPickerViewDialog() {
        AndroidUtil.closeKeyboard(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Only the first picker level is used; its index maps directly into categoryList.
            categoryBean = categoryList.get(options1);
            categoryTxt.setText(categoryBean.name);
            setSubmitBtnState();
        }).setTitleText("").setCancelColor(AndroidUtil.getColor(R.color.color_000000)).setSubmitColor(AndroidUtil.getColor(R.color.main_color))
                .setDividerColor(0).setTextColorCenter(AndroidUtil.getColor(R.color.color_000000)).setTextColorOut(Color.parseColor("#c2c2c2")) // item文字在非选中状态下的颜色
                .setContentTextSize(19).setLineSpacingMultiplier(2)// 行距设置
                .build();
        pvOptions.setPicker(categoryList);
        pvOptions.show();
    }

    /***
     * 项目场所
     */
    private void showSitePickerViewDialog() {
        AndroidUtil.closeKeyboard(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // For drawType 0, recomputes the price at once, because the area may have been typed
            // before the site was chosen. An empty or unparsable area hides the price panel
            // instead.
            siteBean = siteList.get(options1);
            siteTxt.setText(siteBean.name);
            if (drawType == 0) {
                String area = areaEdit.getText().toString();
                if (area.length() > 0) {
                    try {
                        checkPrice(Double.parseDouble(area));
                    } catch (NumberFormatException e) {
                        bottomLayout.setVisibility(View.GONE);
                    }
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
            }
            setSubmitBtnState();
        }).setTitleText("").setCancelColor(AndroidUtil.getColor(R.color.color_000000)).setSubmitColor(AndroidUtil.getColor(R.color.main_color))
                .setDividerColor(0).setTextColorCenter(AndroidUtil.getColor(R.color.color_000000)).setTextColorOut(Color.parseColor("#c2c2c2")) // item文字在非选中状态下的颜色
                .setContentTextSize(19).setLineSpacingMultiplier(2)// 行距设置
                .build();
        pvOptions.setPicker(siteList);
        pvOptions.show();
    }

    /**
     * The close icon only dismisses this dialog.
     */
    private void showChargeDialog() {
        BuildDialog.create()
                .setContentView(R.layout.dialog_draw_charge)
                .setDialogFM(getSupportFragmentManager())
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogWH(dialogW, 0)
                .setDialogInitLogic((view, dialog) -> view.findViewById(R.id.dialog_draw_charge_closePic).setOnClickListener(v -> dialog.dismiss()))
                .show();
    }

    /**
     * The close icon dismisses the dialog and also finishes the activity, so after a request is
     * marked for assessment the form closes.
     */
    private void showOtherDialog() {
        BuildDialog.create()
                .setContentView(R.layout.dialog_draw_other)
                .setDialogFM(getSupportFragmentManager())
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogWH(dialogW, 0)
                .setDialogInitLogic((view, dialog) -> {
                    view.findViewById(R.id.dialog_draw_other_closePic).setOnClickListener(v -> {
                        dialog.dismiss();
                        finish();
                    });
                })
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * For drawType 0, each edit re-parses the area. For example, "1500" with site id 4 goes to
     * checkPrice, stays within 2000, and callPriceByWork sets price to "1500" and shows the panel.
     * Text such as "." throws NumberFormatException and hides the panel.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (drawType == 0) {
            if (s.length() > 0) {
                try {
                    checkPrice(Double.parseDouble(s.toString()));
                } catch (NumberFormatException e) {
                    bottomLayout.setVisibility(View.GONE);
                }
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }
        setSubmitBtnState();
    }

    /**
     * Site id 4 uses a 2000 limit with callPriceByWork; any other site uses a 1000 limit with
     * callPriceByBusiness. Above the limit the price panel is hidden and isOther is set. For
     * example, another site with 800 goes to callPriceByBusiness and gets the 1500 tier, while
     * 1200 hides the panel. With no site chosen the panel is hidden.
     */
    private void checkPrice(double area) {
        if (siteBean != null) {
            if (siteBean.id == 4) {
                if (area > 2000) {
                    bottomLayout.setVisibility(View.GONE);
                    isOther = true;
                } else {
                    isOther = false;
                    callPriceByWork(area);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (area > 1000) {
                    isOther = true;
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    isOther = false;
                    callPriceByBusiness(area);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            isOther = false;
            bottomLayout.setVisibility(View.GONE);
        }
    }


    //办公场所
    private void callPriceByWork(double area) {
        // Tiers: up to 1000 (zero included) gives 1000, and above 1000 up to 2000 gives 1500.
        // checkPrice calls this only with area at most 2000, so one branch always applies.
        if (area <= 1000) {
            priceTxt.setText("1000.00");
            price = "1000";
        } else if (area > 1000 && area <= 2000) {
            priceTxt.setText("1500.00");
            price = "1500";
        }
    }

    //商住场所
    private void callPriceByBusiness(double area) {
        // Tiers: up to 500 gives 1000, and above 500 up to 1000 gives 1500. checkPrice calls this
        // only with area at most 1000.
        if (area <= 500) {
            priceTxt.setText("1000.00");
            price = "1000";
        } else if (area > 500 && area <= 1000) {
            priceTxt.setText("1500.00");
            price = "1500";
        }
    }

    /**
     * 提交数据
     */
    private void checkData() {
        // Shows the first failing field's message and returns before any upload or navigation.
        if (!isAllOk(true)) return;
        String projectName = projectNameEdit.getText().toString();
        String detailAddress = detailAddressEdit.getText().toString();
        String explainStr = explainEdit.getText().toString();
        String area = areaEdit.getText().toString();
        if (drawType == 0) { // 绘制设计标书
            showProgressDialog("请稍后...");
            // Resets the upload chain so a submit after a failed upload starts again from the
            // first photo with an empty title list.
            index = 0;
            sb = null;
            // The address argument is the three picker parts joined together; the detail address
            // travels separately.
            startUploadPic(projectName, province + city + this.area, detailAddress, siteBean.name, categoryBean.name, explainStr, area);
        } else {
            // For any drawType other than 0, nothing is uploaded here. The raw field values and
            // the photo list go to AccessConfirmActivity, and this screen stays open until a
            // CloseAccessEvent arrives.
            AccessConfirmBean.AccessConfirmBean2 bean2 = new AccessConfirmBean.AccessConfirmBean2();
            bean2.companyName = companyNameEdit.getText().toString();
            bean2.projectName = projectName;
            bean2.province = province;
            bean2.city = city;
            bean2.area = this.area;
            bean2.address = detailAddress;
            bean2.m2 = area;
            bean2.explain = explainStr;
            bean2.siteBean = siteBean;
            bean2.pics = picAdapter.getRealData();
            AccessConfirmActivity.confirm(this, bean2);
        }
    }

    /**
     * Upload-chain state shared across callbacks: index is the position in getRealData being
     * uploaded, and sb collects the returned titles followed by commas.
     */
    private StringBuilder sb;
    private int index = 0;

    /**
     * Uploads the photo at index as multipart field "imgFile". Each successful response with code
     * 0 appends its title and recurses for the next index, so uploads run strictly one after
     * another, and startSubmit runs only after the last one. The progress dialog stays open across
     * the whole chain.
     */
    private void startUploadPic(String projectName, String address
            , String detailAddress, String siteBeanName, String categoryBeanName, String explainStr, String area) {
        ImageDetail imageDetail = picAdapter.getRealData().get(index);
        File file = new File(imageDetail.getPath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ZxZxClientService.uploadDrawPic(MultipartBody.Part.createFormData("imgFile", file.getName(), fileBody), new RequestCallback<AddDrawPicBean>() {
            @Override
            public void onSuccess(AddDrawPicBean bean) {
                if (bean.code == 0) {
                    if (sb == null) {
                        sb = new StringBuilder();
                    }
                    sb.append(bean.title).append(",");
                    // For example, three photos returning a, b and c build "a,b,c,", and the
                    // trailing comma is then removed to give "a,b,c".
                    if (index < (picAdapter.getRealData().size() - 1)) {
                        index++;
                        startUploadPic(projectName, address, detailAddress, siteBeanName, categoryBeanName, explainStr, area);
                    } else {
                        String pics = sb.deleteCharAt(sb.length() - 1).toString();
                        LogUtils.e("http", "图片--->>>" + pics);
                        // 跳转至 -- 确认订单
                        startSubmit(projectName, address, detailAddress, siteBeanName, categoryBeanName, explainStr, area, pics);
                    }
                } else {
                    // A non-zero code stops the chain, closes the progress dialog and shows a
                    // message.
                    dismissProgressDialog();
                    ToastUtils.showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(String message) {
                // A transport failure ends the chain with the server message; index and sb are
                // left as they were until the next checkData resets them.
                dismissProgressDialog();
                ToastUtils.showToast(message);
            }
        });
    }

    private void startSubmit(String projectName, String address, String detailAddress
            , String siteBeanName, String categoryBeanName, String explainStr, String area, String pics) {
        // The company name is read from the field at submit time rather than passed in.
        ZxZxClientService.submitDraw3(companyNameEdit.getText().toString(), projectName, address, detailAddress, siteBeanName, categoryBeanName, explainStr, area, pics, new RequestCallback<AddDrawResultBean>() {
            @Override
            public void onSuccess(AddDrawResultBean bean) {
                if (bean.code == 0) {
                    AddDrawResultBean.INFO info = bean.data;
                    // A status equal to the literal 待评估 shows the closing dialog. Otherwise
                    // project_id, price as a long and the project name are passed to
                    // DrawConfirmOrderActivity, and this screen finishes.
                    if ("待评估".equals(info.status)) {
                        showOtherDialog();
                    } else {
                        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                        arrayMap.put("drawId", info.project_id);
                        arrayMap.put("price", Long.parseLong(price));
                        arrayMap.put("projectName", projectNameEdit.getText().toString());
                        jumpActivity(arrayMap, DrawConfirmOrderActivity.class);
                        finish();
                    }
                } else {
                    ToastUtils.showToast(bean.message);
                }
                // Runs after either outcome of the response code, so the dialog opened by
                // checkData closes.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Asks ProvinceTask to cancel so a late result does not write into this destroyed screen,
        // then empties the picker lists.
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
        if (siteList != null) {
            siteList.clear();
        }
        if (categoryList != null) {
            categoryList.clear();
        }
    }

    /**
     * Only afterTextChanged is overridden; it is shared by the company, project, detail address
     * and explanation fields.
     */
    private ViewHelper.MyTextWatcher submitTextWatcher = new ViewHelper.MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            setSubmitBtnState();
        }
    };

    /**
     * The button follows the silent form of the same validation that checkData runs with messages.
     */
    private void setSubmitBtnState() {
        ViewHelper.setViewEnabled(submitBtn, isAllOk(false));
    }

    /**
     * Checks run in a fixed order and return false at the first failure, so with isShowMessage set
     * the user sees one message at a time. Free-text fields must pass both StringUtils.isNull and
     * StringUtils.checkTxtTrue.
     */
    private boolean isAllOk(boolean isShowMessage) {
        String companyName = companyNameEdit.getText().toString();
        if (StringUtils.isNull(companyName)) {
            if (isShowMessage) {
                ToastUtils.showToast("请输入单位名称");
            }
            return false;
        } else {
            if (!StringUtils.checkTxtTrue(companyName)) {
                if (isShowMessage) {
                    ToastUtils.showToast("单位名称" + AndroidUtil.getString(R.string.msg_error));
                }
                return false;
            }
        }
        String projectName = projectNameEdit.getText().toString();
        if (StringUtils.isNull(projectName)) {
            if (isShowMessage) {
                ToastUtils.showToast("请输入项目名称");
            }
            return false;
        } else {
            if (!StringUtils.checkTxtTrue(projectName)) {
                if (isShowMessage) {
                    ToastUtils.showToast("项目名称" + AndroidUtil.getString(R.string.msg_error));
                }
                return false;
            }
        }
        // Only province is tested, because the picker always sets city and area together with it.
        if (province == null || StringUtils.isNull(province)) {
            if (isShowMessage) {
                ToastUtils.showToast("请选择地址");
            }
            return false;
        }

        String detailAddress = detailAddressEdit.getText().toString();
        // Line breaks are stripped before checking; the stripped copy is used only here, and
        // checkData submits the field's raw text.
        detailAddress = detailAddress.replaceAll("\n", "");
        if (StringUtils.isNull(detailAddress)) {
            if (isShowMessage) {
                ToastUtils.showToast("请输入详细地址");
            }
            return false;
        } else {
            if (!StringUtils.checkTxtTrue(detailAddress)) {
                if (isShowMessage) {
                    ToastUtils.showToast("详细地址" + AndroidUtil.getString(R.string.msg_error));
                }
                return false;
            }
        }
        if (siteBean == null) {
            if (isShowMessage) {
                ToastUtils.showToast("请选择项目场所");
            }
            return false;
        }

        // The category is required only for drawType 0, matching the hidden category row for other
        // types.
        if (drawType == 0) {
            if (categoryBean == null) {
                if (isShowMessage) {
                    ToastUtils.showToast("请选择项目类别");
                }
                return false;
            }
        }
        String area = areaEdit.getText().toString();
        // The area is checked only for emptiness; whether it parses as a number matters only to
        // the price logic.
        if (StringUtils.isNull(area)) {
            if (isShowMessage) {
                ToastUtils.showToast("请输入项目面积");
            }
            return false;
        }
        String explainStr = explainEdit.getText().toString();
        explainStr = explainStr.replaceAll("\n", "");
        if (StringUtils.isNull(explainStr)) {
            if (isShowMessage) {
                ToastUtils.showToast("请输入简要说明");
            }
            return false;
        } else {
            if (!StringUtils.checkTxtTrue(explainStr)) {
                if (isShowMessage) {
                    ToastUtils.showToast("简要说明" + AndroidUtil.getString(R.string.msg_error));
                }
                return false;
            }
        }
        // At least one real photo is required, because the drawType 0 upload chain starts at index
        // 0.
        ArrayList<ImageDetail> pics = picAdapter.getRealData();
        if (pics == null || pics.size() <= 0) {
            if (isShowMessage) {
                ToastUtils.showToast("请至少选择一张实地图片");
            }
            return false;
        }
        return true;
    }

    /**
     * Closes this form when another screen posts CloseAccessEvent, which ends the
     * AccessConfirmActivity route.
     */
    @Subscribe
    public void accessAddSuccessNeedCloseThisPage(CloseAccessEvent bean) {
        finish();
    }

    /**
     * Entry point: the drawType passed here is read back in initViewsAndEvents, which falls back
     * to 0 when the extra is absent.
     */
    public static void toAdd(Context context, int drawType) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("drawType", drawType);
        AndroidUtil.jumpActivity(context, AddDrawActivity.class, arrayMap);
    }

}
