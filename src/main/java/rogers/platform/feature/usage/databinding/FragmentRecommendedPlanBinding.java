/*
 * Abstract binding base with no view fields; its constructor hands component, root view and
 * observed-field count to ViewDataBinding.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendedPlanBinding extends ViewDataBinding {
  public FragmentRecommendedPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
