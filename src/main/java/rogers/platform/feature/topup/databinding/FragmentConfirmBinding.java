package rogers.platform.feature.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rogers.platform.feature.topup.R;

/**
 * View binding of the fragment_confirm layout: a FrameLayout holding the confirmation list.
 */
public final class FragmentConfirmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView addConfirmationContent;

    private FragmentConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView addConfirmationContent) {
        this.rootView = rootView;
        this.addConfirmationContent = addConfirmationContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmBinding bind(@NonNull View rootView) {
        RecyclerView addConfirmationContent = rootView.findViewById(R.id.add_confirmation_content);
        if (addConfirmationContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.add_confirmation_content)));
        }
        return new FragmentConfirmBinding((FrameLayout) rootView, addConfirmationContent);
    }
}
