/*
 * Builds a plain prompt dialog entirely in code. The Builder collects texts, colors, backgrounds
 * and listeners. On the first show it creates one CommonDialog from those settings and keeps
 * reusing it. The negative button can count down with a CountDownTimer that rewrites its text each
 * second and is cancelled when the dialog is dismissed. Button listeners receive the dialog as an
 * IDialog so they can close it.
 */
package com.talnetra.lib_common_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 通用提示框：标题、内容（或自定义 View）、取消/确定两个按钮；取消按钮可带倒计时
 */
public class CommonDialog extends Dialog implements IDialog {

    /**
     * Private, so instances come only from Builder. The title bar is removed here, before any
     * content is set.
     */
    private CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        private final Context context;
        /**
         * Created lazily by show and reused afterwards, so setter calls made after the first show
         * do not change the dialog.
         */
        private CommonDialog dialog;

        private CharSequence title;
        private CharSequence content;
        private View dialogView;
        private boolean circlePressbar;
        private boolean cancelable = true;
        /**
         * Takes effect only when cancelable is also true.
         */
        private boolean cancelableOutSide = true;

        private String positiveText;
        private IDialog.OnClickListener positiveListener;
        /**
         * Null means the default text color from text(). The value is boxed so an unset color can
         * be told apart from any int.
         */
        private Integer positiveColor;
        private Drawable positiveBg;

        private String negativeText;
        private IDialog.OnClickListener negativeListener;
        private Integer negativeColor;
        private Drawable negativeBg;

        /**
         * Zero or less means no countdown.
         */
        private int countDownSeconds;
        private boolean clickableWhileCounting;
        private String countDownFinishText;
        private IDialog.OnCountDownFinishListener countDownFinishListener;
        /**
         * Set by startCountDown and cancelled by the dismiss listener.
         */
        private CountDownTimer timer;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /** 用自定义 View 代替标题和内容 */
        public Builder setDialogView(View view) {
            this.dialogView = view;
            return this;
        }

        /** 在内容下方显示一个转圈进度 */
        public Builder setCirclePressbar(boolean show) {
            this.circlePressbar = show;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelable) {
            this.cancelableOutSide = cancelable;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener, int textColor) {
            positiveColor = textColor;
            return setPositiveButton(text, listener);
        }

