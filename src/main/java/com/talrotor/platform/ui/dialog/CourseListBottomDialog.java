/*
 * Bottom dialog listing a course's videos. newInstance packs the video list, the current index,
 * the current video id and the watched-index map into the arguments, and onCreateView reads them
 * back to build one text row per video. onStart pins the window to the bottom at full width with a
 * transparent background. A tap reports the video's index to the listener, and the listener is
 * also told when the view is destroyed. The listener may be set any time before a tap, because it
 * is read at click time.
 */
package com.talrotor.platform.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.ui.data.SerializableMap;

import java.util.List;

/**
 * 底部课程目录：列出课程视频，当前视频高亮，看过的（grayPosition 的值）置灰，点击跳到该课程。
 */
public class CourseListBottomDialog extends DialogFragment {

    /**
     * Host callbacks: a tapped row's zero-based index, and the dialog's view going away.
     */
    public interface OnButtonClickListener {
        void onPageSizeClick(int position);

        void onViewDestroy();
    }

    private OnButtonClickListener listener;

    /**
     * Everything goes through the arguments Bundle so it is restored with the fragment after
     * recreation; videoInfo and grayPosition therefore have to be Serializable.
     */
    public static CourseListBottomDialog newInstance(VideoInfo videoInfo, int position, int videoId, SerializableMap grayPosition) {
        Bundle args = new Bundle();
        args.putSerializable("videoInfo", videoInfo);
        args.putInt("position", position);
        args.putInt("videoId", videoId);
        args.putSerializable("grayPosition", grayPosition);
        CourseListBottomDialog fragment = new CourseListBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title area; window features must be requested before content is
        // set, hence here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.zx_fragment_dialog_course_bottom, container, false);
        List<VideoBean> videos = ((VideoInfo) getArguments().getSerializable("videoInfo")).data;
        int position = getArguments().getInt("position");
        int videoId = getArguments().getInt("videoId");
        SerializableMap grayPosition = (SerializableMap) getArguments().getSerializable("grayPosition");

        TextView numbTxt = view.findViewById(R.id.tv_dialog_course_list_numb);
        // The counter uses the position argument, not videoId: position 2 with 10 videos reads
        // "3/10".
        numbTxt.setText((position + 1) + "/" + videos.size());
        LinearLayout content = view.findViewById(R.id.ll_dialog_course_list_content);
        for (int i = 0; i < videos.size(); i++) {
            VideoBean video = videos.get(i);
            TextView item = (TextView) inflater.inflate(R.layout.zx_item_dialog_course_bottom, content, false);
            item.setText((i + 1) + ". " + video.title);
            // Checked first, so the current video stays highlighted even if its index is also
            // among the map's values.
            if (video.id == videoId) {
                item.setTextColor(Color.parseColor("#C41335"));
            } else if (grayPosition.getMap().containsValue(i)) {
                item.setTextColor(Color.parseColor("#999999"));
            }
            // Final copy of i for the lambda; the listener receives this zero-based index, not the
            // video id.
            final int index = i;
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPageSizeClick(index);
                }
            });
            content.addView(item);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied after the dialog exists, replacing its default centred, wrap-width placement.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Called before super so the host hears of it while the view still exists.
        if (listener != null) {
            listener.onViewDestroy();
        }
        super.onDestroyView();
    }
}
