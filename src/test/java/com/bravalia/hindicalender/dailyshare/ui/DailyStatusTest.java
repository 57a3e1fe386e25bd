/*
 * Runs the daily status screens against a local stub server that is started fresh for each test:
 * the category grid, the paged post list with its ad row, tag pages, same-day category caching,
 * share-count updates and failure handling. Resets.all clears stored state first, so no test sees
 * data from another. Network and database work finishes asynchronously, so each step polls with
 * Waits.until for a row count, a visibility or a recorded server update. The helpers list, rows
 * and row locate the RecyclerView, count its adapter items and bring a given position on screen so
 * that its view holder exists.
 */
package com.bravalia.hindicalender.dailyshare.ui;

import com.bravalia.hindicalender.Resets;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.Waits;
import com.bravalia.hindicalender.dailyshare.data.model.response.Data;
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;
import com.bravalia.hindicalender.dailyshare.data.model.response.Posts;
import com.bravalia.hindicalender.dailyshare.network.rest.ResponseListner;
import com.bravalia.hindicalender.dailyshare.ui.adapter.PostAdapter;
import com.bravalia.hindicalender.weather.StubServers;
import com.urdu.besturducalendar.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DailyStatusTest {

    /**
     * Tests that stop the server set this to null, and tearDown skips null, so a stopped server is
     * not stopped twice.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Resets.all();
        server = StubServers.start();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rc_post);
    }

    /**
     * Counts adapter items, ad rows included, not only the views that are laid out.
     */
    private static int rows(Activity screen) {
        return list(screen).getAdapter().getItemCount();
    }

    /** The row at position, scrolled to the top and laid out (a frame passes for each try). */
    private static View row(Activity screen, int position) throws InterruptedException {
        RecyclerView list = list(screen);
        Waits.until(() -> {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The loop exits only once the holder exists, so this lookup returns the same laid-out
        // row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.post_title)).getText().toString();
    }

    /**
     * Builds a post screen for one category the way the grid does, passing a Data object with the
     * guid and the language "UR" under the ExtrasHolder category key.
     */
    private static CategoryDetailsPageActivity page(String guid) {
        Data category = new Data();
        category.setGuid(guid);
        category.setLanguage("UR");
        return Robolectric.buildActivity(CategoryDetailsPageActivity.class,
                new Intent().putExtra(ExtrasHolder.Companion.getParamCategory(), category)).setup().get();
    }

    @Test
    public void categoryGridPostsNextPageAndTag() throws Exception {
        CategoryListActivity grid = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        Waits.until(() -> rows(grid) == 3);
        // The grid is laid out by the time three rows exist, so the first holder is read directly.
        View first = list(grid).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Good Morning", ((TextView) first.findViewById(R.id.txt_category)).getText().toString());

        first.findViewById(R.id.img_category).performClick();
        // The intent started by the grid click is replayed to build the post screen, just as the
        // app would open it.
        CategoryDetailsPageActivity posts = Robolectric.buildActivity(CategoryDetailsPageActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        // Eleven rows are the ten posts of the first page plus the ad row at position 10.
        Waits.until(() -> rows(posts) == 11);
        assertEquals("Good Morning", ((TextView) posts.findViewById(R.id.tv_category_details_title)).getText().toString());
        assertEquals("Fresh Start", title(row(posts, 0)));

        // scrolled past ten rows: the next page (posts 11 to 14) follows the ad row
        list(posts).scrollToPosition(10);
        Waits.until(() -> rows(posts) == 15);
        // Position 11 holds post 11 and position 14 holds post 14, giving 15 rows in all.
        assertEquals("Kind Words", title(row(posts, 11)));
        assertEquals("Rise", title(row(posts, 14)));

        // The first post's tag list has "sunrise" at child 1; tapping it opens another post screen
        // titled with the tag.
        RecyclerView tags = row(posts, 0).findViewById(R.id.rc_tag);
        assertEquals("sunrise", ((TextView) tags.getChildAt(1)).getText().toString());
        tags.getChildAt(1).performClick();
        CategoryDetailsPageActivity tagged = Robolectric.buildActivity(CategoryDetailsPageActivity.class,
                shadowOf(posts).getNextStartedActivity()).setup().get();
        Waits.until(() -> rows(tagged) == 3);
        assertEquals("sunrise", ((TextView) tagged.findViewById(R.id.tv_category_details_title)).getText().toString());
        assertEquals("Golden Sun", title(row(tagged, 1)));
    }

    @Test
    public void categoriesAreServedFromRoomTheSameDay() throws Exception {
        CategoryListActivity online = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        Waits.until(() -> rows(online) == 3);
        // With the server stopped and the field set to null, the next grid can only get its rows
        // from the database.
        server.stop();
        server = null;

        CategoryListActivity offline = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        Waits.until(() -> rows(offline) == 3);
        // Cached rows keep the list visible and the empty text hidden, just as online data does.
        assertEquals(View.VISIBLE, list(offline).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void shareSendsTheIncrementedCountFirst() throws Exception {
        CategoryDetailsPageActivity posts = page("good-morning");
        Waits.until(() -> rows(posts) == 11);
        View first = row(posts, 0);

        // Idling for one second lets the count update reach the server before the WhatsApp intent
        // is started.
        first.findViewById(R.id.img_whatsapp).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Waits.until(() -> shadowOf(posts).peekNextStartedActivity() != null);
        // Exactly one update has been recorded, and it already carries whatsapp "42" while
        // facebook "12" and instagram "0" are unchanged, so the incremented count is sent before
        // the share starts.
        assertEquals(List.of("{\"guid\":\"good-morning-1\",\"count\":{\"id\":0,\"whatsapp\":\"42\",\"facebook\":\"12\",\"instagram\":\"0\"}}"),
                server.updates());
        Intent share = shadowOf(posts).getNextStartedActivity();
        // The share is addressed to the WhatsApp package and carries the image as EXTRA_STREAM.
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));

        // full-screen image: a Facebook share there is counted when the viewer closes
        first.findViewById(R.id.post_image).performClick();
        // The image opens the full-screen viewer for a result; the same intent is used to build
        // the viewer here.
        Intent open = shadowOf(posts).getNextStartedActivityForResult().intent;
        FullScreenImageViewActivity image = Robolectric.buildActivity(FullScreenImageViewActivity.class, open).setup().get();
        Waits.until(() -> ((ImageView) image.findViewById(R.id.iv_content)).getDrawable() != null);
        image.findViewById(R.id.iv_fb).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(image).getNextStartedActivity().getAction());
        image.findViewById(R.id.ic_back).performClick();
        // The back button finishes the viewer, and its result is passed to the post screen by
        // hand; the post screen then sends a second update with facebook raised from 12 to 13.
        shadowOf(posts).receiveResult(open, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        Waits.until(() -> server.updates().size() == 2);
        assertTrue(server.updates().get(1).contains("\"facebook\":\"13\""));
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedImageSharesTheText() throws Exception {
        CategoryDetailsPageActivity posts = page("good-morning");
        Waits.until(() -> rows(posts) == 11);
        // With the server down, scrolling to the ad row asks for the next page, and the failure is
        // logged under "getAllPosts_cat".
        server.stop();
        list(posts).scrollToPosition(10);
        Waits.until(() -> ShadowLog.getLogsForTag("getAllPosts_cat").stream().anyMatch(l -> l.msg.equals("failure")));
        server = StubServers.start();
        // Scrolling back to the top and then down again makes the list ask for the failed page
        // again, now that a server is running.
        row(posts, 0);
        list(posts).scrollToPosition(10);
        Waits.until(() -> rows(posts) == 15);

        // Once the image path fails, the share still goes to WhatsApp but without EXTRA_STREAM,
        // and the progress view ends up hidden.
        server.failPath("/img/good-morning-14");
        row(posts, 14).findViewById(R.id.img_whatsapp).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Waits.until(() -> shadowOf(posts).peekNextStartedActivity() != null);
        Intent share = shadowOf(posts).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertFalse(share.hasExtra(Intent.EXTRA_STREAM));
        assertEquals(View.GONE, posts.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void aRecycledPostRowShowsOnlyItsOwnImage() throws Exception {
        CategoryDetailsPageActivity posts = page("good-morning");
        Waits.until(() -> rows(posts) == 11);
        // The holder is bound by hand with three rows in turn: a missing image hides the view, a
        // good one shows it, and a row with no image clears the drawable so a recycled row keeps
        // nothing from before.
        PostAdapter.PostViewHolder holder = (PostAdapter.PostViewHolder) list(posts).findViewHolderForAdapterPosition(0);
        ImageView image = holder.getImageView();
        PostRows broken = new PostRows();
        broken.setImage("http://127.0.0.1/img/missing/1.png");
        holder.bind(broken, 0);
        Waits.until(() -> image.getVisibility() == View.GONE);

        PostRows good = new PostRows();
        good.setImage("http://127.0.0.1/img/good-morning-2.png");
        holder.bind(good, 0);
        Waits.until(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, image.getVisibility());

        holder.bind(new PostRows(), 0);
        shadowOf(getMainLooper()).idle();
        assertNull(image.getDrawable());
    }

    @Test
    public void aViewerResultAfterTheScreenIsMadeAgainIsDropped() throws Exception {
        Data category = new Data();
        category.setGuid("good-morning");
        category.setLanguage("UR");
        ActivityController<CategoryDetailsPageActivity> screen = Robolectric.buildActivity(CategoryDetailsPageActivity.class,
                new Intent().putExtra(ExtrasHolder.Companion.getParamCategory(), category)).setup();
        Waits.until(() -> rows(screen.get()) == 11);
        row(screen.get(), 0).findViewById(R.id.post_image).performClick();
        // The viewer result arrives after recreate, at the new instance, with request code 12333
        // and the Facebook share type; no update may reach the server.
        screen.recreate();
        screen.get().onActivityResult(12333, Activity.RESULT_OK,
                new Intent().putExtra("shareType", ExtrasHolder.Companion.getFacebookShareType()));
        shadowOf(getMainLooper()).idle();
        assertTrue(server.updates().isEmpty());
    }

    @Test
    public void errorResponsesShowTheEmptyText() throws Exception {
        // 400: the server knows no such category
        CategoryDetailsPageActivity unknown = page("no-such-category");
        TextView empty = unknown.findViewById(R.id.empty);
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(unknown.getString(R.string.empty_post), empty.getText().toString());

        // a 400 whose body is not the server's JSON still reaches onFailure
        List<Throwable> failures = new ArrayList<>();
        // A plain-text 400 body is passed straight to onError; the test expects exactly one
        // onFailure call and no exception.
        new ResponseListner<Posts>() {
            @Override
            public void onSuccess(Posts posts) {
            }

            @Override
            public void onFailure(Throwable t) {
                failures.add(t);
            }
        }.onError(new HttpException(Response.error(400, ResponseBody.create(null, "Bad Request"))));
        assertEquals(1, failures.size());

        // a failed count update shares nothing
        CategoryDetailsPageActivity posts = page("good-morning");
        Waits.until(() -> rows(posts) == 11);
        // When the update call fails, a toast is shown and no share intent is started, so only a
        // counted share is ever sent.
        server.failPath("/api/post/update");
        row(posts, 0).findViewById(R.id.img_whatsapp).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(posts).getNextStartedActivity());

        // 500 on the categories
        server.failPath("/api/");
        CategoryListActivity grid = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        Waits.until(() -> grid.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(grid).getVisibility());
    }
}
