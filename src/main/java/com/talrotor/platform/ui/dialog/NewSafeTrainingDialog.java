/*
 * A bottom-sheet chapter list for training videos. The caller gives the list and the index of the
 * playing item through newInstance, and a SparseBooleanArray through showThis or setArray. init
 * passes all three to the adapter. Tapping an item with a non-empty title reports its position
 * through dialogChildClickListener and then closes the sheet.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.ui.adapter.training.NewSafeTrainingDialogAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;

import java.util.ArrayList;

public class NewSafeTrainingDialog extends BaseDialog<NewSafeTrainingDialog> {
    private NewSafeTrainingDialogAdapter adapter;
    private SparseBooleanArray array;
    private ArrayList<VideoBean> list;

    public static NewSafeTrainingDialog newInstance(int playPosition, ArrayList<VideoBean> list) {
        Bundle args = new Bundle();
        args.putInt("playIndex", playPosition);
        args.putSerializable("list", list);
        NewSafeTrainingDialog fragment = new NewSafeTrainingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * adapter exists only after init, so this must be called after the dialog has been shown and
     * its view has been built.
     */
    public void setArray(SparseBooleanArray array) {
        adapter.setDatas(array, list);
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int style) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Stores the array before showing, so that init, which runs during show, can pass it to the
     * adapter.
     */
    public void showThis(FragmentManager manager, String tag, SparseBooleanArray array) {
        this.array = array;
        super.show(manager, tag);
    }

    @Override
    protected boolean childUserFatherStart() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.zx_fragment_dialog_course_list;
    }

    @Override
    public void init(View contentView, Bundle savedInstanceState) {
        int play = getArguments().getInt("playIndex");
        list = (ArrayList<VideoBean>) getArguments().getSerializable("list");
        adapter = new NewSafeTrainingDialogAdapter(R.layout.zx_item_course_list, play);
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        // Items with an empty title are ignored. For any other item the position goes to the
        // listener first, and only then is the dialog dismissed.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!TextUtils.isEmpty(((VideoBean) adapter.getItem(position)).title)) {
                dialogChildClickListener.childClick(contentView, position);
                dismiss();
            }
        });
        RecyclerView rvList = contentView.findViewById(R.id.rv_fragment_dialog_course_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setDatas(array, list);
    }

    /**
     * Builds a white vertical header: a bold "章节" title with 10 dp of padding converted to pixels
     * on every side, then a 2 px light-grey divider.
     */
    private View getHeaderView() {
        LinearLayout llView = new LinearLayout(getContext());
        RecyclerView.LayoutParams rolParam = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        llView.setOrientation(LinearLayout.VERTICAL);
        llView.setBackgroundColor(AndroidUtil.getColor(R.color.color_ffffff));
        llView.setLayoutParams(rolParam);

        //标题
        TextView titleTxt = new TextView(getContext());
        titleTxt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleTxt.setText("章节");
        titleTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
        titleTxt.setTextSize(16);
        int padding = (int) AndroidUtil.dip2px(10);
        titleTxt.setPadding(padding, padding, padding, padding);
        titleTxt.getPaint().setFakeBoldText(true);

        //分割线
        View lineView = new View(getContext());
        lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        lineView.setBackgroundColor(Color.parseColor("#f6f6f6"));

        llView.addView(titleTxt);
        llView.addView(lineView);
        return llView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);
        }
    }
}
