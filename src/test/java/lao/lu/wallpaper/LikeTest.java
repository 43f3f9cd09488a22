/*
 * Covers the favourites screen, which builds a three-column grid from the "favorite" list stored
 * by SpUtil. Outside edit mode a tap opens that URL in the detail screen; in edit mode a tap marks
 * one entry, and delete removes it from both the grid and storage. It also checks that changes
 * made on the detail screen appear after returning, and that no stored list gives an empty grid.
 */
package lao.lu.wallpaper;

import static lao.lu.wallpaper.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shared.util.prefs.SpUtil;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ImageDetailActivity;
import flc.ast.activity.LikeActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LikeTest {
    /**
     * The list order of these URLs decides their grid positions in the tests below.
     */
    private static final String A = "http://127.0.0.1/a.png", B = "http://127.0.0.1/b.png", C = "http://127.0.0.1/c.png";

    private static ImageView marker(RecyclerView grid, int position) {
        // The holder only exists once its position is laid out, so the grid is scrolled and idled
        // first; child 1 of the item view is the selection marker image.
        grid.scrollToPosition(position);
        idle();
        return (ImageView) child(grid.findViewHolderForAdapterPosition(position).itemView, 1);
    }

    @Test
    public void favouritesOpenAndTheSelectedOneIsDeleted() throws Exception {
        SpUtil.putList(app(), "favorite", Arrays.asList(A, B, C));
        HomeActivity home = (HomeActivity) launchAgreed();
        tap(home, R.id.like);
        LikeActivity like = follow(home, LikeActivity.class);
        RecyclerView grid = like.findViewById(R.id.like_recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());

        tapItem(grid, 2);
        // Outside edit mode, position 2 opens the detail screen with the third URL.
        assertEquals(C, follow(like, ImageDetailActivity.class).getIntent().getStringExtra("url"));

        tap(like, R.id.like_edit);
        assertEquals("取消", ((TextView) like.findViewById(R.id.like_edit)).getText().toString());
        assertEquals(View.VISIBLE, like.findViewById(R.id.like_move).getVisibility());
        assertEquals(View.VISIBLE, marker(grid, 0).getVisibility());
        // In edit mode a tap marks the entry instead of opening anything.
        tapItem(grid, 1);
        assertNull(shadowOf(like).getNextStartedActivity());
        assertEquals(R.drawable.aaewkwuwqqq, shadowOf(marker(grid, 1).getDrawable()).getCreatedFromResId());
        // The marked entry uses aaewkwuwqqq while unmarked ones keep aaewkwuw.
        assertEquals(R.drawable.aaewkwuw, shadowOf(marker(grid, 0).getDrawable()).getCreatedFromResId());

        tap(like, R.id.like_move);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // Deleting removes only B, keeps the remaining order and writes the shorter list back.
        assertEquals(Arrays.asList(A, C), SpUtil.getList(like, "favorite"));
        assertEquals(2, grid.getAdapter().getItemCount());

        tap(like, R.id.back);
        assertTrue(like.isFinishing());
    }

    @Test
    public void leavingEditModeHidesDeleteAndMarkersAndTapsOpenAgain() {
        SpUtil.putList(app(), "favorite", Arrays.asList(A, B));
        LikeActivity like = Robolectric.buildActivity(LikeActivity.class).setup().get();
        RecyclerView grid = like.findViewById(R.id.like_recyclerView);
        tap(like, R.id.like_edit);
        // A second tap on like_edit leaves edit mode.
        tap(like, R.id.like_edit);
        assertEquals("编辑", ((TextView) like.findViewById(R.id.like_edit)).getText().toString());
        assertEquals(View.GONE, like.findViewById(R.id.like_move).getVisibility());
        assertEquals(View.GONE, marker(grid, 1).getVisibility());
        tapItem(grid, 1);
        assertEquals(B, follow(like, ImageDetailActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void changesMadeOnTheDetailScreenShowOnReturn() {
        SpUtil.putList(app(), "favorite", Arrays.asList(A, B));
        ActivityController<LikeActivity> controller = Robolectric.buildActivity(LikeActivity.class).setup();
        LikeActivity like = controller.get();
        tapItem(like.findViewById(R.id.like_recyclerView), 0);
        // Pausing and stopping the list screen mirrors the user leaving it for the detail screen.
        controller.pause().stop();
        ImageDetailActivity detail = follow(like, ImageDetailActivity.class);
        tap(detail, R.id.like);
        // The first like tap removes A and the second adds it back at the end, so [A, B] becomes
        // [B] and then [B, A].
        tap(detail, R.id.like);
        controller.restart().start().resume();
        // beans is read after resume, so the list must be reloaded somewhere between restart and
        // resume for the new order to show.
        assertEquals(Arrays.asList(B, A), Arrays.asList(like.beans.get(0).getPath(), like.beans.get(1).getPath()));
        assertEquals(2, ((RecyclerView) like.findViewById(R.id.like_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void noStoredListShowsNothingAndDeletingStoresAnEmptyList() {
        LikeActivity like = Robolectric.buildActivity(LikeActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) like.findViewById(R.id.like_recyclerView)).getAdapter().getItemCount());
        tap(like, R.id.like_edit);
        tap(like, R.id.like_move);
        // Deleting with nothing stored and nothing marked still writes an empty list where there
        // was none.
        assertEquals(Collections.emptyList(), SpUtil.getList(like, "favorite"));
    }
}
