package lao.lu.wallpaper;

import static lao.lu.wallpaper.AppDriver.*;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.FileUtils;
import app.viewmodel2.CategoryViewModel;

import flc.ast.activity.CategoryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ImageDetailActivity;
import flc.ast.model.BZBean;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void categoryShowsPageOneLoadsPageTwoAtTheEndAndOpensAnImage() throws Exception {
        api();
        HomeActivity home = (HomeActivity) launchAgreed();
        tapItem(home.findViewById(R.id.bz_recyclerView), 0);
        CategoryActivity category = follow(home, CategoryActivity.class);
        RecyclerView grid = category.recyclerView;
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        await("page 1", () -> category.beans.size() == 18);
        assertEquals(2, category.page);
        String first = category.beans.get(0).getImage_source_url();
        assertEquals(api().baseUrl() + "files/Axsi89Aw/0.png", first);

        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        await("page 2", () -> category.beans.size() >= 36);
        assertEquals(first, category.beans.get(0).getImage_source_url());
        assertEquals(api().baseUrl() + "files/Axsi89Aw/18.png", category.beans.get(18).getImage_source_url());

        tapItem(grid, 20);
        ImageDetailActivity detail = follow(category, ImageDetailActivity.class);
        assertEquals(category.beans.get(20).getImage_source_url(), detail.getIntent().getStringExtra("url"));

        tap(category, R.id.back);
        assertTrue(category.isFinishing());
    }

    @Test
    public void aFailedRequestAddsNothingKeepsThePageAndLeavingDisposesTheRequest() throws Exception {
        api();
        FileUtils.bean = new BZBean("unknown", R.drawable.aaiuiu, "无");
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class).setup();
        CategoryActivity category = controller.get();
        await("the failure", () -> !ShadowLog.getLogsForTag("CategoryViewModel").isEmpty());
        idle();
        assertTrue(category.beans.isEmpty());
        assertEquals(0, category.adapter.getData().size());
        assertEquals(1, category.page);
        assertFalse(category.isFinishing());

        CompositeDisposable requests = ((CategoryViewModel) category.mViewModel).disposable;
        controller.pause().stop().destroy();
        assertTrue(requests.isDisposed());
    }
}
