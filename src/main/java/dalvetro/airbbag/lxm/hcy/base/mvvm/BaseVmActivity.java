/*
 * Base activity that holds a data-binding object and a view model typed by generics; neither field
 * is assigned here, so subclasses must set them before use.
 */
package dalvetro.airbbag.lxm.hcy.base.mvvm;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

public abstract class BaseVmActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VM mViewModel;
    public DB mDataBinding;

}
