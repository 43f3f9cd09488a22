/*
 * Checks the category screen against the local image API. The first test goes from the home list
 * to a category, loads page 1 and page 2 by scrolling, and opens an image. The second holds the io
 * scheduler so that the end of the list is reached twice before each page arrives, and counts the
 * pages asked for. The third makes a request fail, then destroys the screen.
 */
package lao.lu.wallpaper;

import static lao.lu.wallpaper.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.FileUtils;
import app.core.viewmodel.CategoryViewModel;

import flc.ast.activity.CategoryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ImageDetailActivity;
import flc.ast.model.BZBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void categoryShowsPageOneLoadsPageTwoAtTheEndAndOpensAnImage() throws Exception {
        // Starts the server and sets its address before the app builds its client.
        api();
        HomeActivity home = (HomeActivity) launchAgreed();
        tapItem(home.findViewById(R.id.bz_recyclerView), 0);
        CategoryActivity category = follow(home, CategoryActivity.class);
        RecyclerView grid = category.recyclerView;
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // One page holds PAGE_SIZE, 18 images; after it arrives the page counter stands at 2, the
        // next page to ask for.
        await("page 1", () -> category.beans.size() == 18);
        assertEquals(2, category.page);
        String first = category.beans.get(0).getImage_source_url();
        assertEquals(api().baseUrl() + "files/Axsi89Aw/0.png", first);

        // Reaching the last entry asks for the next page, which is appended after page 1 and
        // starts at image 18.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        await("page 2", () -> category.beans.size() >= 36);
        assertEquals(first, category.beans.get(0).getImage_source_url());
        assertEquals(api().baseUrl() + "files/Axsi89Aw/18.png", category.beans.get(18).getImage_source_url());

        // Entry 20 lies in page 2, and the detail screen receives its url under the extra "url".
        tapItem(grid, 20);
        ImageDetailActivity detail = follow(category, ImageDetailActivity.class);
        assertEquals(category.beans.get(20).getImage_source_url(), detail.getIntent().getStringExtra("url"));

        tap(category, R.id.back);
        assertTrue(category.isFinishing());
    }

    /** Runs what the main thread has due, up to a bound, so that a screen that keeps asking shows as extra requests. */
    private static void runTasks() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The bound of 500 keeps a screen that keeps posting work from hanging the test.
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    @Test
    public void eachPageIsAskedForOnceAndLoadingEndsAfterTheLast() throws Exception {
        int count = api().imageCount("Axsi89Aw");
        TestScheduler io = new TestScheduler();
        // Requests now wait in the TestScheduler until triggerActions runs them, which keeps a
        // page pending while the list end is reached again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            // Set directly, since the screen is built here without the home screen.
            FileUtils.bean = new BZBean("Axsi89Aw", R.drawable.aaiuiu, "风景");
            CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
            RecyclerView grid = category.recyclerView;
            for (int round = 0; round < 10 && category.adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.End; round++) {
                // the end of the list is reached twice before the page asked for arrives
                for (int i = 0; i < 2; i++) {
                    grid.scrollToPosition(0);
                    runTasks();
                    grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
                    runTasks();
                }
                io.triggerActions();
                runTasks();
            }
            assertEquals(LoadMoreStatus.End, category.adapter.getLoadMoreModule().getLoadMoreStatus());
            Set<String> urls = new HashSet<>();
            category.beans.forEach(bean -> urls.add(bean.getImage_source_url()));
            // Equal counts of distinct urls and entries show that no image was added twice and
            // none is missing.
            assertEquals(count, urls.size());
            assertEquals(count, category.beans.size());
            // the pages that hold images, then the empty one that ends loading, each asked for once
            assertEquals((count + CategoryViewModel.PAGE_SIZE - 1) / CategoryViewModel.PAGE_SIZE + 2, category.page);
            // One subscription is kept per request, so page - 1 of them means each page was asked
            // for exactly once.
            assertEquals(category.page - 1, ((CategoryViewModel) category.mViewModel).disposable.size());
        } finally {
            // Reset in finally so that later tests get the real io scheduler.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aFailedRequestAddsNothingKeepsThePageAndLeavingDisposesTheRequest() throws Exception {
        api();
        FileUtils.bean = new BZBean("unknown", R.drawable.aaiuiu, "无");
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class).setup();
        CategoryActivity category = controller.get();
        // A failure is only logged, so the test waits for the view model's log entry.
        await("the failure", () -> !ShadowLog.getLogsForTag("CategoryViewModel").isEmpty());
        idle();
        assertTrue(category.beans.isEmpty());
        assertEquals(0, category.adapter.getData().size());
        // The page counter is not advanced by a failed request.
        assertEquals(1, category.page);
        assertFalse(category.isFinishing());

        // Kept before destruction, so it can be checked after the screen is gone.
        CompositeDisposable requests = ((CategoryViewModel) category.mViewModel).disposable;
        controller.pause().stop().destroy();
        assertTrue(requests.isDisposed());
    }
}
