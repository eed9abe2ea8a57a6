package com.evtavo.hdmeasure.cards;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.google.maps.android.quadtree.PointQuadTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    public static final int MAX_DISTANCE_AT_ZOOM = 30;
    /**
     * A world width of 1 keeps projected points inside the quadtree's 0 to 1 bounds.
     */
    private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1);
    private final Collection<QuadItem<T>> mItems = new ArrayList();
    private final PointQuadTree<QuadItem<T>> mQuadTree = new PointQuadTree(0D, 1D, 0D, 1D);

    private Bounds createBoundsFromSpan(Point p, double span) {
        double d = span / 2D;
        return new Bounds(p.x - d, p.x + d, p.y - d, p.y + d);
    }

    private double distanceSquared(Point a, Point b) {
        double dx = a.x - b.x, dy = a.y - b.y;
        return dx * dx + dy * dy;
    }

    /**
     * Adds an item to the algorithm
     *
     * @param item the item to be added
     */
    @Override
    public boolean addItem(T item) {
        QuadItem<T> quadItem = new QuadItem(item);
        // The quadtree lock guards both mItems and the tree, keeping them in step.
        synchronized (mQuadTree) {
            mItems.add(quadItem);
            mQuadTree.add(quadItem);
        }
        return true;
    }

    /**
     * Adds a collection of items to the algorithm
     *
     * @param items the items to be added
     */
    @Override
    public boolean addItems(Collection<T> items) {
        // Each item takes the lock on its own, so another thread can see the batch half added.
        for (T item : items) {
            addItem(item);
        }
        return true;
    }

    /**
     * Removes all items from the algorithm
     */
    @Override
    public void clearItems() {
        synchronized (mQuadTree) {
            mItems.clear();
            mQuadTree.clear();
        }
    }

    /**
     * Groups the items into clusters for the given zoom level.
     *
     * @param zoom Zoom level to cluster for; only its integer part is used.
     * @return The clusters
     */
    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        int discreteZoom = (int) zoom;

        // Span in projected units, where the whole world is 1 wide: MAX_DISTANCE_AT_ZOOM over the
        // world's width at 256 per tile. At zoom 10 that is 30 / 1024 / 256, about 0.000114, and
        // the search box reaches half of it each way from the candidate.
        double zoomSpecificSpan = MAX_DISTANCE_AT_ZOOM / Math.pow(2, discreteZoom) / 256;

        Set<QuadItem<T>> visitedCandidates = new HashSet();
        Set<Cluster<T>> results = new HashSet();
        Map<QuadItem<T>, Double> distanceToCluster = new HashMap();
        Map<QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap();

        synchronized (mQuadTree) {
            // Greedy pass in the insertion order of mItems, so the same items added in another
            // order can cluster differently.
            for (QuadItem<T> candidate : mItems) {
                if (visitedCandidates.contains(candidate)) {
                    // Candidate is already part of another cluster.
                    continue;
                }

                Bounds searchBounds = createBoundsFromSpan(candidate.getPoint(), zoomSpecificSpan);
                Collection<QuadItem<T>> clusterItems;
                clusterItems = mQuadTree.search(searchBounds);
                if (clusterItems.size() == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    // Distance 0 keeps this item where it is; any later cluster at a nonzero
                    // distance skips it.
                    distanceToCluster.put(candidate, 0D);
                    continue;
                }
                // The cluster is placed at the seeding candidate's position, not at the centre of
                // its items.
                StaticCluster<T> cluster = new StaticCluster(candidate.mClusterItem.getPosition());
                results.add(cluster);
                for (QuadItem<T> clusterItem : clusterItems) {
                    Double existingDistance = distanceToCluster.get(clusterItem);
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
                // Every item in range is marked, including those that stayed with a closer
                // cluster, so none of them seeds a cluster of its own later.
                visitedCandidates.addAll(clusterItems);
            }
        }
        return results;
    }

    /**
     * @return The items that the Algorithm has
     */
    @Override
    public Collection<T> getItems() {
        List<T> items = new ArrayList();
        synchronized (mQuadTree) {
            for (QuadItem<T> quadItem : mItems) {
                items.add(quadItem.mClusterItem);
            }
        }
        return items;
    }

    /**
     * @return always 0; the clustering distance is derived from the zoom level
     */
    @Override
    public int getMaxDistanceBetweenClusteredItems() {
        return 0;
    }

    /**
     * Does nothing.
     */
    @Override
    public void lock() {
    }

    /**
     * Removes (hides) an item from the algorithm
     *
     * @param item the item to remove
     */
    public boolean removeItem(T item) {
        // equals() delegates to the wrapped cluster item
        QuadItem<T> quadItem = new QuadItem(item);
        synchronized (mQuadTree) {
            mItems.remove(quadItem);
            mQuadTree.remove(quadItem);
        }
        return true;
    }

    /**
     * Removes (hides) a collection of items from the Algorithm
     *
     * @param items the items to be removed
     */
    public boolean removeItems(Collection<T> items) {
        for (T item : items) {
            removeItem(item);
        }
        return true;
    }

    /**
     * Has no effect; the clustering distance is derived from the zoom level.
     */
    public void setMaxDistanceBetweenClusteredItems(int maxDistance) {
    }

    /**
     * Updating items is not supported.
     *
     * @param item the item to be updated
     * @return always false
     */
    public boolean updateItem(T item) {
        return false;
    }

    /**
     * Does nothing.
     */
    @Override
    public void unlock() {
    }

    /**
     * Wraps one item for the quadtree and doubles as a one-item cluster in getClusters results.
     * Hashing and equality follow the wrapped item, so a new wrapper finds an existing one in
     * sets, maps and removeItem.
     */
    public static class QuadItem<T extends ClusterItem> implements PointQuadTree.Item, Cluster<T> {
        private final T mClusterItem;
        private final Point mPoint;
        private final LatLng mPosition;
        private final Set<T> singletonSet;

        private QuadItem(T item) {
            mClusterItem = item;
            mPosition = item.getPosition();
            // Projected once, so the wrapper's quadtree position is fixed for its life.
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
        public Set<T> getItems() {
            return singletonSet;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public int hashCode() {
            return mClusterItem.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof QuadItem)) {
                return false;
            }
            return ((QuadItem<T>) other).mClusterItem.equals(mClusterItem);
        }
    }
}
