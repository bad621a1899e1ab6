// Stand-in for nabinbhandari's android-permissions PermissionHandler (not served here): the
// callback that Permissions.check calls once the runtime permissions are granted or denied.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
