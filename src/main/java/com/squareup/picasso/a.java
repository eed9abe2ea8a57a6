package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Base for one load request; subclasses deliver the outcome through complete or error.
 */
public abstract class a<T> {
    /**
     * Weak reference that also keeps the action that created it, so whoever reads it from the
     * queue can find that action.
     */
    public static final class a_2<M> extends WeakReference<M> {
        public final a a;

        public a_2(a action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.a = action;
        }
    }


    public final Picasso a;
    public final Request b;
    // Weakly held target, or null when no target was given
    public final a_2 c;
    public final int g;
    public final String i;
    public final int f;
    public final int e;
    public final Drawable h;
    public final Object j;

    public boolean k;
    public boolean l;
    public final boolean d;

    public a(Picasso picasso, Object target, Request request, String key) {
        this.a = picasso;
        this.b = request;
        // The target is held weakly and registered with picasso's reference queue, so it can be
        // collected while the request is still pending.
        this.c = target == null ? null : new a_2<>(this, target, picasso.referenceQueue);
        this.e = 0;
        this.f = 0;
        this.d = false;
        this.g = 0;
        this.h = null;
        this.i = key;
        this.j = this;
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error(Exception e);

    public void a() {
        // Only sets the l flag; no other field changes.
        l = true;
    }

    /**
     * Null when no target was given or the target has already been collected.
     */
    public final T b() {
        return c == null ? null : (T) c.get();
    }
}
