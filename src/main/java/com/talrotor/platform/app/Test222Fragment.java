/*
 * Shows a blank, full-size, vertical LinearLayout filled with the error_color resource.
 * onCreateView ignores the inflater, container and saved state and builds the view in code on each
 * call, so no layout file is used. getContext must not be null here, which holds while the
 * fragment is attached during onCreateView.
 */
package com.talrotor.platform.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.talrotor.platform.R;

public class Test222Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return getLView();
    }

    private LinearLayout getLView() {
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.error_color));
        return contentLayout;
    }
}
