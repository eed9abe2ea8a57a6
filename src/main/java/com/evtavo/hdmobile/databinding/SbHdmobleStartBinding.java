/*
 * Wraps one inflated sb_hdmoble_start layout tree in an object that exposes its root
 * RelativeLayout and a typed, final reference to each child view with a matching id. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and hand the root to
 * bind. bind looks up every id in a fixed order, stops at the first absent one and throws an
 * exception naming it. Only when every lookup succeeds does it run the private constructor, so a
 * returned binding never holds a null view. Instances keep no state beyond these references and
 * never change them.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.evtavo.commonui.feedback.FeedbackDetailsMandatoryComponent;
import com.evtavo.hdmobile.R;

/**
 * Holds references only: it sets no listeners and forwards no lifecycle calls, so callers must do
 * both through the exposed fields. Holding an instance keeps the whole view tree reachable for as
 * long as the binding is reachable.
 */
public final class SbHdmobleStartBinding implements ViewBinding {
  /**
   * Set to the view passed to bind after casting it to RelativeLayout; getRoot returns it and no
   * other member uses it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field from here on is final, is assigned exactly once in the constructor,
   * and holds the child that bind found under the matching R.id value. The declared type is the
   * type the lookup was cast to, so a field can be used without further casts.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sbBlockingButton;

  @NonNull
  public final RelativeLayout sbBottomOffset;

  @NonNull
  public final ImageButton sbBubble;

  @NonNull
  public final TextView sbBubbletitle;

  @NonNull
  public final ImageView sbButtonBorder;

  @NonNull
  public final RelativeLayout sbButtonLayout;

  @NonNull
  public final Button sbCategoryButton0;

  @NonNull
  public final EditText sbCommentsText;

  @NonNull
  public final TextView sbContactMethodLabel;

  @NonNull
  public final DatePicker sbDatePicker1;

  @NonNull
  public final EditText sbEditText1;

  @NonNull
  public final Button sbEmailButton;

  @NonNull
  public final Button sbFeedbackCategory1Button1;

  @NonNull
  public final Button sbFeedbackCategory1Button2;

  @NonNull
  public final Button sbFeedbackCategory1Button3;

  @NonNull
  public final RelativeLayout sbFeedbackCategory1Container1;

  @NonNull
  public final RelativeLayout sbFeedbackCategory1Container2;

  @NonNull
  public final RelativeLayout sbFeedbackLayout;

  /**
   * Declared with a type from the commonui feedback package; bind only knows it is a View
   * subclass, and the binding calls none of its methods.
   */
  @NonNull
  public final FeedbackDetailsMandatoryComponent sbFeedbackMandatoryDetails;

  @NonNull
  public final Button sbFeedbackSubmitButton;

  @NonNull
  public final TextView sbFeedbackTitle1;

  @NonNull
  public final Button sbFeedbackhistorybutton;

  @NonNull
  public final LinearLayout sbFeedbackll1;

  @NonNull
  public final LinearLayout sbFeedbackll2;

  @NonNull
  public final LinearLayout sbFeedbackll3;

  @NonNull
  public final LinearLayout sbFeedbackll4;

  @NonNull
  public final TextView sbFeedbackt2;

  @NonNull
  public final TextView sbFeedbackt3;

  @NonNull
  public final FrameLayout sbFragmentFrame;

  @NonNull
  public final TextView sbGettingStartedBullet1;

  @NonNull
  public final TextView sbGettingStartedBullet2;

  @NonNull
  public final ImageButton sbGettingStartedCrossButton;

  @NonNull
  public final RelativeLayout sbGettingStartedLayout;

  @NonNull
  public final TextView sbGettingStartedText1;

  @NonNull
  public final TextView sbGettingStartedText2;

  @NonNull
  public final TextView sbGettingStartedTitle;

  @NonNull
  public final ImageButton sbHelpButton;

  @NonNull
  public final RelativeLayout sbKmpBlockingView;

  @NonNull
  public final ImageButton sbLayerButton;

  @NonNull
  public final Button sbLegendButton1;

  @NonNull
  public final Button sbLegendButton2;

  @NonNull
  public final Button sbLegendButton3;

