// Stand-in for the image slider library (com.smarteist.autoimageslider), which no registry here
// serves: a plain view that shows its adapter's pages in a ViewPager, one page a swipe, with a
// "page/pages" indicator when the indicator is enabled. The transform animation is kept, not drawn.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * setSliderAdapter wraps the given adapter in a ViewPager adapter that builds each page through
 * createPageView. That wrapper answers POSITION_NONE, so it rebuilds every page whenever the
 * adapter's notifyDataSetChanged runs, and the old adapter is unhooked first so it no longer does
 * so. The indicator text is refreshed at construction, on page selection, on adapter change and on
 * enable toggles.
 */
public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final TextView indicator;
    private boolean indicatorEnabled = true;
    private SliderViewAdapter sliderAdapter;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x80000000);
        indicator.setPadding(12, 4, 12, 4);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
        showIndicator();
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        if (sliderAdapter != null) {
            sliderAdapter.setOnChanged(null);
        }
        sliderAdapter = adapter;
        PagerAdapter pages = new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter == null ? 0 : adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = adapter.createPageView(container, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        if (adapter != null) {
            adapter.setOnChanged(() -> {
                pages.notifyDataSetChanged();
                showIndicator();
            });
        }
        pager.setAdapter(pages);
        showIndicator();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        showIndicator();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // Pages change without an animation here.
    }

    private void showIndicator() {
        int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
        indicator.setText((pager.getCurrentItem() + 1) + "/" + count);
        indicator.setVisibility(indicatorEnabled && count > 0 ? VISIBLE : GONE);
    }
}
