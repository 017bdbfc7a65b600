/*
 * Tracks an integer evaluation state for one session id and uses it both to redraw a set of
 * registered TextViews and to decide what opening an evaluation does. Callers register views with
 * addEvaluateView, then setEvaluationEnabled or updateState recomputes state from c.n(sessionId),
 * or forces it to 0 when disabled, and refreshes every view. openEvaluation runs a chain of
 * checks, any of which can end with a string resource passed to p.b and a return. It then either
 * hands an EvaluationOpenEntry to the registered listener, forwards the last evaluation message,
 * or shows a b instance whose submit callback sends the result. setSessionId does not recompute
 * state, so updateState must follow it for the views to match.
 */
package com.qiyukf.unicorn.ui.evaluate.entrance;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.k;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.d.c;
import com.qiyukf.unicorn.g.l;
import com.qiyukf.unicorn.h.a.c.e;
import com.qiyukf.unicorn.h.a.f.t;
import com.qiyukf.unicorn.k.d;
import com.qiyukf.unicorn.n.f_2;
import com.qiyukf.unicorn.n.m;
import com.qiyukf.unicorn.n.p;
import com.qiyukf.unicorn.n.u;
import com.qiyukf.unicorn.ui.evaluate.b;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价入口：维护评价按钮的状态并打开评价
 */
public final class EvaluateEntry {

    /**
     * Supplies the context, resources and activity for every path; when it is null, openEvaluation
     * and refreshViews return early.
     */
    Fragment fragment;

    String sessionId;

    /**
     * 0：不可评价，2：已评价，其他：可评价
     */
    private int state = 0;

    /**
     * Created on the first addEvaluateView call and never cleared; a view added twice is refreshed
     * twice.
     */
    private List<TextView> evaluateViews;

    /**
     * Holds the time of the last accepted openEvaluation call, which is used for the one-second
     * debounce.
     */
    private long lastClickTime = 0;

    /**
     * When false, updateState sets state to 0 whatever c.n returns.
     */
    private boolean evaluationEnabled;

    /**
     * Kept in a field so the asynchronous submit callback can cancel it or restore it; it is set
     * back to null after a successful submit.
     */
    b dialog;

