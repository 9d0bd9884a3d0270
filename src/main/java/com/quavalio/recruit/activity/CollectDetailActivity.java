/*
 * Shows a job detail screen on top of DetailActivity, filling the inherited binding from the
 * inherited model and keeping a two-state collect toggle. initView hides some views and wires the
 * collect icon. bindDetail copies model fields into the title, tag, contact, company and rating
 * views. onSuccess updates the icon and model.collection once the matching request finishes.
 * Collecting and viewing contact details need a stored "token"; without one a login prompt is
 * shown instead.
 */
package com.quavalio.recruit.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.quavalio.recruit.R;
import com.quavalio.recruit.utils.Config;
import com.quavalio.recruit.utils.Utils;

public class CollectDetailActivity extends DetailActivity {

    @Override
    protected void initView() {
        // super runs first so the inherited binding exists before views are hidden or wired here.
        super.initView();
        binding.layoutTitle.btSearch.setVisibility(View.GONE);
        binding.imgCollect.setOnClickListener(v -> collectClick());
        binding.layoutContact.textContact.setVisibility(View.GONE);
        // The channel id string is parsed as an int, and only values above 900 hide the contact
        // caption.
        if (Integer.parseInt(Utils.getChannelId(this)) > 900) {
            binding.layoutContact.txtContactText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindDetail() {
        if (model.iconUrl.length() > 0) {
            binding.layoutJobTitle.imgIcon.setImageUrl(model.iconUrl,
                    getResources().getInteger(R.integer.detail_icon_round));
        }
        binding.layoutJobTitle.textDetailTitle.setText(model.title);
        // A summary with exactly two comma-separated parts, such as "A,B", becomes summary "A" and
        // money "B". Any other count shows the whole string, including "A,", because split drops
        // trailing empty parts.
        String[] moneyArray = model.summary.split(",");
        if (moneyArray.length == 2) {
            binding.layoutJobTitle.textSummary.setText(moneyArray[0]);
            binding.layoutJobTitle.textMoney.setText(moneyArray[1]);
        } else {
            binding.layoutJobTitle.textSummary.setText(model.summary);
        }
        binding.layoutJobTitle.textTime.setText("发布时间: " + model.createDate);
        // Stops at the shorter of the view list and the tag list, so surplus tags are not shown.
        for (int i = 0; i < tagViewList.size() && i < model.getTag().size(); i++) {
            tagViewList.get(i).setText(model.getTag().get(i).name);
            tagViewList.get(i).setVisibility(View.VISIBLE);
        }
        // Value 1 pairs with icon_collect and 2 with icon_collect_s, the same pairing onSuccess
        // sets; any other value leaves the image as it is.
        switch (model.collection) {
            case 1:
                binding.imgCollect.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collect));
                break;
            case 2:
                binding.imgCollect.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collect_s));
                break;
        }
        String contact = model.poster;
        if (!TextUtils.isEmpty(model.postType)) {
            contact = contact + "(" + model.postType + ")";
        }
        binding.layoutContact.textContact.setText("发布者:" + contact);
        // Contact details are withheld until a token is stored; with a token but an empty
        // contactType, the text is left unchanged.
        if (TextUtils.isEmpty(Utils.getString(this, "token"))) {
            binding.layoutContact.textContactDetail.setText("登录后显示联系方式");
        } else if (!TextUtils.isEmpty(model.contactType)) {
            // These three types show a tap hint in place of the detail; every other type reads
            // "type: detail".
            if (model.contactType.equals("微信二维码") ||
                    model.contactType.equals("企业微信") ||
                    model.contactType.equals("微信公众号")) {
                binding.layoutContact.textContactDetail.setText(getString(R.string.click_show));
            } else {
                binding.layoutContact.textContactDetail.setText(String.format("%s: %s",
                        model.contactType,
                        model.contactDetail));
            }
        }
        binding.layoutContact.layoutCompany.imgCompanyLogo.setImageUrl(model.logo, 0);
        binding.layoutContact.layoutCompany.textCompanyName.setText(model.companyName);
        binding.layoutContact.layoutCompany.textRate.setText(model.score + ".0");
        ImageView[] ratePic = new ImageView[]{binding.layoutContact.layoutCompany.imgRate1,
                binding.layoutContact.layoutCompany.imgRate2,
                binding.layoutContact.layoutCompany.imgRate3,
                binding.layoutContact.layoutCompany.imgRate4,
                binding.layoutContact.layoutCompany.imgRate5};
        if (model.score <= 5 && model.score >= 1) {
            // Greys out stars from the right past the score. A score of 3 runs i = 4 and i = 3, so
            // the last two of five show ic_star_no; a score outside 1 to 5 changes no star.
            for (int i = 4; i > model.score - 1; i--) {
                ratePic[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_no));
            }
        }
    }

    private void collectClick() {
        if (TextUtils.isEmpty(Utils.getString(this, "token"))) {
            showLoginAlert(2);
        } else {
            startCollect();
        }
    }

    @Override
    protected void bindClick() {
        // super.bindClick() is not called here.
        binding.btContactSubmit.setOnClickListener(v -> contactClick());
        binding.layoutContact.layoutCompany.layoutCompany.setOnClickListener(v -> showCompanyDetail());
    }

    @Override
    public void onSuccess(Config.ApiTag apiTag, Object data) {
        super.onSuccess(apiTag, data);
        // Both the icon and model.collection are updated, so a later bindDetail shows the same
        // state.
        if (apiTag == Config.ApiTag.expurgateCollection) {
            binding.imgCollect.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collect));
            model.collection = 1;
        } else if (apiTag == Config.ApiTag.eventPush) {
            binding.imgCollect.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collect_s));
            model.collection = 2;
        }
    }
}