  @NonNull
  public final Button sbLegendButton4;

  @NonNull
  public final RelativeLayout sbLegendLayout;

  @NonNull
  public final ImageView sbLegendMask1;

  @NonNull
  public final ImageView sbLegendMask2;

  @NonNull
  public final ImageView sbLegendMask3;

  @NonNull
  public final ImageView sbLegendMask4;

  @NonNull
  public final TextView sbLegendText1;

  @NonNull
  public final TextView sbLegendText2;

  @NonNull
  public final TextView sbLegendText3;

  @NonNull
  public final TextView sbLegendText4;

  @NonNull
  public final ImageButton sbLocationButton;

  @NonNull
  public final RelativeLayout sbMainLayout;

  /**
   * Only the reference is stored; any lifecycle calls the map view needs must come from whoever
   * owns this binding, because nothing here calls into it.
   */
  @NonNull
  public final MapView sbMap;

  @NonNull
  public final RelativeLayout sbMapLayout;

  @NonNull
  public final ImageButton sbMappin;

  @NonNull
  public final RelativeLayout sbMenuParentLayout;

  @NonNull
  public final Button sbNotifyButton;

  @NonNull
  public final Button sbNotifyButton2;

  @NonNull
  public final Button sbOkayButton;

  @NonNull
  public final RelativeLayout sbOverlayLayout;

  @NonNull
  public final Button sbPhoneButton;

  @NonNull
  public final EditText sbPhoneInput;

  /**
   * This field and the next are typed as plain View, so only the base View API is available on
   * them without a cast.
   */
  @NonNull
  public final View sbPhoneText2CutOut1;

  @NonNull
  public final View sbPhoneText2CutOut2;

  @NonNull
  public final ImageView sbPleaseEnterDetailsImage;

  @NonNull
  public final TextView sbPleaseEnterDetailsText;

  @NonNull
  public final Button sbReportButton;

  @NonNull
  public final Button sbReportButton2;

  @NonNull
  public final ImageButton sbReportButtonIcon;

  @NonNull
  public final RelativeLayout sbScrollLayout;

  @NonNull
  public final ScrollView sbScrollView;

  @NonNull
  public final ImageButton sbSearchButton;

  @NonNull
  public final Button sbSpeedTestButton;

  @NonNull
  public final Button sbStatusButton;

  @NonNull
  public final ImageButton sbStatusButtonIcon;

  @NonNull
  public final ImageButton sbStatusImage;

  @NonNull
  public final RelativeLayout sbStatusLayout;

  @NonNull
  public final TextView sbStatusText1;

  @NonNull
  public final TextView sbStatusText2;

  @NonNull
  public final TextView sbStatusText3;

  @NonNull
  public final TextView sbStatusText4;

  /**
   * Also a plain View, like the two cut-out fields above, unlike the TextView status fields around
   * it.
   */
  @NonNull
  public final View sbStatusTextDotted;

  @NonNull
  public final RelativeLayout sbStatusTopLayout;

