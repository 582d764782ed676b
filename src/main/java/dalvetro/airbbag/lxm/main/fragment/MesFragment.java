/*
 * Inflates fragment_mes, then in onViewCreated places a ConversationFragment in R.id.container and
 * wires the two buttons to start their activities. Both click handlers use getActivity() as the
 * Intent's context.
 */
package dalvetro.airbbag.lxm.main.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.chat.ConversationFragment;
import dalvetro.airbbag.lxm.hcy.view.act.FriendListActivity;
import dalvetro.airbbag.lxm.message.NotificationActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The messages tab: the conversation list in its container, the friends button that opens
 * the friend list, and the system-message row that opens the system notices.
 */
public class MesFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on a first creation: after a restore, the child fragment manager brings back the
        // ConversationFragment itself, so adding one here would make a second copy.
        if (savedInstanceState == null) {
            // The child manager ties the conversation list to this fragment's lifecycle.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, new ConversationFragment())
                    .commit();
        }
        view.findViewById(R.id.look_friend).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), FriendListActivity.class)));
        view.findViewById(R.id.ddd).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), NotificationActivity.class)));
    }
}
