/*
 * Main screen flow: onCreate inflates the layout and gives the banner a page factory that loads
 * each CarouselModel image. It then runs the subclass steps for status bar, title, sections and
 * carousel, and starts the job list with empty conditions. A carousel result arrives in onSuccess.
 * There it is saved under the "Carousel" preference, copied into carouselList and handed to the
 * banner, which is hidden whenever that list is empty.
 */
package com.quavalio.recruit.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.quavalio.recruit.databinding.ActivityMainBinding;
import com.quavalio.recruit.items.CacheImageView;
import com.quavalio.recruit.items.JobListView;
import com.quavalio.recruit.model.CarouselModel;
import com.quavalio.recruit.utils.Config;
import com.quavalio.recruit.utils.Utils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: head, search box, carousel banner, sections and the job list. Each flavour
 * styles it through the abstract steps.
 */
public abstract class MainActivity extends BaseActivity {
    protected ActivityMainBinding binding;
    /**
     * The list the banner is created from; each carousel response clears and refills it instead of
     * replacing it.
     */
    protected final ArrayList<CarouselModel> carouselList = new ArrayList<>();
    protected BannerViewPager<CarouselModel> bannerView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bannerView = binding.viewBanner;
        // Each page is a new CacheImageView that center-crops its image with square corners; an
        // image already in the memory cache shows at once.
        bannerView.setAdapter(item -> {
            CacheImageView page = new CacheImageView(this);
            page.setScaleType(CacheImageView.ScaleType.CENTER_CROP);
            page.setImageUrl(item.imageUrl, 0);
            return page;
        });
        initStatusBar();
        setTitle();
        setSection();
        queryCarousel();
        JobListView listView = binding.listView.listView;
        listView.setActivity(this, binding.refreshLayout);
        listView.setListener(this);
        // Three empty conditions load the list unfiltered; SearchActivity passes its query as the
        // first one.
        listView.setCondition("", "", "");
    }

    protected abstract void initStatusBar();

    protected abstract void setTitle();

    protected abstract void setSection();

    /** Shows the cached carousel, then asks the server for a fresh one. */
    protected abstract void queryCarousel();

    protected abstract void sectionClick(int index);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Config.ApiTag tag, Object data) {
        // Runs first so the loading dialog closes for every tag, including the ones this method
        // ignores.
        super.onSuccess(tag, data);
        if (tag == Config.ApiTag.getCarousel) {
            List<CarouselModel> list = (List<CarouselModel>) data;
            // This runs before the null check, so a null answer is saved as the JSON text null.
            Utils.putString(this, "Carousel", new Gson().toJson(list));
            carouselList.clear();
            if (list != null) carouselList.addAll(list);
            // An empty or null answer hides the banner, but create still runs with the empty list.
            binding.viewBanner.setVisibility(carouselList.isEmpty() ? View.GONE : View.VISIBLE);
            bannerView.create(carouselList);
        }
    }
}
