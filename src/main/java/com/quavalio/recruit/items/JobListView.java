/*
 * Swipeable list of job posts that loads pages from the server and shows a single empty-state row
 * when nothing is loaded. setActivity must be called first: it stores the activity, installs the
 * adapter and layout manager, and hooks pull-to-refresh and load-more on the given refresh layout.
 * Every query goes through startQuery. Results come back through onSuccess and onFail, which
 * append rows, adjust pageIndex and stop whichever animation refreshType names. Collect toggling
 * and deletion send their request and update recruitList at once without waiting for the reply,
 * and replies for other API tags go to the activity.
 */
package com.quavalio.recruit.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalio.recruit.R;
import com.quavalio.recruit.activity.BaseActivity;
import com.quavalio.recruit.model.DetailModel;
import com.quavalio.recruit.result.DetailListResult;
import com.quavalio.recruit.utils.Config;
import com.quavalio.recruit.utils.HttpClient;
import com.quavalio.recruit.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class JobListView extends SwipeRecyclerView implements HttpClient.httpListener {
    protected BaseActivity baseActivity;
    protected RecruitView.OnRecruitClickListener listener;
    protected SmartRefreshLayout refreshLayout;
    protected ItemAdapter adapter;
    protected String tag;
    protected String title;
    protected ArrayList<String> tagList = new ArrayList<>();
    protected String sectionId = "";
    /**
     * Zero-based page counter; requests send pageIndex + 1, so page 0 goes out as page 1.
     */
    protected int pageIndex = 0;
    protected int listType = 0; // 0 queries the business list, anything else the history list
    /**
     * 0 when no gesture is pending, 1 for pull-to-refresh and 2 for load-more; the response
     * handlers read it to stop the right animation and then reset it to 0.
     */
    int refreshType = 0;
    /**
     * Backing data read directly by the adapter; each change to it here is followed by a notify
     * call so the rows stay in step.
     */
    protected final ArrayList<DetailModel> recruitList = new ArrayList<>();

    public JobListView(Context context) {
        super(context);
    }

    public JobListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JobListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The refresh and load-more callbacks record refreshType before querying, so the later
     * response knows which animation to finish.
     */
    public void setActivity(BaseActivity activity, int type, SmartRefreshLayout refreshLayout){
        listType = type;
        baseActivity = activity;
        pageIndex = 0;

        this.refreshLayout = refreshLayout;
        setAdapter();
        setLayoutManager(activity);

        this.refreshLayout.setOnRefreshListener(layout -> {
            refreshType = 1;
            onRefresh();
        });
        this.refreshLayout.setOnLoadMoreListener(layout -> {
            refreshType = 2;
            onLoadMore();
        });
    }

    /**
     * Restarts from the first page with an emptied list before requesting the newly chosen list.
     */
    public void setListType(int type){
        listType = type;
        pageIndex = 0;
        recruitList.clear();
        adapter.notifyDataSetChanged();
        startQuery();
    }

    protected void setAdapter(){
        adapter = new ItemAdapter();
        setAdapter(adapter);
    }

    protected void setLayoutManager(BaseActivity activity){
        setLayoutManager(new LinearLayoutManager(activity));
    }

    public void setActivity(BaseActivity activity, SmartRefreshLayout refreshLayout){
        setActivity(activity, 0, refreshLayout);
    }

    /**
     * If this page comes back empty or fails, receiveList or queryFailed steps pageIndex back, so
     * the next load-more asks for the same page again.
     */
    private void onLoadMore(){
        ++pageIndex;
        startQuery();
    }

    private void onRefresh(){
        recruitList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 0;
        startQuery();
    }

    /**
     * Adds one delete item to the left swipe menu of each row; tapping it closes the menu and
     * deletes that row's job through removeItem.
     */
    public void setSwipeMenu(){
        setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            SwipeMenuItem item = new SwipeMenuItem(baseActivity);
            item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            item.setWidth(Utils.dip2px(baseActivity, 60.0F));
            item.setImage(R.drawable.ic_baseline_delete_24);
            item.setText(R.string.delete_job);
            swipeLeftMenu.addMenuItem(item);
        });

        setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            DetailModel model = getModel(position);
            if(model != null) {
                removeItem(model.busId);
            }
        });
    }

    /**
     * Returns null for positions past the data, such as the empty-state row at position 0 when
     * recruitList is empty.
     */
    private DetailModel getModel(int position){
        if (recruitList.size() > position)
            return recruitList.get(position);
        return null;
    }

    /**
     * Acts only on the first row whose busId matches; an unknown id does nothing. A collection
     * value of 1 sends eventPush, and any other value sends expurgateCollection, both with type 1.
     */
    public void changeCollect(int id){
        int index = 0;
        DetailModel model = null;
        for(int i = 0; i < recruitList.size(); i++){
            DetailModel item = recruitList.get(i);
            if(item.busId == id){
                model = item;
                index = i;
                break;
            }
        }
        if(model == null) return;
        Config.ApiTag apiTag = model.collection == 1 ? Config.ApiTag.eventPush : Config.ApiTag.expurgateCollection;
        HashMap<String, Object> param = new HashMap<>();
        param.put("busId", model.busId);
        param.put("type", 1);

        HttpClient.shareInstance().request(apiTag, param, this, false);

        // Flipped locally right after sending: 1 becomes 2 and any other value becomes 1.
        model.collection = model.collection == 1 ? 2 : 1;
        recruitList.set(index, model);
        adapter.notifyItemChanged(index);
    }

    /**
     * Sends the delete with the current listType as its type, then drops only the first row with
     * that busId; the adapter is refreshed whether or not a row matched.
     */
    public void removeItem(int id){
        HashMap<String, Object> param = new HashMap<>();
        param.put("busId", id);
        param.put("type", listType);
        HttpClient.shareInstance().request(Config.ApiTag.expurgateCollection, param, this, false);
        for (int i = 0; i < recruitList.size(); ++ i){
            DetailModel model = recruitList.get(i);
            if(model.busId == id) {
                recruitList.remove(model);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Splits the comma-separated tag into tagList, which is handed to each row when it is bound;
     * for example, "java,remote" gives ["java", "remote"]. tag must not be null because split is
     * called on it.
     */
    public void setCondition(String title, String sectionId, String tag){
        this.title = title;
        this.sectionId = sectionId;
        this.tag = tag;
        tagList.clear();
        String[] tags = tag.split(",");
        tagList.addAll(Arrays.asList(tags));
        pageIndex = 0;
        if(recruitList.size() > 0){
            recruitList.clear();
            adapter.notifyDataSetChanged();
        }
        startQuery();
    }

    public void setListener(RecruitView.OnRecruitClickListener listener){
        this.listener = listener;
    }

    /**
     * Blank filters are left out of the request rather than sent empty, and listType picks the
     * endpoint.
     */
    private void startQuery(){
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", pageIndex + 1);
        param.put("pageSize", Utils.PageSize);
        if(!TextUtils.isEmpty(tag)) param.put("tag", tag);
        if(!TextUtils.isEmpty(title)) param.put("title", title);
        if(!TextUtils.isEmpty(sectionId)) param.put("sectionId", sectionId);
        param.put("type", listType);

        Config.ApiTag apiTag = listType == 0 ? Config.ApiTag.getBusinessList : Config.ApiTag.getHistoryBusinessList;
        HttpClient.shareInstance().request(apiTag, param, this);
    }

    /**
     * An empty page undoes the load-more increment and turns load-more off. A non-empty page is
     * appended, and load-more stays on only for a full page: if the page size were 20, 20 items
     * keep it on and 7 turn it off.
     */
    private void receiveList(ArrayList<DetailModel> list){
        if(list.size() == 0){
            if(pageIndex > 0) --pageIndex;

            refreshLayout.setEnableLoadMore(false);
        } else {
            recruitList.addAll(list);
            adapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadMore(list.size() == Utils.PageSize);
        }
    }

    /**
     * Rolls back a load-more increment so the failed page can be requested again; page 0 stays at
     * 0.
     */
    public void queryFailed(){
        if(pageIndex > 0) --pageIndex;
    }

    @Override
    public void showLoading() {
        baseActivity.showLoading();
    }

    @Override
    public void dismissLoading() {
        baseActivity.dismissLoading();
    }

    @Override
    public void onSuccess(Config.ApiTag tag, Object data) {
        if(tag == Config.ApiTag.getBusinessList || tag == Config.ApiTag.getHistoryBusinessList) {
            dismissLoading();
            // A payload of any other type adds nothing, but the animation below is still finished.
            if (data instanceof DetailListResult) {
                DetailListResult result = (DetailListResult) data;
                receiveList(result.data.items);
            }
            // SmartRefreshLayout finishes the matching animation after a 100 ms delay.
            if(refreshType == 1) {
                refreshLayout.finishRefresh(100);
            } else if(refreshType == 2){
                refreshLayout.finishLoadMore(100);
            }
            refreshType = 0;
        } else if(tag == Config.ApiTag.eventPush || tag == Config.ApiTag.expurgateCollection) {
            dismissLoading();
        } else {
            baseActivity.onSuccess(tag, data);
        }
    }

    @Override
    public void onFail(Config.ApiTag tag, int code, Object data) {
        // Only list failures are handled here; failed collect or delete requests are passed to the
        // activity.
        if(tag == Config.ApiTag.getBusinessList || tag == Config.ApiTag.getHistoryBusinessList) {
            dismissLoading();

            queryFailed();

            if(refreshType == 1) {
                refreshLayout.finishRefresh(100);
            }

            if(refreshType == 2){
                refreshLayout.finishLoadMore(100);
            }
            refreshType = 0;
        } else{
            baseActivity.onFail(tag, code, data);
        }
    }

    /**
     * Reads recruitList, tagList and listener from the enclosing view. It reports one empty-state
     * row of type 0 when there is no data, and otherwise one row of type 1 per item.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        protected ItemAdapter() {}

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if(viewType == 1) {
                return RecruitView.getInstance(baseActivity);
            } else {
                return buildEmptyView(viewGroup, baseActivity);
            }
        }

        /**
         * Inflates with the parent for its layout params but without attaching, because
         * RecyclerView attaches holders itself; the anonymous subclass is needed since ViewHolder
         * is abstract.
         */
        protected RecyclerView.ViewHolder buildEmptyView(ViewGroup viewGroup, Context context){
            final View empty = LayoutInflater.from(context)
                    .inflate(R.layout.item_no_result, viewGroup, false);
            return new RecyclerView.ViewHolder(empty) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Skips the empty-state holder, which has nothing to bind.
            if (viewHolder instanceof RecruitView) {
                RecruitView recruitView = (RecruitView) viewHolder;
                recruitView.bindData(recruitList.get(i), tagList);
                recruitView.setOnRecruitClickListener(listener);
            }
        }

        @Override
        public int getItemCount() {
            if(recruitList.size() == 0)
                return 1;
            return recruitList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if(recruitList.size() == 0) return 0;
            return 1;
        }
    }
}
