/*
 * Hosts a banner ad that stays hidden, with zero height, until an ad finishes loading. The
 * constructor inflates the layout and adds a PublisherAdView to its container. When a String tag
 * is already set, it also asks AdUnitProvider for an ad unit. A non-null unit configures the
 * banner and starts the load, and the load listener then makes the view visible; setVisibility
 * keeps the layout height in step with visibility.
 */
package com.belnovo.boxutca.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.repository.AdUnitProvider;

import com.belnovo.forma1.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class AdView extends ConstraintLayout {
    public PublisherAdView adView;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_ad, this);
        // The view starts as GONE; there are no layout params yet, so the height override below
        // changes nothing at this point.
        setVisibility(GONE);
        setBackgroundColor(Color.WHITE);

        adView = new PublisherAdView(context);
        adView.setLayoutParams(new ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT));
        ((ViewGroup) findViewById(R.id.container_ad_view)).addView(adView);

        // getTag is read during construction, so only a tag already present then triggers a
        // request; a tag that is not a String fails the cast.
        String tag = (String)getTag();
        if (tag != null) {
            requestAdUnit(tag);
        }
    }

    /**
     * Provider callback: a null unit loads nothing, so the view stays hidden.
     */
    private void loadAdUnitIfNotNull(String unit) {
        if (unit != null) {
            loadAdUnit(unit);
        }
    }

    public final void loadAdUnit(final String adUnit) {
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(adUnit);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing the ad on loading finished.
                AdView.this.setVisibility(View.VISIBLE);
            }
        });
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void requestAdUnit(String tag) {
        AdUnitProvider.getInstance()
                .requestAdUnit(tag, this::loadAdUnitIfNotNull);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the current visibility now that layout params exist, so a view that is still
        // GONE gets height 0.
        setVisibility(getVisibility());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // GONE gets height 0 and every other state gets WRAP_CONTENT, so an INVISIBLE view
            // still takes its wrapped height.
            params.height = (visibility == GONE) ? 0 : ConstraintLayout.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
    }
}
