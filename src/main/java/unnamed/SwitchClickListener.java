/*
 * Lets one View.OnClickListener class act for nine click handlers. The type given at construction
 * picks a static method. target and extra are cast to that method's first two parameter types, and
 * the clicked view is passed last.
 */
package unnamed;

import android.view.View;

import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ImageOnlyCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.widget.CaptionedImageCardView;
import com.braze.ui.widget.ImageOnlyCardView;
import com.braze.ui.widget.ShortNewsCardView;
import com.braze.ui.widget.TextAnnouncementCardView;
import com.google.android.material.snackbar.Snackbar;
import com.evtavo.commonui.fragments.IDisagreeFragment;
import com.evtavo.hdmeasure.adapters.TestListAdvancedAdapter;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.survey.SurveyUI;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select a case; every other value, negatives included, reaches default, which
     * treats target as SurveyUI and extra as a String.
     */
    public final int type;
    public final Object extra;
    public final Object target;

    /**
     * type is the first parameter here, unlike ActionClickListener, where target comes first.
     */
    public SwitchClickListener(final int type, final Object target, final Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        // Example: type 6 calls IDisagreeFragment.b with the fragment, the extra view and then the
        // clicked view.
        switch (type) {
            case 7: {
                TestListAdvancedAdapter.a((TestListAdvancedAdapter)this.target, (TestResultEntry)this.extra, view);
                break;
            }
            case 6: {
                IDisagreeFragment.b((IDisagreeFragment)this.target, (View)this.extra, view);
                break;
            }
            case 5: {
                Snackbar.a((Snackbar)this.target, (View.OnClickListener)this.extra, view);
                break;
            }
            case 4: {
                // Cases 1 to 4 each pair a card view with its own card model class; pairing a view
                // with another card type throws ClassCastException on click.
                TextAnnouncementCardView.i((TextAnnouncementCardView)this.target, (TextAnnouncementCard)this.extra, view);
                break;
            }
            case 3: {
                ShortNewsCardView.i((ShortNewsCardView)this.target, (ShortNewsCard)this.extra, view);
                break;
            }
            case 2: {
                ImageOnlyCardView.i((ImageOnlyCardView)this.target, (ImageOnlyCard)this.extra, view);
                break;
            }
            case 1: {
                CaptionedImageCardView.i((CaptionedImageCardView)this.target, (CaptionedImageCard)this.extra, view);
                break;
            }
            case 0: {
                InAppMessageFullView.g((InAppMessageFullView)this.target, (View)this.extra, view);
                break;
            }
            default: {
                SurveyUI.f((SurveyUI)this.target, (String)this.extra, view);
                break;
            }
        }
    }
}
