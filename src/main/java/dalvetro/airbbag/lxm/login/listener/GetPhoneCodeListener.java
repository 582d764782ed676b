package dalvetro.airbbag.lxm.login.listener;

/**
 * Only success is reported; implementers never receive a failure through this interface.
 */
public interface GetPhoneCodeListener {
    void getPhoneCodeSuccess(String str);
}