  private SbHdmobleStartBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull ProgressBar progressBar, @NonNull Button sbBlockingButton,
      @NonNull RelativeLayout sbBottomOffset, @NonNull ImageButton sbBubble,
      @NonNull TextView sbBubbletitle, @NonNull ImageView sbButtonBorder,
      @NonNull RelativeLayout sbButtonLayout, @NonNull Button sbCategoryButton0,
      @NonNull EditText sbCommentsText, @NonNull TextView sbContactMethodLabel,
      @NonNull DatePicker sbDatePicker1, @NonNull EditText sbEditText1, @NonNull Button sbEmailButton,
      @NonNull Button sbFeedbackCategory1Button1, @NonNull Button sbFeedbackCategory1Button2,
      @NonNull Button sbFeedbackCategory1Button3,
      @NonNull RelativeLayout sbFeedbackCategory1Container1,
      @NonNull RelativeLayout sbFeedbackCategory1Container2,
      @NonNull RelativeLayout sbFeedbackLayout,
      @NonNull FeedbackDetailsMandatoryComponent sbFeedbackMandatoryDetails,
      @NonNull Button sbFeedbackSubmitButton, @NonNull TextView sbFeedbackTitle1,
      @NonNull Button sbFeedbackhistorybutton, @NonNull LinearLayout sbFeedbackll1,
      @NonNull LinearLayout sbFeedbackll2, @NonNull LinearLayout sbFeedbackll3,
      @NonNull LinearLayout sbFeedbackll4, @NonNull TextView sbFeedbackt2,
      @NonNull TextView sbFeedbackt3, @NonNull FrameLayout sbFragmentFrame,
      @NonNull TextView sbGettingStartedBullet1, @NonNull TextView sbGettingStartedBullet2,
      @NonNull ImageButton sbGettingStartedCrossButton,
      @NonNull RelativeLayout sbGettingStartedLayout, @NonNull TextView sbGettingStartedText1,
      @NonNull TextView sbGettingStartedText2, @NonNull TextView sbGettingStartedTitle,
      @NonNull ImageButton sbHelpButton, @NonNull RelativeLayout sbKmpBlockingView,
      @NonNull ImageButton sbLayerButton, @NonNull Button sbLegendButton1,
      @NonNull Button sbLegendButton2, @NonNull Button sbLegendButton3,
      @NonNull Button sbLegendButton4, @NonNull RelativeLayout sbLegendLayout,
      @NonNull ImageView sbLegendMask1, @NonNull ImageView sbLegendMask2,
      @NonNull ImageView sbLegendMask3, @NonNull ImageView sbLegendMask4,
      @NonNull TextView sbLegendText1, @NonNull TextView sbLegendText2,
      @NonNull TextView sbLegendText3, @NonNull TextView sbLegendText4,
      @NonNull ImageButton sbLocationButton, @NonNull RelativeLayout sbMainLayout,
      @NonNull MapView sbMap, @NonNull RelativeLayout sbMapLayout, @NonNull ImageButton sbMappin,
      @NonNull RelativeLayout sbMenuParentLayout, @NonNull Button sbNotifyButton,
      @NonNull Button sbNotifyButton2, @NonNull Button sbOkayButton,
      @NonNull RelativeLayout sbOverlayLayout, @NonNull Button sbPhoneButton,
      @NonNull EditText sbPhoneInput, @NonNull View sbPhoneText2CutOut1,
      @NonNull View sbPhoneText2CutOut2, @NonNull ImageView sbPleaseEnterDetailsImage,
      @NonNull TextView sbPleaseEnterDetailsText, @NonNull Button sbReportButton,
      @NonNull Button sbReportButton2, @NonNull ImageButton sbReportButtonIcon,
      @NonNull RelativeLayout sbScrollLayout, @NonNull ScrollView sbScrollView,
      @NonNull ImageButton sbSearchButton, @NonNull Button sbSpeedTestButton,
      @NonNull Button sbStatusButton, @NonNull ImageButton sbStatusButtonIcon,
      @NonNull ImageButton sbStatusImage, @NonNull RelativeLayout sbStatusLayout,
      @NonNull TextView sbStatusText1, @NonNull TextView sbStatusText2,
      @NonNull TextView sbStatusText3, @NonNull TextView sbStatusText4,
      @NonNull View sbStatusTextDotted, @NonNull RelativeLayout sbStatusTopLayout) {
    // Plain field copies with no side effects, so the order of these assignments does not matter.
    this.rootView = rootView;
    this.listView = listView;
    this.progressBar = progressBar;
    this.sbBlockingButton = sbBlockingButton;
    this.sbBottomOffset = sbBottomOffset;
    this.sbBubble = sbBubble;
    this.sbBubbletitle = sbBubbletitle;
    this.sbButtonBorder = sbButtonBorder;
    this.sbButtonLayout = sbButtonLayout;
    this.sbCategoryButton0 = sbCategoryButton0;
    this.sbCommentsText = sbCommentsText;
    this.sbContactMethodLabel = sbContactMethodLabel;
    this.sbDatePicker1 = sbDatePicker1;
    this.sbEditText1 = sbEditText1;
    this.sbEmailButton = sbEmailButton;
    this.sbFeedbackCategory1Button1 = sbFeedbackCategory1Button1;
    this.sbFeedbackCategory1Button2 = sbFeedbackCategory1Button2;
    this.sbFeedbackCategory1Button3 = sbFeedbackCategory1Button3;
    this.sbFeedbackCategory1Container1 = sbFeedbackCategory1Container1;
    this.sbFeedbackCategory1Container2 = sbFeedbackCategory1Container2;
    this.sbFeedbackLayout = sbFeedbackLayout;
    this.sbFeedbackMandatoryDetails = sbFeedbackMandatoryDetails;
    this.sbFeedbackSubmitButton = sbFeedbackSubmitButton;
    this.sbFeedbackTitle1 = sbFeedbackTitle1;
    this.sbFeedbackhistorybutton = sbFeedbackhistorybutton;
    this.sbFeedbackll1 = sbFeedbackll1;
    this.sbFeedbackll2 = sbFeedbackll2;
    this.sbFeedbackll3 = sbFeedbackll3;
    this.sbFeedbackll4 = sbFeedbackll4;
    this.sbFeedbackt2 = sbFeedbackt2;
    this.sbFeedbackt3 = sbFeedbackt3;
    this.sbFragmentFrame = sbFragmentFrame;
    this.sbGettingStartedBullet1 = sbGettingStartedBullet1;
    this.sbGettingStartedBullet2 = sbGettingStartedBullet2;
    this.sbGettingStartedCrossButton = sbGettingStartedCrossButton;
    this.sbGettingStartedLayout = sbGettingStartedLayout;
    this.sbGettingStartedText1 = sbGettingStartedText1;
    this.sbGettingStartedText2 = sbGettingStartedText2;
    this.sbGettingStartedTitle = sbGettingStartedTitle;
    this.sbHelpButton = sbHelpButton;
    this.sbKmpBlockingView = sbKmpBlockingView;
    this.sbLayerButton = sbLayerButton;
    this.sbLegendButton1 = sbLegendButton1;
    this.sbLegendButton2 = sbLegendButton2;
    this.sbLegendButton3 = sbLegendButton3;
    this.sbLegendButton4 = sbLegendButton4;
    this.sbLegendLayout = sbLegendLayout;
    this.sbLegendMask1 = sbLegendMask1;
    this.sbLegendMask2 = sbLegendMask2;
    this.sbLegendMask3 = sbLegendMask3;
    this.sbLegendMask4 = sbLegendMask4;
    this.sbLegendText1 = sbLegendText1;
    this.sbLegendText2 = sbLegendText2;
    this.sbLegendText3 = sbLegendText3;
    this.sbLegendText4 = sbLegendText4;
    this.sbLocationButton = sbLocationButton;
    this.sbMainLayout = sbMainLayout;
    this.sbMap = sbMap;
    this.sbMapLayout = sbMapLayout;
    this.sbMappin = sbMappin;
    this.sbMenuParentLayout = sbMenuParentLayout;
    this.sbNotifyButton = sbNotifyButton;
    this.sbNotifyButton2 = sbNotifyButton2;
    this.sbOkayButton = sbOkayButton;
    this.sbOverlayLayout = sbOverlayLayout;
    this.sbPhoneButton = sbPhoneButton;
    this.sbPhoneInput = sbPhoneInput;
    this.sbPhoneText2CutOut1 = sbPhoneText2CutOut1;
    this.sbPhoneText2CutOut2 = sbPhoneText2CutOut2;
    this.sbPleaseEnterDetailsImage = sbPleaseEnterDetailsImage;
    this.sbPleaseEnterDetailsText = sbPleaseEnterDetailsText;
    this.sbReportButton = sbReportButton;
    this.sbReportButton2 = sbReportButton2;
    this.sbReportButtonIcon = sbReportButtonIcon;
    this.sbScrollLayout = sbScrollLayout;
    this.sbScrollView = sbScrollView;
    this.sbSearchButton = sbSearchButton;
    this.sbSpeedTestButton = sbSpeedTestButton;
    this.sbStatusButton = sbStatusButton;
    this.sbStatusButtonIcon = sbStatusButtonIcon;
    this.sbStatusImage = sbStatusImage;
    this.sbStatusLayout = sbStatusLayout;
    this.sbStatusText1 = sbStatusText1;
    this.sbStatusText2 = sbStatusText2;
    this.sbStatusText3 = sbStatusText3;
    this.sbStatusText4 = sbStatusText4;
    this.sbStatusTextDotted = sbStatusTextDotted;
    this.sbStatusTopLayout = sbStatusTopLayout;
  }

  /**
   * Returns the same root object on every call; with the three-argument inflate and attachToParent
   * true, it is the view that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent layout params and is
   * not attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SbHdmobleStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null or non-null; a non-null parent is only used by
   * the inflater to build layout params for the root.
   */
  @NonNull
  public static SbHdmobleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater.inflate with attach true returns
    // the parent instead of the inflated root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.sb_hdmoble_start, parent, false);
    // Attaching is done here by hand after inflation, so the layout params made from parent at
    // inflation are kept and the inflated root is still what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-id exception from bind propagates out of inflate; if attachToParent was true,
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be the root of an sb_hdmoble_start tree, or at least a RelativeLayout whose
   * descendants carry all the ids below. A non-RelativeLayout root that has every id fails at the
   * cast in the return statement. A root lacking any id ends in the exception after the labeled
   * block.
   */
  @NonNull
  public static SbHdmobleStartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // The success path returns from inside this block, so the statements after the closing brace
    // run only when a break leaves it early. At that point id still holds the id that was just
    // looked up and found absent.
    missingId: {
      id = R.id.listView;
      // findChildViewById is generic, so the result is cast to the declared local type; a view
      // with this id but of another class would throw ClassCastException here instead of the
      // missing-view exception. It searches the descendants of rootView, not rootView itself.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id; breaking now leaves id pointing at
      // R.id.listView for the report below.
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sb_blockingButton;
      Button sbBlockingButton = ViewBindings.findChildViewById(rootView, id);
      if (sbBlockingButton == null) {
        break missingId;
      }

      id = R.id.sb_bottomOffset;
      RelativeLayout sbBottomOffset = ViewBindings.findChildViewById(rootView, id);
      if (sbBottomOffset == null) {
        break missingId;
      }

      id = R.id.sb_bubble;
      ImageButton sbBubble = ViewBindings.findChildViewById(rootView, id);
      if (sbBubble == null) {
        break missingId;
      }

      id = R.id.sb_bubbletitle;
      TextView sbBubbletitle = ViewBindings.findChildViewById(rootView, id);
      if (sbBubbletitle == null) {
        break missingId;
      }

      id = R.id.sb_buttonBorder;
      ImageView sbButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (sbButtonBorder == null) {
        break missingId;
      }

      id = R.id.sb_buttonLayout;
      RelativeLayout sbButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbButtonLayout == null) {
        break missingId;
      }

      id = R.id.sb_categoryButton0;
      Button sbCategoryButton0 = ViewBindings.findChildViewById(rootView, id);
      if (sbCategoryButton0 == null) {
        break missingId;
      }

      id = R.id.sb_commentsText;
      EditText sbCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (sbCommentsText == null) {
        break missingId;
      }

      id = R.id.sb_contactMethodLabel;
      TextView sbContactMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbContactMethodLabel == null) {
        break missingId;
      }

      id = R.id.sb_datePicker1;
      DatePicker sbDatePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (sbDatePicker1 == null) {
        break missingId;
      }

      id = R.id.sb_editText1;
      EditText sbEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (sbEditText1 == null) {
        break missingId;
      }

      id = R.id.sb_emailButton;
      Button sbEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sbEmailButton == null) {
        break missingId;
      }

      id = R.id.sb_feedbackCategory1Button1;
      Button sbFeedbackCategory1Button1 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackCategory1Button1 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackCategory1Button2;
      Button sbFeedbackCategory1Button2 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackCategory1Button2 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackCategory1Button3;
      Button sbFeedbackCategory1Button3 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackCategory1Button3 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackCategory1Container1;
      RelativeLayout sbFeedbackCategory1Container1 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackCategory1Container1 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackCategory1Container2;
      RelativeLayout sbFeedbackCategory1Container2 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackCategory1Container2 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackLayout;
      RelativeLayout sbFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.sb_feedbackMandatoryDetails;
      // Same pattern as every other lookup; the cast target is the custom component type, so the
      // view with this id must be that class or a subclass of it.
      FeedbackDetailsMandatoryComponent sbFeedbackMandatoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackMandatoryDetails == null) {
        break missingId;
      }

      id = R.id.sb_feedbackSubmitButton;
      Button sbFeedbackSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackSubmitButton == null) {
        break missingId;
      }

      id = R.id.sb_feedbackTitle1;
      TextView sbFeedbackTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackTitle1 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackhistorybutton;
      Button sbFeedbackhistorybutton = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackhistorybutton == null) {
        break missingId;
      }

      id = R.id.sb_feedbackll1;
      LinearLayout sbFeedbackll1 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackll1 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackll2;
      LinearLayout sbFeedbackll2 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackll2 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackll3;
      LinearLayout sbFeedbackll3 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackll3 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackll4;
      LinearLayout sbFeedbackll4 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackll4 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackt2;
      TextView sbFeedbackt2 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackt2 == null) {
        break missingId;
      }

      id = R.id.sb_feedbackt3;
      TextView sbFeedbackt3 = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedbackt3 == null) {
        break missingId;
      }

      id = R.id.sb_fragmentFrame;
      FrameLayout sbFragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (sbFragmentFrame == null) {
        break missingId;
      }

      id = R.id.sb_gettingStartedBullet1;
      TextView sbGettingStartedBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (sbGettingStartedBullet1 == null) {
        break missingId;
      }

      id = R.id.sb_gettingStartedBullet2;
      TextView sbGettingStartedBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (sbGettingStartedBullet2 == null) {
        break missingId;
      }

      id = R.id.sb_gettingStartedCrossButton;
      ImageButton sbGettingStartedCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (sbGettingStartedCrossButton == null) {
        break missingId;
      }

      id = R.id.sb_gettingStartedLayout;
      RelativeLayout sbGettingStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbGettingStartedLayout == null) {
        break missingId;
      }

      id = R.id.sb_gettingStartedText1;
      TextView sbGettingStartedText1 = ViewBindings.findChildViewById(rootView, id);
      if (sbGettingStartedText1 == null) {
        break missingId;
      }

      id = R.id.sb_gettingStartedText2;
      TextView sbGettingStartedText2 = ViewBindings.findChildViewById(rootView, id);
      if (sbGettingStartedText2 == null) {
        break missingId;
      }

      id = R.id.sb_gettingStartedTitle;
      TextView sbGettingStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (sbGettingStartedTitle == null) {
        break missingId;
      }

      id = R.id.sb_helpButton;
      ImageButton sbHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (sbHelpButton == null) {
        break missingId;
      }

      id = R.id.sb_kmpBlockingView;
      RelativeLayout sbKmpBlockingView = ViewBindings.findChildViewById(rootView, id);
      if (sbKmpBlockingView == null) {
        break missingId;
      }

      id = R.id.sb_layerButton;
      ImageButton sbLayerButton = ViewBindings.findChildViewById(rootView, id);
      if (sbLayerButton == null) {
        break missingId;
      }

      id = R.id.sb_legendButton1;
      Button sbLegendButton1 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendButton1 == null) {
        break missingId;
      }

      id = R.id.sb_legendButton2;
      Button sbLegendButton2 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendButton2 == null) {
        break missingId;
      }

      id = R.id.sb_legendButton3;
      Button sbLegendButton3 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendButton3 == null) {
        break missingId;
      }

      id = R.id.sb_legendButton4;
      Button sbLegendButton4 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendButton4 == null) {
        break missingId;
      }

      id = R.id.sb_legendLayout;
      RelativeLayout sbLegendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendLayout == null) {
        break missingId;
      }

      id = R.id.sb_legendMask1;
      ImageView sbLegendMask1 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendMask1 == null) {
        break missingId;
      }

      id = R.id.sb_legendMask2;
      ImageView sbLegendMask2 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendMask2 == null) {
        break missingId;
      }

      id = R.id.sb_legendMask3;
      ImageView sbLegendMask3 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendMask3 == null) {
        break missingId;
      }

      id = R.id.sb_legendMask4;
      ImageView sbLegendMask4 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendMask4 == null) {
        break missingId;
      }

      id = R.id.sb_legendText1;
      TextView sbLegendText1 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendText1 == null) {
        break missingId;
      }

      id = R.id.sb_legendText2;
      TextView sbLegendText2 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendText2 == null) {
        break missingId;
      }

      id = R.id.sb_legendText3;
      TextView sbLegendText3 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendText3 == null) {
        break missingId;
      }

      id = R.id.sb_legendText4;
      TextView sbLegendText4 = ViewBindings.findChildViewById(rootView, id);
      if (sbLegendText4 == null) {
        break missingId;
      }

      id = R.id.sb_locationButton;
      ImageButton sbLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (sbLocationButton == null) {
        break missingId;
      }

      id = R.id.sb_mainLayout;
      RelativeLayout sbMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbMainLayout == null) {
        break missingId;
      }

      id = R.id.sb_map;
      // Lookup order follows the field order, which is alphabetical by id, so when several ids are
      // absent only the first in this sequence is reported; the others stay undetected until it is
      // restored.
      MapView sbMap = ViewBindings.findChildViewById(rootView, id);
      if (sbMap == null) {
        break missingId;
      }

      id = R.id.sb_mapLayout;
      RelativeLayout sbMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbMapLayout == null) {
        break missingId;
      }

      id = R.id.sb_mappin;
      ImageButton sbMappin = ViewBindings.findChildViewById(rootView, id);
      if (sbMappin == null) {
        break missingId;
      }

      id = R.id.sb_menuParentLayout;
      RelativeLayout sbMenuParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbMenuParentLayout == null) {
        break missingId;
      }

      id = R.id.sb_notifyButton;
      Button sbNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (sbNotifyButton == null) {
        break missingId;
      }

      id = R.id.sb_notifyButton2;
      Button sbNotifyButton2 = ViewBindings.findChildViewById(rootView, id);
      if (sbNotifyButton2 == null) {
        break missingId;
      }

      id = R.id.sb_okayButton;
      Button sbOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (sbOkayButton == null) {
        break missingId;
      }

      id = R.id.sb_overlayLayout;
      RelativeLayout sbOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbOverlayLayout == null) {
        break missingId;
      }

      id = R.id.sb_phoneButton;
      Button sbPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneButton == null) {
        break missingId;
      }

      id = R.id.sb_phoneInput;
      EditText sbPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneInput == null) {
        break missingId;
      }

      id = R.id.sb_phoneText2CutOut1;
      // The local is typed View, so this lookup accepts a view of any class that carries the id.
      View sbPhoneText2CutOut1 = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneText2CutOut1 == null) {
        break missingId;
      }

      id = R.id.sb_phoneText2CutOut2;
      View sbPhoneText2CutOut2 = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneText2CutOut2 == null) {
        break missingId;
      }

      id = R.id.sb_pleaseEnterDetailsImage;
      ImageView sbPleaseEnterDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (sbPleaseEnterDetailsImage == null) {
        break missingId;
      }

      id = R.id.sb_pleaseEnterDetailsText;
      TextView sbPleaseEnterDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (sbPleaseEnterDetailsText == null) {
        break missingId;
      }

      id = R.id.sb_reportButton;
      Button sbReportButton = ViewBindings.findChildViewById(rootView, id);
      if (sbReportButton == null) {
        break missingId;
      }

      id = R.id.sb_reportButton2;
      Button sbReportButton2 = ViewBindings.findChildViewById(rootView, id);
      if (sbReportButton2 == null) {
        break missingId;
      }

      id = R.id.sb_reportButtonIcon;
      ImageButton sbReportButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sbReportButtonIcon == null) {
        break missingId;
      }

      id = R.id.sb_scrollLayout;
      RelativeLayout sbScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbScrollLayout == null) {
        break missingId;
      }

      id = R.id.sb_scrollView;
      ScrollView sbScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sbScrollView == null) {
        break missingId;
      }

      id = R.id.sb_searchButton;
      ImageButton sbSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (sbSearchButton == null) {
        break missingId;
      }

      id = R.id.sb_speedTestButton;
      Button sbSpeedTestButton = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeedTestButton == null) {
        break missingId;
      }

      id = R.id.sb_statusButton;
      Button sbStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusButton == null) {
        break missingId;
      }

      id = R.id.sb_statusButtonIcon;
      ImageButton sbStatusButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusButtonIcon == null) {
        break missingId;
      }

      id = R.id.sb_statusImage;
      ImageButton sbStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusImage == null) {
        break missingId;
      }

      id = R.id.sb_statusLayout;
      RelativeLayout sbStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusLayout == null) {
        break missingId;
      }

      id = R.id.sb_statusText1;
      TextView sbStatusText1 = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusText1 == null) {
        break missingId;
      }

      id = R.id.sb_statusText2;
      TextView sbStatusText2 = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusText2 == null) {
        break missingId;
      }

      id = R.id.sb_statusText3;
      TextView sbStatusText3 = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusText3 == null) {
        break missingId;
      }

      id = R.id.sb_statusText4;
      TextView sbStatusText4 = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusText4 == null) {
        break missingId;
      }

      id = R.id.sb_statusTextDotted;
      View sbStatusTextDotted = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusTextDotted == null) {
        break missingId;
      }

      id = R.id.sb_statusTopLayout;
      // Last lookup; passing this check means all the lookups above have succeeded, which is the
      // only way to reach the return below.
      RelativeLayout sbStatusTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusTopLayout == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only here, after every child lookup has passed, so a
      // wrong root type is reported as ClassCastException and never as a missing view.
      return new SbHdmobleStartBinding((RelativeLayout) rootView, listView, progressBar,
          sbBlockingButton, sbBottomOffset, sbBubble, sbBubbletitle, sbButtonBorder, sbButtonLayout,
          sbCategoryButton0, sbCommentsText, sbContactMethodLabel, sbDatePicker1, sbEditText1,
          sbEmailButton, sbFeedbackCategory1Button1, sbFeedbackCategory1Button2,
          sbFeedbackCategory1Button3, sbFeedbackCategory1Container1, sbFeedbackCategory1Container2,
          sbFeedbackLayout, sbFeedbackMandatoryDetails, sbFeedbackSubmitButton, sbFeedbackTitle1,
          sbFeedbackhistorybutton, sbFeedbackll1, sbFeedbackll2, sbFeedbackll3, sbFeedbackll4,
          sbFeedbackt2, sbFeedbackt3, sbFragmentFrame, sbGettingStartedBullet1,
          sbGettingStartedBullet2, sbGettingStartedCrossButton, sbGettingStartedLayout,
          sbGettingStartedText1, sbGettingStartedText2, sbGettingStartedTitle, sbHelpButton,
          sbKmpBlockingView, sbLayerButton, sbLegendButton1, sbLegendButton2, sbLegendButton3,
          sbLegendButton4, sbLegendLayout, sbLegendMask1, sbLegendMask2, sbLegendMask3,
          sbLegendMask4, sbLegendText1, sbLegendText2, sbLegendText3, sbLegendText4, sbLocationButton,
          sbMainLayout, sbMap, sbMapLayout, sbMappin, sbMenuParentLayout, sbNotifyButton,
          sbNotifyButton2, sbOkayButton, sbOverlayLayout, sbPhoneButton, sbPhoneInput,
          sbPhoneText2CutOut1, sbPhoneText2CutOut2, sbPleaseEnterDetailsImage,
          sbPleaseEnterDetailsText, sbReportButton, sbReportButton2, sbReportButtonIcon,
          sbScrollLayout, sbScrollView, sbSearchButton, sbSpeedTestButton, sbStatusButton,
          sbStatusButtonIcon, sbStatusImage, sbStatusLayout, sbStatusText1, sbStatusText2,
          sbStatusText3, sbStatusText4, sbStatusTextDotted, sbStatusTopLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form. For example, if sb_bubble is absent, the first four lookups pass,
    // id is set to R.id.sb_bubble, the null check breaks, and the name ends in id/sb_bubble.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so the message reads Missing
    // required view with ID: followed by, for the sb_bubble case above, a name ending in
    // id/sb_bubble.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
