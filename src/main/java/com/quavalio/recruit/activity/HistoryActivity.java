package com.quavalio.recruit.activity;

import android.os.Bundle;
import android.view.View;

import com.quavalio.recruit.databinding.ActivityMainBinding;
import com.quavalio.recruit.items.JobListView;

/** The jobs that the user collected (listType 1) or enrolled in (2, when isEnroll is true). */
public class HistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isEnroll = getIntent().getBooleanExtra("isEnroll", false);
        ActivityMainBinding binding = bindListScreen(isEnroll ? "我的报名" : "我的收藏");
        binding.searchView.setVisibility(View.GONE);
        JobListView listView = binding.listView.listView;
        // The swipe menu must be set before setActivity sets the adapter.
        listView.setSwipeMenu();
        listView.setActivity(this, binding.refreshLayout);
        listView.setListType(isEnroll ? 2 : 1);
    }
}
