package com.talnetra.common.common.helper;

import android.os.Handler;
import android.os.SystemClock;

/**
 * 描述 : 倒计时助手
 */
public class CountDownTimer {
    /**
     * Created in the constructor without a Looper argument, so it binds to the constructing
     * thread's Looper; every tick and finish callback runs on that thread.
     */
    private final Handler mHandler;
    private final long mCountDownInterval;
    private int setTimes;
    private int allTimes;
    private int mTimes;
    private OnTimerCallBack mCallBack;
    private long startTime;
    private boolean isStart;


    /**
     * mTime counts ticks, not milliseconds. For example, 10 ticks at 1000 ms give onTick(9) down
     * to onTick(1), then onFinish about 10 s after start.
     */
    public CountDownTimer(int mTime, long countDownInterval) {
        this.setTimes = mTime;
        this.mCountDownInterval = countDownInterval;
        mHandler = new Handler();
    }

    /**
     * The callback is replaced even while running, but a running countdown is not restarted. An
     * interval of zero or less does nothing; zero ticks gives onStart then an immediate onFinish.
     */
    public synchronized void start(OnTimerCallBack callBack) {
        mCallBack = callBack;
        if (isStart) return;
        if (mCountDownInterval <= 0) return;
        isStart = true;
        if (mCallBack != null) {
            mCallBack.onStart();
        }
        startTime = SystemClock.elapsedRealtime();
        mTimes = setTimes;
        allTimes = setTimes;
        if (mTimes <= 0) {
            finishCountDown();
            return;
        }
        mHandler.postDelayed(runnable, mCountDownInterval);
    }

    public boolean isStart() {
        return isStart;
    }

    private void finishCountDown() {
        if (mCallBack != null) {
            mCallBack.onFinish();
        }
        isStart = false;
    }

    public synchronized void reStart() {
        if (isStart) {
            cancel();
        }
        if (isStart) return;
        if (mCountDownInterval <= 0) return;
        isStart = true;
        if (mCallBack != null) {
            mCallBack.onStart();
        }
        startTime = SystemClock.elapsedRealtime();
        mTimes = setTimes;
        allTimes = setTimes;
        if (mTimes <= 0) {
            finishCountDown();
            return;
        }
        mHandler.postDelayed(runnable, mCountDownInterval);
    }

    /**
     * A times value of zero or less only cancels any running countdown, with no callbacks.
     */
    public void reSetTimes(final int times){
        if (isStart) {
            cancel();
        }
        if (times <= 0) return;
        if (isStart) return;
        if (mCountDownInterval <= 0) return;
        isStart = true;
        if (mCallBack != null) {
            mCallBack.onStart();
        }
        startTime = SystemClock.elapsedRealtime();
        mTimes = times;
        allTimes = times;
        if (mTimes <= 0) {
            finishCountDown();
            return;
        }
        mHandler.postDelayed(runnable, mCountDownInterval);
    }

    /**
     * Drops every pending post on this handler without calling onFinish.
     */
    public void cancel() {
        mHandler.removeCallbacksAndMessages(null);
        isStart = false;
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mTimes--;
            if (mTimes > 0) {
                if (mCallBack != null) {
                    mCallBack.onTick(mTimes);
                }

                // take into account user's onTick taking time to execute
                long delay = SystemClock.elapsedRealtime() - startTime - (allTimes - mTimes) * mCountDownInterval;

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay > mCountDownInterval) {
                    // Each whole interval of lag uses up one tick reported at once, so onTick(0)
                    // can come right before onFinish.
                    mTimes--;
                    if (mCallBack != null) {
                        mCallBack.onTick(mTimes);
                    }
                    delay -= mCountDownInterval;
                    if (mTimes <= 0) {
                        finishCountDown();
                        return;
                    }
                }

                // The next post subtracts the drift. For example, with interval 1000 and 2 ticks
                // done, 2030 ms elapsed gives delay 30, so the next post comes in 970 ms.
                mHandler.postDelayed(this, mCountDownInterval - delay);
            } else {
                finishCountDown();
            }
        }
    };

    /**
     * onTick receives the ticks still remaining.
     */
    public interface OnTimerCallBack {

        void onStart();

        void onTick(int time);

        void onFinish();
    }
}
