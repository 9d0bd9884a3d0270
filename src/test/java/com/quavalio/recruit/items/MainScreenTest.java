/*
 * Tests the main screen and the screens its section images start, using the inherited server field
 * to read and stop the server. Before each test openMain builds MiliMainActivity and waits for
 * five rows, so every test starts from the first page. row() reaches a row's view holder by
 * adapter position, and next() takes the next started intent as its class name followed by its
 * isEnroll flag, or null. The tests cover the title and cached carousel, paging with refresh and
 * rollback, filters, collecting, section login, the history lists with swipe delete, and search.
 */
package com.quavalio.recruit.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.quavalio.recruit.AppTest;
import com.quavalio.recruit.R;
import com.quavalio.recruit.activity.HistoryActivity;
import com.quavalio.recruit.activity.LoginActivity;
import com.quavalio.recruit.activity.MiliMainActivity;
import com.quavalio.recruit.activity.SearchActivity;
import com.quavalio.recruit.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** The main screen, its job list and the screens that its sections open. */
public class MainScreenTest extends AppTest {
    private Activity main;
    private JobListView list;

    @Before
    public void openMain() throws InterruptedException {
        main = Robolectric.buildActivity(MiliMainActivity.class).setup().get();
        list = main.findViewById(R.id.listView);
        await(() -> list.getChildCount() == 5);
    }

    private RecruitView row(int position) {
        // This gives null when that position is not laid out, so callers wait for the row first,
        // as the filter test does with row(1) != null.
        return (RecruitView) list.findViewHolderForAdapterPosition(position);
    }

