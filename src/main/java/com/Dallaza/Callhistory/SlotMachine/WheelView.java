/*
 * A slot reel that callers fill with symbols, give a row count and then turn. scroll animates the
 * shared offset and calls placeItems on every frame. When the animation ends, the offset is folded
 * into one lap and the listener is told which symbol stands first. Children are measured and laid
 * out at the top and are moved only by translationY, so measure and layout never depend on the
 * offset.
 */
package com.Dallaza.Callhistory.SlotMachine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import unnamed.SlotElement;

/**
 * A vertical slot reel. Its symbols stand one under the other and wrap round; the offset, in
 * pixels, is how far the reel has turned up. The symbol at index offset / itemHeight stands first
 * in view.
 */
public class WheelView extends ViewGroup {

    public interface ScrollFinishedListener {
        /**
         * item is 1-based, and it is 1 when the reel has no children or no height.
         */
        void onScrollFinished(int item);
    }

    /**
     * The reel's height is divided by this value, so it is kept at least 1.
     */
    private int visibleItems = 1;
    /**
     * Once a scroll ends this stays inside one lap. During a scroll it runs from the start value
     * up to start + distance.
     */
    private int offset;
    private ScrollFinishedListener listener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlotItems(List<SlotElement> items) {
        removeAllViews();
        for (SlotElement item : items) {
            addView(item.createView());
        }
        // Symbol 1 goes back to the first row. Children are placed at the next layout, which
        // addView requests.
        offset = 0;
    }

    public void setNumberOfVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        // Row height depends on this value, so children must be measured and laid out again.
        requestLayout();
    }

    public void setScrollFinishedListener(ScrollFinishedListener listener) {
        this.listener = listener;
    }

    /** The reel's height (or, before layout, the height its layout params ask for) per symbol. */
    private int getItemHeight() {
        int height = getHeight();
        // Before the first layout getHeight is 0, so a fixed height from the layout params is used
        // instead. MATCH_PARENT and WRAP_CONTENT are negative and give 0.
        if (height == 0 && getLayoutParams() != null) {
            height = Math.max(0, getLayoutParams().height);
        }
        // Integer division, so a 425-px reel with 2 rows gives 212-px rows.
        return height / visibleItems;
    }

    /**
     * Turns the reel up by distance pixels over time ms, slowing to a stop, then reports the
     * symbol (1-based) that stands first in view: index ((offset + distance) mod (count * itemHeight)) / itemHeight.
     */
    public void scroll(int distance, int time) {
        // The end step computes from start + distance rather than from whatever value the last
        // frame left in offset.
        final int start = offset;
        ValueAnimator animator = ValueAnimator.ofInt(start, start + distance);
        animator.setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The offset may pass a full lap mid-turn. placeItems wraps it with floorMod, so
                // no per-frame folding is needed.
                offset = (Integer) animation.getAnimatedValue();
                placeItems();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                int itemHeight = getItemHeight();
                int total = itemHeight * getChildCount();
                // floorMod keeps the result non-negative even for a negative distance. For
                // example, with 4 symbols of 210 px the lap is 840, and a distance of 8000 from 0
                // ends at 8000 mod 840 = 440.
                offset = total > 0 ? Math.floorMod(start + distance, total) : 0;
                placeItems();
                if (listener != null) {
                    // Continuing the example, 440 / 210 = 2, so symbol 3 is reported.
                    listener.onScrollFinished(total > 0 ? offset / itemHeight + 1 : 1);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers (or the minimum) and fixes every child to the full
        // width and one row of height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() / visibleItems, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // All children sit at the top-left, and placeItems then moves each one by
            // translationY.
            getChildAt(i).layout(0, 0, right - left, (bottom - top) / visibleItems);
        }
        placeItems();
    }

    /** Moves each symbol to its place on the turned reel; the one leaving the top wraps to it from below. */
    private void placeItems() {
        int itemHeight = getItemHeight();
        int total = itemHeight * getChildCount();
        // Before layout, or with no symbols, there is nothing to place, and dividing into rows
        // would be meaningless.
        if (total == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Gives child i's distance below the top, in [0, total). With 4 rows of 210 and offset
            // 440, child 0 is at 400 and child 2 is at 0.
            int y = Math.floorMod(i * itemHeight - offset, total);
            // Anything more than 630 px down in an 840-px lap is drawn one lap higher. For
            // example, at offset 100 child 0 gets 740, which becomes -100 and sits partly above
            // the top.
            getChildAt(i).setTranslationY(y > total - itemHeight ? y - total : y);
        }
    }
}
