/*
 * Captures the state and callbacks of a Braze content-card list and, when called with a
 * LazyListScope, passes all of them to ContentCardsListKt.p to fill that scope. This lets the list
 * content be handed around as a single Function1 value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling;
import com.braze.jetpackcompose.contentcards.styling.ContentCardStyling;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentCardListLambda implements Function1 {
    public final SnapshotStateList firstList;
    public final SnapshotStateList secondList;
    public final Function1 firstCallback;
    public final State state;
    public final SnapshotStateList thirdList;
    public final Function3 threeArgCallback;
    public final Function1 secondCallback;
    public final ContentCardStyling cardStyling;
    public final Function2 twoArgCallback;
    public final String label;
    public final ContentCardListStyling listStyling;

    /**
     * All eleven values are stored as given in final fields, so every invoke reuses these same
     * references, and the SnapshotStateList and State objects it reads reflect any changes made to
     * them since construction.
     */
    public ContentCardListLambda(SnapshotStateList firstList, SnapshotStateList secondList, Function1 firstCallback, State state, SnapshotStateList thirdList, Function3 threeArgCallback, Function1 secondCallback, ContentCardStyling cardStyling, Function2 twoArgCallback, String label, ContentCardListStyling listStyling) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstCallback = firstCallback;
        this.state = state;
        this.thirdList = thirdList;
        this.threeArgCallback = threeArgCallback;
        this.secondCallback = secondCallback;
        this.cardStyling = cardStyling;
        this.twoArgCallback = twoArgCallback;
        this.label = label;
        this.listStyling = listStyling;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope or the cast fails. The fixed string goes in as the
        // fifth argument, between state and thirdList, and the scope goes last. The order is
        // positional, so swapping two same-typed fields, such as the three SnapshotStateList
        // values or the two Function1 callbacks, would compile but pass the wrong data.
        return ContentCardsListKt.p(this.firstList, this.secondList, this.firstCallback, this.state, "BrazeContentCardList", this.thirdList, this.threeArgCallback, this.secondCallback, this.cardStyling, this.twoArgCallback, this.label, this.listStyling, (LazyListScope) obj);
    }
}