    private String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Appending the flag lets one string check both screen and flag, e.g. the class name of
        // HistoryActivity followed by true for the enrolled list; a missing extra also reads
        // false, the default given here.
        return intent == null ? null : intent.getComponent().getClassName() + intent.getBooleanExtra("isEnroll", false);
    }

    /** Opens the screen that the section image starts. */
    private Activity openSection(int image) throws ClassNotFoundException {
        main.findViewById(image).performClick();
        // The click only records an intent; its target class is loaded by name and built with that
        // same intent, so its extras reach the new screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static String title(JobListView list, int row) {
        // getChildAt indexes attached views, which matches adapter position only while the list
        // sits at its top.
        return ((TextView) list.getChildAt(row).findViewById(R.id.textTitle)).getText().toString();
    }

    @Test
    public void startShowsTitleAndCachedCarouselThenStoresFreshOne() throws InterruptedException {
        // The cache is written before a second main activity runs only create(), so the banner can
        // be checked against the stored value before start and resume run.
        Utils.putString(main, "Carousel", "[{\"title\":\"cached\"}]");
        ActivityController<MiliMainActivity> controller = Robolectric.buildActivity(MiliMainActivity.class).create();
        main = controller.get();
        assertEquals("鲤鱼", ((TextView) main.findViewById(R.id.textTitle)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.btSearch).getVisibility());
        ViewGroup banner = main.findViewById(R.id.viewBanner);
        assertEquals("the cache is shown at once", 1, banner.getChildCount());
        controller.start().resume().visible();
        // The banner has one child per item, so two children mean the server's two-item carousel
        // has replaced the single cached one, and the stored string then holds the server's title
        // instead of cached.
        await(() -> banner.getChildCount() == 2);
        String stored = Utils.getString(main, "Carousel");
        assertTrue(stored, stored.contains("名企直招") && !stored.contains("cached"));

        Utils.putString(main, "Carousel", "[]");
        main = Robolectric.buildActivity(MiliMainActivity.class).create().get();
        assertEquals("an empty cache hides the banner", View.GONE, main.findViewById(R.id.viewBanner).getVisibility());
    }

    @Test
    public void pagesLoadRefreshAndRollBack() throws InterruptedException {
        SmartRefreshLayout refreshLayout = main.findViewById(R.id.refreshLayout);
        // Idle means neither a refresh nor a load more is running.
        BooleanSupplier idle = () -> refreshLayout.getState() == RefreshState.None;
        // The first page filled five rows, so load more starts; it brings two jobs (7 in all),
        // pageIndex goes from 0 to 1, and being short that page turns load more off, so the next
        // call returns false.
        assertTrue("a full page leaves load more on", refreshLayout.autoLoadMore());
        await(() -> list.recruitList.size() == 7 && idle.getAsBoolean());
        assertEquals(1, list.pageIndex);
        assertFalse("a short page ends load more", refreshLayout.autoLoadMore());

        // Load more is forced back on; the server returns no further jobs and pageIndex stays at 1
        // instead of advancing to 2.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoLoadMore();
        await(idle);
        assertEquals("an empty page rolls back", 1, list.pageIndex);
        assertFalse(refreshLayout.autoLoadMore());

        // A refresh returns pageIndex to 0 and replaces the list with the first five jobs.
        assertTrue(refreshLayout.autoRefresh());
        await(() -> list.recruitList.size() == 5 && idle.getAsBoolean());
        assertEquals(0, list.pageIndex);

        // With the server stopped the request fails, yet the layout must still return to idle and
        // pageIndex stay 0.
        server.stop();
        assertTrue(refreshLayout.autoLoadMore());
        await(idle);
        assertTrue(idle.getAsBoolean());
        assertEquals("a failed load rolls back", 0, list.pageIndex);
    }

    @Test
    public void filtersMarkTagsAndAnEmptyListShowsNoResult() throws InterruptedException {
        // Binding position 2's job into row 0's holder checks what a reused holder shows for that
        // job: empty page-view text and its second tag view gone.
        list.adapter.onBindViewHolder(row(0), 2);
        assertEquals("", row(0).binding.textPageView.getText().toString());
        assertEquals(View.GONE, row(0).tagViewList.get(1).getVisibility());
        // Title 工程师, section 1 and tag 五险一金 leave two jobs, with busId 2 second; the tag that
        // matched is drawn in R.color.main.
        list.setCondition("工程师", "1", "五险一金");
        await(() -> list.recruitList.size() == 2 && row(1) != null);
        assertEquals(2, row(1).model.busId);
        TextView tag = row(0).tagViewList.get(0);
        assertEquals("五险一金", tag.getText().toString());
        assertEquals(main.getColor(R.color.main), tag.getCurrentTextColor());

        // With no match the list shows one text row instead of job rows, so the child count drops
        // to 1.
        list.setCondition("没有这样的职位", "", "");
        await(() -> list.getChildCount() == 1);
        assertEquals("暂无相关职位", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void collectToggleNeedsLoginThenFlipsRowAndServerSet() throws InterruptedException {
        // Logged out, the collect icon opens LoginActivity without the isEnroll flag instead of
        // calling the server.
        row(0).binding.imgCollect.performClick();
        assertEquals(LoginActivity.class.getName() + false, next());

        login();
        row(0).binding.imgCollect.performClick();
        // The click returns before the request completes, so the await checks both the server's
        // set 1 gaining busId 1 and the row switching to the filled icon.
        await(() -> server.set(1).contains(1) && drawableRes(row(0).binding.imgCollect) == R.mipmap.icon_collect_s);
        assertTrue(server.set(1).contains(1));
        assertEquals(R.mipmap.icon_collect_s, drawableRes(row(0).binding.imgCollect));
        row(0).binding.imgCollect.performClick();
        await(() -> !server.set(1).contains(1));
        assertFalse(server.set(1).contains(1));
        // The second tap removes busId 1 from set 1 and the row's model is back at 1, the
        // not-collected value.
        assertEquals(1, list.recruitList.get(0).collection);
    }

    @Test
    public void sectionsOpenTheirScreensAndAllButSearchNeedLogin() {
        assertNull("nothing opens at the start", next());
        // Focusing the search box is enough to start SearchActivity; search is the only section
        // that needs no login, as img2 still goes to LoginActivity.
        main.findViewById(R.id.searchView).requestFocus();
        assertEquals(SearchActivity.class.getName() + false, next());
        main.findViewById(R.id.img2).performClick();
        assertEquals(LoginActivity.class.getName() + false, next());

        login();
        main.findViewById(R.id.img1).performClick();
        assertEquals(SearchActivity.class.getName() + false, next());
        main.findViewById(R.id.img2).performClick();
        assertEquals(HistoryActivity.class.getName() + false, next());
        // img2 and img3 open the same HistoryActivity, told apart only by isEnroll: false for
        // collected jobs, true for enrolled ones.
        main.findViewById(R.id.img3).performClick();
        assertEquals(HistoryActivity.class.getName() + true, next());
        main.findViewById(R.id.img4).performClick();
        assertNull("the resume screen is not in this build", next());
    }

    @Test
    public void historyListsItsSetAndSwipeDeleteRemovesOnServerToo() throws Exception {
        login();
        // The collected and enrolled lists follow the server's sets 1 and 2, which here start with
        // one collected job and two enrolled ones.
        JobListView collected = openSection(R.id.img2).findViewById(R.id.listView);
        await(() -> collected.recruitList.size() == 1);
        assertEquals("Java 后端工程师", collected.recruitList.get(0).title);

        JobListView enrolled = openSection(R.id.img3).findViewById(R.id.listView);
        await(() -> enrolled.getChildCount() == 2);
        assertEquals("UI 设计师", title(enrolled, 0));
        // The swipe layout's first child is the left menu, whose item is delete.
        ((ViewGroup) ((ViewGroup) enrolled.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // The delete drops busId 3 from set 2 on the server and the list then shows the next job,
        // 运营专员, in the first row.
        await(() -> !server.set(2).contains(3) && title(enrolled, 0).equals("运营专员"));
        assertFalse(server.set(2).contains(3));
        assertEquals("运营专员", title(enrolled, 0));
    }

    @Test
    public void searchListsOnlyJobsWhoseTitleHoldsTheText() throws Exception {
        Activity search = openSection(R.id.img1);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("工程师", true);
        JobListView found = search.findViewById(R.id.listView);
        // Submitting the query loads four jobs, and every returned title is checked to hold the
        // search text.
        await(() -> found.recruitList.size() == 4);
        found.recruitList.forEach(job -> assertTrue(job.title.contains("工程师")));
    }
}
