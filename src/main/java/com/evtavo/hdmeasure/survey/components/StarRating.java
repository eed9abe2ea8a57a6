/*
 * Shows five tappable star images and records a rating from 1 to 5. All five stars share one click
 * handler, which repaints the row through updateStars and then calls the single outside listener
 * stored by the overridden setOnClickListener. updateStars both draws the stars and sets
 * mStarCount, which getStarCount later reads, so the drawn row and the count change together.
 */
package com.evtavo.hdmeasure.survey.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dynatrace.android.callback.Callback;
import com.evtavo.hdmeasure.R;

public class StarRating extends LinearLayout {
    private int mStarCount = 1;

    ImageView star1, star2, star3, star4, star5;

    /**
     * One handler is shared by all five stars, and the clicked star's view id tells updateStars
     * which rating was chosen. The Callback enter call is paired with exit in finally, so exit
     * runs even if the update or the listener throws.
     */
    private final OnClickListener starClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                updateStars(view.getId());

                if (mOnClickListener != null) {
                    // Stars are updated before the listener is notified
                    mOnClickListener.onClick(getRootView());
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    };

    public StarRating(Context context) {
        super(context);
        init();
    }

    public StarRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StarRating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the star layout into this view and must run from every constructor, because the
     * star fields stay null until it finds them and every later click relies on them.
     */
    private void init() {
        inflate(getContext(), R.layout.survey_component_star_rating, this);

        star1 = findViewById(R.id.star_1);
        star2 = findViewById(R.id.star_2);
        star3 = findViewById(R.id.star_3);
        star4 = findViewById(R.id.star_4);
        star5 = findViewById(R.id.star_5);
        star1.setOnClickListener(starClickListener);
        star2.setOnClickListener(starClickListener);
        star3.setOnClickListener(starClickListener);
        star4.setOnClickListener(starClickListener);
        star5.setOnClickListener(starClickListener);
    }

    /**
     * Clears all five stars to the border image first, so choosing a lower rating after a higher
     * one leaves no stale filled stars. It then fills from star2 up to the tapped star and fills
     * star1 last for any recognised id. For example, tapping star_3 sets the count to 3 and fills
     * stars 3, 2 and 1, leaving stars 4 and 5 empty.
     */
    private void updateStars(@IdRes int id){
        star1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_border_black_24dp));
        star2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_border_black_24dp));
        star3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_border_black_24dp));
        star4.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_border_black_24dp));
        star5.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_border_black_24dp));
        if(id == R.id.star_5){
            mStarCount = 5;
            star5.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
            star4.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
            star3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
            star2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
        } else if (id == R.id.star_4) {
            mStarCount = 4;
            star4.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
            star3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
            star2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
        } else if (id == R.id.star_3) {
            mStarCount = 3;
            star3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
            star2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
        } else if (id == R.id.star_2){
            mStarCount = 2;
            star2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
        } else if ( id == R.id.star_1){
            mStarCount = 1;
        } else {
            // An unrecognised id returns here after the reset, so every star is left empty while
            // mStarCount keeps its previous value.
            return;
        }

        star1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_black_24dp));
    }

    public int getStarCount() {
        return mStarCount;
    }

    @Nullable
    OnClickListener mOnClickListener;
    /**
     * Keeps the listener for the star handler instead of registering it on the layout, so it fires
     * only on star taps and only after the stars are repainted; passing null stops notifications.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        mOnClickListener = l;
    }
}
