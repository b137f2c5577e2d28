/*
 * Turns a Button into a swipe-to-confirm control driven by a SwipeButtonItems object. onTouchEvent
 * follows the gesture from its down point, performClick applies the confirmed look and reports it,
 * and cancel restores the look saved on touch down. Until setSwipeButtonCustomItems supplies
 * items, or while the button is disabled, touches fall through to the plain Button.
 */
package com.melmetra.rfflibrary.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Button;

/**
 * A button that confirms its action when swiped across, or simply clicked. While swiping it shows
 * the items' text over a gradient of their background, button and text colours; past the items'
 * width ratio, or on a click, it shows their title in their border colour and calls onConfirmed.
 * A swipe released short of that calls onCancelled.
 */
public class SwipeButton extends Button {

    private SwipeButtonItems items;
    private float downX;
    private CharSequence idleText;
    private Drawable idleBackground;

    public SwipeButton(Context context) {
        super(context);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwipeButtonCustomItems(SwipeButtonItems items) {
        this.items = items;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Measured from the last down point before the switch runs. The ACTION_DOWN case ignores
        // this value and sets a fresh origin.
        float distance = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                idleText = getText();
                idleBackground = getBackground();
                setText(items.getText());
                return true;
            case MotionEvent.ACTION_MOVE:
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{items.getBackgroundColor(), items.getButtonColor(), items.getTextColor()});
                // The gradient centre follows the finger. With width 400, a distance of 100 gives
                // 0.25, a negative distance clamps to 0 and a distance past the edge clamps to 1.
                // Math.max(1, width) prevents division by zero before layout.
                gradient.setGradientCenter(Math.max(0f, Math.min(1f, distance / Math.max(1, getWidth()))), 0.5f);
                setBackground(gradient);
                return true;
            case MotionEvent.ACTION_UP:
                // With width 400 and ratio 0.6, a release at 240 or more confirms. A movement
                // under the touch slop counts as a tap and also confirms. Anything else cancels,
                // including a swipe to the left.
                if (distance >= getWidth() * items.getWidthRatio()
                        || Math.abs(distance) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    performClick();
                } else {
                    cancel();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancel();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (items != null) {
            if (items.getTitle() != null) {
                setText(items.getTitle());
            }
            // The confirmed text and colour stay after release; only cancel restores the idle text
            // and background saved on touch down.
            setBackgroundColor(items.getBorderColor());
            items.onConfirmed();
            return true;
        }
        return handled;
    }

    private void cancel() {
        setText(idleText);
        setBackground(idleBackground);
        items.onCancelled();
    }
}
