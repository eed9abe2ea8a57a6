/*
 * Draws map markers for measurement items, each colored from red to green by its percentage, and
 * groups nearby items with a distance-based clustering algorithm. A single item gets a small
 * colored dot and a title with its bearer and signal. A cluster gets a round text icon that shows
 * the rounded average percentage. That icon is built by one shared IconGenerator whose colored
 * background is recolored just before each new icon is drawn. Cluster icons are cached per rounded
 * percent, so the background is only recolored when a percentage is seen for the first time, and
 * the nested algorithm groups items per zoom level inside a fixed pixel-sized box around each not
 * yet visited item.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.google.maps.android.quadtree.PointQuadTree;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.evtavo.hdmeasure.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomClusterRenderer extends DefaultClusterRenderer<MapCardTestItem> {

    @Override
    public void onBeforeClusterItemRendered(MapCardTestItem item, MarkerOptions markerOptions) {
        // The 50x50 bitmap holds a circle of radius 15 at its centre, leaving a transparent
        // margin, and the centre anchor set below puts that circle's centre on the item's
        // position.
        Bitmap mDotMarkerBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mDotMarkerBitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        // For example, an item at 25% gives hue 30 in getColor, an orange.
        paint.setColor(getColor(item.getAsuPct()));
        canvas.drawCircle(25, 25, 15, paint);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mDotMarkerBitmap));
        markerOptions.title(item.getBearer() + " " + item.getSignal() + " dBm");
        markerOptions.anchor(.5f,.5f);
        // The base renderer is called only after the icon, title and anchor are set on the same
        // options object.
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    private final IconGenerator mIconGenerator;
    private final float mDensity;

    public CustomClusterRenderer(Context context, GoogleMap map, ClusterManager<MapCardTestItem> clusterManager, @ColorInt int color) {
        super(context, map, clusterManager);

        // mDensity must be set before the two helpers below run, because they scale the text
        // padding and the ring inset by it and would see 0 otherwise.
        mDensity = context.getResources().getDisplayMetrics().density;
        mIconGenerator = new IconGenerator(context);
        mIconGenerator.setContentView(makeSquareTextView(context));
        mIconGenerator.setTextAppearance(R.style.MapCard_TextAppearance);
        mIconGenerator.setColor(Color.BLACK);
        // This also replaces mColoredCircleBackground with the inner layer of this background, so
        // recoloring that field in onBeforeClusterRendered changes what the generator draws.
        mIconGenerator.setBackground(makeClusterBackground());
    }

    private LayerDrawable makeClusterBackground() {

        mColoredCircleBackground = new ShapeDrawable(new OvalShape());
        ShapeDrawable outline = new ShapeDrawable(new OvalShape());

        // Layer 0 is the outline and layer 1 the colored disc, inset by one dp on every side so a
        // ring of the outline shows around the fill; at density 2.0 the inset is 2 px.
        LayerDrawable background = new LayerDrawable(new Drawable[]{outline, mColoredCircleBackground});
        int px = (int) (mDensity * 1);
        background.setLayerInset(1, px, px, px, px);

        return background;
    }

    private SquareTextView makeSquareTextView(Context context) {
        SquareTextView squareTextView = new SquareTextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        squareTextView.setLayoutParams(layoutParams);
        // The library's amu_text id marks this view as the one IconGenerator writes the icon text
        // into.
        squareTextView.setId(com.google.maps.android.R.id.amu_text);
        // 12 dp of padding on every side; at density 3.0 that is 36 px.
        int padding = (int) (mDensity * 12);
        squareTextView.setTextColor(Color.BLACK);
        squareTextView.setPadding(padding, padding, padding, padding);
        return squareTextView;
    }

    public int getColor(double value){
        // With full saturation and value, an input of 50 gives hue 60, a yellow, and 80 gives hue
        // 96.
        float value_hsv = (float) (value / 100) * 120f;// hue from red (0) at 0% to green (120) at 100%
        return (Color.HSVToColor(new float[]{value_hsv,1f,1f}));
    }

    @Override
    public void onBeforeClusterRendered(Cluster<MapCardTestItem> cluster, MarkerOptions markerOptions) {

        markerOptions.anchor(.5f,.5f);

        Collection<MapCardTestItem> items = cluster.getItems();

        // The average is this sum divided by the item count; percentages of 40, 60 and 71 give
        // 57.0.
        float sum = 0;
        for (MapCardTestItem item: items) {
            sum += item.getAsuPct();
        }

        float avg = sum / items.size();

        int color = getColor(avg);

        BitmapDescriptorFactory.defaultMarker();

        // Icons show the average percentage, so they are cached per rounded percentage.
        int percent = Math.round(avg);
        // Averages of 56.6 and 57.4 both round to 57 and share one icon, whose color comes from
        // the average of whichever cluster created it first.
        BitmapDescriptor icon = mIcons.get(percent);

        if (icon == null) {
            // The shared background must carry the new color before makeIcon paints it into the
            // bitmap; icons already cached keep the color they were drawn with.
            mColoredCircleBackground.getPaint().setColor(color);

            icon = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(percent + "%"));
            mIcons.put(percent, icon);
        }

        markerOptions.icon(icon);
    }

    private final SparseArray<BitmapDescriptor> mIcons = new SparseArray<>();

    /**
     * A cluster of ten or fewer items is drawn as its separate dots even where the base renderer
     * would group it, and eleven or more still need the base renderer's own condition.
     */
    @Override
    public boolean shouldRenderAsCluster(Cluster<MapCardTestItem> cluster) { return cluster.getSize() > 10 && super.shouldRenderAsCluster(cluster);   }

    /**
     * makeClusterBackground replaces this instance during construction, so the one created here is
     * never drawn.
     */
    private ShapeDrawable mColoredCircleBackground = new ShapeDrawable(new OvalShape());

    /**
     * For each zoom level, every item not yet placed seeds a square search box centred on itself,
     * and each item found there joins the cluster whose seed is nearest to it.
     */
    public static class CustomAlgorithm<T extends ClusterItem> implements Algorithm<T> {

        /**
         * A world width of 1 puts every projected point inside the unit square, which matches the
         * quadtree's 0 to 1 bounds.
         */
        private static final SphericalMercatorProjection PROJECTION =
                new SphericalMercatorProjection(1);

        /**
         * The box side in pixels at the current zoom, for a map 256 pixels wide at zoom 0.
         */
        public static final int MAX_DISTANCE_AT_ZOOM = 30;

        /**
         * Any modifications should be synchronized on mQuadTree.
         */
        private final Collection<QuadItem<T>> mItems =
                new ArrayList<QuadItem<T>>();
        /**
         * Any modifications should be synchronized on mQuadTree.
         */
        private final PointQuadTree<QuadItem<T>> mQuadTree = new PointQuadTree<QuadItem<T>>(0, 1, 0, 1);


        private Bounds createBoundsFromSpan(Point p, double span) {
            double halfSpan = span / 2;
            return new Bounds(
                    p.x - halfSpan, p.x + halfSpan,
                    p.y - halfSpan, p.y + halfSpan);
        }

        private double distanceSquared(Point a, Point b) {
            return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
        }

        @Override
        public boolean addItem(T item) {
            // Each item is wrapped and projected once, then added to both the list and the tree
            // under the same lock so the two stay in step; adding the same item twice stores two
            // wrappers that compare equal.
            final QuadItem<T> quadItem = new QuadItem<T>(item);

            synchronized (mQuadTree) {
                mItems.add(quadItem);
                mQuadTree.add(quadItem);
            }

            return true;
        }

        @Override
        public boolean addItems(Collection<T> items) {
            for (T item : items) {
                addItem(item);
            }

            return true;
        }

        @Override
        public void clearItems() {
            synchronized (mQuadTree) {
                mItems.clear();
                mQuadTree.clear();
            }
        }

        public boolean removeItem(T item) {
            // A fresh wrapper can remove the stored one because QuadItem equality and hashing use
            // only the wrapped item.
            final QuadItem<T> quadItem = new QuadItem<T>(item);

            synchronized (mQuadTree) {
                mItems.remove(quadItem);
                mQuadTree.remove(quadItem);
            }

            return true;
        }

        public boolean removeItems(Collection<T> items) {
            for (T item : items) {
                removeItem(item);
            }

            return true;
        }

        public boolean updateItem(T item) {
            return false;
        }

        @Override
        public Set<? extends Cluster<T>> getClusters(float zoom) {
            final int discreteZoom = (int) zoom;

            // The world is 256 times 2 to the zoom pixels wide, so this is the box side in
            // projected units; at zoom 10 it is 30/1024/256, about 0.000114, and a zoom of 10.9 is
            // truncated to 10.
            final double zoomSpecificSpan = MAX_DISTANCE_AT_ZOOM / Math.pow(2, discreteZoom) / 256;

            // Visited items can no longer seed a cluster; distanceToCluster holds each placed
            // item's squared distance to its cluster's seed, and itemToCluster holds the
            // multi-item cluster it currently belongs to.
            final Set<CustomAlgorithm.QuadItem<T>> visitedCandidates = new HashSet<CustomAlgorithm.QuadItem<T>>();
            final Set<Cluster<T>> results = new HashSet<Cluster<T>>();
            final Map<CustomAlgorithm.QuadItem<T>, Double> distanceToCluster = new HashMap<CustomAlgorithm.QuadItem<T>, Double>();
            final Map<CustomAlgorithm.QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap<CustomAlgorithm.QuadItem<T>, StaticCluster<T>>();

            synchronized (mQuadTree) {
                // Items are taken in insertion order, so which item seeds a cluster depends on the
                // order in which they were added.
                for (CustomAlgorithm.QuadItem<T> candidate : mItems) {
                    if (visitedCandidates.contains(candidate)) {
                        // Candidate is already part of another cluster.
                        continue;
                    }

                    Bounds searchBounds = createBoundsFromSpan(candidate.getPoint(), zoomSpecificSpan);
                    Collection<CustomAlgorithm.QuadItem<T>> clusterItems;
                    clusterItems = mQuadTree.search(searchBounds);

                    // The box always contains the candidate itself, so a size of 1 means it has no
                    // neighbours, and its wrapper serves as a one-item cluster.
                    if (clusterItems.size() == 1) {
                        // Only the current marker is in range. Just add the single item to the results.
                        results.add(candidate);
                        visitedCandidates.add(candidate);
                        distanceToCluster.put(candidate, 0d);
                        continue;
                    }

                    // The cluster is placed at the seed's position, not at the mean of its
                    // members.
                    StaticCluster<T> cluster = new StaticCluster<T>(candidate.mClusterItem.getPosition());
                    results.add(cluster);

                    for (CustomAlgorithm.QuadItem<T> clusterItem : clusterItems) {
                        Double existingDistance = distanceToCluster.get(clusterItem);
                        // Take items A, B, C in a row, where B lies in both A's box and C's box
                        // but C is outside A's box: A seeds {A, B}, then C's box holds B and C,
                        // and B moves to C's cluster unless it is strictly closer to A.
                        double distance = distanceSquared(clusterItem.getPoint(), candidate.getPoint());
                        if (existingDistance != null) {
                            // Item already belongs to another cluster. Check if it's closer to this cluster.
                            if (existingDistance < distance) {
                                continue;
                            }
                            // Move item to the closer cluster.
                            itemToCluster.get(clusterItem).remove(clusterItem.mClusterItem);
                        }
                        distanceToCluster.put(clusterItem, distance);
                        cluster.add(clusterItem.mClusterItem);
                        itemToCluster.put(clusterItem, cluster);
                    }
                    // Every item in the box is marked visited, including any that stayed with an
                    // earlier, closer cluster, so none of them seeds a new cluster.
                    visitedCandidates.addAll(clusterItems);
                }

            }
            return results;
        }


        @Override
        public Collection<T> getItems() {
            // The result is a new list copied under the lock, so callers can iterate it without
            // holding the lock.
            final List<T> items = new ArrayList<T>();
            synchronized (mQuadTree) {
                for (QuadItem<T> quadItem : mItems) {
                    items.add(quadItem.mClusterItem);
                }
            }
            return items;
        }

        @Override
        public int getMaxDistanceBetweenClusteredItems() {
            return 0;
        }

        public void setMaxDistanceBetweenClusteredItems(int maxDistance) {

        }

        @Override
        public void lock() {

        }

        @Override
        public void unlock() {

        }

        /**
         * Pairs an item with its projected point, computed once, for the quadtree, and also acts
         * as a one-item cluster so getClusters can return it directly for an isolated item.
         */
        public static class QuadItem<T extends ClusterItem> implements PointQuadTree.Item, Cluster<T> {
            private final T mClusterItem;
            private final LatLng mPosition;
            private final Point mPoint;
            private final Set<T> singletonSet;

            private QuadItem(T item) {
                mClusterItem = item;
                mPosition = item.getPosition();
                mPoint = PROJECTION.toPoint(mPosition);
                singletonSet = Collections.singleton(mClusterItem);
            }

            @Override
            public Point getPoint() {
                return mPoint;
            }

            @Override
            public LatLng getPosition() {
                return mPosition;
            }

            @Override
            public int getSize() {
                return 1;
            }

            @Override
            public Set<T> getItems() {
                return singletonSet;
            }

            /**
             * Hash and equality follow only the wrapped item, so two wrappers of one item are
             * interchangeable as set members, map keys and removal targets.
             */
            @Override
            public int hashCode() {
                return mClusterItem.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof QuadItem<?>)) {
                    return false;
                }
                return ((QuadItem<?>) other).mClusterItem.equals(mClusterItem);
            }
        }


    }
}
