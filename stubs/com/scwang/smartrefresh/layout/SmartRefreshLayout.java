// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// from this app's callers: a container around one content view. Dragging down while the content
// cannot scroll further up moves it down over a header; let go past the header height and
// OnRefreshListener.onRefresh runs. Dragging up while it cannot scroll further down does the same
// with a footer and OnLoadMoreListener.onLoadMore. finishRefresh/finishLoadMore(ms) move it back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final TextView header;
    private final TextView footer;
    private final int barHeight;   // the pull distance (after damping) that triggers, in px
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float offset;          // current content shift: > 0 pulled down, < 0 pulled up
    private float downX, downY;
    private boolean dragging;
    private boolean pullingDown;   // the direction of the current drag
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer are plain TextViews with fixed wording, not the library's animated
        // header and footer components.
        header = makeBar(context, Gravity.TOP);
        footer = makeBar(context, Gravity.BOTTOM);
        showOffset();
    }

    private TextView makeBar(Context context, int gravity) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    /** The content: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishAfter(REFRESHING, delayed);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishAfter(LOADING, delayed);
    }

    /** After the delay, closes the header or footer if that load is still the one showing. */
    private RefreshLayout finishAfter(final int busy, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == busy) {
                    state = IDLE;
                    animateTo(0);
                }
            }
        }, delayed);
        return this;
    }

    /** Whether some view under (x, y) inside v can still scroll in that direction (-1 up, 1 down). */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + v.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + v.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                super.dispatchTouchEvent(ev);
                return true; // keep receiving this gesture even if no child takes it
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && state == IDLE && content != null && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    float cx = downX - content.getLeft();
                    float cy = downY - content.getTop() - content.getTranslationY();
                    boolean down = dy > 0 && refreshListener != null && !canScroll(content, -1, cx, cy);
                    boolean up = dy < 0 && loadMoreListener != null && !canScroll(content, 1, cx, cy);
                    if (down || up) {
                        dragging = true;
                        pullingDown = down;
                        if (animator != null) animator.cancel();
                        downY = ev.getY() - (dy > 0 ? touchSlop : -touchSlop);
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragging) {
                    // The shift is half the finger distance with no upper bound, whereas the
                    // library damps the pull harder as it grows and stops it at a maximum height.
                    float d = (ev.getY() - downY) / 2; // damped
                    offset = pullingDown ? Math.max(0, d) : Math.min(0, d);
                    showOffset();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release(boolean up) {
        if (up && offset >= barHeight) {
            state = REFRESHING;
            animateTo(barHeight);
            refreshListener.onRefresh(this);
        } else if (up && -offset >= barHeight) {
            state = LOADING;
            animateTo(-barHeight);
            loadMoreListener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                offset = (Float) a.getAnimatedValue();
                showOffset();
            }
        });
        animator.start();
    }

    /** Moves the content by offset and shows the header or footer in the space it leaves. */
    private void showOffset() {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        header.setTranslationY(offset - barHeight);
        footer.setTranslationY(offset + barHeight);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        header.setText(state == REFRESHING ? "正在刷新..." : offset >= barHeight ? "释放立即刷新" : "下拉刷新");
        footer.setText(state == LOADING ? "正在加载..." : -offset >= barHeight ? "释放立即加载" : "上拉加载更多");
    }
}
