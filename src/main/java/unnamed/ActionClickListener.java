/*
 * Lets one View.OnClickListener class stand in for seven click handlers. The int type chosen at
 * construction selects which static method onClick calls. The three Object fields are cast to that
 * method's parameter types, and the clicked view is passed last. All fields are final and set
 * once, so each instance stays bound to one handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.contentful.java.cda.rich.CDARichNode;
import com.contentful.rich.android.AndroidContext;
import com.contentful.rich.android.renderer.views.HyperLinkRenderer;
import com.evtavo.hdmeasure.helpers.TestDetailsHelper;
import com.evtavo.hdmeasure.survey.SurveyUI;
import com.evtavo.hdmeasure.survey.components.MultiChoice;
import com.evtavo.hdmeasure.survey.components.MultiSelect;
import com.evtavo.hdmeasure.survey.components.StarRating;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 each select their own case; every other value, 6 and negatives included,
     * reaches default, which casts target to StarRating.
     */
    public final int type;
    /**
     * The runtime types of these arguments must match the chosen case; a mismatch is only found at
     * click time, as a ClassCastException.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object target;

    /**
     * target comes first and type second here, unlike the field order; nothing is validated at
     * construction.
     */
    public ActionClickListener(final Object target, final int type, final Object firstArgument, final Object secondArgument) {
        this.type = type;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onClick(final View view) {
        // Example: type 3 casts target to Context, firstArgument to View and secondArgument to
        // String, then calls TestDetailsHelper.b with the clicked view last.
        switch (type) {
            default: {
                SurveyUI.b((StarRating)this.target, (SurveyUI)this.firstArgument, (String)this.secondArgument, view);
                break;
            }
            case 5: {
                SurveyUI.a((MultiChoice)this.target, (SurveyUI)this.firstArgument, (String)this.secondArgument, view);
                break;
            }
            case 4: {
                SurveyUI.c((MultiSelect)this.target, (SurveyUI)this.firstArgument, (String)this.secondArgument, view);
                break;
            }
            case 3: {
                TestDetailsHelper.b((Context)this.target, (View)this.firstArgument, (String)this.secondArgument, view);
                break;
            }
            case 2: {
                HyperLinkRenderer.a((HyperLinkRenderer)this.target, (AndroidContext)this.firstArgument, (CDARichNode)this.secondArgument, view);
                break;
            }
            case 1: {
                DefaultInAppMessageViewWrapper.u((DefaultInAppMessageViewWrapper)this.target, (MessageButton)this.firstArgument,
                        (IInAppMessageImmersive)this.secondArgument, view);
                break;
            }
            case 0: {
                BaseContentCardView.g((BaseContentCardView)this.target, (Card)this.firstArgument, (UriAction)this.secondArgument, view);
                break;
            }
        }
    }
}
