package dalvetro.airbbag.lxm.login.listener;

/**
 * Binding a mobile number reports either success with the raw reply or failure with a message.
 */
public interface BindingMobileListener {
    void bindingSuccess(String result);
    void bindingFailure(String str);

}
