/*
 * Stand-in for JiaoZiVideoPlayer's JZVideoPlayerManager (customised 6.x fork; stubbed): which
 * player the shared media belongs to.
 */
package cn.jzvd;

public final class JZVideoPlayerManager {

    private static JZVideoPlayer currentJzvd;

    private JZVideoPlayerManager() {
    }

    public static JZVideoPlayer getCurrentJzvd() {
        return currentJzvd;
    }

    static void setCurrentJzvd(JZVideoPlayer jzvd) {
        currentJzvd = jzvd;
    }
}
