/*
 * Part of the stand-in for XXPermissions (com.hjq.permissions), written from this app's calls: a
 * headless fragment that asks the system for permissions on behalf of its activity and removes
 * itself when the answer comes.
 */
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

public final class PermissionFragment extends Fragment {
    private String[] permissions;
    private Runnable onResult;
    private ActivityResultLauncher<String[]> launcher;

    static void request(FragmentActivity activity, String[] permissions, Runnable onResult) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.onResult = onResult;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::finish);
        if (permissions == null) {
            // Recreated by the system without its request: nothing to ask.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (permissions != null && launcher != null) {
            String[] asked = permissions;
            permissions = null;
            launcher.launch(asked);
        }
    }

    private void finish(Map<String, Boolean> result) {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (onResult != null) {
            onResult.run();
            onResult = null;
        }
    }
}
