package f.a.o;

import f.a.m.scheduler.i_2;
import f.a.m.scheduler.j_2;

import java.util.concurrent.Callable;

public final class a {
    public static final f.a.g_2 a_3;

    static {
        // Each Callable returns a holder's static field, so that scheduler is built only when its
        // holder class is first loaded, on the first call().
        h_2 firstTask = new h_2();
        f.a.m.b.b.a(firstTask, "Scheduler Callable can't be null");
        f.a.n.a.l(firstTask);
        b secondTask = new b();
        f.a.m.b.b.a(secondTask, "Scheduler Callable can't be null");
        f.a.n.a.l(secondTask);
        c_2 thirdTask = new c_2();
        f.a.m.b.b.a(thirdTask, "Scheduler Callable can't be null");
        // Only this result is kept; the other return values are dropped.
        a_3 = f.a.n.a.l(thirdTask);
        j_2 immediateScheduler = j_2.a_3;
        f_2 fourthTask = new f_2();
        f.a.m.b.b.a(fourthTask, "Scheduler Callable can't be null");
        f.a.n.a.l(fourthTask);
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

    public static final class e_2 {
        public static final f.a.g_2 a = new f.a.m.g.c_2();
    }

    public static final class d_2 {
        public static final f.a.g_2 a = new f.a.m.g.b();
    }

    public static final class a_2 {
        public static final f.a.g_2 a = new f.a.m.g.a();
    }

    public static final class g_2 {
        public static final f.a.g_2 a = new i_2();
    }
}
