/*
 * Fragment that offers rent and sale publishing entries according to the logged-in user's
 * showHouseState, and shows a city-specific announcement banner and marquee text.
 * requestAnnouncements and requestMarquee send requests for the current login's cityId through
 * loadData, each with its own listener object built on this fragment. Public static methods read
 * and write the private banner state (announcements, current index, image loader, scroll handler)
 * from other classes. setupBanner needs announcements to be set first; it builds the pager adapter
 * and page indicators and starts a single-thread scheduler running AutoScrollRunnable every three
 * seconds, which onDestroy stops.
 */
package com.branetia.newhouse.fragment.publish;

import android.animation.LayoutTransition;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.Announcement;
import com.branetia.newhouse.model.login.LoginData;
import com.branetia.newhouse.model.release.request.AnnouncementRequest;
import com.branetia.newhouse.model.release.request.MarqueeAnnouncementRequest;
import com.branetia.newhouse.model.release.response.AnnouncementResponse;
import com.branetia.newhouse.model.release.response.MarqueeAnnouncementResponse;
import com.branetia.newhouse.widget.AutoScrollTextView;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.pageimageview.ExtendedViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elvitor.framework.util.DeviceUtil;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.AnnouncementDataListener;
import unnamed.AutoScrollHandler;
import unnamed.AutoScrollRunnable;
import unnamed.BannerPageChangeListener;
import unnamed.BannerPagerAdapter;
import unnamed.DensityUtil;
import unnamed.LoginDataHolder;
import unnamed.MarqueeDataListener;

@EFragment(R.layout.fragment_release_housing_resources)
public class PublishHouseSourceFragment extends LFFragment {
    @ViewById(R.id.ll_rent)
    LinearLayout rentLayout;
    @ViewById(R.id.ll_sale)
    LinearLayout saleLayout;
    @ViewById(R.id.ll_content)
    public LinearLayout contentLayout;
    @ViewById(R.id.rl_banner)
    RelativeLayout bannerContainer;
    @ViewById(R.id.vp_main)
    public ExtendedViewPager bannerPager;
    @ViewById(R.id.ll_indicator)
    public LinearLayout indicatorLayout;
    @ViewById(R.id.atv_main)
    AutoScrollTextView marqueeView;
    @ViewById(R.id.title_view_publish)
    TopTitleView titleView;
    @ViewById(R.id.ll_button)
    LinearLayout buttonLayout;

    @ViewById(R.id.ll_bottom)
    LinearLayout bottomLayout;

    private ImageLoader imageLoader;

    /**
     * Banner entries; setupBanner does nothing while this is null or empty.
     */
    ArrayList<Announcement> announcements;

    /**
     * Banner page position, read and written through the static accessors.
     */
    private int currentIndex = 0;

    private BannerPagerAdapter bannerAdapter;

    /**
     * Created lazily by setupBanner and stopped in onDestroy.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Handler built on this fragment and handed out through getScrollHandler.
     */
    private Handler scrollHandler = new AutoScrollHandler(this);

    private ViewPager.OnPageChangeListener pageChangeListener = new BannerPageChangeListener(this);

