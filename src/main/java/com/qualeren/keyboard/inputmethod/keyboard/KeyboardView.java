/*
 * Draws a Keyboard's keys and turns touches into key events for its KeyboardActionListener. Keys
 * are laid out in content coordinates, inside the padding. Drawing therefore translates the canvas
 * by the padding, and touches subtract it before KeyDetector finds the key. A touch-down presses
 * the key and reports onPressKey, sliding moves the press to the key under the finger, and lifting
 * reports onCodeInput for the pressed key. The delete key's down, up and cancel events go to a
 * separate touch listener, and this view never calls onCodeInput for delete.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Draws the keys of its keyboard (key background and label) and reports the key under each tap to its
 * KeyboardActionListener; delete repeats while held.
 */
public class KeyboardView extends View {
    /**
     * Pressed or hovered keys draw with STATE_PRESSED, and all other keys with the empty state
     * set.
     */
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    private static final int[] STATE_NORMAL = {};

    private Keyboard keyboard;
    private final KeyDetector keyDetector = new KeyDetector();
    private KeyboardActionListener listener;
    private final DeleteKeyOnTouchListener deleteKeyListener;
    private Drawable keyBackground;
    private Drawable functionalKeyBackground;
    private ColorStateList labelColors = ColorStateList.valueOf(Color.BLACK);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * keyHeight fixes each row's height, and the measured height is the row count times this value
     * plus padding.
     */
    private final int keyHeight;
    private final int keyGap;
    private Key currentKey;
    private boolean keyPreviewPopupEnabled;
    private PopupWindow keyPreview;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp scales by screen density and rounds. At density 2.625, 52 dp is 136.5, which rounds
        // to 137 px, and 3 dp is 7.875, which rounds to 8 px.
        this.keyHeight = dp(52);
        this.keyGap = dp(3);
        // Both backgrounds start as the same drawable resource until setKeyStyles replaces them.
        this.keyBackground = ContextCompat.getDrawable(context, R.drawable.mocha_keyboard_key);
        this.functionalKeyBackground = ContextCompat.getDrawable(context, R.drawable.mocha_keyboard_key);
        this.deleteKeyListener = new DeleteKeyOnTouchListener(context);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
        keyDetector.setKeyboard(keyboard);
        // Any press on the old keyboard is dropped, since its Key no longer belongs to the new
        // one.
        currentKey = null;
        // With no width yet, layout waits for onSizeChanged. Otherwise the keys get their bounds
        // now, using the height the view will measure to.
        if (keyboard != null && getWidth() > 0) {
            keyboard.layout(getWidth() - getPaddingLeft() - getPaddingRight(), keyboard.rows.size() * keyHeight);
        }
        // requestLayout is needed because a keyboard with a different row count changes the
        // measured height.
        requestLayout();
        invalidate();
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
        // The delete key's listener gets the same listener, because delete presses reach it and
        // not onCodeInput in this view.
        this.deleteKeyListener.ime = listener;
    }

    /** Theme styles: backgrounds for character and functional keys (with a pressed state) and the label colours. */
    public void setKeyStyles(Drawable keyBackground, Drawable functionalKeyBackground, ColorStateList labelColors) {
        this.keyBackground = keyBackground;
        this.functionalKeyBackground = functionalKeyBackground;
        this.labelColors = labelColors;
        invalidate();
    }

    /** The key popup: while it is on, a pressed character key shows its label above the key. */
    public void setKeyPreviewPopupEnabled(boolean enabled) {
        this.keyPreviewPopupEnabled = enabled;
    }

    private void showKeyPreview(Key key) {
        // The popup sits over the window that shows the keys, so it needs one.
        if (!keyPreviewPopupEnabled || key.isFunctional() || key.label == null || key.label.isEmpty() || getWindowToken() == null) {
            return;
        }
        TextView preview = new TextView(getContext());
        preview.setText(key.label);
        preview.setGravity(Gravity.CENTER);
        preview.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelPaint.getTextSize() * 1.5f);
        preview.setTextColor(labelColors.getDefaultColor());
        // A new drawable made from the constant state keeps the preview apart from the shared key
        // background, whose state and alpha onDraw keeps changing.
        Drawable.ConstantState background = keyBackground == null ? null : keyBackground.getConstantState();
        if (background != null) {
            preview.setBackground(background.newDrawable(getResources()));
        }
        // The popup is the key's size and sits one key height above the key, in window coordinates
        // (view position plus padding plus key bounds). Clipping is off so that a top-row preview
        // may extend past the window's top edge.
        keyPreview = new PopupWindow(preview, key.bounds.width(), key.bounds.height());
        keyPreview.setClippingEnabled(false);
        int[] at = new int[2];
        getLocationInWindow(at);
        keyPreview.showAtLocation(this, Gravity.NO_GRAVITY, at[0] + getPaddingLeft() + key.bounds.left,
                at[1] + getPaddingTop() + key.bounds.top - key.bounds.height());
    }

    public void invalidateKey(Key key) {
        if (key == null) {
            invalidate();
            return;
        }
        // Key bounds are relative to the content area, so the padding is added to get view
        // coordinates.
        invalidate(key.bounds.left + getPaddingLeft(), key.bounds.top + getPaddingTop(),
                key.bounds.right + getPaddingLeft(), key.bounds.bottom + getPaddingTop());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = keyboard == null ? 0 : keyboard.rows.size();
        // The height ignores the measure spec. It is the row count times keyHeight plus vertical
        // padding, so 4 rows of 137 px with no padding give 548.
        setMeasuredDimension(width, rows * keyHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (keyboard != null) {
            // Lays the keys out against the real content size, which also covers the case where
            // setKeyboard skipped layout for lack of a width.
            keyboard.layout(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Keyboard keyboard = this.keyboard;
        if (keyboard == null) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Each background is inset by half the gap on every side, so neighbouring keys show one
        // full gap: a keyGap of 8 gives 4 px per side.
        int half = keyGap / 2;
        for (Key key : keyboard.keys) {
            int[] state = key.pressed || key.hovered ? STATE_PRESSED : STATE_NORMAL;
            Drawable background = key.isFunctional() ? functionalKeyBackground : keyBackground;
            if (background != null) {
                background.setState(state);
                background.setBounds(key.bounds.left + half, key.bounds.top + half, key.bounds.right - half, key.bounds.bottom - half);
                // All character keys share one Drawable, and all functional keys share another, so
                // the dimmed alpha must be reset after each draw or it would carry into the next
                // key.
                background.setAlpha(key.enabled ? 255 : 96);
                background.draw(canvas);
                background.setAlpha(255);
            }
            if (key.label != null && !key.label.isEmpty()) {
                int color = labelColors.getColorForState(state, labelColors.getDefaultColor());
                labelPaint.setColor(color);
                // setColor takes its alpha from the colour on each pass, so the dimmed alpha needs
                // no reset.
                if (!key.enabled) {
                    labelPaint.setAlpha(96);
                }
                // Shifts the baseline so the text is centred vertically. Ascent is negative, so an
                // ascent of -19 and a descent of 5 put the baseline 7 px below the key's centre.
                float y = key.bounds.exactCenterY() - (labelPaint.descent() + labelPaint.ascent()) / 2;
                canvas.drawText(key.label, key.bounds.exactCenterX(), y, labelPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the position of the pointer that caused this action and shifts it into the content
        // coordinates the keys use.
        int x = (int) event.getX(event.getActionIndex()) - getPaddingLeft();
        int y = (int) event.getY(event.getActionIndex()) - getPaddingTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                Key key = keyDetector.detectHitKey(x, y);
                // A touch on no key or on a disabled key is still consumed, but nothing is
                // pressed, so the later MOVE and UP events find no current key.
                if (key == null || !key.enabled) {
                    return true;
                }
                press(key);
                if (listener != null) {
                    listener.onPressKey(key.code);
                }
                if (key.code == Keyboard.CODE_DELETE) {
                    deleteKeyListener.onTouch(this, event);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                Key key = currentKey;
                // A held delete keeps repeating wherever the finger goes; other presses follow the finger.
                if (key == null || key.code == Keyboard.CODE_DELETE) {
                    return true;
                }
                Key under = keyDetector.detectHitKey(x, y);
                if (under != key) {
                    release();
                    // Sliding onto another key presses it without a new onPressKey call. Sliding
                    // onto delete or a disabled key leaves nothing pressed, so lifting there sends
                    // no code.
                    if (under != null && under.enabled && under.code != Keyboard.CODE_DELETE) {
                        press(under);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                Key key = currentKey;
                // release clears currentKey, which is why the key was saved first. The code sent
                // on lift belongs to the key pressed at that moment.
                release();
                if (key == null) {
                    return true;
                }
                if (key.code == Keyboard.CODE_DELETE) {
                    deleteKeyListener.onTouch(this, event);
                } else if (listener != null) {
                    listener.onCodeInput(key.code);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                Key key = currentKey;
                // A cancelled touch sends no code. Only a held delete key is told, so its listener
                // sees the cancel.
                release();
                if (key != null && key.code == Keyboard.CODE_DELETE) {
                    deleteKeyListener.onTouch(this, event);
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void press(Key key) {
        currentKey = key;
        key.pressed = true;
        invalidateKey(key);
        showKeyPreview(key);
    }

    /**
     * Dismisses any open preview, clears the pressed state and redraws only that key.
     */
    private void release() {
        Key key = currentKey;
        currentKey = null;
        if (keyPreview != null) {
            keyPreview.dismiss();
            keyPreview = null;
        }
        if (key != null) {
            key.pressed = false;
            invalidateKey(key);
        }
    }
}
