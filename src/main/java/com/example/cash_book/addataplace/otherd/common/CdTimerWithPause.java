/*
 * Counts down from a given total on the thread that owns tickHandler, calling onTick about once
 * per second and onFinish at zero. The remaining time comes from stopTimeMillis against
 * elapsedRealtime, so ticks that run late do not drift the end time. A positive pausedMillis
 * freezes the reported time, and resume restarts the countdown from that value.
 */
package com.example.cash_book.addataplace.otherd.common;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

public abstract class CdTimerWithPause {
    public long millisLeft;
    public long stopTimeMillis;
    public final long countDownInterval;
    public long pausedMillis;
    public long totalMillis;

    public CdTimerWithPause(long totalTimeMillis) {
        this.millisLeft = totalTimeMillis;
        this.totalMillis = totalTimeMillis;
        this.countDownInterval = 1000;
    }

    public final void resume() {
        if (pausedMillis > 0) {
            millisLeft = pausedMillis;
            stopTimeMillis = SystemClock.elapsedRealtime() + millisLeft;
            Log.e("@TAG", "--resume-" + stopTimeMillis);
            // Message code 1 is the only tick message; onFinish removes it, which stops any queued
            // tick.
            tickHandler.sendMessage(tickHandler.obtainMessage(1));
            pausedMillis = 0;
        }
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CdTimerWithPause.this) {
                final long millisLeft = getTimeLeft();
                if (millisLeft <= 0) {
                    tickHandler.removeMessages(1);
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // The time spent in onTick is subtracted from the next delay. A 250 ms onTick
                    // gives a delay of 750. A 2300 ms onTick gives -1300, which the loop raises to
                    // 700, skipping the missed ticks.
                    long delay = countDownInterval - (SystemClock.elapsedRealtime() - lastTickStart);
                    while (delay < 0) delay += countDownInterval;
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    public final long getTimeLeft() {
        if (pausedMillis > 0) return pausedMillis;
        final long remaining = stopTimeMillis - SystemClock.elapsedRealtime();
        // The result is clamped to 0 once the stop time has passed, so callers never see a
        // negative value.
        return remaining < 0 ? 0 : remaining;
    }
}
