/*
 * Exercises small shared helpers directly: value equality and hashing of Pair and Failure, the
 * once-only initialisation of SynchronizedLazy, the slot layout the class b produces, the ordering
 * a worker from j_2.a_3 gives nested and disposed tasks, and a default scheduler running work.
 * Each test builds its own objects; only the static scheduler instances are shared between tests.
 */
package lao.lu.wallpaper;

import static org.junit.Assert.*;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import util.functional.Failure;
import util.functional.Pair;
import util.functional.SynchronizedLazy;

import f.a.m.g.j_2;
import f.a.m.h.b;

public class HelpersTest {

    @Test
    public void pairAndFailureCompareByValue() {
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertEquals(new Pair<>("a", 1).hashCode(), new Pair<>("a", 1).hashCode());
        // Worked example: the expected hash is first.hashCode() * 31 + second.hashCode(), and
        // Integer 1 hashes to 1, so the value is "a".hashCode() * 31 + 1.
        assertEquals("a".hashCode() * 31 + 1, new Pair<>("a", 1).hashCode());
        assertNotEquals(new Pair<>("a", "b"), new Pair<>("b", "a"));
        // A Pair is never equal to an object of another type, even one equal to its first element.
        assertNotEquals(new Pair<>("a", 1), "a");

        IllegalStateException error = new IllegalStateException("x");
        assertEquals(new Failure(error), new Failure(error));
        // The Failure's hash is expected to be exactly its error's hash.
        assertEquals(error.hashCode(), new Failure(error).hashCode());
        // Two distinct exceptions with the same message are unequal because Throwable keeps
        // Object's identity equality, so Failure equality follows the error instance.
        assertNotEquals(new Failure(error), new Failure(new IllegalStateException("x")));
    }

    @Test
    public void synchronizedLazyComputesItsValueOnce() {
        AtomicInteger calls = new AtomicInteger();
        SynchronizedLazy<String> lazy = new SynchronizedLazy<>(() -> "v" + calls.incrementAndGet(), null, 0);
        // Before the first getValue, toString gives a placeholder message rather than forcing the
        // computation.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.toString());
        // Two getValue calls and a toString ran the supplier only once, which the counter suffix
        // "v1" also shows.
        assertEquals(1, calls.get());
        // After the value is computed the initializer field is cleared to null.
        assertNull(lazy.initializer);
    }

    /** Integers whose home slot in a 16-slot table is 5. */
    private static List<Integer> collidingIn16(int count) {
        // Scans upward from zero and keeps each i whose b.b result, masked to its low four bits,
        // equals 5; the loop only ends once count such values are found.
        List<Integer> values = new ArrayList<>();
        for (int i = 0; values.size() < count; i++) {
            if ((b.b(Integer.hashCode(i)) & 15) == 5) {
                values.add(i);
            }
        }
        return values;
    }

    @Test
    public void hashSetRefusesDuplicatesGrowsAndShiftsBackOnRemoval() {
        b<Object> grown = new b<>();
        for (int i = 0; i < 30; i++) {
            assertTrue(grown.a(i));
        }
        assertFalse(grown.a(7));
        // After thirty distinct adds and one refused repeat, the test expects the fields c, b and
        // d to read 30, 63 and 48.
        assertEquals(30, grown.c);
        assertEquals(63, grown.b);
        assertEquals(48, grown.d);
        for (int i = 0; i < 30; i++) {
            assertTrue(Arrays.asList(grown.e).contains(i));
        }

        List<Integer> colliding = collidingIn16(3);
        b<Object> set = new b<>();
        for (Integer value : colliding) {
            set.a(value);
        }
        // The three values that share index 5 are expected at indices 5, 6 and 7 of e, in the
        // order they were added.
        assertEquals(colliding, Arrays.<Object>asList(set.e[5], set.e[6], set.e[7]));
        assertTrue(set.c(5, set.e, set.b));
        assertEquals(2, set.c);
        // After c(5, ...) the two later values are expected one index lower and index 7 empty, so
        // the first value can then be added again while the third is still refused.
        assertEquals(Arrays.asList(colliding.get(1), colliding.get(2), null), Arrays.asList(set.e[5], set.e[6], set.e[7]));
        assertFalse(set.a(colliding.get(2)));
        assertTrue(set.a(colliding.get(0)));
    }

    @Test
    public void trampolineRunsNestedTasksAfterTheCurrentOneAndSkipsDisposedOnes() {
        Scheduler.Worker worker = j_2.a_3.createWorker();
        List<String> log = new ArrayList<>();
        worker.schedule(() -> {
            log.add("outer start");
            worker.schedule(() -> log.add("first"));
            Disposable skipped = worker.schedule(() -> log.add("disposed"));
            worker.schedule(() -> log.add("later"), 5, TimeUnit.MILLISECONDS);
            worker.schedule(() -> log.add("second"));
            skipped.dispose();
            log.add("outer end");
        });
        // The assertion runs as soon as the outer schedule call returns, so every entry, even the
        // 5 ms delayed one, must already have run on this thread: nested tasks wait until the
        // outer task ends, immediate ones keep submission order, the delayed one comes last and
        // the disposed one never runs.
        assertEquals(Arrays.asList("outer start", "outer end", "first", "second", "later"), log);

        worker.dispose();
        worker.schedule(() -> log.add("after dispose"));
        // The size stays at 5 because work scheduled on a disposed worker is expected not to run.
        assertEquals(5, log.size());
    }

    @Test
    public void defaultSchedulersRunWork() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        f.a.o.a.a_3.scheduleDirect(ran::countDown);
        // The work may run on another thread, so the test waits up to five seconds on the latch
        // and fails if countDown never happens in that time.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
