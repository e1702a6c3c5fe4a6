/*
 * Builds ViewPager pages on demand. instantiateItem wraps posts[position] in a padded TextView
 * inside a ScrollView, adds it to the container and returns that view as the page key.
 * isViewFromObject matches the key by identity, and destroyItem removes it.
 */
package com.elnevan.Riyadu_Saliheen.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The ViewPager adapter of both readers: one page each post, its whole text, scrollable.
 */
public class PostPagerAdapter extends PagerAdapter {

    private final Context context;
    private final String[] posts;

    public PostPagerAdapter(Context context, String[] posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getCount() {
        return posts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView text = new TextView(context);
        text.setText(posts[position]);
        // 18 in sp, the default unit of this setTextSize overload.
        text.setTextSize(18);
        // 16 dp in pixels: at density 2.0, this gives 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        ScrollView page = new ScrollView(context);
        page.addView(text);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
