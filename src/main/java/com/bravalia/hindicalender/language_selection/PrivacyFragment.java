/*
 * Shows a privacy notice whose text can hold tappable links, with an accept button and a close
 * icon, in a dialog that back presses and outside taps cannot close. Each button acts only when
 * the listener field is set; it then dismisses the dialog and reports accept or close.
 */
package com.bravalia.hindicalender.language_selection;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.urdu.besturducalendar.R;

import java.util.Objects;

public class PrivacyFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Assigned from outside this class; while it is null, neither button responds.
     */
    PrivacyListener listener;

    public interface PrivacyListener {
        void onClose();

        void onAccept();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupViews(View view) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.privacy_dailog_layout, null);

        TextView textView = view.findViewById(R.id.tv_info);
        // LinkMovementMethod makes link spans in the text clickable; without it they would show
        // but not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The empty onBackPressed keeps the back button from closing the dialog.
        Dialog dialog = new Dialog(requireActivity()) {
            @Override
            public void onBackPressed() {

            }
        };


        view.findViewById(R.id.bt_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // dismiss() runs before the listener is called, on both accept and close.
                    dismiss();
                    listener.onAccept();
                }
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismiss();
                    listener.onClose();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        setupViews(view);
        // The window spans the full width and wraps its height to the content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
