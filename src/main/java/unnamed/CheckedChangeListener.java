/*
 * Routes a button's checked change into an ObservableBoolean through one of three binding-adapter
 * helpers chosen by kind: 0 calls CheckBoxBindingAdapter.setBindableBoolean, 1
 * RadioGroupBindingAdapter.onRadioButtonCheckedChanged, and any other value
 * SwitchCompatBindingAdapter.onSwitchCheckedChanged.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import rogers.platform.view.binding.adapters.CheckBoxBindingAdapter;
import rogers.platform.view.binding.adapters.RadioGroupBindingAdapter;
import rogers.platform.view.binding.adapters.SwitchCompatBindingAdapter;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final ObservableBoolean checkedState;
	public final int kind;

	/**
	 * Each instance serves one helper; the same ObservableBoolean, plus the button and new value,
	 * goes to whichever helper kind picks.
	 */
	public CheckedChangeListener(ObservableBoolean checkedState, int kind) {
		this.kind = kind;
		this.checkedState = checkedState;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		switch (kind) {
			case 0:
				CheckBoxBindingAdapter.setBindableBoolean(checkedState, button, checked);
				break;
			case 1:
				RadioGroupBindingAdapter.onRadioButtonCheckedChanged(checkedState, button, checked);
				break;
			default:
				SwitchCompatBindingAdapter.onSwitchCheckedChanged(checkedState, button, checked);
				break;
		}
	}
}
