/*
 * Holds one default Realm for a lifecycle owner. It is opened on the owner's create or on the
 * first getRealm, whichever comes first, and closed when the owner is destroyed.
 */
package com.smart.community.common.realm;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.realm.Realm;

public class RealmManager {

    /**
     * May be null; then no observer is registered, and the Realm is never closed by this class.
     */
    private LifecycleOwner mLifecycleOwner;
    private Realm mRealm;

    public RealmManager(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onCreate(LifecycleOwner owner) {
                    // Opened when the owner is created, unless getRealm already opened it, and closed once on destroy.
                    if (mRealm == null) {
                        mRealm = Realm.getDefaultInstance();
                    }
                }

                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // The isClosed check skips a Realm already closed elsewhere. Clearing the
                    // field afterwards lets a later open start fresh.
                    if (mRealm != null && !mRealm.isClosed()) {
                        mRealm.close();
                        mRealm = null;
                    }
                }
            });
        }
    }

    public Realm getRealm() {
        // Once the owner is destroyed this returns null instead of reopening a Realm that nothing
        // would close.
        if (mLifecycleOwner != null
                && mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return null;
        }

        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }
        return mRealm;
    }

}
