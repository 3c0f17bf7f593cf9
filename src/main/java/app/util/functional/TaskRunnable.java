/*
 * Runnable whose work is picked by mode. Mode 0 does nothing, and mode 1 cleans the shared
 * scheduler pool map. Mode 2 loads EmojiCompat inside a trace section, and any other mode
 * increments a shared counter. toString gives a name only for mode 0.
 */
package app.util.functional;

import schedulers.SchedulerPoolFactory;

import androidx.emoji2.text.EmojiCompat;

import android.os.Trace;

import measurement.MeasurementCounters;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;


public final class TaskRunnable implements Runnable {
    public final int mode;

    public TaskRunnable(int mode) {
        this.mode = mode;
    }

    private final void resetState() {
    }

    @Override
    public final void run() {
        // Switch on what work to do.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                // Drop executors that were shut down and purge cancelled tasks from the others.
                for (ScheduledThreadPoolExecutor executor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) SchedulerPoolFactory.POOLS).keySet())) {
                    if (executor.isShutdown()) {
                        SchedulerPoolFactory.POOLS.remove(executor);
                    } else {
                        executor.purge();
                    }
                }

                return;
            case 2:
                // The trace section is ended on both paths, in the catch before the rethrow and
                // after the try on success, so each beginSection has exactly one endSection.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when EmojiCompat has not been configured, and the section
                    // is still closed.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } catch (Throwable error) {
                    Trace.endSection();
                    throw error;
                }

                Trace.endSection();
                return;
            default:
                // incrementAndGet is atomic, so concurrent runs each add exactly one.
                MeasurementCounters.counter.incrementAndGet();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
