/*
 * Base of the app's screens: it acts as the HTTP listener and the job-row click listener for every
 * subclass. A request started through HttpClient calls showLoading first, and both onSuccess and
 * onFail dismiss the dialog, so an override of either must call super to keep that pairing. A row
 * tap opens the detail screen. A collect tap opens login or goes to the JobListView with id
 * listView in the current layout. bindListScreen gives history and search the main layout cut down
 * to a title bar and list.
 */
package com.quavalio.recruit.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavalio.recruit.R;
import com.quavalio.recruit.databinding.ActivityMainBinding;
import com.quavalio.recruit.items.JobListView;
import com.quavalio.recruit.items.RecruitView;
import com.quavalio.recruit.model.DetailModel;
import com.quavalio.recruit.utils.Config;
import com.quavalio.recruit.utils.HttpClient;
import com.quavalio.recruit.utils.Utils;

public class BaseActivity extends AppCompatActivity implements HttpClient.httpListener,
        RecruitView.OnRecruitClickListener {
    /**
     * Created on the first showLoading and reused after that; until then dismissLoading does
     * nothing, which covers requests made with showLoading false.
     */
    private ProgressDialog loading;

    @Override
    public void showLoading() {
        if (loading == null) loading = new ProgressDialog(this);
        loading.show();
    }

    @Override
    public void dismissLoading() {
        if (loading != null) loading.dismiss();
    }

    @Override
    public void onSuccess(Config.ApiTag tag, Object data) {
        dismissLoading();
    }

    @Override
    public void onFail(Config.ApiTag tag, int code, Object data) {
        dismissLoading();
        // For a network failure (code -1) data is the exception message, and for an HTTP error it
        // is the raw response body, so the toast shows that text.
        Toast.makeText(this, String.valueOf(data), Toast.LENGTH_SHORT).show();
    }

    /** A row tap opens the detail screen with the row's model. */
    @Override
    public void onRecruitClick(DetailModel model) {
        // buildIntent returns null when the class named by the resource can't be loaded, and then
        // the tap does nothing.
        Intent intent = Utils.buildIntent(this, R.string.activity_detail);
        if (intent != null) {
            // DetailModel is Serializable, which is how DetailActivity reads it back with
            // getSerializableExtra("model").
            intent.putExtra("model", model);
            startActivity(intent);
        }
    }

    /** A row's collect toggle flips it in the screen's job list; without a token login opens instead. */
    @Override
    public void onCollectClick(DetailModel model) {
        // A missing token reads as "" from Utils.getString, so a missing token and an empty one
        // both count as logged out.
        if (TextUtils.isEmpty(Utils.getString(this, "token"))) {
            Utils.jumpActivity(this, R.string.activity_login);
        } else {
            // The list is looked up by id in whatever layout the current screen set, so a subclass
            // that gets collect taps must hold a JobListView with id listView.
            JobListView listView = findViewById(R.id.listView);
            listView.changeCollect(model.busId);
        }
    }

    /** Binds a list screen (history, search) on the main layout, without banner and sections. */
    protected ActivityMainBinding bindListScreen(String title) {
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.textTitle.setText(title);
        binding.layoutTitle.btBack.setOnClickListener(v -> finish());
        binding.layoutTitle.btSearch.setVisibility(View.GONE);
        binding.viewBanner.setVisibility(View.GONE);
        binding.layoutSection.setVisibility(View.GONE);
        // Rows report taps to this activity, which routes them to onRecruitClick and
        // onCollectClick.
        binding.listView.listView.setListener(this);
        return binding;
    }
}
