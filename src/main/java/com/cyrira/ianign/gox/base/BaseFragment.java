/*
 * Base for the app's fragments. onAttach stores the context and host activity. onCreateView
 * inflates getLayoutId, binds it with ButterKnife and calls initViews before returning the view.
 */
package com.cyrira.ianign.gox.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds its views and calls initViews.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws if the fragment has no host activity, so activity is never null
        // after attach.
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // initViews runs before onCreateView returns, so inside it getView() is still null and
        // views must come from the bindings.
        initViews();
        return view;
    }
}
