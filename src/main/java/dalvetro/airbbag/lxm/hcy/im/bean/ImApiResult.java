/*
 * Generic answer wrapper that exposes a single read-only data value of type T.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

public class ImApiResult<T> {
    private T data;

    public T getData() {
        return data;
    }
}
