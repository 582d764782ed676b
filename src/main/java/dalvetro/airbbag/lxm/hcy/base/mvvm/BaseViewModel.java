/*
 * Base type for view models that can also be registered as lifecycle observers, with the default
 * no-op callbacks.
 */
package dalvetro.airbbag.lxm.hcy.base.mvvm;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
}
