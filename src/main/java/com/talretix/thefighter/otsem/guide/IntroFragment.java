/*
 * A pager page that inflates whatever layout resource it was created for, where newInstance stores
 * the resource id in the arguments bundle and onCreate reads it back into a field.
 */
package com.talretix.thefighter.otsem.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pager.PageFragment;

public class IntroFragment extends PageFragment {
    private static final String KEY_LAYOUT_RES_ID = "layoutResId";

    private int layoutResId;

    /**
     * Use this factory rather than the bare constructor, because without the argument layoutResId
     * stays 0 and there is no layout to inflate.
     */
    public static IntroFragment newInstance(int layoutResId) {
        IntroFragment frag = new IntroFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT_RES_ID, layoutResId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it, and the container attaches the returned view
        // itself, which relies on onCreate having read layoutResId first.
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the arguments or the key are missing, the field keeps its previous value, which is 0
        // on a new instance.
        if (getArguments() != null && getArguments().containsKey(KEY_LAYOUT_RES_ID))
            layoutResId = getArguments().getInt(KEY_LAYOUT_RES_ID);
    }
}
