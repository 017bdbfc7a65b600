/*
 * Stand-in for JiaoZiVideoPlayer's JZVideoPlayerStandard (customised 6.x fork; stubbed): the
 * player view used in layouts, whose back button, outside full screen, goes to its listener.
 */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JZVideoPlayerStandard extends JZVideoPlayer {

    public interface onListener {
        void OnNormalListener();
    }

    private onListener listener;

    public JZVideoPlayerStandard(Context context) {
        super(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onNormalBack() {
        if (listener != null) {
            listener.OnNormalListener();
        }
    }
}
