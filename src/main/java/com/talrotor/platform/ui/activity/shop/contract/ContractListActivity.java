/*
 * Lets the user add contract photos from the camera or the gallery to a three-column grid, then
 * uploads them one by one and submits the returned ids with the order number. The grid starts with
 * one item without a path. Tapping that item opens the source dialog, and tapping a photo opens
 * the viewer. Submit copies the items that have a path into uploadList and starts a chain: each
 * successful upload appends its returned data to sb and calls startUploadPic for the next index.
 * After the last upload, startSignContract submits the joined ids. The index, sb and uploadList
 * fields are shared across these callbacks, so submit resets them before the chain starts.
 */
package com.talrotor.platform.ui.activity.shop.contract;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.base.photo.ImageDetail;
import com.talrotor.platform.base.photo.PhotoActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.ui.activity.shop.order.OrderActivity;
import com.talrotor.platform.ui.activity.shop.pic_info.PicInfoActivity;
import com.talrotor.platform.ui.adapter.shop.ContractListAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 合同照片上传界面
 */

public class ContractListActivity extends PhotoActivity {
    @BindView(R.id.contract_list_bar)
    ZxActionBar bar;
    @BindView(R.id.contract_list_recyclerView)
    RecyclerView recyclerView;
    private ContractListAdapter adapter;
    /**
     * Order number read from the intent and sent with submitContract.
     */
    private String orderNo;
    /**
     * Decides where a successful submit leads: the order list when true, otherwise result 101 to
     * the caller.
     */
    private boolean isOrderList = false;
    /**
     * Ids returned by the uploads, each followed by a comma; null until the first successful
     * upload of a submit.
     */
    private StringBuilder sb;

    /**
     * Position in uploadList of the picture being uploaded now.
     */
    private int index = 0;
    private ArrayList<ImageDetail> uploadList;

    @Override
    protected void initViewsAndEvents() {
        bar.setBackBtnResource(R.drawable.zx_back_out);
        bar.setActionBarBackgroundColor("#C41335");
        bar.setMiddleTitle("上传合同", R.color.color_ffffff);
        bar.getBackBtn().setOnClickListener(v -> onBackPressed());
        orderNo = getIntent().getStringExtra("orderNo");
        isOrderList = getIntent().getBooleanExtra("isOrderList", false);
        // Given the first value from AndroidUtil.getDisplay and 3, the same number as the grid's
        // span count set below.
        adapter = new ContractListAdapter(R.layout.item_contract_list, AndroidUtil.getDisplay(this)[0], 3);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // An item without a path opens the camera/gallery dialog; an item with a path opens
            // the viewer at that position.
            if (TextUtils.isEmpty(this.adapter.getItem(position).getPath())) {
                showSelectDialog();
            } else {
                PicInfoActivity.showPic(ContractListActivity.this, this.adapter.getLocaPics(), position);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Adds one item without a path, so the grid starts with a single entry that opens the
        // source dialog.
        ImageDetail imageDetail = new ImageDetail();
        adapter.addData(imageDetail);
    }

    private void showSelectDialog() {
        BuildDialog.create().setContentView(R.layout.dialog_photo_camear_select)
                .setDialogFM(getSupportFragmentManager())
                .setDialogInitLogic((v, dialog) -> {
                    v.findViewById(R.id.dialog_photo_camear_select_cancel).setOnClickListener(v1 -> dialog.dismiss());
                    v.findViewById(R.id.dialog_photo_camear_select_toCamera).setOnClickListener(v12 -> {
                        dialog.dismiss();
                        selectToCamera();
                    });
                    v.findViewById(R.id.dialog_photo_camear_select_toPhoto).setOnClickListener(v13 -> {
                        dialog.dismiss();
                        selectToPhoto();
                    });
                })
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogAnim(R.style.picker_view_slide_anim)
                .setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                .setDialogGravity(Gravity.BOTTOM).show();
    }

    private void selectToCamera() {
        toCamera();
    }

    /**
     * The limit is 7 minus the adapter's current item count: with 3 items (the empty one plus two
     * photos), at most 4 more can be picked.
     */
    private void selectToPhoto() {
        //最多选择7张
        toPhoto(7 - adapter.getItemCount());
    }

    @OnClick(R.id.contract_list_submitBtn)
    public void onClick(View view) {
        if (view.getId() == R.id.contract_list_submitBtn) {
            // Only items with a path are uploaded; resetting index and sb lets a repeat submit
            // after a failure start again from the first picture.
            ArrayList<ImageDetail> list = adapter.getNoEmptyData();
            if (null != list && list.size() > 0) {
                uploadList = list;
                index = 0;
                sb = null;
                showProgressDialog("上传中...");
                startUploadPic();
            } else {
                ToastUtils.showToast("请至少上传一张图片");
            }
        }
    }

    private void startUploadPic() {
        // Sends the picture at index as a multipart part named "files"; the next upload starts
        // only from the success callback, so uploads never overlap.
        ImageDetail imageDetail = uploadList.get(index);
        File imageFile = new File(imageDetail.getPath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part requestBody = MultipartBody.Part.createFormData("files", imageFile.getName(), fileBody);
        ZxZxClientService.uploadContractPic(requestBody, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                if (data.code == 0) {
                    if (null == sb) {
                        sb = new StringBuilder();
                    }
                    sb.append(data.data).append(",");
                    // With three pictures, indexes 0 and 1 advance and recurse; index 2 equals
                    // size minus 1 and moves on to submission with sb like "a,b,c,".
                    if (index < uploadList.size() - 1) {
                        index++;
                        startUploadPic();
                    } else {
                        //上传完毕发送合同
                        startSignContract();
                    }

                } else {
                    // A non-zero code or a failure ends the chain and hides the progress dialog;
                    // the collected ids are discarded when the next submit resets sb.
                    ToastUtils.showToast(data.message);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    private void startSignContract() {
        index=0;
        // Drops the comma after the last id; sb cannot be null here because at least one upload
        // has succeeded.
        String imageStr = sb.deleteCharAt(sb.length() - 1).toString();
        LogUtils.e("图片上传完成 --->>>"+imageStr);
        ZxZxClientService.submitContract(orderNo,imageStr,new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                if (data.code==0){
                    ToastUtils.showToast("合同上传成功");
                    // Lets EventBus subscribers react to the uploaded contract before this screen
                    // closes.
                    EventBus.getDefault().post(new OrderInfoEvent(-1,3));
                    if (isOrderList){
                       jumpActivity(OrderActivity.class);
                   }else {
                        // The result must be set before finish() for the caller to receive code
                        // 101 with isOrderInfo and isSuccess.
                        Intent intent = new Intent(ContractListActivity.this, SignContractActivity.class);
                        intent.putExtra("isOrderInfo",true);
                        intent.putExtra("isSuccess",true);
                        setResult(101,intent);
                    }
                    finish();
                }else {
                    ToastUtils.showToast(data.message);
                }
                // Runs on both the success and the error code, after finish() has already been
                // requested on success.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                dismissProgressDialog();
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected void selectResult(List<ImageDetail> selectList) {
        if (null != selectList && selectList.size() > 0) {
            adapter.addData(selectList);
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when at least one picture has been added; otherwise the
        // screen closes at once.
        ArrayList<ImageDetail> noEmptyData = adapter.getNoEmptyData();
        if (null != noEmptyData && noEmptyData.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示")
                    .setMessage("是否退出？")
                    .setCancelable(false);
            builder.setPositiveButton("退出", (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the list of pictures left from the last submit.
        if (null != uploadList) {
            uploadList.clear();
        }
    }
}
