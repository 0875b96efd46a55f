// Small replacement for RxPermissions 0.x (tbruyelle, RxJava 1): request(String...) returns an
// Observable that, when subscribed, checks the permissions and asks the user for the missing ones
// through a headless fragment of the FragmentActivity given to getInstance, then emits true only if
// all were granted (and completes). With a context that is not a FragmentActivity nothing can be
// asked, so the current grant state is emitted.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private static final RxPermissions INSTANCE = new RxPermissions();
    private Context context;

    private RxPermissions() {
    }

    public static RxPermissions getInstance(Context context) {
        INSTANCE.context = context;
        return INSTANCE;
    }

    public Observable<Boolean> request(final String... permissions) {
        final Context ctx = context;
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
            }
            // The library asks through an activity of its own, started with the new-task flag, so
            // any context will do. This stub can ask only through a FragmentActivity found behind
            // the context.
            FragmentActivity activity = findActivity(ctx);
            if (missing.isEmpty() || activity == null || activity.isFinishing()) {
                emit(subscriber, missing.isEmpty());
                return;
            }
            Runnable ask = () -> {
                FragmentManager fm = activity.getSupportFragmentManager();
                RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                }
                fragment.ask(missing.toArray(new String[0]), subscriber);
            };
            if (Looper.myLooper() == Looper.getMainLooper()) ask.run();
            else new Handler(Looper.getMainLooper()).post(ask);
        });
    }

    private static void emit(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onNext(granted);
        subscriber.onCompleted();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks for permissions and hands each answer to its waiting subscriber. */
    public static class RequestFragment extends Fragment {
        private final List<Subscriber<? super Boolean>> waiting = new ArrayList<>();

        @SuppressWarnings("deprecation")
        void ask(String[] permissions, Subscriber<? super Boolean> subscriber) {
            waiting.add(subscriber);
            requestPermissions(permissions, waiting.size());
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode < 1 || requestCode > waiting.size()) return;
            Subscriber<? super Boolean> subscriber = waiting.set(requestCode - 1, null);
            if (subscriber == null) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            emit(subscriber, granted);
        }
    }
}
