/*
 * Base for full-screen caption setting pickers. A subclass fills options in its constructor and
 * supplies getCurrentValue and applySelection; this class then inflates a dimmed panel with a
 * title, a close button and a list of those options. When the view is created, the current value
 * is read once and handed to OptionAdapter to mark the matching row. Tapping a row calls
 * onOptionSelected, which stores the key and then removes the fragment. The title travels through
 * the fragment arguments, and onViewCreated reads it back from there rather than from the field.
 */
package app.captions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import app.graphics.ColorTools;

import java.util.ArrayList;

public abstract class CaptionDialog extends ViewModelFragment {
    public String title;
    /**
     * Filled by subclass constructors, which run after this constructor, so the list is complete
     * before any view exists; OptionAdapter receives this same list instance.
     */
    public ArrayList<Option> options = new ArrayList<>();

    public View dialogRoot;
    public TextView titleView;
    public RecyclerView recyclerView;

    public ImageView closeButton;

    public class Option {
        public String key;
        public String label;
        public String fontKey;
        public int color; //0 means no color

        public Option(String key, String label, String fontKey, int color) {
            this.key = key;
            this.label = label;
            this.fontKey = fontKey;
            this.color = color;
        }
    }

    public CaptionDialog(String title) {
        this.title = title;
        // Kept in the arguments too, so a dialog that the system restores gets its title back.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }

    ///  ABSTRACT API

    public abstract void applySelection(String selectedItem);
    public abstract String getCurrentValue();

    /// LISTENERS

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * Final so every subclass keeps this order: the selection is stored first, then the dialog
     * removes itself.
     */
    public final void onOptionSelected(String selected) {
        applySelection(selected);
        dismiss();
    }

    /// LIFE CYCLE

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root is not attached to or measured against
        // the container here.
        var view = inflater.inflate(R.layout.dialog_setting_captions, null);
        dialogRoot = view.findViewById(R.id.dialog_root);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.rv_settings);
        closeButton = view.findViewById(R.id.iv_close);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Black with an alpha of 128 is used as the panel backdrop behind the option list.
        var backgroundColor = ColorTools.withAlpha(Color.BLACK, 128);
        dialogRoot.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        // Read from the arguments so both a freshly built dialog and one created through the
        // no-argument constructor show the title that the arguments hold.
        title = requireArguments().getString("title");
        titleView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        closeButton.setOnClickListener(this::onDismissClick);
        // getCurrentValue is called each time the view is created, so reopening or recreating the
        // dialog highlights the value stored at that moment.
        recyclerView.setAdapter(new OptionAdapter(options, getCurrentValue(), this::onOptionSelected));
    }
}
