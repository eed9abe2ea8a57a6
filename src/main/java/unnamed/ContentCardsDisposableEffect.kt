/*
 * Holds the state captured by a content card list so it can run as the body of a Compose
 * DisposableEffect. Compose calls invoke with the effect scope when the effect enters composition.
 * All captured values, plus a fixed tag, are then forwarded to ContentCardsListKt.s, and its
 * DisposableEffectResult is returned unchanged.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import kotlin.jvm.internal.Ref

class ContentCardsDisposableEffect : Function1<DisposableEffectScope, DisposableEffectResult> {
    @JvmField
    val lifecycleOwner: LifecycleOwner
    @JvmField
    val context: Context
    /**
     * The Ref.ObjectRef holders are kept by reference, so a value written through them by either
     * side is seen by the other.
     */
    @JvmField
    val cardsRef: Ref.ObjectRef<Any?>
    @JvmField
    val filterRef: Ref.ObjectRef<Any?>
    @JvmField
    val selectionRef: Ref.ObjectRef<Any?>
    @JvmField
    val callback: Function1<*, *>
    @JvmField
    val firstList: SnapshotStateList<Any>
    @JvmField
    val secondList: SnapshotStateList<Any>
    @JvmField
    val state: MutableState<Any?>

    constructor(
        _lifecycleOwner: LifecycleOwner,
        _context: Context,
        _cardsRef: Ref.ObjectRef<Any?>,
        _filterRef: Ref.ObjectRef<Any?>,
        _selectionRef: Ref.ObjectRef<Any?>,
        _callback: Function1<*, *>,
        _firstList: SnapshotStateList<Any>,
        _secondList: SnapshotStateList<Any>,
        _state: MutableState<Any?>
    ) : super() {
        lifecycleOwner = _lifecycleOwner
        context = _context
        cardsRef = _cardsRef
        filterRef = _filterRef
        selectionRef = _selectionRef
        callback = _callback
        firstList = _firstList
        secondList = _secondList
        state = _state
    }

    /**
     * The tag argument is always the literal BrazeContentCardList; the returned result's dispose
     * runs when the effect leaves composition.
     */
    override fun invoke(p: DisposableEffectScope): DisposableEffectResult {
        return ContentCardsListKt.s(
            lifecycleOwner, context, cardsRef, filterRef,
            selectionRef, "BrazeContentCardList", callback, firstList, secondList, state,
            p
        )
    }
}
