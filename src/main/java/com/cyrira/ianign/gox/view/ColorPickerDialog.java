/*
 * A dialog that lets the user pick a colour and reports it on confirm. The caller builds it with
 * an optional title and transparency flag, then sets a starting colour and a listener through the
 * chained setters before showing it. onCreateView inflates the layout, looks up the views,
 * attaches the saturation and opacity bars to the picker, and seeds the picker with color. Every
 * picker change is copied into color, and the confirm button hands that value to the listener and
 * closes the dialog.
 */
package com.cyrira.ianign.gox.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.iuhaima.nzakohu.oaax.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Colour picker dialog.
 */
public class ColorPickerDialog extends DialogFragment {
    /**
     * Set only through the constructors and not saved with instance state.
     */
    private final String title;
    private OnColorListener listener;
    private TextView tvTitle;
    private QMUIAlphaImageButton ibSure;
    private ColorPicker colorPicker;
    private SVBar svBar;
    private OpacityBar opacityBar;
    private final boolean showTransparency;
    /**
     * Blue unless setColor is called first. It is overwritten on every picker change and is the
     * value passed to the listener on confirm.
     */
    private int color = Color.BLUE;

    public ColorPickerDialog() {
        this("");
    }

    public ColorPickerDialog(String title) {
        this(title, true);
    }

    public ColorPickerDialog(String title, boolean showTransparency) {
        this.title = title;
        this.showTransparency = showTransparency;
    }

    public ColorPickerDialog(boolean showTransparency) {
        this("", showTransparency);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (e.g. rotation) through the no-argument constructor: title and
        // listener are gone, so the dialog closes instead of offering a confirm that goes nowhere.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_color_picker, container, false);
        // The order matters: initView fills the fields that initData and initEvent read, so it
        // must run first.
        initView(view);
        initData();
        initEvent();
        return view;
    }

    private void updateColor(int color) {
        this.color = color;
    }

    private void onSureClicked(View view) {
        // A listener must be set before the user confirms; if none was set, this throws
        // NullPointerException.
        listener.onEnsure(color);
        dismiss();
    }

    /* Sets up the colour picker  */
    private void initData() {
        tvTitle.setText(title);
        colorPicker.addSVBar(svBar);
        colorPicker.addOpacityBar(opacityBar);
        // Runs after both bars are attached, so they start out matching the initial colour.
        colorPicker.setColor(color);
    }

    private void initEvent() {
        colorPicker.setOnColorChangedListener(this::updateColor);
        ibSure.setOnClickListener(this::onSureClicked);
    }

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.dialog_color_picker_title);
        ibSure = view.findViewById(R.id.dialog_color_picker_sure);
        colorPicker = view.findViewById(R.id.dialog_color_picker_colorPicker);
        svBar = view.findViewById(R.id.dialog_color_picker_svbar);
        opacityBar = view.findViewById(R.id.dialog_color_picker_opacity);
        // Hiding only removes the opacity label and bar from view; initData still attaches the bar
        // to the picker.
        if (!showTransparency) {
            view.findViewById(R.id.dialog_color_picker_tv_opacity).setVisibility(View.GONE);
            opacityBar.setVisibility(View.GONE);
        }
    }

    /* Sets the starting colour  */
    public ColorPickerDialog setColor(int color) {
        // Only changes what the picker shows if called before the view is created, because
        // initData reads it then. A later call changes only the value returned on confirm.
        this.color = color;
        return this;
    }

    public ColorPickerDialog setOnColorListener(OnColorListener listener) {
        this.listener = listener;
        return this;
    }

    /* Handles the confirm tap  */
    public interface OnColorListener {
        /**
         * Receives the last colour the picker reported, or the starting colour if the user changed
         * nothing.
         */
        void onEnsure(int newColor);
    }
}
