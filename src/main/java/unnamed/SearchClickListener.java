/*
 * Click listener bound to one SearchView. It forwards each click, together with the clicked view,
 * to one of three static SearchView handlers picked by kind.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView view;

    public SearchClickListener(SearchView searchView, int kind) {
        this.kind = kind;
        this.view = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SearchView searchView = this.view;
        // Kind 0 calls e, kind 1 calls i, and any other value calls f. The stored SearchView and
        // the clicked view are passed as separate arguments.
        switch (kind) {
            case 0:
                SearchView.e(searchView, view);
                return;
            case 1:
                SearchView.i(searchView, view);
                return;
            default:
                SearchView.f(searchView, view);
                return;
        }
    }
}
