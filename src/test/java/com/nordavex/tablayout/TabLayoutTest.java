/*
 * Checks SlidingTabLayout and SegmentTabLayout under Robolectric by clicking their tab views
 * directly. What OnTabSelectListener hears is recorded in events as "select n" or "reselect n".
 * The tab helper takes the layout's first child to be the strip that holds one view per tab. The
 * tests cover tab data given as entities, titles taken from a ViewPager's adapter, and a segment
 * bar that shows one fragment in a container. In the fragment case, transactions only take effect
 * after the main looper is idled.
 */
package com.nordavex.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordavex.tablayout.listener.CustomTabEntity;
import com.nordavex.tablayout.listener.OnTabSelectListener;
import com.nordavex.tablayout.widget.TabEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutTest {
    private FragmentActivity activity;
    /**
     * Holds the listener's calls in order, so each test compares the whole sequence. JUnit makes a
     * new instance for each test, so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();
    private final OnTabSelectListener recorder = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            events.add("select " + position);
        }

        @Override
        public void onTabReselect(int position) {
            events.add("reselect " + position);
        }
    };

    @Before
    public void setUp() {
        // A FragmentActivity is needed because the segment test adds fragments through its
        // fragment manager.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Child 0 of the layout is taken to be the container of tab views, and index picks a tab
     * within it. An index past the last tab gives null from getChildAt, and the caller's
     * performClick then throws.
     */
    private static View tab(SlidingTabLayout layout, int index) {
        return ((ViewGroup) layout.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void tappingAnotherTabSelectsIt_tappingTheSelectedTabReselects() {
        SlidingTabLayout layout = new SlidingTabLayout(activity);
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (String title : Arrays.asList("首页", "视频", "约会")) {
            // Platform drawables are used as the two icons, so no app resources are needed.
            entities.add(new TabEntity(title, android.R.drawable.star_on, android.R.drawable.star_off));
        }
        layout.setTabData(entities);
        layout.setOnTabSelectListener(recorder);

        // The current tab starts at 0, so tapping tab 2 gives "select 2". Tapping tab 2 again
        // gives "reselect 2" and leaves the tab where it is. Tapping tab 0 gives "select 0".
        tab(layout, 2).performClick();
        assertEquals(2, layout.getCurrentTab());
        tab(layout, 2).performClick();
        tab(layout, 0).performClick();

        assertEquals(Arrays.asList("select 2", "reselect 2", "select 0"), events);
        assertEquals(0, layout.getCurrentTab());
        // Only the current tab's view carries the selected state.
        assertTrue(tab(layout, 0).isSelected());
        assertFalse(tab(layout, 2).isSelected());
    }

    @Test
    public void tabsOfAViewPagerTakeItsTitlesAndTurnItsPages() {
        ViewPager pager = new ViewPager(activity);
        List<String> titles = Arrays.asList("推荐", "附近", "关注");
        // A minimal adapter: each page is a plain View added to the container and returned as its
        // own key, which is why isViewFromObject compares identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        SlidingTabLayout layout = new SlidingTabLayout(activity);
        // The tabs are built from the pager's adapter, one per page and titled by getPageTitle, so
        // tab 1 reads as the second title.
        layout.setViewPager(pager);
        layout.setOnTabSelectListener(recorder);

        // Each tab view in this layout is a TextView, so its text is the page title.
        assertEquals("附近", ((TextView) tab(layout, 1)).getText().toString());
        // Clicking a tab moves the pager to that page.
        tab(layout, 1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // setCurrentTab also moves the pager. It adds nothing to events, which hold only the
        // click's "select 1".
        layout.setCurrentTab(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList("select 1"), events);
    }

    @Test
    public void segmentTabShowsOnlyTheFragmentOfTheSelectedTab() {
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id, because the fragments are placed into it by that id.
        // setContentView puts the container into the activity's view tree.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment(), new Fragment()));
        SegmentTabLayout layout = new SegmentTabLayout(activity);
        // The layout is given the activity, the container id and the fragments, so it adds the
        // fragments itself and shows only the current one.
        layout.setTabData(new String[]{"文字", "语音", "图片"}, activity, container.getId(), fragments);
        // Fragment transactions run later on the main looper, so idling it applies them before
        // isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 0 starts current, so fragment 0 is shown and the others are hidden.
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());

        // The listener is set after setTabData, so only the later click is recorded.
        layout.setOnTabSelectListener(recorder);
        tab(layout, 1).performClick();
        // Idling again applies the hide and show the click started.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("select 1"), events);
        // After tab 1 is chosen, fragment 1 is the only one shown.
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
        assertTrue(fragments.get(2).isHidden());
    }
}
