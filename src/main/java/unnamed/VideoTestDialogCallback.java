/*
 * Dialog button callback that forwards the stored fragment, dialog and pressed action to one
 * static method picked by kind: 0 to VideoTestFragment.d, 1 to .b, 2 to .f, 3 to
 * VideoTestFragment$onStart$2.d, and any other kind to VideoTestFragment$onStart$2.b.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evtavo.hdmeasure.fragments.VideoTestFragment;
import com.evtavo.hdmeasure.fragments.VideoTestFragment$onStart$2;

public final class VideoTestDialogCallback implements MaterialDialog.SingleButtonCallback {

  public final int kind;
  public final VideoTestFragment fragment;

  @Override
  public final void onClick(final MaterialDialog materialDialog, final DialogAction dialogAction) {
    final int kind = this.kind;
    final VideoTestFragment fragment = this.fragment;
    switch (kind) {
      // Negative kinds and kinds above 3 reach this branch, so for example kind 4 calls
      // VideoTestFragment$onStart$2.b.
      default: {
        VideoTestFragment$onStart$2.b(fragment, materialDialog, dialogAction);
        break;
      }
      case 0: {
        VideoTestFragment.d(fragment, materialDialog, dialogAction);
        break;
      }
      case 1: {
        VideoTestFragment.b(fragment, materialDialog, dialogAction);
        break;
      }
      case 2: {
        VideoTestFragment.f(fragment, materialDialog, dialogAction);
        break;
      }
      case 3: {
        VideoTestFragment$onStart$2.d(fragment, materialDialog, dialogAction);
        break;
      }
    }
  }

  public VideoTestDialogCallback(final VideoTestFragment videoTestFragment, final int kind) {
    this.kind = kind;
    this.fragment = videoTestFragment;
  }
}
