/*
 * Shows a horizontal row of layer cells, each an image over a label, built from a string array by
 * setLayers. Tapping a cell highlights it through setSelected and passes its index to the
 * registered CoverageChange listener. updateStrength later swaps a cell's image for one of six bar
 * drawables preloaded in init. setLayers must run before setSelected or updateStrength, since both
 * index into the image array it creates.
 */
package com.evtavo.commonui.layer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtavo.commonui.R;

public class LayerSelectorView  extends LinearLayout {

    /**
     * Receives the zero-based index of the tapped cell, counted after any skipped leading "-"
     * entry.
     */
    public interface CoverageChange {
        void onCoverageSelected(int pos);
    }

    /**
     * One ImageView per cell in row order, replaced on each setLayers call and indexed by
     * setSelected and updateStrength.
     */
    private ImageView[]         mCoverageList;
    @Nullable
    private CoverageChange      mCoverageChangeListener;
    private TableRow            mRow;
    /**
     * 1 when the first layers entry was "-" and so not shown, else 0; added to the loop index when
     * reading labels.
     */
    private int                 mOffset;
    private int                 mSelected;
    /**
     * Bar images for strengths 0 to 5, indexed directly by the strength value.
     */
    private Drawable[]          mCoverageImages;

    public LayerSelectorView(Context context) {
        this(context, null);
    }

    public LayerSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {

        // Inflates into this view itself, so the row can be looked up right after.
        inflate(getContext(), R.layout.component_layers, this);
        mRow = findViewById(R.id.component_layers_row);

        mCoverageImages = new Drawable[6];

        mCoverageImages[0] = ContextCompat.getDrawable(getContext(), R.drawable.bars0);
        mCoverageImages[1] = ContextCompat.getDrawable(getContext(), R.drawable.bars1);
        mCoverageImages[2] = ContextCompat.getDrawable(getContext(), R.drawable.bars2);
        mCoverageImages[3] = ContextCompat.getDrawable(getContext(), R.drawable.bars3);
        mCoverageImages[4] = ContextCompat.getDrawable(getContext(), R.drawable.bars4);
        mCoverageImages[5] = ContextCompat.getDrawable(getContext(), R.drawable.bars5);
    }

    /**
     * Set the callback for when the selected layer changes
     *
     * @param coverageChangeListener coverage change listener
     */
    public void setCoverageChangeListener(CoverageChange coverageChangeListener) {
        mCoverageChangeListener = coverageChangeListener;
    }

    public void setLayers(String[] layers) {

        // Old cells are removed first, so repeated calls replace the row instead of appending to
        // it.
        mRow.removeAllViews();

        int size = layers.length;

        mOffset = 0;

        // Example: {"-", "A", "B"} gives offset 1 and size 2, so cells A and B get indexes 0 and
        // 1.
        if (layers[0].equals("-")) {
            mOffset = 1;
            size--;
        }

        mCoverageList = new ImageView[size];

        for(int i = 0; i < size; i++) {

            FrameLayout cell = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.component_layers_item, null);

            ImageView image = cell.findViewById(R.id.component_layers_item_image);
            TextView text = cell.findViewById(R.id.component_layers_item_text);

            text.setText(layers[i + mOffset]);
            // Every new cell starts with the empty bars image until updateStrength sets one.
            image.setImageDrawable(mCoverageImages[0]);

            // The loop index is copied to a final local for the listener, which selects the cell
            // and then reports the same index.
            final int finalI = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(finalI);
                    if(getCoverageChangeListener() != null)
                        getCoverageChangeListener().onCoverageSelected(finalI);
                }
            });

            mCoverageList[i] = image;

            mRow.addView(cell);
        }
    }

    private CoverageChange getCoverageChangeListener() {
        return mCoverageChangeListener;
    }

    /**
     * Negative values are clamped to 0, so the value must also be below the cell count. Every cell
     * gets the border background, then only the chosen cell gets the layer_selected colour.
     */
    public void setSelected(int selected) {

        mSelected = selected;

        if (mSelected < 0)
            mSelected = 0;

        for (int i = 0; i < mCoverageList.length; i++) {
            final ImageView image = mCoverageList[i];
            image.setBackgroundResource(R.drawable.primary_border);
            if (i > 0)
                image.setBackgroundResource(R.drawable.primary_border);
        }

        mCoverageList[mSelected].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.layer_selected));
    }

    /**
     * A layerNumber at or beyond the cell count is ignored, so updates for layers not shown are
     * dropped.
     */
    public void updateStrength(int layerNumber, int signalStrength) {

        // Strengths 0 to 5 pick the matching bars image. A strength of 6 or more, or below 0,
        // shows the empty bars.
        if (layerNumber < mCoverageList.length) {
            if (signalStrength < mCoverageImages.length && signalStrength >= 0)
                mCoverageList[layerNumber].setImageDrawable(mCoverageImages[signalStrength]);
            else
                mCoverageList[layerNumber].setImageDrawable(mCoverageImages[0]);
        }
    }
}
