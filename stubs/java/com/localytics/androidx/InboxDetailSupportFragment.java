// Stand-in for the Localytics SDK's inbox detail page (vendor repository, not on Maven Central): shows title and summary.
package com.localytics.androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class InboxDetailSupportFragment extends Fragment {
    private InboxCampaign campaign;

    public static InboxDetailSupportFragment newInstance(InboxCampaign campaign) {
        InboxDetailSupportFragment fragment = new InboxDetailSupportFragment();
        fragment.campaign = campaign;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (campaign != null) {
            TextView title = new TextView(inflater.getContext());
            title.setText(campaign.getTitle());
            TextView summary = new TextView(inflater.getContext());
            summary.setText(campaign.getSummary());
            layout.addView(title);
            layout.addView(summary);
            campaign.markAsRead();
        }
        return layout;
    }
}
