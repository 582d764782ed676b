package dalvetro.airbbag.lxm.login.listener;

/**
 * Binding a mobile number reports either success with legalName or failure with a message.
 */
public interface BindingMobileListener {
    void bindingSuccess(String legalName);
    void bindingFailure(String str);

}
