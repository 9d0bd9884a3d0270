/*
 * Specializes the paged, swipeable job list so that data rows are built as CollectRecruitView
 * holders instead of the base row view. Paging, refresh, collect toggling and request handling are
 * all inherited unchanged, and only the row creation and binding are overridden.
 */
package com.quavalio.recruit.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalio.recruit.activity.BaseActivity;
import com.quavalio.recruit.items.JobListView;

public class CollectJobListView extends JobListView {

    public CollectJobListView(Context context) {
        super(context);
    }

    public CollectJobListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectJobListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void setAdapter() {
        // Overrides the hook called from setActivity, so every list set up through it uses the
        // collect adapter.
        adapter = new CollectItemAdapter();
        setAdapter(adapter);
    }

    @Override
    protected void setLayoutManager(BaseActivity activity) {
        setLayoutManager(new LinearLayoutManager(activity));
    }

    protected class CollectItemAdapter extends JobListView.ItemAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The base adapter reports type 0 only when the list is empty, so the empty-state row
            // still comes from the parent; any other type gets a collect row.
            if (viewType == 0) return super.onCreateViewHolder(viewGroup, viewType);
            return CollectRecruitView.getInstance(baseActivity);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The empty-state holder is skipped because it has no data to bind.
            if (viewHolder instanceof CollectRecruitView) {
                CollectRecruitView collectView = (CollectRecruitView) viewHolder;
                collectView.bindData(recruitList.get(i), tagList);
                collectView.setOnRecruitClickListener(listener);
            }
        }
    }
}
