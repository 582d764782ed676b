/*
 * Holds a view listener and a Gson for presenters; onDestroy nulls both, so later calls must not
 * use them.
 */
package dalvetro.airbbag.lxm.api;

import com.google.gson.Gson;

public abstract class BasePresenter<V> {

    protected V mListener;
    protected Gson gson = new Gson();

    public BasePresenter(V mListener) {
        this.mListener = mListener;
    }

    public void onDestroy(){
        if (mListener != null){
            mListener = null;
        }
        if (gson != null){
            gson = null;
        }
    }
}
