/*
 * Base of the job detail screen: onCreate reads the DetailModel passed as "model", inflates the
 * layout, then lets the subclass fill in the fields and wire the clicks, in that order. The
 * helpers here show the login prompt, toggle the collect state over HTTP, reveal the contact and
 * show the company. The collect request's result comes back through the inherited listener
 * methods, and BaseActivity shows and dismisses the loading dialog.
 */
package com.quavalio.recruit.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavalio.recruit.R;
import com.quavalio.recruit.databinding.ActivityDetailBinding;
import com.quavalio.recruit.items.CacheImageView;
import com.quavalio.recruit.model.DetailModel;
import com.quavalio.recruit.utils.Config;
import com.quavalio.recruit.utils.HttpClient;
import com.quavalio.recruit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/** The detail screen of the job that the list hands over as "model"; flavours bind it. */
public abstract class DetailActivity extends BaseActivity {
    protected ActivityDetailBinding binding;
    protected DetailModel model;
    /**
     * The tag TextViews of the title block, in child order, gathered once by initView so
     * bindDetail can fill them by index.
     */
    protected final ArrayList<TextView> tagViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry the model, as BaseActivity.onRecruitClick puts it there.
        model = (DetailModel) getIntent().getSerializableExtra("model");
        // initView must run before bindDetail and bindClick, because they use the binding and
        // tagViewList that it fills.
        initView();
        bindDetail();
        bindClick();
    }

    protected void initView() {
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.textTitle.setText("职位详情");
        binding.layoutTitle.btBack.setOnClickListener(v -> finish());
        // Every child of layoutTag is cast to TextView, so that container must hold only
        // TextViews.
        for (int i = 0; i < binding.layoutJobTitle.layoutTag.getChildCount(); i++) {
            tagViewList.add((TextView) binding.layoutJobTitle.layoutTag.getChildAt(i));
        }
    }

    protected abstract void bindDetail();

    protected abstract void bindClick();

    /** Asks the user to log in: type 1 to see the contact, 2 to collect. */
    protected void showLoginAlert(int type) {
        new AlertDialog.Builder(this)
                .setMessage(type == 1 ? "登录后查看联系方式" : "登录后才能收藏职位")
                .setPositiveButton("去登录", (dialog, which) -> Utils.jumpActivity(this, R.string.activity_login))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Collects the job when model.collection is 1, and uncollects it otherwise. */
    protected void startCollect() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("busId", model.busId);
        param.put("type", 1);
        // Both tags parse their answer into a plain Object, and the outcome arrives only through
        // onSuccess or onFail.
        HttpClient.shareInstance().request(model.collection == 1 ? Config.ApiTag.eventPush
                : Config.ApiTag.expurgateCollection, param, this);
    }

    protected void contactClick() {
        // The contact stays hidden until a token is stored; type 1 picks the contact prompt.
        if (TextUtils.isEmpty(Utils.getString(this, "token"))) {
            showLoginAlert(1);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(model.contactType)
                .setMessage(model.contactDetail)
                .setPositiveButton("确定", null)
                .show();
    }

    protected void showCompanyDetail() {
        // The logo view is built for this dialog only and loads in the background; radius 0 keeps
        // it square, and an empty logo leaves it blank.
        CacheImageView logo = new CacheImageView(this);
        logo.setImageUrl(model.logo, 0);
        new AlertDialog.Builder(this)
                .setTitle(model.companyName)
                .setMessage("评分: " + model.score + ".0")
                .setView(logo)
                .setPositiveButton("确定", null)
                .show();
    }
}
