/*
 * Installs the default RxJava schedulers during class initialisation. Each init call gets a
 * Callable that returns a scheduler from a holder class, so the single, computation, io and
 * new-thread schedulers are built only when first requested. Only the io result is kept.
 */
package f.a.o;

import f.a.m.g.j_2;

import io.reactivex.internal.schedulers.SingleScheduler;

import java.util.concurrent.Callable;

public final class a {
    /**
     * The io scheduler obtained during static initialisation.
     */
    public static final io.reactivex.Scheduler a_3;

    static {
        h_2 firstTask = new h_2();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(firstTask, "Scheduler Callable can't be null");
        io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(firstTask);
        b secondTask = new b();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(secondTask, "Scheduler Callable can't be null");
        io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(secondTask);
        c_2 thirdTask = new c_2();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(thirdTask, "Scheduler Callable can't be null");
        // Holds what the io init hook returns, which is d_2's IoScheduler unless RxJavaPlugins has
        // an init handler installed.
        a_3 = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(thirdTask);
        j_2 immediateScheduler = j_2.a_3;
        f_2 fourthTask = new f_2();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(fourthTask, "Scheduler Callable can't be null");
        io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(fourthTask);
    }

    public static final class b implements Callable {
        @Override
        public Object call() {
            return a_2.a;
        }
    }

    public static final class h_2 implements Callable {
        @Override
        public Object call() {
            return g_2.a;
        }
    }

    public static final class f_2 implements Callable {
        @Override
        public Object call() {
            return e_2.a;
        }
    }

    public static final class c_2 implements Callable {
        @Override
        public Object call() {
            return d_2.a;
        }
    }

    /**
     * The JVM initialises each holder on first access to its field, so a scheduler and its threads
     * are created only when its Callable runs.
     */
    public static final class e_2 {
        public static final io.reactivex.Scheduler a = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

    public static final class d_2 {
        public static final io.reactivex.Scheduler a = new io.reactivex.internal.schedulers.IoScheduler();
    }

    public static final class a_2 {
        public static final io.reactivex.Scheduler a = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    public static final class g_2 {
        public static final io.reactivex.Scheduler a = new SingleScheduler();
    }
}
