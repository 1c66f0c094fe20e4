/*
 * Stand-in for Fragmentation's SupportFragment: a support-library Fragment that can start another
 * fragment in its own container (hiding itself, on the back stack) and pop back.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {

    /** Shows toFragment in this fragment's container; Back returns here. */
    public void start(ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        String tag = fragment.getClass().getName();
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
