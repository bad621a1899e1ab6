// Stand-in for nabinbhandari's android-permissions Permissions (not served here): checks runtime
// permissions and asks the user for the missing ones through the calling activity (a headless
// fragment makes the request and receives the answer), then calls the PermissionHandler back.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class Permissions {

    /** Options of the request dialogs; the callers pass none. */
    public static class Options {
    }

    private Permissions() {
    }

    /**
     * Unlike the library, which asks through its own activity and can show the rationale, this
     * stub ignores the rationale and options. A context that is not a FragmentActivity gets
     * onDenied at once, without the user being asked.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.handler = handler;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else {
            handler.onDenied(context, missing);
        }
    }

    /** Asks for the permissions once added, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionHandler handler;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (handler == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) denied.add(names[i]);
            }
            Context context = getContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (names.length > 0 && denied.isEmpty()) handler.onGranted();
            else handler.onDenied(context, denied.isEmpty() ? new ArrayList<>(java.util.Arrays.asList(permissions)) : denied);
        }
    }
}
