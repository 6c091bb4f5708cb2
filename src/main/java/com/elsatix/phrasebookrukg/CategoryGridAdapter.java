/*
 * Builds the cells of the category grid from MainActivity's categories list. The list is read on
 * every call, so the count and the cells follow its current contents. Each cell shows a drawable
 * looked up by name and a numbered title, and slides in with an animation.
 */
package com.elsatix.phrasebookrukg;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class CategoryGridAdapter extends BaseAdapter {

    private MainActivity activity;

    CategoryGridAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.categories.size();
    }

    @Override
    public final Object getItem(int position) {
        // getItem and getItemId carry no data; cell content comes only from getView.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call and convertView is not reused, so the slide_up
        // animation plays again whenever a cell is rebuilt.
        View gridView = activity.getLayoutInflater().inflate(R.layout.customlayout, null);

        ImageView imageView = (ImageView) gridView.findViewById(R.id.imageView);
        TextView textView = (TextView) gridView.findViewById(R.id.textView);

        // The image name is lower-cased and resolved as a drawable in this package. getIdentifier
        // returns 0 when no drawable has that name.
        imageView.setImageResource(activity.getResources()
                .getIdentifier(activity.categories.get(position).getImage().toLowerCase(),
                        "drawable",
                        activity.getPackageName()));
        // Numbering starts at 1, so position 0 shows as "1. " followed by the category name.
        int Count = position + 1;
        textView.setText(Count + ". " + activity.categories.get(position).getCategoryName());

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
        gridView.startAnimation(animation);
        return gridView;
    }
}
