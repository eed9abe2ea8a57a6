/*
 * Holds a composable lambda. Its invoke receives the Composer and the changed-flags Integer and
 * forwards them, with the stored item, function, styling and the two captured int masks, to one of
 * three composable functions. The first constructor always selects the list-styling call, while
 * the second lets the caller choose between the two single-card calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.braze.jetpackcompose.BrazeStyleKt;
import com.braze.jetpackcompose.contentcards.cards.ContentCardKt;
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling;
import com.braze.jetpackcompose.contentcards.styling.ContentCardStyling;
import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentCardComposeFunction implements Function2 {
    public final int selector;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds the card click Function1 for selectors 0 and 1 and the content Function2 for selector
     * 2, and invoke casts it accordingly.
     */
    public final Object $cardClickListener;
    public final Object item;
    public final ContentCardStyling styling;

    public ContentCardComposeFunction(ContentCardListStyling listStyling, ContentCardStyling styling, Function2 content, int changed, int defaults) {
        // Fixed at 2, so invoke routes to BrazeStyleKt.c with the list styling and content
        // function.
        this.selector = 2;
        this.item = listStyling;
        this.styling = styling;
        this.$cardClickListener = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        int selector = this.selector;
        Object listener = this.$cardClickListener;
        Object item = this.item;
        // Any selector other than 0 or 1 takes the default branch, which casts the item to
        // ContentCardListStyling and the listener to Function2.
        switch (selector) {
            case 0:
                return ContentCardKt.c((Card) item, (Function1) listener, this.styling, this.$$changed, this.$$default, (Composer) composer, (Integer) changedFlags);
            case 1:
                return ContentCardKt.a((Card) item, (Function1) listener, this.styling, this.$$changed, this.$$default, (Composer) composer, (Integer) changedFlags);
            default:
                return BrazeStyleKt.c((ContentCardListStyling) item, this.styling, (Function2) listener, this.$$changed, this.$$default, (Composer) composer, (Integer) changedFlags);
        }
    }

    /**
     * The selector comes from the caller: 0 routes to ContentCardKt.c and 1 to ContentCardKt.a,
     * both with the card and its click listener.
     */
    public ContentCardComposeFunction(Card card, Function1 clickListener, ContentCardStyling styling, int changed, int defaults, int selector) {
        this.selector = selector;
        this.item = card;
        this.$cardClickListener = clickListener;
        this.styling = styling;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
