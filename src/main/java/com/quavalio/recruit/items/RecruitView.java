/*
 * Holder for one job row: the constructor wires the whole row and the collect icon to a listener.
 * bindData fills the title, the summary and as many tags as the row has tag views. The icon is set
 * in setOnRecruitClickListener, not in bindData, so that setter must follow each bind for the icon
 * to match the model now shown. Both clicks forward the row's current model, which BaseActivity
 * turns into the detail screen or the collect toggle.
 */
package com.quavalio.recruit.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalio.recruit.R;
import com.quavalio.recruit.databinding.ItemRecruitBinding;
import com.quavalio.recruit.model.DetailModel;
import com.quavalio.recruit.model.TagModel;

import java.util.ArrayList;

/** One job row: title, summary, tags and a collect toggle. */
public class RecruitView extends RecyclerView.ViewHolder {
    public interface OnRecruitClickListener {
        void onRecruitClick(DetailModel model);

        void onCollectClick(DetailModel model);
    }

    protected final ItemRecruitBinding binding;
    protected final Context context;
    protected final ArrayList<TextView> tagViewList = new ArrayList<>();
    /**
     * Replaced on every bindData, so clicks report the job that the recycled row shows now.
     */
    protected DetailModel model;
    private OnRecruitClickListener listener;

    public RecruitView(ItemRecruitBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // Inflated without a parent, the row would wrap its content.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < binding.layoutTag.getChildCount(); i++) {
            tagViewList.add((TextView) binding.layoutTag.getChildAt(i));
        }
        // The lambdas read model and listener when clicked, not when wired, so one holder serves
        // each job it is rebound to; a click before any listener is set is ignored.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onRecruitClick(model);
        });
        binding.imgCollect.setOnClickListener(v -> {
            if (listener != null) listener.onCollectClick(model);
        });
    }

    public static RecruitView getInstance(Context context) {
        return new RecruitView(ItemRecruitBinding.inflate(LayoutInflater.from(context)), context);
    }

    /** Adapters call this after each bindData, so the toggle's icon follows the model here. */
    public void setOnRecruitClickListener(OnRecruitClickListener listener) {
        this.listener = listener;
        if (model != null) {
            // Only collection 2 shows the filled icon; 1, 0 or any other value shows the empty
            // one.
            binding.imgCollect.setImageResource(model.collection == 2 ? R.mipmap.icon_collect_s : R.mipmap.icon_collect);
        }
    }

    public void bindData(DetailModel detailModel, ArrayList<String> tagList) {
        model = detailModel;
        binding.textTitle.setText(model.title);
        binding.textSummary.setText(model.summary);
        // Every slot is hidden first, so a recycled row with fewer tags than before keeps no stale
        // ones.
        tagViewList.forEach(view -> view.setVisibility(View.GONE));
        // Shows at most the smaller of tag count and slot count: with 5 tags and 3 TextViews, tags
        // 0 to 2 are shown and the rest are dropped; getTag never returns null.
        for (int i = 0; i < model.getTag().size() && i < tagViewList.size(); ++i) {
            bindTag(model.getTag().get(i), tagViewList.get(i), tagList);
        }
    }

    /** Shows the tag's name, marked when the list is filtered by it. */
    protected void bindTag(TagModel tag, TextView view, ArrayList<String> tagList) {
        view.setText(tag.name);
        view.setVisibility(View.VISIBLE);
        // tagList must not be null; a tag whose name is in it is colored main, and the others
        // textGray.
        view.setTextColor(ContextCompat.getColor(context, tagList.contains(tag.name) ? R.color.main : R.color.textGray));
    }
}
