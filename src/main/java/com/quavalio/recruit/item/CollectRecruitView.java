/*
 * Row holder that reuses the base recruit row layout but shows the summary differently. A summary
 * with exactly one comma is split into a summary text and a page-view text. Both factory methods
 * inflate a fresh binding, and the second also attaches a click listener before returning.
 */
package com.quavalio.recruit.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quavalio.recruit.databinding.ItemRecruitBinding;
import com.quavalio.recruit.items.RecruitView;
import com.quavalio.recruit.model.DetailModel;
import com.quavalio.recruit.model.TagModel;

import java.util.ArrayList;

public class CollectRecruitView extends RecruitView {
    public CollectRecruitView(ItemRecruitBinding binding, Context context) {
        super(binding, context);
    }

    public static CollectRecruitView getInstance(Context context){
        ItemRecruitBinding binding = ItemRecruitBinding.inflate(LayoutInflater.from(context));
        return new CollectRecruitView(binding, context);
    }


    public static CollectRecruitView getInstance(Context context, OnRecruitClickListener listener) {
        ItemRecruitBinding binding = ItemRecruitBinding.inflate(LayoutInflater.from(context));
        CollectRecruitView recruitView = new CollectRecruitView(binding, context);
        recruitView.setOnRecruitClickListener(listener);
        return recruitView;
    }

    @Override
    public void bindData(DetailModel detailModel, ArrayList<String> tagList){
        model = detailModel;
        binding.textTitle.setText(model.title);
        // Example: "Remote role,120" gives summary "Remote role" and page view "120". Java's split
        // drops trailing empty pieces, so "Remote role," yields one part and falls to the else
        // branch, as do strings with no comma or two or more commas.
        final String[] parts = model.summary.split(",");
        if(parts.length == 2) {
            binding.textSummary.setText(parts[0]);
            binding.textPageView.setText(parts[1]);
        } else{
            binding.textSummary.setText(model.summary);
            binding.textPageView.setText("");
        }
        // Hides every tag view first so a recycled holder shows no tags left over from its
        // previous item.
        tagViewList.forEach(view -> view.setVisibility(View.GONE));
        for (int i = 0; i < model.getTag().size(); ++i) {
            // Tags beyond the number of available tag views are dropped rather than shown.
            if( i >= tagViewList.size()) break;
            TagModel tag = model.getTag().get(i);
            bindTag(tag, tagViewList.get(i), tagList);
        }
    }
}