    public EvaluateEntry(Fragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    /**
     * 设置新的sessionId
     *
     * @param sessionId 新的sessionId
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void addEvaluateView(TextView view) {
        if (evaluateViews == null) {
            evaluateViews = new ArrayList<>();
        }
        evaluateViews.add(view);
    }

    public final void openEvaluation() {
        // For example, a call at 5000 ms is accepted, a call at 5600 is ignored without moving the
        // timestamp, and a call at 6000 is accepted because 1000 is not less than 1000. The
        // timestamp is stored before the fragment check, so a call on a null fragment still uses
        // up the window.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (fragment == null) {
            return;
        }
        if (d.b() ==null || d.b().e() == null) {
            p.b(R.string.ysf_state_cannot_evaluation);
            return;
        }
        d.b();
        e evaluateInfo = com.qiyukf.unicorn.k.a.b(sessionId);
        if (evaluateInfo == null) {
            p.b(R.string.ysf_state_cannot_evaluation);
            return;
        }

        // State 0 is always refused, state 2 passes only when evaluateInfo.i() is true, and any
        // other value passes.
        if (state == 0
                || (state == 2 && !evaluateInfo.i())) {
            p.b(R.string.ysf_state_cannot_evaluation);
            return;
        }
        f_2.a(fragment);

        // When this holds, the open or closed session check below is skipped entirely.
        boolean serviceSessExp = d.b().d(sessionId) != null && d.b().d(sessionId).g == 1;
        if (!serviceSessExp) {
            l sessionInfo = d.b().b(sessionId);
            // With no session info, or with f false, evaluation continues only when d.j returns
            // non-null and d.k returns false.
            if (sessionInfo == null || !sessionInfo.f) {
                // 会话已关闭时，只有满足条件才允许继续评价
                d.b();
                boolean closedSessionEvaluable = false;
                if (d.j(sessionId) != null) {
                    d.b();
                    closedSessionEvaluable = !d.k(sessionId);
                }
                if (!closedSessionEvaluable) {
                    p.b(R.string.ysf_session_close_cannot_evaluation);
                    return;
                }
            }
        }

        // State 2 needs the stored message for this session with an attachment of type t;
        // otherwise it is refused.
        if (state == 2) {
            IMMessage message = k.a(c.o(sessionId));
            t attachment = null;
            if (message != null && message.getAttachment() instanceof t) {
                attachment = (t) message.getAttachment();
            }
            if (attachment == null) {
                p.b(R.string.ysf_state_cannot_evaluation);
                return;
            }
            // Type 2 hands the entry to the app's listener, filled with the earlier remark, source
            // and session id from the attachment; with no listener, only the custom page string is
            // shown.
            if (evaluateInfo.c() == 2) {
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    EvaluationOpenEntry entry = new EvaluationOpenEntry();
                    entry.setEvaluatorScenes(1);
                    entry.setExchange(message.getSessionId());
                    entry.setLastRemark(attachment.e());
                    entry.setLastSource(attachment.c());
                    entry.setSessionId(attachment.d());
                    entry.setEvaluationEntryList(evaluateInfo.k());
                    entry.setTitle(evaluateInfo.e());
                    entry.setType(evaluateInfo.d());
                    entry.setResolvedEnabled(evaluateInfo.f());
                    entry.setResolvedRequired(evaluateInfo.g());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry, this.fragment.getActivity());
                } else {
                    p.b(R.string.ysf_custom_evaluation_page);
                }
                return;
            }
            d.b().e().b(fragment.getActivity(), message);
            return;
        }

        // Same type 2 rule, but the entry carries no earlier remark or source, and its session id
        // comes from c.j while exchange is the local id.
        if (evaluateInfo.c() == 2) {
            if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                EvaluationOpenEntry entry = new EvaluationOpenEntry();
                entry.setEvaluatorScenes(1);
                entry.setEvaluationEntryList(evaluateInfo.k());
                entry.setType(evaluateInfo.d());
                entry.setTitle(evaluateInfo.e());
                entry.setExchange(sessionId);
                entry.setSessionId(c.j(sessionId));
                entry.setResolvedEnabled(evaluateInfo.f());
                entry.setResolvedRequired(evaluateInfo.g());
                EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry, this.fragment.getActivity());
            } else {
                p.b(R.string.ysf_custom_evaluation_page);
            }
            return;
        }

        if (fragment != null) {
            dialog = new b(fragment.getContext(), sessionId, 1);

            dialog.setCanceledOnTouchOutside(false);
            dialog.a(new b.a() {

                @Override
                public void onSubmit(final int score, final List<String> tags,
                                     final String remarkString, final String sessionId, int isResolved, long
                                             createdAtLong) {
                    if (fragment != null) {
                        // These two calls are made before the request starts; the failure branch
                        // of the callback calls them again with opposite values.
                        dialog.a(false);
                        dialog.b(true);
                        // Sends EvaluateEntry.this.sessionId rather than the callback's sessionId
                        // parameter, so it uses whichever id is current at submit time.
                        d.b().e().a(EvaluateEntry.this.sessionId, score, remarkString, tags, isResolved, new RequestCallbackWrapper() {
                            @Override
                            public void onResult(int code, Object result, Throwable exception) {
                                // Code 200 cancels and clears the dialog. Any other code restores
                                // it and reports a network error, but only while it is still
                                // showing; if the field is already null, nothing happens.
                                if (code == 200 && dialog != null) {
                                    dialog.cancel();
                                    dialog = null;
                                } else if (code != 200 && dialog != null && dialog.isShowing()) {
                                    dialog.a(true);
                                    dialog.b(false);
                                    p.a(fragment.getString(R.string.ysf_network_error));
                                }
                            }
                        });
                    }
                }
            });
            dialog.show();
        }
    }

    public final void setEvaluationEnabled(boolean enabled) {
        evaluationEnabled = enabled;
        updateState();
    }

    public final void updateState() {
        if (evaluationEnabled){
            state = c.n(sessionId);
        }else {
            state = 0;
        }
        refreshViews();
    }

    /**
     * The first loop passes state != 0 to u.a for every view. The second sets text and icon: state
     * 2 gives the selected star with the already-evaluated text, 0 gives the complete_dark star,
     * and any other value gives enabled_dark1.
     */
    private void refreshViews() {
        if (evaluateViews == null) {
            return;
        }
        for(TextView view : evaluateViews){
            u.a(view, state != 0);
        }

        for (int i = 0; i < evaluateViews.size(); i++) {
            TextView view = evaluateViews.get(i);
            // Returns before any text or icon is set, but after the first loop has already run.
            if (fragment == null) {
                return;
            }
            Drawable drawable;
            if (state == 2) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select);
                view.setText(R.string.ysf_already_evaluation_str);
            } else if (state == 0) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark);
                view.setText(R.string.ysf_evaluation);
            } else {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
                view.setText(R.string.ysf_evaluation);
            }

            // setCompoundDrawables draws with the drawable's existing bounds, so without setBounds
            // the icon would have no size.
            drawable.setBounds(0, 0, m.a(20.0F), m.a(20.0F));
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