    @Override
    public void onDestroy() {
        if (scheduler != null) {
            // shutdownNow stops the fixed-rate auto-scroll task so it does not keep running after
            // the fragment is destroyed.
            scheduler.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The banner is hidden on every visibility change and becomes visible again only when
        // setupBanner runs; on being shown, the entry layouts, announcements and marquee are all
        // refreshed.
        bannerContainer.setVisibility(View.GONE);
        if (!hidden) {
            updateHouseStateViews();
            requestAnnouncements();
            requestMarquee();
        }
    }

    final void updateHouseStateViews() {
        // Maps showHouseState to the entry layouts: 1 shows sale only, 2 shows rent only, 3 and
        // any other value show both; bottomLayout is visible in every case.
        if (LoginDataHolder.getCurrent().showHouseState == 1) {
            saleLayout.setVisibility(View.VISIBLE);
            rentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (LoginDataHolder.getCurrent().showHouseState == 2) {
            saleLayout.setVisibility(View.GONE);
            rentLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (LoginDataHolder.getCurrent().showHouseState == 3) {
            saleLayout.setVisibility(View.VISIBLE);
            rentLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            saleLayout.setVisibility(View.VISIBLE);
            rentLayout.setVisibility(View.VISIBLE);
        }
    }

    final void requestMarquee() {
        // Skipped while the fragment has no activity, since the request is built from it.
        if (getActivity() != null) {
            MarqueeAnnouncementRequest request = new MarqueeAnnouncementRequest(this.getActivity());
            LoginData loginDataHolder = LoginDataHolder.getCurrent();
            request.setCityId(loginDataHolder.cityId);
            loadData(request, MarqueeAnnouncementResponse.class, new MarqueeDataListener(this));
        }
    }

    public final void requestAnnouncements() {
        AnnouncementRequest request = new AnnouncementRequest(this.getActivity());
        LoginData loginDataHolder = LoginDataHolder.getCurrent();
        request.setCityId(loginDataHolder.cityId);
        loadData(request, AnnouncementResponse.class, new AnnouncementDataListener(this));

    }

    /**
     * Returns the value it stores so a caller can assign it and use it in one expression.
     */
    public static int setCurrentIndex(PublishHouseSourceFragment fragment, int currentIndex) {
        fragment.currentIndex = currentIndex;
        return currentIndex;
    }

    public static Handler getScrollHandler(PublishHouseSourceFragment fragment) {
        return fragment.scrollHandler;
    }

    public static ImageLoader setImageLoader(PublishHouseSourceFragment fragment, ImageLoader imageLoader) {
        fragment.imageLoader = imageLoader;
        return imageLoader;
    }

    public static ArrayList setAnnouncements(PublishHouseSourceFragment fragment, ArrayList announcements) {
        fragment.announcements = announcements;
        return announcements;
    }

    public static void showMarquee(PublishHouseSourceFragment fragment, String marquee) {
        // The marquee is sized to the default display's width in pixels, given its text and
        // colour, sized again, and only then started.
        fragment.marqueeView.init(fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth());
        fragment.marqueeView.setText(marquee);
        fragment.marqueeView.setTextColor(-1021636);
        fragment.marqueeView.init(fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth());
        fragment.marqueeView.startScroll();
    }

    public static ArrayList getAnnouncements(PublishHouseSourceFragment fragment) {
        return fragment.announcements;
    }

    public static int getCurrentIndex(PublishHouseSourceFragment fragment) {
        return fragment.currentIndex;
    }

    public static void initImageLoader(PublishHouseSourceFragment fragment) {
        fragment.imageLoader = ImageLoader.getInstance();
        // ImageLoader.getInstance returns one shared loader; it gets a default configuration only
        // when not yet initialised, so later calls keep the existing configuration.
        if (!fragment.imageLoader.isInited()) {
            ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(fragment.getActivity());
            fragment.imageLoader.init(configuration);
        }
    }

    public static ImageLoader getImageLoader(PublishHouseSourceFragment fragment) {
        return fragment.imageLoader;
    }

    public static void setupBanner(PublishHouseSourceFragment fragment) {
        // Without announcements nothing is built and the banner stays hidden.
        if (fragment.announcements == null || fragment.announcements.size() <= 0) {
            return;
        }
        fragment.bannerAdapter = new BannerPagerAdapter(fragment, fragment.announcements);
        // A single announcement makes the pager non-swipeable; two or more allow swiping.
        if (fragment.announcements.size() < 2) {
            fragment.bannerPager.setScrollable(false);
        } else {
            fragment.bannerPager.setScrollable(true);
        }
        fragment.bannerPager.setAdapter(fragment.bannerAdapter);
        // Indicators and the page-change listener are set up only for two or more entries; old
        // indicators are removed first so repeated calls do not pile up dots.
        if (fragment.announcements.size() > 1) {
            if (fragment.indicatorLayout != null) {
                fragment.indicatorLayout.removeAllViews();
            }
            if (fragment.getActivity() != null && fragment.announcements != null && fragment.announcements.size() != 0) {
                for (int i = 0; i < fragment.announcements.size(); i++) {
                    View v = new View(fragment.getActivity());
                    v.setBackgroundResource(R.drawable.background_wheel_page_indicator);
                    // Each indicator is a 5 dp square converted to pixels; every one but the first
                    // gets left and bottom margins of 5 pixels, so three entries give three dots
                    // with margins on the second and third, all starting disabled.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(fragment.getActivity(), 5.0F), DensityUtil.dpToPx(fragment.getActivity(), 5.0F));
                    if (i != 0) {
                        params.leftMargin = 5;
                        params.bottomMargin = 5;
                    }
                    v.setLayoutParams(params);
                    v.setEnabled(false);
                    fragment.indicatorLayout.addView(v);
                }
            }
            fragment.bannerPager.setOnPageChangeListener(fragment.pageChangeListener);
        }
        View containerParent = (View) fragment.bannerContainer.getParent();
        // LayoutTransition exists from API level 11, so older devices show the banner without
        // animation; on newer ones the parent animates the banner's appearance over 400 ms.
        if (DeviceUtil.getSDKVersionInt() >= 11 && containerParent instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) containerParent;
            LayoutTransition tran = new LayoutTransition();
            tran.setDuration(400L);
            parent.setLayoutTransition(tran);
        }
        fragment.bannerContainer.setVisibility(View.VISIBLE);
        if (fragment.announcements.size() > 1) {
            // A scheduler is created only when none exists or the old one was shut down, so
            // repeated calls start no second auto-scroll task; the first run comes after 3 s, then
            // every 3 s.
            if (fragment.scheduler == null || fragment.scheduler.isShutdown()) {
                fragment.scheduler = Executors.newSingleThreadScheduledExecutor();
                fragment.scheduler.scheduleAtFixedRate(new AutoScrollRunnable(fragment, (byte) 0), 3L, 3L, TimeUnit.SECONDS);
            }
        }
    }
}
