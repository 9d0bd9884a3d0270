/*
 * Search screen: it reuses the main layout through bindListScreen and opens the search box already
 * expanded. Each submitted query reloads the job list with the query as its first condition, and
 * typing alone changes nothing.
 */
package com.quavalio.recruit.activity;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;

import com.quavalio.recruit.databinding.ActivityMainBinding;
import com.quavalio.recruit.items.JobListView;

/** Lists the jobs whose title holds the submitted text. */
public class SearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = bindListScreen("搜索");
        binding.searchView.setIconified(false);
        JobListView listView = binding.listView.listView;
        listView.setActivity(this, binding.refreshLayout);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listView.setCondition(query, "", "");
                // Returning false leaves the search view's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }
}
