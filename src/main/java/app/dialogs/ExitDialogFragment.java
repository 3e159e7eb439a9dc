/*
 * Inflates the exit dialog's layout and wires its two buttons.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import flight.tracker.flighttracker.R;

/**
 * Asked on back from home: Yes leaves the app, No keeps it open.
 */
public final class ExitDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.exit_dialog, container, false);
        // finishAffinity closes this activity and the ones below it with the same affinity, so the
        // app leaves, not only home.
        view.findViewById(R.id.btnYes).setOnClickListener(v -> requireActivity().finishAffinity());
        view.findViewById(R.id.btnNo).setOnClickListener(v -> dismiss());
        return view;
    }
}