        /** 文字里的 %s 在倒计时期间填入剩余秒数 */
        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener, int textColor) {
            negativeColor = textColor;
            return setNegativeButton(text, listener);
        }

        public Builder setPositiveButtonBg(Drawable drawable) {
            positiveBg = drawable;
            return this;
        }

        public Builder setNegativeButtonBg(Drawable drawable) {
            negativeBg = drawable;
            return this;
        }

        /**
         * 取消按钮倒计时 seconds 秒；clickable 为 false 时倒计时期间不能点。结束后按钮文字换成 finishText 并回调 listener。
         */
        public Builder setNegativeCountDown(int seconds, boolean clickable, String finishText,
                                           IDialog.OnCountDownFinishListener listener) {
            countDownSeconds = seconds;
            clickableWhileCounting = clickable;
            countDownFinishText = finishText;
            countDownFinishListener = listener;
            return this;
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }

        public CommonDialog show() {
            // A finishing activity gets no new dialog. The call returns whatever dialog already
            // exists, which is null before the first show.
            if (context instanceof Activity && ((Activity) context).isFinishing()) return dialog;
            // The dialog is built only once, so a later show just shows it again without
            // rebuilding the views or restarting a countdown.
            if (dialog == null) dialog = create();
            dialog.show();
            return dialog;
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        private CommonDialog create() {
            CommonDialog d = new CommonDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            root.setBackground(bg);
            root.setPadding(dp(20), dp(20), dp(20), dp(16));

            // A View can have only one parent, so the custom view is detached from any earlier
            // parent first. It replaces the title and the content entirely.
            if (dialogView != null) {
                if (dialogView.getParent() instanceof ViewGroup) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                root.addView(dialogView);
            } else {
                if (title != null) {
                    TextView tvTitle = text(title, 18);
                    tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    root.addView(tvTitle);
                }
                if (content != null) {
                    TextView tvContent = text(content, 15);
                    tvContent.setPadding(0, dp(12), 0, 0);
                    root.addView(tvContent);
                }
            }
            // The spinner goes below the title, content or custom view and above the buttons.
            if (circlePressbar) {
                FrameLayout box = new FrameLayout(context);
                box.setPadding(0, dp(12), 0, 0);
                box.addView(new ProgressBar(context), new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
                root.addView(box);
            }
            if (positiveText != null || negativeText != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setPadding(0, dp(20), 0, 0);
                // The negative button is added first, so it sits on the left when both buttons
                // exist.
                if (negativeText != null) {
                    TextView negative = button(negativeText, negativeColor, negativeBg, negativeListener, d);
                    buttons.addView(negative, weight());
                    // The countdown starts while the dialog is being built, just before show
                    // displays it.
                    if (countDownSeconds > 0) startCountDown(negative, d);
                }
                if (positiveText != null) {
                    buttons.addView(button(positiveText, positiveColor, positiveBg, positiveListener, d), weight());
                }
                root.addView(buttons);
            }
            d.setContentView(root);
            d.setCancelable(cancelable);
            // Outside touches close the dialog only if it is cancelable at all. For example,
            // cancelable false with cancelableOutSide true still ignores outside taps.
            d.setCanceledOnTouchOutside(cancelable && cancelableOutSide);
            // Stops the timer when the dialog closes, so onTick and onFinish no longer touch the
            // button.
            d.setOnDismissListener(x -> {
                if (timer != null) timer.cancel();
            });
            Window window = d.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width is 80% of the screen width in pixels, e.g. 1080 pixels gives 864.
                window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return d;
        }

        private void startCountDown(TextView negative, CommonDialog d) {
            // During the countdown the button is enabled only when clickableWhileCounting is true.
            negative.setEnabled(clickableWhileCounting);
            // negativeText is used as a format string, e.g. "Cancel (%s)" with 5 seconds shows
            // "Cancel (5)". It is set here so the full count shows before the timer starts.
            negative.setText(String.format(negativeText, countDownSeconds));
            timer = new CountDownTimer(countDownSeconds * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds the remaining milliseconds up, e.g. 4001 ms shows 5 and 3999 ms shows
                    // 4, so the number does not drop a second early.
                    negative.setText(String.format(negativeText, (millisUntilFinished + 999) / 1000));
                }

                @Override
                public void onFinish() {
                    // Enables the button whatever clickableWhileCounting was, and swaps the
                    // formatted text for finishText.
                    negative.setEnabled(true);
                    negative.setText(countDownFinishText);
                    if (countDownFinishListener != null) countDownFinishListener.onCountDownFinish(d);
                }
            };
            timer.start();
        }

        private LinearLayout.LayoutParams weight() {
            // Width 0 with weight 1 splits the row evenly between the buttons.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1f);
            lp.setMargins(dp(6), 0, dp(6), 0);
            return lp;
        }

        private TextView text(CharSequence s, int sp) {
            TextView tv = new TextView(context);
            tv.setText(s);
            // The size is in sp, the unit that setTextSize(float) uses.
            tv.setTextSize(sp);
            tv.setTextColor(Color.parseColor("#2C364E"));
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        private TextView button(String s, Integer color, Drawable bg, IDialog.OnClickListener listener, CommonDialog d) {
            TextView tv = text(s, 16);
            if (color != null) tv.setTextColor(color);
            if (bg != null) tv.setBackground(bg);
            // 有底色、没给文字颜色的按钮用白字
            if (bg != null && color == null) tv.setTextColor(Color.WHITE);
            // 没有回调时点按钮只关闭对话框
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onClick(d);
                else d.dismiss();
            });
            return tv;
        }
    }
}
