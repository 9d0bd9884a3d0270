/*
 * Overrides several MainActivity hooks to give the home screen another look. It sets a fixed title
 * bar, a light status bar, and four shortcut images plus a search field that all route through
 * sectionClick. The banner is filled first from a cached carousel list. sectionClick opens search
 * without login but sends the other shortcuts to the login screen until a "token" is stored.
 */
package com.quavalio.recruit.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalio.recruit.R;
import com.quavalio.recruit.model.CarouselModel;
import com.quavalio.recruit.utils.Config;
import com.quavalio.recruit.utils.HttpClient;
import com.quavalio.recruit.utils.Utils;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.util.ArrayList;

/**
 * @ClassName: MiliMainActivity
 * @Description: 另一种样式
 */
public class MiliMainActivity extends MainActivity {

    @Override
    protected void setTitle() {
        binding.layoutTitle.textTitle.setText("鲤鱼");
        binding.layoutTitle.titleBase.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg));
        binding.layoutTitle.textTitle.setTextColor(ContextCompat.getColor(this, R.color.textBlack));
        binding.layoutTitle.btBack.setVisibility(View.GONE);
        binding.layoutTitle.btSearch.setVisibility(View.GONE);
        // Focusing the search field opens the search screen instead of allowing typing; clearing
        // focus lets a later tap fire this listener again.
        binding.searchView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                sectionClick(0);
                binding.searchView.clearFocus();
            }
        });
    }

    @Override
    protected void setSection() {
        binding.img1.setOnClickListener(v -> sectionClick(0));
        binding.img2.setOnClickListener(v -> sectionClick(1));
        binding.img3.setOnClickListener(v -> sectionClick(2));
        binding.img4.setOnClickListener(v -> sectionClick(3));
    }

    @Override
    protected void initStatusBar() {
        BarConfig barConfig = BarConfig.Companion.newInstance()
                .fitWindow(false)
                .light(true);
        UltimateBarX.with(this)
                .config(barConfig)
                .applyStatusBar();
    }

    @Override
    protected void queryCarousel() {
        // Cached JSON is shown at once when present, and a fresh getCarousel request is sent in
        // every case, with this activity as the listener. An empty cache leaves the banner
        // untouched; a cache that parses to null or an empty list hides it.
        String carouselJson = Utils.getString(this, "Carousel");

        if (carouselJson.length() > 0) {
            ArrayList<CarouselModel> carouselItemList = new Gson().fromJson(
                    carouselJson,
                    new TypeToken<ArrayList<CarouselModel>>() {
                    }.getType()
            );
            if (carouselItemList != null && carouselItemList.size() > 0) {
                carouselList.addAll(carouselItemList);
                bannerView.create(carouselList);
            } else {
                binding.viewBanner.setVisibility(View.GONE);
            }
        }
        HttpClient.shareInstance().request(Config.ApiTag.getCarousel, this);
    }

    @Override
    protected void sectionClick(int index) {
        // Index 0 is the only section reachable without a token.
        if (index != 0 && TextUtils.isEmpty(Utils.getString(this, "token"))) {
            Utils.jumpActivity(this, R.string.activity_login);
            return;
        }
        switch (index) {
            case 0:
                Utils.jumpActivity(this, R.string.activity_search);
                break;
            case 1:
            // Both indexes open the history screen, with isEnroll true only for index 2.
            case 2: {
                Intent intent = Utils.buildIntent(
                        this,
                        R.string.activity_history
                );
                // A null intent from buildIntent starts nothing.
                if (intent != null) {
                    intent.putExtra("isEnroll", index == 2);
                    startActivity(intent);
                }
            }
            break;
            case 3:
                Utils.jumpActivity(this, R.string.activity_resume);
                break;
        }
    }
}
