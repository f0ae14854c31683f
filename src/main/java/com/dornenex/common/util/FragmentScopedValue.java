/*
 * Holds a value for the lifetime of a fragment. A lifecycle callback on the fragment's manager
 * clears the value when that fragment detaches, after which getValue returns null.
 */
package com.dornenex.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentScopedValue<T> {

    private T value;

    public FragmentScopedValue(Fragment parentFragment, T value) {
        FragmentManager fragmentManager = parentFragment.getFragmentManager();
        // Drops the value and stops listening once the owning fragment reaches this lifecycle callback.
        fragmentManager
                .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
                        // Identity check, since the manager reports the detach of every fragment
                        // it holds; detaches of other fragments leave the value in place.
                        if (fragment == parentFragment) {
                            FragmentScopedValue.this.value = null;
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
        this.value = value;
    }

    public T getValue() {
        return value;
    }

}
