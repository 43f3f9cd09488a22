/*
 * Runs RxJava work on the thread that calls the scheduler instead of on a pool. The direct methods
 * run the task inline, sleeping first when a delay is given. Each worker from createWorker keeps a
 * priority queue. The first caller to schedule drains it, running tasks by execution time and then
 * by scheduling order until the queue is empty. Callers that schedule during a drain, including
 * from inside a running task, only enqueue and get back a disposable that removes their task.
 * Disposing the worker stops the drain and any pending delayed wrapper.
 */
package f.a.m.g;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on the calling thread; tasks scheduled while another one is running are queued
 * and executed in order of their execution time.
 */
public final class j_2 extends io.reactivex.Scheduler {
    /**
     * Shared instance; the class has no instance state, so one object serves every caller.
     */
    public static final j_2 a_3 = new j_2();

    @Override
    public io.reactivex.disposables.Disposable scheduleDirect(Runnable runnable) {
        // The task runs to completion before this returns, so the returned disposable has nothing
        // left to cancel.
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(runnable, "run is null");
        runnable.run();
        return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
    }

    @Override
    public io.reactivex.disposables.Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay; an interrupt skips the task, restores
            // the interrupt flag and reports the exception to the RxJava error hook instead of
            // throwing.
            unit.sleep(delay);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(runnable, "run is null");
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        }
        return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
    }

    @Override
    public io.reactivex.Scheduler.Worker createWorker() {
        return new c_2();
    }

    /** Sleeps until its execution time, then runs the task unless the worker was disposed. */
    public static final class a implements Runnable {
        public final Runnable a_3;
        public final c_2 b;
        /**
         * Absolute due time in milliseconds on the worker's clock; the task is queued under this
         * same value.
         */
        public final long c;

        public a(Runnable runnable, c_2 worker, long execTime) {
            this.a_3 = runnable;
            b = worker;
            c = execTime;
        }

        @Override
        public void run() {
            // Checked before sleeping and again after waking, because the worker may be disposed
            // during the sleep.
            if (!b.d) {
                long now = b.now(TimeUnit.MILLISECONDS);
                long execTime = c;
                // A task already due runs at once; with execTime 3000 and now 2500 it first sleeps
                // 500 ms.
                if (execTime > now) {
                    try {
                        Thread.sleep(execTime - now);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        io.reactivex.plugins.RxJavaPlugins.onError(e);
                        // An interrupted sleep ends here without running the task.
                        return;
                    }
                }
                if (!b.d) {
                    a_3.run();
                }
            }
        }
    }

    /** Queued task, ordered by execution time and then by sequence number. */
    public static final class b implements Comparable {
        /**
         * Set by the worker's remover, so a task the drain loop has already polled is skipped
         * rather than run.
         */
        public volatile boolean d;
        public final Runnable a;
        public final long b;
        /**
         * Per-worker increasing number taken from c_2.c; it only breaks ties between equal times.
         */
        public final int c;

        @Override
        public int compareTo(Object o) {
            j_2.b other = (j_2.b) o;
            long time = b;
            long otherTime = other.b;
            int sequenceResult = 0;
            int result;
            // Earlier time sorts first; equal times fall back to the sequence, so time 100/seq 3
            // against time 100/seq 5 gives -1 and the tasks run in scheduling order.
            if (time < otherTime) {
                result = -1;
            } else if (time > otherTime) {
                result = 1;
            } else {
                result = 0;
            }
            if (result == 0) {
                int sequence = c;
                int otherSequence = other.c;
                if (sequence < otherSequence) {
                    sequenceResult = -1;
                } else if (sequence > otherSequence) {
                    sequenceResult = 1;
                }
                result = sequenceResult;
            }
            return result;
        }

        public b(Runnable runnable, Long execTime, int sequence) {
            a = runnable;
            b = execTime;
            c = sequence;
        }
    }

    public static final class c_2 extends io.reactivex.Scheduler.Worker implements io.reactivex.disposables.Disposable {
        /**
         * Disposed flag, read without locking by e, the drain loop and the delayed wrappers, hence
         * volatile.
         */
        public volatile boolean d;
        public final PriorityBlockingQueue<j_2.b> a = new PriorityBlockingQueue<>();
        /**
         * Counts schedule calls not yet accounted for by the drain loop; only the caller that
         * raises it from 0 drains.
         */
        public final AtomicInteger b_3 = new AtomicInteger();
        public final AtomicInteger c = new AtomicInteger();

        public io.reactivex.disposables.Disposable e(Runnable runnable, long execTime) {
            io.reactivex.internal.disposables.EmptyDisposable empty = io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
            if (d) {
                return empty;
            }
            // The sequence is taken before queuing, so equal-time tasks keep the order of their e
            // calls.
            j_2.b task = new j_2.b(runnable, execTime, c.incrementAndGet());
            a.add(task);
            // Other callers leave their task for the caller that is already draining.
            if (b_3.getAndIncrement() == 0) {
                int missed = 1;
                while (!d) {
                    j_2.b next = a.poll();
                    if (next == null) {
                        // The queue looked empty, so subtract what this pass covered. Example: one
                        // reentrant add makes the count 2; the first subtraction leaves 1 and the
                        // loop polls again, and the second reaches 0 and returns.
                        missed = b_3.addAndGet(-missed);
                        if (missed == 0) {
                            return empty;
                        }
                        continue;
                    }
                    if (!next.d) {
                        next.a.run();
                    }
                }
                // Disposal ends the loop and drops every task still queued.
                a.clear();
                return empty;
            }
            // Nested callers get a disposable that unschedules their task; the draining caller's
            // own task has already run, so it gets the empty one.
            a remover = new a(task);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(remover, "run is null");
            return io.reactivex.disposables.Disposables.fromRunnable(remover);
        }

        @Override
        public io.reactivex.disposables.Disposable schedule(Runnable runnable) {
            // Immediate tasks are keyed with the current time, so they run after tasks already due
            // and before later-dated ones.
            return e(runnable, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public void dispose() {
            d = true;
        }

        @Override
        public boolean isDisposed() {
            return d;
        }

        @Override
        public io.reactivex.disposables.Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            long now = now(TimeUnit.MILLISECONDS);
            // Example: a 2 s delay at now 1000 ms gives execTime 3000, shared by the wrapper and
            // the queue key.
            long execTime = unit.toMillis(delay) + now;
            return e(new j_2.a(runnable, this, execTime), execTime);
        }

        /** Marks a queued task as disposed and removes it from the queue. */
        public final class a implements Runnable {
            public final j_2.b a;

            public a(j_2.b task) {
                a = task;
            }

            @Override
            public void run() {
                // The flag is set first so that a task already polled is still skipped; removal
                // from the queue alone would not reach it.
                a.d = true;
                c_2.this.a.remove(a);
            }
        }
    }
}
